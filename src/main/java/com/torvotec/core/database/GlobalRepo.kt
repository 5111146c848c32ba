/*
 * Gives one shared entry point to the app's health-tracking repositories: getInstance lazily opens
 * the database once and passes it to each repository, and the accessors then hand callers either a
 * repository or a FutureResult that wraps a block run against one. The two companion fields carry
 * the only state, so getInstance must run before the instance is used. nukeDb clears every
 * repository's tables on a background coroutine.
 */
package com.torvotec.core.database

import com.torvotec.core.CoreApplication
import com.torvotec.core.database.repositories.CalorieRepository
import com.torvotec.core.database.repositories.ExerciseTrackingRepository
import com.torvotec.core.database.repositories.HeartRateRepository
import com.torvotec.core.database.repositories.LogActivityRepository
import com.torvotec.core.database.repositories.MealRepository
import com.torvotec.core.database.repositories.MindfulnessRepository
import com.torvotec.core.database.repositories.MoodRepository
import com.torvotec.core.database.repositories.ReminderRepository
import com.torvotec.core.database.repositories.SevenMinuteRepository
import com.torvotec.core.database.repositories.SleepRepository
import com.torvotec.core.database.repositories.WaterRepository
import com.torvotec.core.database.repositories.WeightRepository
import com.torvotec.core.database.util.FutureResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GlobalRepo {

    companion object {
        private lateinit var globalRepo: GlobalRepo
        /**
         * Set only after the first getInstance run; it is never reset, so the database is opened
         * at most once per process.
         */
        private var isInitialized = false

        // On first use, opens the database and binds every repository to it.
        fun getInstance(): GlobalRepo {
            if (!isInitialized) {
                val database = GlobalDB.getDatabase(CoreApplication)
                globalRepo = GlobalRepo()
                // When getDatabase returns null, no repository receives the database, yet the flag
                // below is still set, so later getInstance calls neither retry the open nor report
                // the failure.
                if (database != null) {
                    // The value returned by each of these calls is not kept; the accessors below
                    // refer to each repository by its name.
                    WaterRepository(database)
                    MealRepository(database)
                    LogActivityRepository(database)
                    HeartRateRepository(database)
                    MindfulnessRepository(database)
                    ExerciseTrackingRepository(database)
                    SevenMinuteRepository(database)
                    MoodRepository(database)
                    WeightRepository(database)
                    CalorieRepository(database)
                    ReminderRepository(database)
                    SleepRepository(database)
                }
                isInitialized = true
            }
            return globalRepo
        }
    }

    /**
     * The block runs with the repository as its receiver, so it can call repository methods
     * without a qualifier, and it is wrapped in a FutureResult rather than called here; each of
     * the repositories below has the same pair of overloads.
     */
    fun <T> calorieRepository(block: CalorieRepository.() -> T): FutureResult<T> =
        FutureResult { CalorieRepository.block() }

    /**
     * This overload gives direct access to the repository, with no FutureResult wrapping.
     */
    fun calorieRepository(): CalorieRepository = CalorieRepository

    fun <T> exerciseTrackingRepository(block: ExerciseTrackingRepository.() -> T): FutureResult<T> =
        FutureResult { ExerciseTrackingRepository.block() }

    fun exerciseTrackingRepository(): ExerciseTrackingRepository = ExerciseTrackingRepository

    fun <T> heartRateRepository(block: HeartRateRepository.() -> T): FutureResult<T> =
        FutureResult { HeartRateRepository.block() }

    fun heartRateRepository(): HeartRateRepository = HeartRateRepository

    fun <T> logActivityRepository(block: LogActivityRepository.() -> T): FutureResult<T> =
        FutureResult { LogActivityRepository.block() }

    fun logActivityRepository(): LogActivityRepository = LogActivityRepository

    fun <T> mealRepository(block: MealRepository.() -> T): FutureResult<T> =
        FutureResult { MealRepository.block() }

    fun mealRepository(): MealRepository = MealRepository

    fun <T> mindfulnessRepository(block: MindfulnessRepository.() -> T): FutureResult<T> =
        FutureResult { MindfulnessRepository.block() }

    fun mindfulnessRepository(): MindfulnessRepository = MindfulnessRepository

    fun <T> moodRepository(block: MoodRepository.() -> T): FutureResult<T> =
        FutureResult { MoodRepository.block() }

    fun moodRepository(): MoodRepository = MoodRepository

    fun <T> reminderRepository(block: ReminderRepository.() -> T): FutureResult<T> =
        FutureResult { ReminderRepository.block() }

    fun reminderRepository(): ReminderRepository = ReminderRepository

    fun <T> sevenMinuteRepository(block: SevenMinuteRepository.() -> T): FutureResult<T> =
        FutureResult { SevenMinuteRepository.block() }

    fun sevenMinuteRepository(): SevenMinuteRepository = SevenMinuteRepository

    fun <T> sleepRepository(block: SleepRepository.() -> T): FutureResult<T> =
        FutureResult { SleepRepository.block() }

    fun sleepRepository(): SleepRepository = SleepRepository

    fun <T> waterRepository(block: WaterRepository.() -> T): FutureResult<T> =
        FutureResult { WaterRepository.block() }

    fun waterRepository(): WaterRepository = WaterRepository

    fun <T> weightRepository(block: WeightRepository.() -> T): FutureResult<T> =
        FutureResult { WeightRepository.block() }

    fun weightRepository(): WeightRepository = WeightRepository

    /**
     * Returns as soon as the coroutine is launched, before any table is cleared, and hands back no
     * Job, so callers cannot wait for the wipe to finish.
     */
    fun nukeDb() {
        // The scope is built fresh here and is tied to no lifecycle. The calls run one after
        // another in the order listed, so if one throws, the repositories after it are left
        // untouched.
        CoroutineScope(Dispatchers.IO).launch {
            WaterRepository.nukeTables()
            MealRepository.nukeTables()
            LogActivityRepository.nukeTables()
            HeartRateRepository.nukeTables()
            MindfulnessRepository.nukeTables()
            ExerciseTrackingRepository.nukeTables()
            SevenMinuteRepository.nukeTables()
            MoodRepository.nukeTables()
            WeightRepository.nukeTables()
            CalorieRepository.nukeTables()
            ReminderRepository.nukeTables()
            SleepRepository.nukeTables()
        }
    }
}
