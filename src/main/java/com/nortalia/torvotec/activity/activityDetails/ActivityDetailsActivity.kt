/*
 * Shows the details of one ActivityData item taken from the launching intent. The screen is a
 * Compose view hosted inside a data-bound layout. Back closes the screen, and share passes the
 * same data on to a shareable screen.
 */
package com.nortalia.torvotec.activity.activityDetails

import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.activityDetails.ui.ActivityDetails
import com.nortalia.torvotec.activity.base.CommonBaseActivity
import com.nortalia.torvotec.databinding.ActivityComposeBinding
import com.nortalia.torvotec.fragment.dashboard.home.flows.ActivityData
import com.nortalia.torvotec.util.NavigationUtil
import com.torvotec.core.compose.theme.AppTheme

class ActivityDetailsActivity : CommonBaseActivity() {

    private lateinit var mBinding: ActivityComposeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_compose)

        // Android 13 and later use the typed overload of getParcelableExtra, and older versions
        // use the generic form. A missing extra yields null, which is passed on to the screen
        // unchanged.
        val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("activityData", ActivityData::class.java)
        } else {
            intent.getParcelableExtra<ActivityData>("activityData")
        }

        mBinding.composeView.setContent {
            AppTheme {
                ActivityDetails(
                    data = data,
                    onBackClick = {
                        finish()
                    },
                    onShareClick = {
                        NavigationUtil.startShareableActivity(this, data)
                    }
                )
            }
        }
    }
}
