/*
 * Shows a horizontal, snapping strip of week cards and tracks which card is selected. WeekStrip
 * keeps its own copy of the passed list as Compose state. It scrolls to initialIndex once when it
 * first appears. On a tap it rewrites that copy so only the tapped card is selected, then calls
 * both callbacks. The selection sets each card's background and text colours.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.info

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.nortalia.torvotec.fragment.dashboard.challenges.dto.WeekItem
import com.torvotec.core.compose.theme.labelVerySmall
import com.torvotec.core.compose.theme.md_layout_margin
import com.torvotec.core.compose.theme.md_theme_light_primary
import com.torvotec.core.compose.theme.md_theme_text_tertiary

import dev.chrisbanes.snapper.rememberSnapperFlingBehavior

import kotlinx.coroutines.launch

@Composable
fun WeekStrip(
    modifier: Modifier = Modifier,
    list: List<WeekItem>,
    onWeekSelected: (weekNo: Int) -> Unit = {},
    onItemSelected: (index: Int, item: WeekItem) -> Unit = { i, item -> },
    initialIndex: Int = 0,
    selectedColor: Color = md_theme_light_primary
) {

    // Remembered without a key, so this copy is taken from list only on first composition. A
    // different list passed later is not shown until WeekStrip leaves and re-enters composition.
    var weekItems by remember {
        mutableStateOf(
            list
        )
    }

    // Starts at the first item; the effect below moves it to initialIndex.
    val listState = rememberLazyListState(initialFirstVisibleItemIndex = 0, initialFirstVisibleItemScrollOffset = 0)
    val scope = rememberCoroutineScope()
    // Keyed on a constant, so the scroll runs once each time WeekStrip enters composition. It does
    // not run again on recomposition or when initialIndex changes.
    LaunchedEffect(true) {
        scope.launch {
            listState.scrollToItem(initialIndex)
        }
    }

    // The Snapper fling behaviour makes a fling settle with an item aligned rather than stopping
    // partway through a card.
    val fling = rememberSnapperFlingBehavior(listState)

    // Start padding is zero because every item begins with its own margin-wide Spacer. That Spacer
    // gives the first card its leading gap and separates the cards after it.
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(
            start = 0.dp,
            top = md_layout_margin,
            end = md_layout_margin,
            bottom = md_layout_margin
        ),
        state = listState,
        verticalAlignment = Alignment.CenterVertically,
        flingBehavior = fling
    ) {
        itemsIndexed(weekItems) { i, item ->
            Spacer(modifier = Modifier.width(md_layout_margin))
            Card(
                modifier = Modifier
                    .defaultMinSize(minWidth = 56.dp),
                shape = RoundedCornerShape(12.dp),
                backgroundColor = if (item.isSelected) selectedColor else MaterialTheme.colorScheme.surface,
                elevation = 10.dp
            ) {
                Column(
                    modifier = Modifier
                        .clickable {
                            // Rebuilds the whole list so exactly the tapped index is selected. For
                            // example, with index 1 selected, tapping index 3 gives false at 1 and
                            // true at 3. Tapping the already selected card keeps the same
                            // selection.
                            weekItems = weekItems.mapIndexed { index, weekItem ->
                                weekItem.copy(isSelected = index == i)
                            }
                            // Both callbacks receive the item captured before the copy, so its
                            // isSelected still holds the value from before the tap.
                            onWeekSelected(item.week)
                            onItemSelected(i, item)
                        }
                        .padding(12.dp), horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Selected cards use white text to stand out against selectedColor.
                    Text(
                        text = item.title,
                        color = if (item.isSelected) Color.White else md_theme_text_tertiary,
                        fontWeight = FontWeight.Bold,
                        style = labelVerySmall
                    )
                    Text(
                        text = "${item.week}",
                        color = if (item.isSelected) Color.White else md_theme_text_tertiary,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
            }
        }
    }
}


@Preview
@Composable
fun WeekStripPreview() {
    // Nine sample weeks with week 2 preselected. initialIndex defaults to 0, so the strip opens at
    // week 1.
    WeekStrip(list = listOf(
        WeekItem(week = 1, title = "Month"),
        WeekItem(week = 2, title = "Month", isSelected = true),
        WeekItem(week = 3, title = "Month"),
        WeekItem(week = 4, title = "Month"),
        WeekItem(week = 5, title = "Month"),
        WeekItem(week = 6, title = "Month"),
        WeekItem(week = 7, title = "Month"),
        WeekItem(week = 8, title = "Month"),
        WeekItem(week = 9, title = "Month"),
    )
    )
}
