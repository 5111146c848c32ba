/*
 * Holds two composable lambdas as private fields of a singleton object and hands them out through
 * getter functions, so every caller receives the same lambda instance. The first lays out a
 * full-width row with a primary-coloured title on the left and an arrow image on the right, pushed
 * to opposite ends by SpaceBetween. The second renders ChallengeInfoContent for a
 * PrivateInviteModel wrapping a default-constructed PrivateInviteData.
 */
package com.nortalia.torvotec.activity.invite.challengeInvite.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.invite.challengeInvite.model.PrivateInviteData
import com.nortalia.torvotec.activity.invite.challengeInvite.model.PrivateInviteModel

object ComposableSingletonsInviteInfo {
    // Row linking to the full terms and conditions
    private val lambda_1: @Composable () -> Unit = {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = "View all Terms & Conditions",
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.titleMedium
            )
            // Only the height is fixed at 18 dp, and FillBounds scales the drawable to fill its
            // bounds without keeping its aspect ratio; the null description keeps the arrow out of
            // accessibility announcements.
            Image(
                painter = painterResource(
                    id = R.drawable.ic_right_arrow
                ),
                contentDescription = null,
                modifier = Modifier
                    .height(18.dp),
                contentScale = ContentScale.FillBounds
            )
        }

    }

    // Challenge info content with an empty invite
    private val lambda_2: @Composable () -> Unit = {
        ChallengeInfoContent(PrivateInviteModel(PrivateInviteData()))
    }

    /**
     * Returns the stored field, not a new lambda, so repeated calls yield the identical instance.
     */
    fun `getLambda_1$app_v_fitRelease`(): @Composable () -> Unit = lambda_1

    fun `getLambda_2$app_v_fitRelease`(): @Composable () -> Unit = lambda_2
}
