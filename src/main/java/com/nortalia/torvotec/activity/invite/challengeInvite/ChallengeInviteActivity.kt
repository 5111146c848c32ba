/*
 * Shows the challenge invite screens: on creation it sets Compose content wrapped in AppTheme and
 * starts InviteNavigationGraph at the AllInvites destination route.
 */
package com.nortalia.torvotec.activity.invite.challengeInvite

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.graphics.ExperimentalAnimationGraphicsApi
import androidx.compose.foundation.ExperimentalFoundationApi
import com.nortalia.torvotec.activity.invite.challengeInvite.ui.InviteDestinations
import com.nortalia.torvotec.activity.invite.challengeInvite.ui.InviteNavigationGraph
import com.torvotec.core.compose.theme.AppTheme

/**
 * These opt-in markers propagate, so any code that references this activity must also opt in to
 * both experimental APIs.
 */
@ExperimentalAnimationGraphicsApi
@ExperimentalFoundationApi
class ChallengeInviteActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The base ComponentActivity setup must run before setContent attaches the Compose
        // hierarchy.
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                // The AllInvites route is the only starting destination used here.
                InviteNavigationGraph(route = InviteDestinations.AllInvites.route)
            }
        }
    }
}
