/*
 * Robolectric tests of the food diary. The home's quick action 4 opens the food listing, whose fab
 * opens food selection, and selection leads on to the food detail screen. The foods come from the
 * search index given to startSignedIn, and the day's diary posted to the server is read back from
 * server.store. The helpers next and selectionTab walk that chain of screens, each taking the
 * intent that the previous screen started and setting up the screen it targets. Other tests cover
 * a search that finds nothing, which leads to a food suggestion, and a diary day that is fetched
 * from the server into the local water repository.
 */
package com.nortalia.torvotec.activity.log

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import androidx.viewpager2.widget.ViewPager2
import com.nortalia.module.base.BaseApplication
import com.nortalia.torvotec.R
import com.nortalia.torvotec.awaitJob
import com.nortalia.torvotec.waitForCalls
import com.torvotec.core.database.GlobalRepo
import com.torvotec.core.models.EatenMeal
import com.nortalia.torvotec.activity.calorie.FoodListingActivity
import com.nortalia.torvotec.activity.calorie.detail.FoodDetailActivity
import com.nortalia.torvotec.activity.calorie.foodSelection.FoodSelectionActivity
import com.nortalia.torvotec.activity.calorie.foodSuggest.FoodSuggestActivity
import com.nortalia.torvotec.activity.dashboard.NavUtils
import com.nortalia.torvotec.appScreen
import com.nortalia.torvotec.fragment.dashboard.dairy.MyDiaryNutritionPresenter
import com.nortalia.torvotec.startSignedIn
import com.nortalia.torvotec.waitFor
import com.torvotec.screenshot
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** A food searched, its serving counted and added to the day's diary, from the home's meal quick action. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FoodDiaryTest {

    /**
     * Takes and consumes the last intent that from started, checks that it targets T, and returns
     * T set up through create, start and resume. If nothing was started the intent is null and the
     * test fails here.
     */
    private inline fun <reified T : Activity> next(from: Activity): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(T::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    @Test
    fun aSearchedFoodIsAddedToTheDaysMeal() {
        // The index holds one food with one serving of 105 calories, the base for the 210 expected
        // after two servings.
        val server = startSignedIn(indexes = """{"torvotec_food_data": [{"objectID": "f1", "foodName": "Banana", "displayName": "Banana",
            "servings": [{"servingName": "1 medium", "servings": 1, "calorie": 105, "fat": 0.4, "carbohydrates": 27, "protein": 1.3, "fibre": 3.1}]}]}""")
        try {
            val home = appScreen()
            // Item 4 of the home's plus menu opens the food listing.
            NavUtils.fabItemClicked(home, 4)
            val diary = next<FoodListingActivity>(home)
            diary.findViewById<View>(R.id.fab).performClick()
            val selection = next<FoodSelectionActivity>(diary)
            // The query is not submitted, so the results must come from the text change alone.
            selection.findViewById<SearchView>(R.id.searchAutoComplete).setQuery("banana", false)
            val results = selection.findViewById<RecyclerView>(R.id.recyclerView)
            waitFor("the banana found") {
                (0 until results.childCount).any { results.getChildAt(it).findViewById<TextView>(R.id.tvItem)?.text == "Banana" }
            }
            screenshot(selection, "food-search")
            (0 until results.childCount).map { results.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tvItem)?.text == "Banana" }.performClick()
            val detail = next<FoodDetailActivity>(selection)
            // Two servings of 105 calories make 2 × 105 = 210, which the calorie text must begin
            // with.
            detail.findViewById<EditText>(R.id.countEditTextId).setText("2")
            waitFor("two bananas' calories") { detail.findViewById<TextView>(R.id.tvCalorie).text.startsWith("210") }
            screenshot(detail, "food-detail")
            detail.findViewById<View>(R.id.addButtonId).performClick()
            // The server store is read under its own lock. The day's document is keyed by the
            // history path for user 21 followed by the day.
            waitFor("the day's diary posted") { synchronized(server.store) { server.store.documents.keys.any { it.startsWith("/torvotec/api/v1/foods/history/21/") } } }
            val day = server.store.documents.entries.first { it.key.startsWith("/torvotec/api/v1/foods/history/21/") }.value as JsonObject
            // single fails unless breakfast holds exactly one item.
            val eaten = day.getAsJsonArray("breakfast").single().asJsonObject
            // Quantity and calorie are read with asString, so the 2 and the 210 compare as text
            // whatever number form the JSON holds.
            assertEquals(listOf("Banana", "2", "210"), listOf("foodName", "quantity", "calorie").map { eaten.get(it).asString })
        } finally {
            waitForCalls()
            server.stop()
        }
    }

    /** The food selection of the home's meal quick action, on its tab at [tab], and that tab's list once it shows [food]. */
    private fun selectionTab(tab: Int, food: String): Pair<FoodSelectionActivity, RecyclerView> {
        val home = appScreen()
        NavUtils.fabItemClicked(home, 4)
        val diary = next<FoodListingActivity>(home)
        diary.findViewById<View>(R.id.fab).performClick()
        val selection = next<FoodSelectionActivity>(diary)
        // Switching the pager's page creates that tab's fragment.
        selection.findViewById<ViewPager2>(R.id.pager).currentItem = tab
        lateinit var list: RecyclerView
        waitFor("$food listed") {
            // ViewPager2 tags each page fragment "f" followed by its item id, which here is its
            // position. Until that fragment and its view exist the poll returns false and tries
            // again.
            list = selection.supportFragmentManager.findFragmentByTag("f$tab")?.view?.findViewById(R.id.recyclerView) ?: return@waitFor false
            (0 until list.childCount).any { list.getChildAt(it).findViewById<TextView>(R.id.tvItem)?.text == food }
        }
        return selection to list
    }

    /**
     * single requires exactly one row with that text and throws on none or on duplicates.
     */
    private fun RecyclerView.row(text: String) = (0 until childCount).map { getChildAt(it) }.single { it.findViewById<TextView>(R.id.tvItem)?.text == text }

    @Test
    fun theSuggestedTabOffersTheMealsFoodsOfTheUsersCity() {
        // Of three foods, only Poha is both a breakfast food and one of the user's city. Biryani
        // is a dinner food and Idli belongs to another city, so the suggested tab must list Poha
        // alone.
        val server = startSignedIn(indexes = """{"torvotec_food_data": [
            {"objectID": "f1", "foodName": "Poha", "displayName": "Poha", "mealTime": ["Breakfast"], "cities": ["Pune"],
                "servings": [{"servingName": "1 plate", "servings": 1, "calorie": 180}]},
            {"objectID": "f2", "foodName": "Biryani", "displayName": "Biryani", "mealTime": ["Dinner"], "cities": ["Pune"], "servings": []},
            {"objectID": "f3", "foodName": "Idli", "displayName": "Idli", "mealTime": ["Breakfast"], "cities": ["Chennai"], "servings": []}]}""")
        try {
            // The !! requires that startSignedIn has set a login model; the city is changed on it
            // before the screens open.
            BaseApplication.loginModel!!.city = "Pune"
            val (selection, list) = selectionTab(1, "Poha")
            screenshot(selection, "food-suggested")
            // Compares the full list of row texts, so any extra row fails the test.
            assertEquals(listOf("Poha"), (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tvItem)?.text?.toString() })
        } finally {
            waitForCalls()
            server.stop()
        }
    }

    @Test
    fun aFavouriteMealIsLoggedAgainForTheDay() {
        val server = startSignedIn()
        try {
            // One recent breakfast of one banana at 105 calories, stored for an earlier day, which
            // is what tab 2 is expected to list.
            awaitJob { GlobalRepo.getInstance().mealRepository().addEatenMealRecent(EatenMeal("f1", "Banana", "1 medium", 1, 105.0, 27.0, 1.3, 0.4, timeSecession = "Breakfast", date = "01-01-2020")) }
            val (selection, list) = selectionTab(2, "Banana")
            screenshot(selection, "food-favourites")
            list.row("Banana").performClick()
            // peekNextStartedActivity leaves the intent in place, so next can still take it.
            waitFor("the favourite re-added and its detail opened") { shadowOf(selection).peekNextStartedActivity() != null }
            val detail = next<FoodDetailActivity>(selection)
            // One serving as favourited, so 105 calories.
            waitFor("the banana's calories") { detail.findViewById<TextView>(R.id.tvCalorie).text.startsWith("105") }
            detail.findViewById<View>(R.id.addButtonId).performClick()
            waitFor("the day's diary posted") { synchronized(server.store) { server.store.documents.keys.any { it.startsWith("/torvotec/api/v1/foods/history/21/") } } }
            val day = server.store.documents.entries.first { it.key.startsWith("/torvotec/api/v1/foods/history/21/") }.value as JsonObject
            assertEquals("Banana", day.getAsJsonArray("breakfast").single().asJsonObject.get("foodName").asString)
        } finally {
            waitForCalls()
            server.stop()
        }
    }

    @Test
    fun aSearchThatFindsNothingOffersToSuggestTheFood() {
        val server = startSignedIn()
        try {
            // Built without an intent, not through the home.
            val selection = Robolectric.buildActivity(FoodSelectionActivity::class.java).setup().get()
            selection.findViewById<SearchView>(R.id.searchAutoComplete).setQuery("durian", false)
            val results = selection.findViewById<RecyclerView>(R.id.recyclerView)
            // The empty state is a single row that carries the button leading to a suggestion.
            waitFor("the empty state") { results.childCount == 1 && results.getChildAt(0).findViewById<View>(R.id.button2) != null }
            screenshot(selection, "food-search-empty")
            results.getChildAt(0).findViewById<View>(R.id.button2).performClick()
            val suggest = next<FoodSuggestActivity>(selection)
            // The suggestion screen arrives with the searched text already filled in as the food
            // name.
            assertEquals("durian", suggest.findViewById<EditText>(R.id.edtFoodName).text.toString())
            suggest.findViewById<EditText>(R.id.edtCalorie).setText("150")
            suggest.findViewById<View>(R.id.btnSubmit).performClick()
            waitFor("the suggestion saved") { server.store.documents["/torvotec/api/v1/foods/suggestion/save"] != null }
            // The saved suggestions form a JSON array, and single requires exactly one.
            assertEquals("durian", (server.store.documents["/torvotec/api/v1/foods/suggestion/save"] as JsonArray).single().asJsonObject.get("foodName").asString)
        } finally {
            waitForCalls()
            server.stop()
        }
    }

    @Test
    fun aDiaryDayWithNothingStoredIsFetchedFromTheServer() {
        // The server holds one water record of 5 for the day, and nothing for that day is stored
        // locally.
        val server = startSignedIn("""{"/torvotec/api/v1/activity/save": [{"userId": 21, "activity_type": "water", "value": 5,
            "start_time": "03-12-2026 08:00:00", "end_time": "03-12-2026 08:00:00"}]}""")
        try {
            // The callback does nothing. Setting the date on the presenter starts the lookup for
            // that day.
            MyDiaryNutritionPresenter(appScreen()) { _, _ -> }.setmDate("03-12-2026")
            // The local water intake is read again on every poll until the value fetched from the
            // server, 5, is stored.
            waitFor("the day's water fetched and stored") { awaitJob { GlobalRepo.getInstance().waterRepository().getWaterIntake("03-12-2026") } == 5 }
        } finally {
            waitForCalls()
            server.stop()
        }
    }
}
