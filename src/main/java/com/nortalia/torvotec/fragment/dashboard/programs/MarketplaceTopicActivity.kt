/*
 * Hosts the Compose Topics screen for one marketplace item, identified by the "title" and "id"
 * Intent extras. The view model is created lazily through ViewModelProvider on first access, so it
 * is scoped to this activity and survives configuration changes.
 */
package com.nortalia.torvotec.fragment.dashboard.programs

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.base.CommonBaseActivity
import com.nortalia.torvotec.databinding.ActivityComposeBinding
import com.nortalia.torvotec.fragment.dashboard.programs.ui.Topics
import com.nortalia.torvotec.fragment.dashboard.programs.viewModel.MarketPlaceTopicViewModel
import com.torvotec.core.compose.theme.AppTheme

class MarketplaceTopicActivity : CommonBaseActivity() {
    private lateinit var mBinding: ActivityComposeBinding
    internal val viewModel: MarketPlaceTopicViewModel by lazy {
        ViewModelProvider(this)[MarketPlaceTopicViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_compose)
        mBinding.composeView.setContent {
            AppTheme {
                // A missing title becomes an empty string and a missing id becomes -1; finish is
                // passed so the screen can close itself.
                Topics(
                    intent.getStringExtra("title") ?: "",
                    intent.getIntExtra("id", -1),
                    viewModel,
                    ::finish
                )
            }
        }
    }
}
