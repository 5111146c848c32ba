/*
 * Draws the nutrition section of the home dashboard in Compose. Nutrition reads the
 * HomeViewModel's uiState. If nutritionData is null it uses a zero-filled NutritionData, then
 * passes the data to NutritionContent. NutritionContent shows a title and a row with a meals card
 * and a water card, both built by NutritionDetails1. Below them, unless the meals string shows
 * zero, it adds an elevated card whose three macro columns come from BreakdownInTotal. The click
 * callbacks go unchanged from Nutrition to the meals and water cards.
 */
package com.nortalia.torvotec.fragment.dashboard.home.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.nortalia.torvotec.R
import com.nortalia.torvotec.fragment.dashboard.home.flows.NutritionData
import com.nortalia.torvotec.fragment.dashboard.home.viewModel.HomeViewModel
import com.nortalia.torvotec.util.UnitSystem
import com.torvotec.core.compose.components.CardElevated
import com.torvotec.core.compose.theme.md_theme_text_primary
import com.torvotec.core.compose.theme.md_theme_text_secondary
import com.torvotec.core.compose.theme.md_drawable_padding
import com.torvotec.core.compose.theme.md_layout_margin
import com.torvotec.core.compose.theme.md_section_margin
import com.torvotec.core.compose.theme.AppTheme

/**
 * Stacks a 40dp icon, a title and a value, all centred. The caller's modifier decides how much
 * width the column gets in its parent row.
 */
@Composable
fun BreakdownInTotal(
    modifier: Modifier,
    title: String,value:String,@DrawableRes iconRes: Int) {

    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = "",
            modifier = Modifier.size(40.dp,)
        )

        Text(
            text = title,
            style = MaterialTheme.typography.bodyMedium,
            color = md_theme_text_secondary,
            modifier = Modifier.padding(top = md_drawable_padding)
        )
        // The value is limited to one line and ends in an ellipsis when it is too long, so a long
        // value cannot make one column taller than the others.
        Text(
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            color = md_theme_text_secondary,
            fontWeight = FontWeight.SemiBold,
            text = value,
            style = MaterialTheme.typography.titleMedium,
        )

    }
}




@Composable
fun Nutrition(viewModel:HomeViewModel, onMealsClick: () -> Unit = {}, onWaterClick: () -> Unit = {} ) {

    // collectAsState subscribes to the view model's state flow, so Nutrition recomposes each time
    // uiState emits a new value.
    val uiState by viewModel.uiState.collectAsState()

    val nutrition = uiState.nutritionData

    // When the view model has no nutrition data yet, a zero-filled placeholder is shown instead,
    // and its energy unit comes from UnitSystem. This means the section still draws rather than
    // staying empty.
    NutritionContent(
        nutrition = nutrition ?: NutritionData("0", UnitSystem.getEnergyUnit(), "0", "ltr", "0 gm", "0 gm", "0 gm"),
        onMealsClick = onMealsClick,
        onWaterClick = onWaterClick
    )


}

@Composable
fun NutritionBreakDown (nutrition: NutritionData) {

    // Every child has weight 1f, so each column gets a third of the row's width. SpaceEvenly only
    // matters if the weighted children leave space over.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        BreakdownInTotal(
            Modifier
                .weight(1f)
                .padding( end = md_layout_margin),
            title = "Carbs",
            value = "${nutrition.totalCarbs}",
            iconRes = R.drawable.ic_carbs)

        BreakdownInTotal(
            Modifier
                .weight(1f)
                .padding( end = md_layout_margin),
            title = "Protein",
            value = "${nutrition.totalProtein}",
            iconRes = R.drawable.ic_protein)

        // The last column has no end padding because no column follows it. The first two columns
        // use that padding as the gap between columns.
        BreakdownInTotal(
            Modifier
                .weight(1f),
            title = "Fats" ,
            value = "${nutrition.totalFats}",
            iconRes = R.drawable.ic_fats)

    }
}

@Composable
fun NutritionContent(
    nutrition: NutritionData,
    onMealsClick: () -> Unit = {},
    onWaterClick: () -> Unit = {},
)
{
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The title gets the section margin above it and the layout margin on its other three
        // sides, so it lines up with the cards' outer edges.
        Text(
            text = "Nutrition",
            color = md_theme_text_primary,
            style = MaterialTheme.typography.titleLarge,
            modifier = Modifier.padding(
                start = md_layout_margin,
                top = md_section_margin,
                end = md_layout_margin,
                bottom = md_layout_margin)
        )

        // Both cards take weight 1f, so each gets half the width. Their inner paddings mirror each
        // other: the left card's end padding and the right card's start padding are both
        // md_drawable_padding. That leaves a gap of twice that value between the cards, with the
        // layout margin at the outer edges.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = md_drawable_padding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The title "Meals" and the icon are passed by position. Kotlin accepts this because
            // each one sits in the same position as its parameter in the declaration.
            NutritionDetails1(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = md_layout_margin, end = md_drawable_padding),
                "Meals",
                value = "${nutrition.meals }",
                unit = nutrition.mealUnit,
                R.drawable.vfit_meals ,
                onClick = onMealsClick
            )

            NutritionDetails1(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = md_drawable_padding, end = md_layout_margin),
                "Water",
                value = "${nutrition.water}",
                unit = nutrition.waterUnit,
                iconRes = R.drawable.vfit_water,
                onClick = onWaterClick
            )
        }

        // The macro breakdown card is hidden while the meals value is zero
        val meals = nutrition.meals
        // This is an exact string match against "0 " followed by the current energy unit. A zero
        // written any other way, such as "0.0" followed by the unit, does not match, so the card
        // would still be shown.
        if(meals != "0 ${UnitSystem.getEnergyUnit()}"){
            CardElevated(
                modifier = Modifier
                    .padding(top = md_drawable_padding,start = md_layout_margin, end = md_layout_margin,bottom = md_drawable_padding)
                    .fillMaxWidth()
            ) {
                NutritionBreakDown(nutrition)
            }

        }
    }
}


/**
 * Wraps a clickable elevated card around a full-width ConstraintLayout.
 * NutritionDetailsConstraintContent receives the layout's scope as this, which is why its Content
 * call sits inside the ConstraintLayout block.
 */
@Composable
fun NutritionDetails(
    modifier: Modifier = Modifier,
    title:String = "",
    value:String = "",
    @DrawableRes iconRes:Int = R.drawable.glass_icon,
    onClick: () -> Unit = {}
)
{

    CardElevated(
        modifier
            .fillMaxWidth(),
        onClick = onClick
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            NutritionDetailsConstraintContent(
                scope = this,
                iconRes = iconRes,
                title = title,
                value = value
            ).Content()
        }
    }
}

/**
 * Works like NutritionDetails but also takes a unit. The value is passed to the layout helper as
 * subtitle and the unit as label.
 */
@Composable
fun NutritionDetails1(
    modifier: Modifier = Modifier,
    title:String = "",
    value:String = "",
    unit:String = "",
    @DrawableRes iconRes:Int = R.drawable.glass_icon,
    onClick: () -> Unit = {}
)
{

    CardElevated(
        modifier
            .fillMaxWidth(),
        onClick = onClick
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            NutritionDetails1ConstraintLayoutContent(
                scope = this,
                iconRes = iconRes,
                title = title,
                subtitle = value,
                label = unit
            ).Content()
        }
    }
}


/**
 * Preview entry for the IDE preview pane. It is wrapped in AppTheme so that theme values resolve.
 */
@Preview
@Composable
fun NutritionPreview() {
    AppTheme {
    }
}
