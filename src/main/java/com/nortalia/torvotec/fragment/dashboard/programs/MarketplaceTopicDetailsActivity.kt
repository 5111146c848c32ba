/*
 * Hosts the Compose TopicDetails screen for a single topic, whose id arrives as the "topicId"
 * Intent extra. Its view model comes lazily from ViewModelProvider, so one instance is kept per
 * activity across configuration changes and is passed straight to the screen.
 */
package com.nortalia.torvotec.fragment.dashboard.programs

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.base.CommonBaseActivity
import com.nortalia.torvotec.databinding.ActivityComposeBinding
import com.nortalia.torvotec.fragment.dashboard.programs.ui.TopicDetails
import com.nortalia.torvotec.fragment.dashboard.programs.viewModel.MarketplaceTopicDetailsViewModel
import com.torvotec.core.compose.theme.AppTheme

class MarketplaceTopicDetailsActivity : CommonBaseActivity() {
    private lateinit var mBinding: ActivityComposeBinding
    internal val viewModel: MarketplaceTopicDetailsViewModel by lazy {
        ViewModelProvider(this)[MarketplaceTopicDetailsViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_compose)
        mBinding.composeView.setContent {
            AppTheme {
                // Without a "topicId" extra the screen receives -1; finish is handed over as the
                // close action.
                TopicDetails(
                    intent.getIntExtra("topicId", -1),
                    viewModel,
                    ::finish
                )
            }
        }
    }
}
