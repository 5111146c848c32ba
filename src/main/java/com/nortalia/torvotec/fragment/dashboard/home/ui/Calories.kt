/*
 * Draws the home dashboard's calorie card with Jetpack Compose. Calories collects the
 * HomeViewModel UI state and passes its CalorieData, or a zero-filled loading placeholder, to
 * CaloriesContent. CaloriesContent lays out the goal, a target panel, a "meals − resting − active
 * = balance" row and the data's message inside one clickable card. Each term of that row is a
 * CalorieDetails column that animates its number toward the latest value. The only state held here
 * is each CalorieDetails animation target; everything else is read again from the CalorieData on
 * every recomposition.
 */
package com.nortalia.torvotec.fragment.dashboard.home.ui

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.nortalia.torvotec.R
import com.nortalia.torvotec.fragment.dashboard.home.flows.CalorieData
import com.nortalia.torvotec.fragment.dashboard.home.viewModel.HomeViewModel
import com.nortalia.torvotec.util.UnitSystem
import com.torvotec.core.compose.components.CardElevated
import com.torvotec.core.compose.theme.AppTheme
import com.torvotec.core.compose.theme.md_drawable_padding
import com.torvotec.core.compose.theme.md_layout_margin
import com.torvotec.core.compose.theme.md_section_margin
import com.torvotec.core.compose.theme.md_text_margin
import com.torvotec.core.compose.theme.md_theme_light_primary
import com.torvotec.core.compose.theme.md_theme_light_primaryContainer
import com.torvotec.core.compose.theme.md_theme_text_green
import com.torvotec.core.compose.theme.md_theme_text_orange
import com.torvotec.core.compose.theme.md_theme_text_primary
import com.torvotec.core.compose.theme.md_theme_text_red
import com.torvotec.core.compose.theme.md_theme_text_secondary
import com.torvotec.core.compose.theme.md_theme_text_tertiary
import com.torvotec.core.compose.theme.headlineVerySmall
import kotlin.math.abs

/**
 * Shows a label, an animated whole number and a unit stacked in a column. The number row shows
 * exactly one of three things, in priority order: an add icon when showAddIcon is true, a "?" when
 * unknown is true, or the number itself. showAddIcon wins even when unknown is also true.
 */
@Composable
fun CalorieDetails(
    modifier: Modifier = Modifier,
    label: String = "",
    value: Int = 0,
    signed: Boolean = false,
    showAddIcon: Boolean = false,
    unknown: Boolean = false,
    unit: String = "",
    labelColor: Color = Color.Black,
    valueColor: Color = md_theme_text_secondary,
) {

    // Starts at 0 so the shown value animates up to the target
    var valueToAnimate by remember { mutableStateOf(0) }
    // Tweens over 1000 ms from whatever value is on screen now. For example, if value changes from
    // 300 to 500, the number counts 300→500, not 0→500. Only the first composition starts from 0.
    val animatedValue by animateIntAsState(
        targetValue = valueToAnimate,
        animationSpec = tween(durationMillis = 1000, easing = FastOutSlowInEasing)
    )
    // Keyed on value, so the target is set on first composition and again only when the incoming
    // value changes. An unchanged value does not restart the animation.
    LaunchedEffect(value) {
        valueToAnimate = value
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally) {

        Text(
            text = label,
            color = labelColor,
            style = MaterialTheme.typography.bodyMedium,
        )

        Row(
            modifier = Modifier.padding(top = md_drawable_padding, bottom = md_drawable_padding, end = 2.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {
            if (showAddIcon) {
                androidx.compose.material.Icon(
                    painter = painterResource(id = R.drawable.ic_round_add_circle_24),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(4.dp)
                        .size(18.dp),
                    tint = md_theme_light_primary
                )
            } else if (unknown) {
                Text(
                    text = "?",
                    color = md_theme_text_primary,
                    style = headlineVerySmall,
                    fontWeight = FontWeight.SemiBold
                )
            } else {
                // The sign follows the animated value, not the final one. Positive numbers get a
                // "+", while zero and negative numbers get no prefix. When animating from −100 to
                // 200, the "+" appears only once the count passes zero.
                if (signed) Text(
                    text = if (animatedValue > 0) "+" else "",
                    color = valueColor,
                    style = headlineVerySmall,
                    fontWeight = FontWeight.SemiBold
                )
                // The value is printed without its sign, so −250 is drawn as "250". A negative
                // balance is told apart only by the caller's "Deficit" label and colour.
                Text(
                    text = abs(animatedValue).toString(),
                    color = valueColor,
                    style = headlineVerySmall,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }

        // With alpha 0 the unit still takes its layout space, so a column showing the add icon
        // keeps the same height as its neighbours in the row.
        Text(
            text = unit,
            color = valueColor,
            style = MaterialTheme.typography.bodySmall,
            modifier = Modifier.alpha(if (showAddIcon) 0f else 1f)
        )
    }
}

/**
 * Connects the view model to the stateless CaloriesContent and forwards the card tap through
 * onClick.
 */
@Composable
fun Calories(
    viewModel: HomeViewModel,
    onClick: () -> Unit = {}
) {
    // Recomposes whenever the view model's state flow emits a new value.
    val uiState by viewModel.uiState.collectAsState()
    // Before calorie data exists, a placeholder with all five numeric arguments set to 0 is shown.
    // The placeholder's message stands in as loading text until real data arrives.
    CaloriesContent(
        calorie = uiState.calorieData ?: CalorieData(
            0, 0, 0, 0, 0, "Getting calorie details..."
        ),
        onClick = onClick
    )
}

/**
 * Stateless layout for one CalorieData. Every number, label and colour in the card comes from the
 * given calorie, except the fixed target text.
 */
@Composable
fun CaloriesContent(
    calorie: CalorieData,
    onClick: () -> Unit = {}
) {
    val context = LocalContext.current
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        Text(
            text = "Calories",
            style = MaterialTheme.typography.titleLarge,
            modifier = Modifier.padding(start = md_layout_margin, end = md_layout_margin, top = md_section_margin + md_drawable_padding)
        )

        // Newlines in the goal are replaced with spaces so it reads as one run after the "goal :"
        // prefix.
        Text(
            text = stringResource(R.string.android_main_goal) + " : ${
                calorie.goal.replace(
                    "\n",
                    " "
                )
            }",
            style = MaterialTheme.typography.titleSmall,
            color = md_theme_text_primary,
            modifier = Modifier.padding(start = md_layout_margin, end = md_layout_margin, bottom = md_layout_margin),
        )

        // The whole card is one tap target that calls onClick. The header text above it and the
        // tip below it are outside the card.
        CardElevated(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = md_layout_margin),
            onClick = onClick,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally) {

                // A tinted panel with rounded corners that frames the target line and its rate
                // line.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .background(md_theme_light_primaryContainer.copy(alpha = 0.25f)),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally) {
                    Row(
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start) {
                        Text(
                            text = "Calorie target : ",
                            color = md_theme_text_secondary,
                            style = MaterialTheme.typography.bodyMedium,
                            fontWeight = FontWeight.SemiBold,
                            modifier = Modifier.padding(top = md_drawable_padding)
                        )
                        // The "275" amount and the energy unit are literal text. Only the
                        // "deficit"/"surplus" word follows calorie.isLosingWeight.
                        Text(
                            text = "275 ${UnitSystem.getEnergyUnit()}${
                                if (calorie.isLosingWeight) {
                                    " deficit"
                                } else {
                                    " surplus"
                                }
                            }",
                            color = md_theme_text_green,
                            style = MaterialTheme.typography.bodyMedium,
                            fontWeight = FontWeight.SemiBold,
                            modifier = Modifier.padding(top = md_drawable_padding)
                        )
                    }
                    // The 0.25 kg weekly rate is literal text as well. isLosingWeight only
                    // switches between "lose" and "gain".
                    Text(
                        text = "to" + "${
                            if (calorie.isLosingWeight) {
                                " lose 0.25 kg per week"
                            } else {
                                " gain 0.25 kg per week"
                            }
                        }",
                        color = md_theme_text_tertiary,
                        style = MaterialTheme.typography.bodyMedium,
                        fontWeight = FontWeight.SemiBold,
                        modifier = Modifier.padding(top = md_text_margin, bottom = md_drawable_padding)
                    )
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = md_layout_margin, horizontal = 2.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A day with no meals logged shows the add icon instead of the number. The
                    // final balance column also switches to "?" on that same meals == 0 test.
                    CalorieDetails(
                        label = "Meals",
                        value = calorie.meals,
                        unit = UnitSystem.getEnergyUnit(),
                        labelColor = md_theme_text_green,
                        showAddIcon = calorie.meals == 0,
                    )
                    // The "-", "-" and "=" signs are separate texts placed between the four
                    // columns, spaced apart by SpaceBetween. The equation is only drawn: balance
                    // comes from CalorieData and is not computed here.
                    Text(
                        text = "-",
                        style = MaterialTheme.typography.titleLarge,
                        color = md_theme_text_primary,
                    )
                    CalorieDetails(
                        label = "Resting",
                        value = calorie.resting,
                        unit = UnitSystem.getEnergyUnit(),
                        labelColor = md_theme_text_orange,
                    )
                    Text(
                        text = "-",
                        style = MaterialTheme.typography.titleLarge,
                        color = md_theme_text_primary,
                    )
                    CalorieDetails(
                        label = "Active",
                        value = calorie.active,
                        unit = UnitSystem.getEnergyUnit(),
                        labelColor = md_theme_text_red,
                    )
                    Text(
                        text = "=",
                        style = MaterialTheme.typography.titleLarge,
                        color = md_theme_text_primary,
                    )
                    // Only a strictly positive balance counts as a surplus. A zero balance gets
                    // the "Deficit" label and the secondary colour, and is shown as "0" with no
                    // sign. For example, a balance of 200 shows "+200" under "Surplus", and −150
                    // shows "150" under "Deficit".
                    CalorieDetails(
                        label = if (calorie.balance > 0) "Surplus" else "Deficit",
                        value = calorie.balance,
                        signed = true,
                        unit = UnitSystem.getEnergyUnit(),
                        labelColor = if (calorie.balance > 0) md_theme_light_primary else md_theme_text_secondary,
                        valueColor = if (calorie.balance > 0) md_theme_light_primary else md_theme_text_secondary,
                        unknown = calorie.meals == 0
                    )
                }

                // A 1 dp light grey divider separates the equation row from the message.
                Spacer(
                    Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(Color.LightGray)
                )

                // The message is shown as given. It is the loading text only while the placeholder
                // from Calories is in use.
                Text(
                    text = calorie.message,
                    color = md_theme_text_secondary,
                    style = MaterialTheme.typography.bodyMedium,
                    fontWeight = FontWeight.SemiBold,
                    modifier = Modifier
                        .padding(
                            start = md_layout_margin,
                            end = md_layout_margin,
                            top = md_layout_margin,
                        ),
                )

            }
        }

        // A fixed tip placed under the card; it does not depend on the calorie data.
        Text(
            text = "Did you know your body burns calories even when you are in rested state including the time you are sleeping.",
            color = md_theme_text_tertiary,
            style = MaterialTheme.typography.labelMedium,
            modifier = Modifier.padding(
                start = md_layout_margin,
                top = md_layout_margin,
                end = md_layout_margin,
            ),
        )

    }
}

/**
 * Draws a ListItem filled with "item 1" text inside AppTheme. It does not render CaloriesContent
 * or CalorieDetails.
 */
@Preview
@Composable
fun CaloriesPreview() {
    AppTheme {
        androidx.compose.material3.ListItem(
            headlineContent = { Text(text = "item 1") },
            supportingContent = {Text(text = "item 1")},
            leadingContent = { Text(text = "item 1") },
            trailingContent = { Text(text = "item 1") },
            modifier = Modifier.padding(8.dp)
        )
    }
}
