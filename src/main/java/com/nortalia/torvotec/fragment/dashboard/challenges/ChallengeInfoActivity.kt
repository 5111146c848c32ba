/*
 * Shows the Compose info screen for one challenge, whose id arrives as a long intent extra; back
 * navigation closes the activity.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.graphics.ExperimentalAnimationGraphicsApi
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.lifecycle.viewmodel.compose.viewModel
import com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.OngoingChallengeInfo
import com.nortalia.torvotec.fragment.dashboard.challenges.viewModel.ChallengeInfoViewModel
import com.torvotec.core.compose.theme.AppTheme

@ExperimentalAnimationGraphicsApi
@ExperimentalFoundationApi
class ChallengeInfoActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // -1 is the fallback when the extra is absent, so it marks a launch without an id, and
        // that case calls finish.
        val challengeId = intent.getLongExtra("challengeId", -1)
        if(challengeId == -1L){
            finish()
        }

        setContent {
            AppTheme {
                // The view model comes from this activity's view model store, so it survives
                // configuration changes for as long as this activity lives.
                OngoingChallengeInfo(
                    viewModel = viewModel<ChallengeInfoViewModel>(),
                    challengeId = challengeId,
                    onBackClick = { finish() }
                )
            }
        }
    }
}
