/*
 * Shows one event's details as a Compose screen inside a data-bound layout. onCreate inflates the
 * layout, then gives the composable three things: the event id from the launching intent, a lazily
 * created view model and a back callback that finishes the activity.
 */
package com.nortalia.torvotec.activity.eventDetails

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.base.CommonBaseActivity
import com.nortalia.torvotec.activity.eventDetails.ui.EventDetails
import com.nortalia.torvotec.activity.eventDetails.viewModel.EventDetailsViewModel
import com.nortalia.torvotec.databinding.ActivityComposeBinding
import com.torvotec.core.compose.theme.AppTheme

class EventDetailsActivity : CommonBaseActivity() {

    private lateinit var mBinding: ActivityComposeBinding

    /**
     * ViewModelProvider scoped to this activity keeps the same instance across configuration
     * changes, and lazy delays creation until the composable first reads it.
     */
    val viewModel: EventDetailsViewModel by lazy {
        ViewModelProvider(this).get(EventDetailsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_compose)

        mBinding.composeView.setContent {
            AppTheme {
                // If the launching intent has no "eventId" extra, -1 is passed on unchanged.
                EventDetails(
                    eventId = intent.getIntExtra("eventId", -1),
                    viewModel = viewModel,
                    onBack = { finish() }
                )
            }
        }
    }
}
