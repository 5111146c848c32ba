package com.nortalia.torvotec

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.nortalia.torvotec.activity.calorie.detail.FoodDetailActivity
import com.nortalia.torvotec.activity.calorie.foodCreate.FoodQuickCreationActivity
import com.nortalia.torvotec.model.calorie.Food
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Quick add builds a food from its name, calories and macros, and opens it in the food's detail. */
@RunWith(RobolectricTestRunner::class)
class FoodQuickCreateTest {

    @get:Rule
    val compose = createAndroidComposeRule<FoodQuickCreationActivity>()

    @Test
    fun quickAddBuildsTheFoodOnlyWhenItsCaloriesMatchItsMacros() {
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("Oat bar")
        fields[1].performTextInput("300")
        fields[2].performTextInput("10")
        fields[3].performTextInput("20")
        fields[4].performTextInput("5")
        compose.onNodeWithText("Add").performScrollTo().performClick()
        compose.onNodeWithText(compose.activity.getString(R.string.android_quick_add_calories_macros)).assertExists()
        assertNull(shadowOf(compose.activity).nextStartedActivity)

        // 4 x 10 + 4 x 20 + 9 x 5 = 165
        compose.onNodeWithText(compose.activity.getString(R.string.android_main_okay)).performClick()
        compose.onNodeWithText("300").performTextReplacement("165")
        compose.onNodeWithText("Add").performScrollTo().performClick()
        val started = shadowOf(compose.activity).nextStartedActivity
        assertEquals(FoodDetailActivity::class.java.name, started.component!!.className)
        val food = started.getParcelableExtra<Food>("FOOD")!!
        assertEquals("Oat bar", food.foodName)
        assertEquals(165.0, food.servings.single().calorie, 0.0)
    }
}
