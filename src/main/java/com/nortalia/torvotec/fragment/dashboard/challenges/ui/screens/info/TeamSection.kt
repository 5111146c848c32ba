/*
 * Renders the team part of a challenge info screen. TeamSection turns the screen's challenge, week
 * and leaderboard data into four navigation callbacks and passes them, with the team layout, to
 * TeamSectionContent. TeamSectionContent paints the team's colour behind a column and picks one of
 * two views by whether the layout's id is -1. MyTeamSection shows the team's member count, name,
 * description and thumbnail, plus room and rank buttons. NoTeamSection shows create and invite
 * cards. Both views take only the layout and callbacks, and every callback defaults to an empty
 * lambda, so they can be drawn without any navigation wired up.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.info

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import com.nortalia.module.base.imageUtils.cloudinary.CloudinaryManager
import com.nortalia.torvotec.R
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.LayoutTeam
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.LeaderboardConfig
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.WeekInfo
import com.nortalia.torvotec.fragment.dashboard.challenges.viewModel.ChallengeInfoViewModel
import com.nortalia.torvotec.util.NavigationUtil
import com.torvotec.core.compose.components.ButtonFilledWithIcon
import com.torvotec.core.compose.components.CardElevated
import com.torvotec.core.compose.components.RankButton
import com.torvotec.core.compose.theme.AppTheme
import com.torvotec.core.compose.theme.md_drawable_padding
import com.torvotec.core.compose.theme.md_layout_margin
import com.torvotec.core.compose.theme.md_theme_light_primary
import com.torvotec.core.compose.theme.md_theme_text_primary
import com.torvotec.core.compose.theme.md_theme_text_secondary

/**
 * Card for a user who belongs to a team. The top row gives the text column 75% of its width; the
 * image, measured after it, fills the remaining quarter and is squared by aspectRatio(1f).
 */
@Composable
fun MyTeamSection(
    layout: LayoutTeam,
    onTeamRoomClick: () -> Unit = {},
    onRankClick: () -> Unit = {}
) {
    CardElevated(
        modifier = Modifier.then(
            Modifier
                .fillMaxWidth()
                .padding(md_layout_margin)
        )
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth(0.75f)
                        .padding(end = md_drawable_padding),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Builds the header from the participant count, e.g. a count of 5 reads "My
                    // Team | 5 Members".
                    Text(
                        text = "My Team" + " | " + layout.participants + " Members",
                        color = md_theme_text_secondary,
                        style = MaterialTheme.typography.bodyMedium
                    )

                    // The name is capped at two lines with an ellipsis, while the description
                    // below sets no line limit.
                    Text(
                        text = layout.name.toString(),
                        modifier = Modifier.padding(top = md_drawable_padding),
                        color = md_theme_text_primary,
                        fontWeight = FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MaterialTheme.typography.titleMedium
                    )

                    Text(
                        text = layout.description.toString(),
                        modifier = Modifier.padding(top = md_drawable_padding),
                        color = md_theme_text_secondary,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }

                // The thumbnail URL is computed from layout.image on every recomposition and then
                // handed to Coil for loading.
                val imgUrl = CloudinaryManager.getInstance()
                    .getThumbSquareImage(layout.image)

                // Coil shows the placeholder while loading, the error drawable if the request
                // fails and the fallback drawable when the data is null, so the slot always holds
                // an image of the same square size.
                Image(
                    painter = rememberImagePainter(
                        request = ImageRequest.Builder(LocalContext.current).data(imgUrl)
                            .placeholder(R.drawable.image_placeholder)
                            .error(R.drawable.image_placeholder)
                            .fallback(R.drawable.image_placeholder)
                            .build(),
                        imageLoader = LocalImageLoader.current
                    ),
                    contentDescription = "",
                    modifier = Modifier
                        .then(
                            Modifier
                                .fillMaxWidth()
                                .aspectRatio(1f)
                                .clip(RoundedCornerShape(8.dp))
                        )
                )
            }

            // Action row under the team details, separated from them by the layout margin.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = md_layout_margin),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The Team Room button takes half the row width and is always shown.
                ButtonFilledWithIcon(
                    modifier = Modifier.fillMaxWidth(0.5f),
                    text = "Team Room",
                    onClick = onTeamRoomClick
                )

                // The rank button appears only when the layout carries a rank. Without it,
                // SpaceBetween leaves the Team Room button alone at the start of the row.
                layout.rank?.let {
                    RankButton(
                        modifier = Modifier.padding(start = md_layout_margin),
                        text = "Team Rank",
                        rank = it,
                        onClick = onRankClick,
                        color = Color.LightGray
                    )
                }
            }
        }
    }
}

/**
 * Emits a title Text and a Row straight into the caller's layout, with no container of its own. It
 * relies on TeamSectionContent's Column to stack them vertically on the team colour, which is why
 * the title text is white.
 */
@Composable
fun NoTeamSection(
    layout: LayoutTeam,
    onCreateTeamClick: () -> Unit = {},
    onInviteClick: () -> Unit = {}
) {
    Text(
        LocalContext.current.getString(R.string.android_main_not_joined_team),
        modifier = Modifier.padding(
            start = md_layout_margin,
            top = md_layout_margin,
            end = md_drawable_padding,
        ),
        color = Color.White,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.titleMedium
    )

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The create card is only offered when the layout allows creating a team. Each card has
        // weight 0.5, so a lone invite card takes the whole row, since the remaining width is
        // split by the total weight of the shown cards.
        if (layout.canCreateTeam) {
            CardElevated(
                modifier = Modifier
                    .weight(0.5f)
                    .padding(
                        start = md_layout_margin,
                        top = md_layout_margin,
                        end = md_drawable_padding,
                        bottom = md_layout_margin
                    ),
                onClick = onCreateTeamClick) {
                Text("Create Team")
            }
        }

        // The start padding is the small drawable padding when it sits beside the create card,
        // forming the gap between the two. When it is alone it is the full layout margin, so it
        // lines up with the outer edge.
        CardElevated(
            modifier = Modifier
                .weight(0.5f)
                .padding(
                    start = if (layout.canCreateTeam) md_drawable_padding else md_layout_margin,
                    top = md_layout_margin,
                    end = md_layout_margin,
                    bottom = md_layout_margin
                ),
            onClick = onInviteClick) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    contentAlignment = Alignment.BottomEnd
                ) {
                    // The icon width depends on the card width. Next to the create card it is 45%
                    // of a half-width card, about 22.5% of the row; alone it is 20% of a
                    // full-width card. The icon keeps roughly the same size in both cases.
                    Image(
                        painter = painterResource(R.drawable.group_myinvites),
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth(
                                if (layout.canCreateTeam)
                                    0.45f
                                else
                                    0.2f
                            )
                            .aspectRatio(1f)
                    )
                    // A 24dp circular badge in the icon's bottom-end corner that shows the number
                    // of pending invites.
                    Box(
                        modifier = Modifier
                            .requiredWidth(24.dp)
                            .clip(CircleShape)
                            .background(md_theme_light_primary)
                            .aspectRatio(1f),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            layout.pendingInvites.toString(),
                            color = Color.White,
                            style = MaterialTheme.typography.labelMedium
                        )
                    }
                }

                Text(
                    text = "My Invites",
                    modifier = Modifier.padding(top = md_layout_margin),
                    color = md_theme_text_primary,
                    style = MaterialTheme.typography.titleMedium
                )
            }
        }
    }
}

/**
 * Connects the team views to navigation, using the challenge id, the selected week and a team
 * version of the leaderboard config.
 */
@Composable
fun TeamSection(
    layout: LayoutTeam,
    challengeDetail: ChallengeInfoViewModel.ChallengeState.ChallengeDetail.Data,
    weekInfo: WeekInfo?,
    leaderboardConfig: LeaderboardConfig?
) {
    // The context is read during composition because the click lambdas run later, outside
    // composition, where LocalContext.current cannot be read.
    val context = LocalContext.current
    // Wrapped in remember keyed on leaderboardConfig, so it is rebuilt whenever the config
    // changes. A copy with isTeam = true, so the caller's LeaderboardConfig (the people's
    // board) stays as it is; a null config stays null.
    val teamConfig by remember(leaderboardConfig) {
        derivedStateOf {
            leaderboardConfig?.copy(isTeam = true)
        }
    }

    // The lambdas are passed positionally in parameter order: team room, rank, create team,
    // invite. A missing challenge id or selected week is sent as -1.
    TeamSectionContent(
        layout,
        { NavigationUtil.startGroupDetailsActivity(
            context,
            challengeDetail.challengeId ?: -1,
            weekInfo?.selectedWeek ?: -1,
            teamConfig
        ) },
        {
            // Opens the leaderboard with the same id, week and team config as the team room, so
            // the rank button shows the team board.
            NavigationUtil.startLeaderBoardActivity(
                context,
                challengeDetail.challengeId ?: -1,
                weekInfo?.selectedWeek ?: -1,
                teamConfig
            )
        },
        {
            // Passes the challenge's group details and the layout's maximum team size to the
            // team-creation screen.
            NavigationUtil.startCreateGroupActivity(
                context,
                challengeDetail.groupDetails,
                challengeDetail.challengeId ?: -1,
                layout.maxSize
            )
        },
        {
            // The invites screen needs only the challenge id, or -1 when it is absent.
            NavigationUtil.startGroupInviteActivity(
                context,
                challengeDetail.challengeId ?: -1
            )
        }
    )
}

/**
 * Picks the team view for the layout and draws the team's colour behind it. Callbacks not supplied
 * fall back to empty lambdas.
 */
@Composable
fun TeamSectionContent(
    layout: LayoutTeam,
    onTeamRoomClick: () -> Unit = {},
    onRankClick: () -> Unit = {},
    onCreateTeamClick: () -> Unit = {},
    onInviteClick: () -> Unit = {}
) {
    // Padding comes before background in the chain, so the top gap stays uncoloured and the colour
    // starts below it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = md_drawable_padding)
            .background(
                runCatching { Color(android.graphics.Color.parseColor(layout.color)) }
                    .getOrDefault(Color.Transparent)
            ),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // An id of -1 marks a user without a team. Any other id shows the member view.
        if (layout.id == -1) {
            NoTeamSection(layout, onCreateTeamClick, onInviteClick)
        } else {
            MyTeamSection(layout, onTeamRoomClick, onRankClick)
        }
    }
}

@Composable
fun TeamSectionPreview() {
    AppTheme {

    }
}
