/*
 * Builds the Compose start screen for the seven-minute workout: a toolbar, a centered headline, a
 * horizontally scrolling row of exercise cards and a start button. Starter passes its back
 * callback to the toolbar and hands the start callback down to StarterContent. StarterContent
 * reads the exercise list from SevenMinuteModelHelper and draws one ExerciseCard per model.
 */
package com.torvotec.sevenminute.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.torvotec.core.compose.components.ButtonPrimary
import com.torvotec.core.compose.components.CardOutlined
import com.torvotec.core.compose.components.Toolbar
import com.torvotec.core.compose.theme.AppTheme
import com.torvotec.core.compose.theme.md_layout_margin
import com.torvotec.core.compose.theme.md_section_margin
import com.torvotec.sevenminute.R
import com.torvotec.sevenminute.helpers.SevenMinuteModelHelper
import com.torvotec.sevenminute.model.SevenMinuteModel

@Composable
fun StartPreview() {
    // AppTheme gets false as its argument, and Starter uses its default empty callbacks, so clicks
    // here do nothing.
    AppTheme(false) { Starter() }
}

@Composable
fun Starter(
    onBackClick: () -> Unit = {},
    onStartClick: () -> Unit = {}
    ) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Toolbar(
            title = stringResource(R.string.android_main_seven_minute_workout),
            onNavigationClick = onBackClick,
         )

        // StarterContent has no root layout of its own, so its headline and inner Column stack
        // inside this Column, below the toolbar.
        StarterContent(
            onStartClick = onStartClick
        )
    }
}

@Composable
fun StarterContent(
    onStartClick: () -> Unit = {}
) {
    Text(
        stringResource(R.string.android_main_scientifically_proven_exercises),
        style = MaterialTheme.typography.headlineMedium,
        modifier = Modifier
            .padding(horizontal = md_layout_margin, vertical = md_section_margin)
            .fillMaxWidth(),
        textAlign = TextAlign.Center
    )

    // SpaceBetween puts the card row at the top of the remaining height and the button at the
    // bottom.
    Column(Modifier.fillMaxSize() .scrollable(
        state = rememberScrollState(),
        orientation = Orientation.Vertical),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The row takes 60% of the column's height, and each card derives its width from that. For
        // example, a 500dp row gives cards 350dp wide through aspectRatio(0.7f).
        Row(
            modifier = Modifier.fillMaxHeight(0.6f).horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The spacers at both ends keep the first and last cards one margin away from the
            // scroll edges.
            Spacer(Modifier.size(md_layout_margin))
            // If the list is empty, the row holds only the two spacers.
            SevenMinuteModelHelper.getSevenMinuteModels().forEach {
                ExerciseCard(it)
            }
            Spacer(Modifier.size(md_layout_margin))
        }

        // The button spans 75% of the column's width.
        ButtonPrimary(
            modifier = Modifier.fillMaxWidth(0.75f),
            text = stringResource(R.string.android_main_start_workout),
            onClick = onStartClick
        )
    }
}

@Composable
fun ExerciseCard(item: SevenMinuteModel) {
    // fillMaxHeight comes before aspectRatio, so the card's outer size follows the row height; the
    // padding after that insets the content inside that box.
    CardOutlined(
        Modifier
            .fillMaxHeight()
            .aspectRatio(0.7f)
            .padding(md_layout_margin)
    ) {

        Column(
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // aspectRatio(1f) after the width and padding makes the image square. FillBounds
            // stretches the drawable to that square without keeping its own ratio, and the null
            // description means screen readers skip the image.
            Image(
                painter = painterResource(item.image), contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = md_section_margin, vertical = md_section_margin)
                    .aspectRatio(1f),
                contentScale = ContentScale.FillBounds
            )

            Text(
                text = stringResource(item.title),
                style = MaterialTheme.typography.titleLarge,
                modifier = Modifier.padding(vertical = md_section_margin),
                textAlign = TextAlign.Center
            )
        }
    }
}
