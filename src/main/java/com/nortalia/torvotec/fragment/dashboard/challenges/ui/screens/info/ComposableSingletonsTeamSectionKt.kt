/*
 * Provides two composable lambdas for the team section. The first stacks a drawable above a
 * "Create Team" label in a centred full-width column, using the shared theme margin and text
 * colour. The second renders TeamSectionContent with a fixed LayoutTeam whose long name and
 * description strings stress its text layout.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.info

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.nortalia.torvotec.R
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.LayoutTeam
import com.torvotec.core.compose.theme.md_layout_margin
import com.torvotec.core.compose.theme.md_theme_text_primary

object ComposableSingletonsTeamSectionKt {
    @JvmField
    val lambda_1: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.fillMaxWidth()
        ) {
            // The image is the Box's only child, so the bottom-end alignment changes nothing
            // visible unless more children are added.
            Box(
                contentAlignment = Alignment.BottomEnd
            ) {
                // Width is 45% of the column's width, and aspectRatio(1f) makes the height match
                // it. For example, in a 400dp-wide column the image is 180dp square. The empty
                // contentDescription gives it no spoken label.
                Image(
                    painter = painterResource(id = R.drawable.group_createteam),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth(.45f)
                        .aspectRatio(1f)
                )
            }
            // Top padding uses the shared layout margin to space the label below the image.
            Text(
                text = "Create Team",
                modifier = Modifier.padding(top = md_layout_margin),
                color = md_theme_text_primary,
                style = MaterialTheme.typography.titleMedium
            )
        }
    }

    /**
     * Sample team with 5 of 10 members.
     */
    @JvmField
    val lambda_2: @Composable () -> Unit = {
        TeamSectionContent(
            LayoutTeam(
                name = "Sample Challenger today is there anything today that thevs shdmfgfmfghf",
                id = 1,
                participants = 5,
                description = "Hip hip hooray. This is the slogan a person with injustice wabt dghdbvdnjcgdfmfjcjmcjch",
                maxSize = 10
            )
        )
    }
}
