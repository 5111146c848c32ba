/*
 * Hosts the full challenge list screen in Compose and hands it two view models scoped to this
 * activity. Tapping an item starts the activity from the intent that NavigationUtil builds for the
 * clicked value, and back finishes this one.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.graphics.ExperimentalAnimationGraphicsApi
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.lifecycle.ViewModelProvider
import com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.AllChallenges
import com.nortalia.torvotec.fragment.dashboard.challenges.viewModel.ChallengeListingViewModel
import com.nortalia.torvotec.fragment.dashboard.home.viewModel.HomeViewModel
import com.nortalia.torvotec.util.NavigationUtil
import com.torvotec.core.compose.theme.AppTheme

@ExperimentalAnimationGraphicsApi
@ExperimentalFoundationApi
class ChallengeListingActivity : ComponentActivity() {

    /**
     * Created on first read, which happens during composition after onCreate. It is scoped to this
     * activity, so other activities get their own instance.
     */
    internal val homeViewModel: HomeViewModel by lazy {
        ViewModelProvider(this).get(HomeViewModel::class.java)
    }

    internal val challengeListingViewModel: ChallengeListingViewModel by lazy {
        ViewModelProvider(this).get(ChallengeListingViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                // Both view models are the lazy fields above, so this first composition is what
                // creates them.
                AllChallenges(
                    homeViewModel = homeViewModel,
                    challengeListingViewModel = challengeListingViewModel,
                    onItemClick = {
                        startActivity(NavigationUtil.provideChallengeInfoIntent(this, it))
                    },
                    onBackClick = { finish() }
                )
            }
        }
    }
}
