package com.nortalia.torvotec

import android.app.Activity
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.nortalia.torvotec.activity.calorie.detail.FoodDetailActivity
import com.nortalia.torvotec.activity.calorie.foodCreate.FoodCreationActivity
import com.nortalia.torvotec.activity.calorie.foodCreate.FoodQuickCreationActivity
import com.nortalia.torvotec.activity.calorie.foodSelection.FoodSelectionActivity
import com.nortalia.torvotec.model.calorie.Food
import com.torvotec.screenshot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowPopupMenu

/** A food built from the food selection's add menu, in full or quickly, opens in the food's detail. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FoodCreateTest {

    /** The screen that the food selection's add menu opens with [item]; the selection closes as it opens it. */
    private inline fun <reified T : Activity> fromAddMenu(item: Int): ActivityController<T> {
        // The selection is fully set up so its create button and popup menu behave as on a device.
        val selection = Robolectric.buildActivity(FoodSelectionActivity::class.java).setup()
        selection.get().findViewById<View>(R.id.createFoodButtonId).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // The menu item is fired through the shadow's click listener, because a popup shown under
        // Robolectric cannot be tapped.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(item))
        val intent = shadowOf(selection.get()).nextStartedActivity
        // Checks that the menu item started the reified screen type before that screen is built.
        assertEquals(T::class.java.name, intent.component?.className)
        selection.pause().stop().destroy()
        // The new screen is built from the exact intent the selection started, so any extras it
        // set are kept.
        return Robolectric.buildActivity(T::class.java, intent).setup()
    }

    /**
     * Collects both display text and editable text, because filled fields report their value only
     * as editable text.
     */
    private fun SemanticsNode.texts() = config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } +
        listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)

    /** Types [values] into the screen's text fields that take text, in their order. */
    private fun type(screen: Activity, vararg values: String) {
        // The form may compose after setup, so the wait comes before fields are listed.
        waitFor("the form shown") { composeNodes(screen).any { SemanticsActions.SetText in it.config } }
        // zip stops at the shorter list, so fields past the last value keep their text; in quick
        // add, type(screen, "Oat bar", "165") rewrites only name and calories, and 10, 20 and 5
        // stay.
        composeNodes(screen).filter { SemanticsActions.SetText in it.config }.zip(values).forEach { (field, value) ->
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        }
        // Proceeds only when every typed value appears in the semantics tree.
        waitFor("the values shown") { composeNodes(screen).flatMap { it.texts() }.containsAll(values.toList()) }
    }

    private fun startedFood(screen: Activity): Food {
        // peekNextStartedActivity does not consume the intent, so nextStartedActivity below still
        // returns it.
        waitFor("the food's detail started") { shadowOf(screen).peekNextStartedActivity() != null }
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(FoodDetailActivity::class.java.name, started.component!!.className)
        // The food travels as the "FOOD" parcelable extra; the !! fails the test if it is absent.
        return started.getParcelableExtra("FOOD")!!
    }

    @Test
    fun aCreatedFoodsMacrosAreCountedAsEnteredForTheServing() {
        val server = startSignedIn()
        try {
            val create = fromAddMenu<FoodCreationActivity>(R.id.menu_create_food)
            val screen = create.get()
            // name, serving name, serving size (gm), then protein, carbs and fats in this serving (the menu's first choice)
            type(screen, "Lentil soup", "Bowl", "250", "10", "20", "5")
            screenshot(screen, "food-create")
            composeClick(screen, screen.getString(R.string.common_global_proceed))
            val food = startedFood(screen)
            assertEquals("Lentil soup", food.foodName)
            // 4 x 10 + 4 x 20 + 9 x 5, not scaled as if a 100 gm
            assertEquals(listOf(165.0, 10.0), food.servings.single().let { listOf(it.calorie, it.protein) })
            create.pause().stop().destroy()
        } finally {
            // Runs before the server stops, so calls still in flight are not cut off.
            waitForCalls()
            server.stop()
        }
    }

    @Test
    fun quickAddBuildsTheFoodOnlyWhenItsCaloriesMatchItsMacros() {
        val server = startSignedIn()
        try {
            val quick = fromAddMenu<FoodQuickCreationActivity>(R.id.menu_quick_add)
            val screen = quick.get()
            // Calories of 300 against macros worth 165 trigger the mismatch message.
            type(screen, "Oat bar", "300", "10", "20", "5")
            composeClick(screen, "Add")
            waitFor("the mismatch told") { screen.getString(R.string.android_quick_add_calories_macros) in composeTexts(screen) }
            composeClick(screen, screen.getString(R.string.android_main_okay))
            // After the message is dismissed, no activity has started.
            assertNull(shadowOf(screen).nextStartedActivity)

            // 4 x 10 + 4 x 20 + 9 x 5 = 165
            type(screen, "Oat bar", "165")
            screenshot(screen, "food-quick-add")
            composeClick(screen, "Add")
            val food = startedFood(screen)
            assertEquals("Oat bar", food.foodName)
            // A delta of 0.0 requires the calories to be exactly 165.
            assertEquals(165.0, food.servings.single().calorie, 0.0)
            quick.pause().stop().destroy()
        } finally {
            waitForCalls()
            server.stop()
        }
    }
}
