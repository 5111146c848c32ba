/*
 * Renders a challenge leaderboard card in Jetpack Compose from a LayoutLeaderBoard.
 * LeaderBoardSection is the entry point: it draws LeaderBoardSectionContent only when the layout's
 * value passes isInTheLeaderBoard(). The content composable shows a title and a card. The card
 * holds LeaderBoardMeSection for the current user's entry (you), one LeaderBoardLeaders row per
 * leader with dividers between them, and a button that calls onFullLeaderboardClick. Each child
 * gets the layout's accent color as a hex string, with the theme primary as fallback, and parses
 * it itself. Avatars come from CloudinaryManager and are loaded through Coil.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.info

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberImagePainter
import com.nortalia.module.base.imageUtils.cloudinary.CloudinaryManager
import com.nortalia.torvotec.R
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.LayoutLeaderBoard
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.Leader
import com.nortalia.torvotec.fragment.dashboard.home.ui.components.RoundedCircularProgress
import com.torvotec.core.compose.components.ButtonFilledWithIcon
import com.torvotec.core.compose.components.MultiStyleText
import com.torvotec.core.compose.theme.AppTheme
import com.torvotec.core.compose.theme.headlineVerySmall
import com.torvotec.core.compose.theme.md_drawable_padding
import com.torvotec.core.compose.theme.md_layout_margin
import com.torvotec.core.compose.theme.md_section_margin
import com.torvotec.core.compose.theme.md_text_margin
import com.torvotec.core.compose.theme.md_theme_light_primary
import com.torvotec.core.compose.theme.md_theme_light_primaryContainer
import com.torvotec.core.compose.theme.md_theme_light_secondary
import com.torvotec.core.compose.theme.md_theme_text_primary
import com.torvotec.core.compose.theme.md_theme_text_tertiary
import com.torvotec.core.compose.theme.md_theme_white
import com.torvotec.core.extensions.onlyOrdinalOf

/**
 * Draws one leaderboard row from left to right: the rank number, an avatar with optional online
 * and activity badges, the name with subtitle and score, and a progress pill with its caption.
 * color must be a string that android.graphics.Color.parseColor accepts, such as #RRGGBB or
 * #AARRGGBB, because it is parsed on every use and parseColor throws on anything else.
 */
@Composable
fun LeaderBoardLeaders(color: String, leader: Leader) {
    // Rows for which leader.isMe() returns true get the primaryContainer background, so the user's
    // own entry stands out inside the list; every other row is white.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .fillMaxWidth()
            .background(if (leader.isMe()) md_theme_light_primaryContainer else Color.White)
    ) {
        // Rank
        Text(
            leader.rank.toString(),
            modifier = Modifier.padding(horizontal = md_layout_margin),
            fontWeight = FontWeight.Bold,
            color = Color(android.graphics.Color.parseColor(color)),
            style = headlineVerySmall
        )

        // Avatar slot. It takes 16% of the width left after the rank text. Its vertical padding,
        // together with the image's own padding, sets the row height, since the image is square.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .padding(
                    top = md_layout_margin,
                    bottom = md_layout_margin
                )
                .fillMaxWidth(0.16f)
        ) {

            // Turns leader.cloudPic into the image data Coil loads, using the thumbnail getter;
            // the me section uses getBigImage for its larger avatar.
            val imageType = CloudinaryManager.getInstance().getThumbImage(leader.cloudPic)

            // Coil shows the placeholder drawable while loading, on a load error, and when the
            // data is null, so the slot never stays blank. In the modifier chain, padding is
            // applied before aspectRatio and clip, so the circle sits 6dp inside the slot
            // vertically. The border is drawn on that same clipped circle.
            Image(
                painter = rememberImagePainter(imageType) {
                    placeholder(R.drawable.image_placeholder) // Placeholder
                    error(R.drawable.image_placeholder) // Error
                    fallback(R.drawable.image_placeholder) // Fallback
                },
                contentDescription = null,
                contentScale = ContentScale.FillBounds,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = 0.dp,
                        top = 6.dp,
                        end = 0.dp,
                        bottom = 6.dp
                    )
                    .aspectRatio(1f)
                    .clip(CircleShape)
                    .border(1.dp, Color(android.graphics.Color.parseColor(color)), CircleShape)
            )

            // The 8dp online dot appears only when onlineStatus is non-null, showOnline is true
            // and online is true. It sits at the bottom-end corner of the avatar slot, inset by
            // 4dp.
            leader.onlineStatus?.takeIf { it.showOnline }?.let { onlineStatus ->
                if (onlineStatus.online) {
                    // Online Indicator
                    Surface(
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(start = 0.dp, top = 0.dp, end = 4.dp, bottom = 4.dp)
                            .size(8.dp),
                        shape = CircleShape,
                        color = md_theme_light_secondary,
                        content = {}
                    )
                }
            }

            // The activity badge needs the same three conditions on walkingStatus: non-null,
            // showWalking true and walking true.
            leader.walkingStatus?.takeIf { it.showWalking }?.let { walkingStatus ->
                if (walkingStatus.walking) {
                    // RoundedCornerShape(50) means 50 percent, which turns the 12dp-high box into
                    // a pill. It is centred on the top edge of the avatar slot, over the image.
                    Box(
                        modifier = Modifier
                            .height(12.dp)
                            .align(Alignment.TopCenter)
                            .clip(RoundedCornerShape(50))
                            .background(md_theme_light_primary),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            LocalContext.current.getString(R.string.android_global_active),
                            Modifier.padding(
                                start = md_drawable_padding,
                                end = md_drawable_padding,
                                bottom = 2.dp
                            ),
                            color = Color.White,
                            fontSize = 8.sp
                        )
                    }
                }
            }
        }

        // Name, score and progress
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Takes 60% of the width left after the avatar slot. The rest goes to the progress
            // column, so long names wrap here instead of pushing the pill off the row.
            Column(
                modifier = Modifier
                    .padding(
                        start = md_layout_margin,
                        top = 0.dp,
                        end = md_layout_margin,
                        bottom = 0.dp
                    )
                    .fillMaxWidth(0.60f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Text(
                    text = leader.userName.toString(),
                    color = md_theme_text_primary,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleMedium
                )
                // The subtitle is drawn in tertiary text color and the score in the accent color.
                // The score is prefixed with a space so the two parts don't run together on one
                // line.
                MultiStyleText(
                    modifier = Modifier.padding(
                        top = md_text_margin
                    ),
                    text1 = leader.subtitle.toString(),
                    text2 = " " + leader.scoreString,
                    style1 = MaterialTheme.typography.bodyMedium.copy(color = md_theme_text_tertiary),
                    style2 = MaterialTheme.typography.bodyMedium.copy(color = Color(android.graphics.Color.parseColor(color)))
                )
            }

            // The top padding lines the pill up slightly below the name.
            Column(
                modifier = Modifier.padding(start = 0.dp, top = md_drawable_padding, 0.dp, 0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The fixed 175dp width and the start-only corner rounding give the pill a rounded
                // left side and a square right side.
                Box(
                    modifier = Modifier
                        .width(175.dp)
                        .clip(
                            RoundedCornerShape(
                                topStartPercent = 50,
                                bottomStartPercent = 50
                            )
                        )
                        .background(Color(android.graphics.Color.parseColor(color))), Alignment.Center
                ) {
                    // Unlike the me section, the row always draws the pill, even when
                    // progressText() has nothing to show.
                    Text(
                        text = leader.progressText().toString(),
                        modifier = Modifier.padding(
                            horizontal = md_drawable_padding,
                            vertical = md_drawable_padding
                        ),
                        color = Color.White,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleMedium
                    )
                }
                // A null caption becomes an empty string, so the caption Text is always composed
                // under the pill.
                Text(
                    text = leader.progressCaption ?: "",
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = md_text_margin),
                    color = md_theme_text_tertiary,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
    }
}

/**
 * Header block for the current user. It has three columns in a row (rank title and rank, avatar
 * with optional progress ring, score label and score), followed by optional progress text and
 * caption lines. scoreType is shown as the label above the score. color has the same parseColor
 * requirement as in LeaderBoardLeaders.
 */
@Composable
fun LeaderBoardMeSection(color: String, you: Leader, scoreType: String) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(
            start = 0.dp,
            top = md_drawable_padding,
            end = 0.dp,
            bottom = 0.dp
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The side columns have weight 1 and the avatar box has weight 0.8, so the avatar gets 0.8
        // / 2.8, about 29% of the row width. Because of aspectRatio(1f), its height equals that
        // width.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceAround
        ) {
            // The side columns get extra top padding (layout margin plus text margin) so their
            // text starts lower than the avatar box, which has only the layout margin.
            Column(
                Modifier
                    .weight(1f)
                    .padding(top = md_layout_margin + md_text_margin),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // An outer Box stacks its children. The rank icon is declared after the pill, so
                // it draws on top and overlaps the pill's leading edge, which starts 12dp in.
                Box {
                    Box(
                        modifier = Modifier.padding(
                            start = 12.dp,
                            top = 0.dp,
                            bottom = 0.dp,
                            end = 0.dp
                        ).wrapContentSize().border(
                            1.dp,
                            Color(android.graphics.Color.parseColor(color)),
                            RoundedCornerShape(50)
                        ),
                        Alignment.TopStart
                    ) {
                        // rankTitleText() is passed to getString, so it returns a string resource
                        // id. The text is uppercased before display.
                        Text(
                            modifier = Modifier.padding(
                                start = md_layout_margin,
                                top = md_text_margin,
                                bottom = md_text_margin,
                                end = md_drawable_padding
                            ),
                            text = LocalContext.current.getString(you.rankTitleText()).uppercase(),
                            color = Color(android.graphics.Color.parseColor(color)),
                            style = MaterialTheme.typography.labelMedium,
                            fontWeight = FontWeight.SemiBold
                        )
                    }


                    Image(
                        painter = painterResource(id = R.drawable.ic_rank),
                        contentDescription = "",
                        modifier = Modifier.size(24.dp)
                    )
                }

                // The rank number and the text from onlyOrdinalOf sit side by side, top-aligned.
                // The suffix uses a smaller style and a 2dp top offset.
                Row(
                    modifier = Modifier.padding(start = 0.dp, top = md_text_margin, 0.dp, 0.dp),
                    verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = you.rank.toString(),
                        color = Color(android.graphics.Color.parseColor(color)),
                        style = MaterialTheme.typography.headlineSmall,
                        fontWeight = FontWeight.SemiBold
                    )
                    // onlyOrdinalOf is called only when rank is non-null.
                    Text(
                        text = you.rank?.let { onlyOrdinalOf(it) }.toString(),
                        modifier = Modifier.padding(start = 0.dp, top = 2.dp, 0.dp, 0.dp),
                        color = Color(android.graphics.Color.parseColor(color)),
                        style = MaterialTheme.typography.bodyMedium,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }

            // Square avatar box. The ring or plain border fills it completely, while the image
            // below is drawn at 85% of its size, leaving a gap between the picture and the ring.
            Box(
                modifier = Modifier
                    .weight(0.8f)
                    .padding(top = md_layout_margin)
                    .aspectRatio(1f),
                contentAlignment = Alignment.Center
            ) {
                // showProgress() chooses between a progress ring in the secondary color and a
                // static 2dp circle in the accent color.
                if (you.showProgress()) {
                    // progressPercentage is a 0–100 value scaled to the 0–1 fraction the ring
                    // expects; for example, 45 becomes 0.45f.
                    RoundedCircularProgress(
                        progress = (you.progressPercentage / 100f), // Ensure it's a Float
                        strokeWidth = 4.dp,
                        color = md_theme_light_secondary,
                        modifier = Modifier.fillMaxSize(1f)
                    )
                } else {
                    Box(
                        modifier = Modifier
                            .fillMaxSize(1f)
                            .clip(CircleShape)
                            .border(2.dp, Color(android.graphics.Color.parseColor(color)), CircleShape)
                    )
                }

                // The avatar here uses CloudinaryManager's big-image getter because it is drawn
                // much larger than the row thumbnails.
                val imageType = CloudinaryManager.getInstance().getBigImage(you.cloudPic)

                // Declared after the ring, so it draws on top. RoundedCornerShape(50) on a square
                // makes the image a circle, and it uses the same placeholder, error and fallback
                // drawable as the rows.
                Image(
                    painter = rememberImagePainter(imageType) {
                        placeholder(R.drawable.image_placeholder) // Placeholder
                        error(R.drawable.image_placeholder) // Error
                        fallback(R.drawable.image_placeholder) // Fallback
                    },
                    contentDescription = null,
                    contentScale = ContentScale.FillBounds,
                    modifier = Modifier
                        .fillMaxSize(0.85f)
                        .clip(RoundedCornerShape(50))
                )
            }
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(top = md_layout_margin + md_text_margin),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = scoreType,
                    color = Color(android.graphics.Color.parseColor(color)),
                    style = MaterialTheme.typography.bodyMedium,
                    fontWeight = FontWeight.SemiBold,
                )
                // A null scoreString is shown as "0".
                Text(
                    text = you.scoreString ?: "0",
                    modifier = Modifier.padding(
                        start = 0.dp, top = md_text_margin, bottom = 0.dp, end = 0.dp
                    ),
                    color = Color(android.graphics.Color.parseColor(color)),
                    style = MaterialTheme.typography.headlineSmall,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
        // Each of the two lines below is composed only when its value is non-null and non-empty.
        // With neither present, this column adds no height.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            you.progressText()?.takeIf { it.isNotEmpty() }?.let {
                Text(
                    text = it.toString(),
                    modifier = Modifier.padding(
                        top = md_layout_margin,
                        start = 0.dp,
                        end = 0.dp,
                        bottom = 0.dp
                    ),
                    color = md_theme_text_primary,
                    style = MaterialTheme.typography.headlineSmall
                )
            }

            you.progressCaption?.takeIf { it.isNotEmpty() }?.let {
                Text(
                    text = it.toString(),
                    modifier = Modifier.padding(
                        top = md_text_margin,
                        start = 0.dp,
                        end = 0.dp,
                        bottom = 0.dp
                    ),
                    color = md_theme_text_primary,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}

/**
 * Entry point for the leaderboard section. Nothing is drawn when layout.value is null or its
 * isInTheLeaderBoard() returns false. onFullLeaderboardClick defaults to a no-op.
 */
@Composable
fun LeaderBoardSection(
    layout: LayoutLeaderBoard,
    onFullLeaderboardClick: () -> Unit = {}
) {
    layout.value?.takeIf {
        it.isInTheLeaderBoard()
    }?.let {
        // The whole layout is passed on, not the checked value, so the content composable reads
        // layout.value again by itself.
        LeaderBoardSectionContent(
            layout = layout,
            onFullLeaderboardClick = onFullLeaderboardClick
        )
    }
}

/**
 * Draws the section without the membership check, so callers that use it directly get the card
 * whenever they call it. Inside, missing parts are skipped: no me section when you is null, and no
 * rows when leaders is null.
 */
@Composable
fun LeaderBoardSectionContent(
    layout: LayoutLeaderBoard,
    onFullLeaderboardClick: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null title is shown as an empty string, so the title slot and its section-margin top
        // padding stay in place.
        Text(
            text = layout.title ?: "",
            modifier = Modifier.padding(
                start = md_layout_margin, top = md_section_margin, end = md_layout_margin, bottom = 0.dp
            ),
            color = md_theme_text_primary,
            style = MaterialTheme.typography.titleLarge
        )
        Card(
            shape = RoundedCornerShape(12.dp),
            elevation = 4.dp,
            backgroundColor = md_theme_white,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = md_layout_margin,
                    top = md_layout_margin,
                    end = md_layout_margin,
                    bottom = md_drawable_padding,
                )
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // The accent color falls back when layout.color is null or empty. The fallback
                // formats the theme primary's ARGB int as eight uppercase hex digits. An opaque
                // red 0xFFFF0000, for example, becomes "#FFFF0000", which parseColor reads as
                // #AARRGGBB. The same expression is repeated for each leader row.
                layout.value?.you?.let {
                    LeaderBoardMeSection(
                        color = layout.color?.takeIf { it.isNotEmpty() }
                            ?: "#%08X".format(md_theme_light_primary.toArgb()),
                        you = it,
                        scoreType = layout.value?.scoreType.orEmpty()
                    )
                }

                // Blank gap of section-margin height between the me section and the list.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth().height(md_section_margin))

                // The 1dp light-gray divider at 25% alpha runs above the first leader. With an
                // empty or null leaders list, it is the only line between the me section and the
                // button.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(Color.LightGray.copy(alpha = 0.25f))
                )

                // Rows are drawn in list order, with no sorting or filtering here; each gets the
                // same resolved accent color.
                layout.value?.leaders?.forEach { leader ->
                    LeaderBoardLeaders(
                        color = layout.color?.takeIf { it.isNotEmpty() }
                            ?: "#%08X".format(md_theme_light_primary.toArgb()),
                        leader = leader
                    )
                    // A divider follows every row, including the last, so the list always ends
                    // with a line before the button.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(Color.LightGray.copy(alpha = 0.25f))
                    )
                }

                // The button is 60% of the card width, centred by the column's alignment, with
                // layout-margin space above and below it.
                ButtonFilledWithIcon(
                    modifier = Modifier.fillMaxWidth(0.60f).padding(
                        start = 0.dp,
                        top = md_layout_margin,
                        end = 0.dp,
                        bottom = md_layout_margin
                    ),
                    text = "Full Leaderboard",
                    onClick = onFullLeaderboardClick
                )
            }
        }
    }
}

// ---------- Preview ----------
@Preview(showBackground = true, name = "Leaderboard Section - Preview")
@Composable
fun LeaderboardSectionPreview() {
    AppTheme {

    }
}
