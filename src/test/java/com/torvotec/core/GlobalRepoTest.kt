/*
 * Checks the app-wide database through GlobalRepo. Water and meal rows read back by their day, and
 * step calories are merged into one row per day while other sources add rows of their own. The old
 * per-feature database files are imported and deleted the first time the database opens. startCore
 * runs before each test so every test starts with a fresh database and fresh repositories, and
 * await delivers the results of repository blocks on the main thread.
 */
package com.torvotec.core

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.torvotec.core.database.GlobalRepo
import com.torvotec.core.database.entity.CalorieEntity
import com.torvotec.core.database.util.CalorieImpl
import com.torvotec.core.models.EatenMeal
import com.torvotec.core.utils.DateTimeManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

/** The app-wide database as the app's screens and workers use it: through GlobalRepo. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GlobalRepoTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun start() = startCore(app)

    @Test
    fun rowsReadBackByDay() {
        val repo = GlobalRepo.getInstance()
        // The intake for the 15th is 3, not 5, because only that day's row is read.
        assertEquals(3, repo.waterRepository {
            addWaterIntake(2, "14-12-2026")
            addWaterIntake(3, "15-12-2026")
            getWaterIntake("15-12-2026")
        }.await())
        val meal = EatenMeal(foodId = "f1", foodName = "Oats", serving = "bowl", servigQty = 1, calorie = 150.0,
            timeSecession = "Breakfast", date = "15-12-2026")
        // Both meals are added before the read in the same block, yet only the 15th's meal comes
        // back.
        val meals = repo.mealRepository {
            addEatenMealHistory(meal)
            addEatenMealHistory(meal.copy(foodName = "Rice", date = "14-12-2026"))
            getMealHistoryByDate("15-12-2026")
        }.await()
        // EatenMeal is compared field by field, so the stored row must read back unchanged.
        assertEquals(listOf(meal), meals)
    }

    @Test
    fun stepCaloriesKeepOneRowPerDay() {
        val calorie = CalorieImpl()
        // This is today in the reverse date format, the key the step rows are queried by.
        val day = DateTimeManager.convertDateObject(Date().time, DateTimeManager.dateFormatReverse)
        // The writer works in the background: each step waits until its row shows
        fun rows(check: (List<CalorieEntity>) -> Boolean) =
            eventually({ GlobalRepo.getInstance().calorieRepository { getExerciseByDate(day) }.await()!! }, check)
        calorie.insertStepCalorie(40.0, Date())
        rows { it.size == 1 }
        // A second step value for the same day replaces the first, so the row holds 65, not 105.
        calorie.insertStepCalorie(65.0, Date())
        rows { it.single().burnedCalorie == 65.0 }
        // Other sources add rows of their own
        calorie.insertTrackWorkoutCalorie("Running", 120.0, DateTimeManager.convertDateObject(Date().time, DateTimeManager.dateFormat),
            "15-12-2026 07:00:00", "15-12-2026 07:30:00")
        val rows = rows { it.size == 2 }
        // The workout row comes back before the step row, and each carries its own source id.
        assertEquals(listOf(1004 to 120.0, 1000 to 65.0), rows.map { it.sourceId to it.burnedCalorie })
    }

    @Test
    fun legacyDatabasesImportedOnFirstOpen() {
        // The files of the app's earlier databases, as they were left on the device
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("Water").apply { parentFile!!.mkdirs() }, null).use {
            it.version = 1
            it.execSQL("CREATE TABLE water (quantity TEXT, unit TEXT, target TEXT, date TEXT, sync TEXT)")
            it.execSQL("INSERT INTO water VALUES ('5', 'glass', '8', '13-12-2026', '1')")
        }
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("heart-rate.db"), null).use {
            it.version = 1
            it.execSQL("CREATE TABLE history_table (id INTEGER, rate TEXT, date TEXT, time TEXT, sync TEXT)")
            it.execSQL("INSERT INTO history_table VALUES (1, '72', '13/12/2026', '07:15 AM', '0')")
        }
        // The first use of the repository opens the new database, which takes these files in.
        val repo = GlobalRepo.getInstance()
        assertEquals(5, repo.waterRepository { getWaterIntake("13-12-2026") }.await())
        val rates = repo.heartRateRepository { getAllHeartRates("13/12/2026") }.await()
        assertEquals(listOf("72"), rates.map { it.heartRate })
        // Both old files are gone once they have been imported.
        assertFalse(app.getDatabasePath("Water").exists())
        assertFalse(app.getDatabasePath("heart-rate.db").exists())
    }
}
