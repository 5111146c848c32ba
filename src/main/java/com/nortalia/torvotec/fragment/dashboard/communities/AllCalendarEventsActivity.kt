/*
 * Hosts the all-calendar-events Compose screen inside a data-bound layout. onCreate inflates the
 * layout, then fills its compose view with AllCalendarEvents wrapped in AppTheme, passing this
 * activity's CommunitiesViewModel and a callback that ends the activity.
 */
package com.nortalia.torvotec.fragment.dashboard.communities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.base.CommonBaseActivity
import com.nortalia.torvotec.databinding.ActivityComposeBinding
import com.nortalia.torvotec.fragment.dashboard.communities.ui.AllCalendarEvents
import com.nortalia.torvotec.fragment.dashboard.communities.viewmodel.CommunitiesViewModel
import com.torvotec.core.compose.theme.AppTheme

class AllCalendarEventsActivity : CommonBaseActivity() {

    private lateinit var mBinding: ActivityComposeBinding
    /**
     * Scoped to this activity's own store, so it survives configuration changes and is created on
     * first use inside the composition.
     */
    private val viewModel: CommunitiesViewModel by lazy {
        ViewModelProvider(this)[CommunitiesViewModel::class.java]
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_compose)

        mBinding.composeView.setContent {
            AppTheme {
                AllCalendarEvents(viewModel) {
                    finish()
                }
            }
        }
    }
}
