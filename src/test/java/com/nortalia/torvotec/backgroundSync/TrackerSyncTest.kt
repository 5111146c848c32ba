/*
 * Exercises the home screen's trackers and server syncs under Robolectric against a server seeded
 * with a connected FitBit account. The account holds seven days of steps and one night of sleep.
 * Each test starts from cleared preferences, a new core database and a fresh test WorkManager. It
 * then drives HomeViewModel, work requests, services or push messages, and waits on what the
 * server stored or what the home state shows. saved and stepsOf read the server's store under its
 * lock. Teardown closes any screen, stops the step scheduler and waits for calls before it stops
 * the server.
 */
package com.nortalia.torvotec.backgroundSync

import android.app.NotificationManager
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import com.nortalia.torvotec.waitForCalls
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder
import android.os.Bundle
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.zbn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.FitnessStore
import com.google.android.gms.fitness.data.Bucket
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.data.Session
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.tasks.Tasks
import com.nortalia.torvotec.fitTracker.FitStepsUpdate
import java.util.Calendar
import java.util.concurrent.TimeUnit
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.nortalia.module.base.BaseApplication
import com.nortalia.standin.ActivityRules
import com.nortalia.standin.CommunityRules
import com.nortalia.standin.LoggingRules
import com.nortalia.standin.StandInServer
import com.nortalia.standin.TrackerRules
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.nortalia.torvotec.USER_EMAIL
import com.nortalia.torvotec.awaitJob
import com.nortalia.torvotec.fitTracker.ApiCallTimeBuffer
import com.nortalia.torvotec.fragment.dashboard.home.viewModel.HomeViewModel
import com.nortalia.torvotec.activity.dashboard.NavigationActivity
import com.nortalia.torvotec.service.FoodService
import androidx.lifecycle.ViewModelProvider
import com.nortalia.torvotec.manager.UserConfigManger
import com.nortalia.torvotec.myWorkManager.WorkManagerRefresher
import com.nortalia.torvotec.pref.PrefManager
import com.nortalia.torvotec.service.CustomFirebaseNotification
import com.nortalia.torvotec.startSignedIn
import com.nortalia.torvotec.waitFor
import com.torvotec.core.database.GlobalRepo
import com.torvotec.core.database.entity.CalorieEntity
import com.torvotec.core.database.entity.ExerciseEntity
import com.torvotec.core.database.entity.HeartRateEntity
import com.torvotec.core.database.entity.LogActivityEntity
import com.torvotec.core.database.entity.SevenMinuteEntity
import com.torvotec.core.database.entity.MindfulnessEntity
import com.torvotec.core.startCore
import com.nortalia.trackactivity.database.WorkoutRepository
import com.nortalia.trackactivity.database.entity.MapEntity
import com.nortalia.trackactivity.database.entity.WorkoutEntity
import com.nortalia.trackactivity.model.WorkoutModel
import com.nortalia.torvotec.fragment.dashboard.home.flows.ActivityType
import android.location.Location
import android.location.LocationManager
import com.nortalia.torvotec.fragment.dashboard.home.flows.StepSchedularImpl
import com.nortalia.torvotec.fragment.dashboard.home.flows.SyncStatus
import com.torvotec.core.utils.DateTimeManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.util.Date

/** The trackers and syncs behind the home screen, for a person whose FitBit account is connected. */
@RunWith(RobolectricTestRunner::class)
class TrackerSyncTest {
    /**
     * This is the application singleton, which every test in the process shares. That is why setup
     * resets its preferences and statics.
     */
    private val app = GlobalAppData.getInstance()
    private lateinit var server: StandInServer
    /**
     * Both forms of today are taken when the test instance is made. The LocalDate serves as the
     * key for FitBit steps, and the formatted text is used for database rows and server dates.
     */
    private val today = LocalDate.now()
    private val todayText = DateTimeManager.dateFormat.format(Date())

    @Before
    fun connectFitBit() {
        // Clears what an earlier test in this process left behind: preferences and the logged-in
        // model.
        PrefManager.getInstance().clearAppData()
        BaseApplication.loginModel = null
        // Resetting the last save times to 0 keeps this test's first step and calorie saves from
        // being held back.
        ApiCallTimeBuffer.lastStepSaveDateTime = 0
        ApiCallTimeBuffer.lastCalorieSaveDateTime = 0
        // This must run before anything asks for WorkManager, so that work is enqueued in the test
        // instance that getTestDriver controls.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        // Each of the last seven days maps to 1000 plus its offset: today is 1000, yesterday 1001,
        // and six days back 1006. The tests tell which days were synced by these values.
        val steps = JsonObject().apply { for (i in 0L..6L) addProperty(today.minusDays(i).toString(), 1000 + i) }
        // One night from 23:00 to 06:30 gives 450 minutes in bed and 420 asleep, with stages of 90
        // deep, 240 light and 90 REM, which the sleep test expects stored.
        val sleep = """[{"dateOfSleep": "$today", "startTime": "${today.minusDays(1)}T23:00:00.000", "endTime": "${today}T06:30:00.000",
            "minutesAsleep": 420, "timeInBed": 450, "levels": {"summary": {"deep": {"minutes": 90}, "light": {"minutes": 240},
            "rem": {"minutes": 90}, "wake": {"minutes": 30}}}}]"""
        startCore(app) // the core's database, new as in a new process
        // The content seed has one item with playback id m1, the session id that the mindfulness
        // row's stop URL uses.
        server = startSignedIn("""{"/fitbit/$USER_EMAIL": {"steps": $steps, "sleep": $sleep},
            "${ActivityRules.CONTENT}": {"data": [{"items": [{"playback": {"id": "m1"}}]}]}}""")
        // The server links the token to the test user, and the app holds the same token with its
        // type in preferences.
        CommunityRules.fitBitTokens["fitbit-token"] = USER_EMAIL
        PrefManager.getInstance().setPrefString("FITBIT_TOKEN_TYPE", "Bearer")
        PrefManager.getInstance().setPrefString("FITBIT_ACCESS_TOKEN", "fitbit-token")
        // The connection type FitBit selects which tracker home reads. commit writes
        // synchronously, so the next read sees it.
        app.getSharedPreferences("USER_PASS", Context.MODE_PRIVATE).edit().putString("CONNECTION_TYPE", "FitBit").commit()
    }

    /** The home screen of a test, closed after it so that its compositions (and their animations) end. */
    private var opened: ActivityController<NavigationActivity>? = null

    @After
    fun stop() {
        // The ?. chain does nothing when a test built no screen.
        opened?.pause()?.stop()?.destroy()
        // Deleting every FirebaseApp lets the next test's initializeApp check find none.
        FirebaseApp.getApps(app).forEach { it.delete() }
        // Stops the step scheduler, which otherwise keeps running after the screen closes.
        StepSchedularImpl.stopStepScheduler()
        zbn.zbc(app).zbd() // the Google account that a test signed in // the home's 15-second step refresh, which outlives the screen
        // Calls still in flight finish before the server stops.
        waitForCalls()
        server.stop()
    }

    /**
     * Maps the rows stored at a path into a list while holding the store's lock. A missing path or
     * one that is not an array gives an empty list.
     */
    private fun saved(path: String) = synchronized(server.store) { (server.store.documents[path] as? JsonArray ?: JsonArray()).map { it.asJsonObject } } // as the server answers

    /** The steps saved for the day (the app sends the day as yyyy-MM-dd or dd-MM-yyyy). */
    private fun stepsOf(day: LocalDate) = saved(LoggingRules.STEPS).singleOrNull { it.get("date").asString.take(10).let { d ->
        d == day.toString() || d == day.format(java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy")) } }?.get("steps")?.asInt

    @Test
    fun homeShowsTodaysStepsAndTheDailyAndHistoryWorkRun() {
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app) // as its manifest provider starts it with the app
        // Only create() runs, so the activity is never resumed. The controller is kept in opened
        // for teardown.
        val screen = Robolectric.buildActivity(NavigationActivity::class.java).create().also { opened = it }.get()
        // Creating the home started FoodService. The test checks that intent, then creates and
        // starts the service itself.
        val food = shadowOf(app).nextStartedService.also { assertEquals(FoodService::class.java.name, it.component!!.className) }
        Robolectric.buildService(FoodService::class.java, food).create().startCommand(0, 1)
        // The keys must arrive as f1 then f2.
        waitFor("the food list is collected") { app.foodDataSnapshot.map { it.key } == listOf("f1", "f2") }
        val work = WorkManager.getInstance(app)
        // Creating the home enqueued the periodic step work under its unique name. single() fails
        // if there is none or more than one.
        val daily = work.getWorkInfosForUniqueWork(WorkManagerRefresher().stepPeriodicWorkManagerTag).get().single()
        assertEquals(WorkInfo.State.ENQUEUED, daily.state)
        val history = work.getWorkInfosByTag("historySyncer1").get().single()
        // The history work waits on its constraints and an initial delay. The test driver marks
        // both as met, so it runs now.
        WorkManagerTestInitHelper.getTestDriver(app)!!.apply { setAllConstraintsMet(history.id); setInitialDelayMet(history.id) }
        // Six days back holds 1006 in the seed, so this shows that the history sync reached the
        // oldest day.
        waitFor("the week is synced") { stepsOf(today.minusDays(6)) == 1006 }
        // Raises today's FitBit steps from 1000 to 1200 before the daily work runs, so 1200 can
        // only come from that run.
        synchronized(server.store) { (server.store.documents["/fitbit/$USER_EMAIL"] as JsonObject).getAsJsonObject("steps").addProperty(today.toString(), 1200) }
        // Periodic work runs again only once its period delay is met.
        WorkManagerTestInitHelper.getTestDriver(app)!!.apply { setAllConstraintsMet(daily.id); setPeriodDelayMet(daily.id) }
        waitFor("the daily work syncs today's steps") { stepsOf(today) == 1200 }

        // The Home tab loads the day as it resumes, once the works' calls are done (they and the home format dates with
        // the same shared formats)
        waitForCalls()
        // Takes the screen's own HomeViewModel and runs its flows directly, since the screen was
        // never resumed.
        val home = ViewModelProvider(screen)[HomeViewModel::class.java]
        home.executeFlows(Date(), resetType = UserConfigManger.UserConfigResetType.NORMAL_RESET)
        waitFor("home shows today's steps") { (home.uiState.value.connectedDevice as? HomeViewModel.HomeState.Device.Steps)?.stepsData?.steps == 1200 }
    }

    @Test
    fun unsyncedRowsOnHomeArePostedAndMarkedSynced() {
        // One hour ago is the moment stamped on every row below.
        val now = Date(System.currentTimeMillis() - 3_600_000)
        // The same moment appears in each of the formats that the repositories store.
        val at = DateTimeManager.dateFormat24.format(now)
        val reverse = DateTimeManager.dateFormatReverse24.format(now)
        val repo = GlobalRepo.getInstance()
        val run = WorkoutModel().apply { workoutEntity.activityType = "walking" }
        // Three fixes one minute apart, each 0.001 degrees north of the last. The first starts the
        // run, and the others are saved as map points and update the workout entity.
        for (i in 0 until 3) Location(LocationManager.GPS_PROVIDER).apply { latitude = 12.97 + i * 0.001; longitude = 77.59; time = now.time + i * 60_000L }
            .let { if (i == 0) run.setCurrentLocationAsFirst(it) else { run.saveLocation(MapEntity(it, run.workoutStartTime)); run.updateWorkoutEntity() } }
        // The repository is built only for its side effect, and the instance is not kept. The
        // static calls below run after it.
        WorkoutRepository(app)
        // Writes one row of each kind: a workout, logged activity 12, an exercise, a mindfulness
        // session, a seven-minute workout and a heart rate.
        awaitJob {
            WorkoutRepository.saveWorkout(run.converterWorkoutCompleteEntity())
            repo.logActivityRepository().insertLogActivity(LogActivityEntity().apply {
                id = 12; activityName = "Yoga"; activityType = "yoga"; activityDate = todayText; activityStartTime = at
                activityEndTime = at; selectedValueUnit = "minute"; selectedMeasurementValue = 30; burnedCalorie = 90.0
            })
            repo.exerciseTrackingRepository().addExercise(ExerciseEntity("squat", "squat", 60, 20,
                DateTimeManager.dateFormatReverse.format(now), reverse, reverse, false, 8.0))
            repo.mindfulnessRepository().addMindfulness(MindfulnessEntity(300, DateTimeManager.dateFormatReverse.format(now), reverse, reverse,
                "${server.address}/torvotec/api/v1/mindfulness/session/stop?sessionId=m1&seconds=300", false))
            repo.sevenMinuteRepository().saveSevenMinuteWorkout(SevenMinuteEntity(todayText, at, at, false, 40.0))
            repo.heartRateRepository().addHeartRate(HeartRateEntity("72", DateTimeManager.dateFormatBySlash.format(now), DateTimeManager.timeFormat.format(now), false))
        }
        // A new HomeViewModel with NO_RESET reads the rows just written.
        val home = HomeViewModel()
        home.executeFlows(Date(), resetType = UserConfigManger.UserConfigResetType.NO_RESET)
        // This test's rows: workouts that earlier tests tracked today are left out (the core's database is new)
        fun rows() = home.uiState.value.activitiesData.filter { it.syncStatus != SyncStatus.SYNCED &&
            (it.type != ActivityType.OUTDOOR || (it.entity as WorkoutEntity).startTime == run.workoutEntity.startTime) }
        fun vitals() = home.uiState.value.vitalsData.filter { it.syncStatus != SyncStatus.SYNCED }
        // Expects five activity rows (workout, log, exercise, mindfulness and seven-minute) and
        // one vital, the heart rate.
        waitFor("home lists the rows") { rows().size == 5 && vitals().size == 1 }
        // Each row is synced one at a time, as its sync button would do.
        rows().forEach { home.syncActivity(it) }
        vitals().forEach { home.syncVitals(it) }
        waitFor("each row is synced") { rows().isEmpty() && vitals().isEmpty() }
        // The ids are sorted because the posts can finish in any order. The logged activity keeps
        // its own id, 12.
        assertEquals(listOf(12, 1002, 1003, 1006, 1009), saved(ActivityRules.SAVE).map { it.get("activity_id").asInt }.sorted())
        // The mindfulness row posts through its stop URL, so exactly one stop event is stored.
        assertEquals("stop", saved(ActivityRules.SESSIONS).single().get("event").asString)
        // Reads each repository through awaitJob and repeats until every row and the workout show
        // as synced, since marking can trail the posts.
        waitFor("each row is marked synced") { awaitJob {
            repo.logActivityRepository().getLogActivitiesByDate(todayText)!!.all { it.isSynced } &&
                repo.exerciseTrackingRepository().getExercisesByDate(DateTimeManager.dateFormatReverse.format(now))!!.all { it.isSynced == true } &&
                repo.mindfulnessRepository().getMindfulnessByDate(DateTimeManager.dateFormatReverse.format(now))!!.all { it.isSynced == true } &&
                repo.sevenMinuteRepository().getSevenMinuteWorkouts(todayText)!!.all { it.isSynced == true } &&
                repo.heartRateRepository().getAllHeartRates().all { it.isSynced == true } &&
                WorkoutRepository.getWorkoutCompleteByTime(run.workoutEntity.startTime)!!.workoutEntity!!.hasSynced
        } }
    }

    @Test
    fun aSyncedVitalsMessageReachesTheHomesCollector() {
        // Stores one heart rate that is not yet synced.
        awaitJob { GlobalRepo.getInstance().heartRateRepository().addHeartRate(HeartRateEntity("72", DateTimeManager.dateFormatBySlash.format(Date()), DateTimeManager.timeFormat.format(Date()), false)) }
        val home = HomeViewModel()
        val shown = ArrayList<String>()
        home.viewModelScope.launch { home.uiState.collect { it.snapMessage?.let(shown::add) } } // as the home fragment collects it
        home.executeFlows(Date(), resetType = UserConfigManger.UserConfigResetType.NO_RESET)
        // The test waits for the row to load before syncing it.
        waitFor("home lists the heart rate") { home.uiState.value.vitalsData.any { it.syncStatus != SyncStatus.SYNCED } }
        home.syncVitals(home.uiState.value.vitalsData.first { it.syncStatus != SyncStatus.SYNCED })
        // shown collects every message the state carried, so a message that a later state replaces
        // still counts.
        waitFor("the home is told it synced") { app.getString(R.string.android_main_data_synced_with_server) in shown }
    }

    @Test
    fun historySyncEndsOnlyWhenTheWorkoutsReplyIsIn() {
        val now = Date(System.currentTimeMillis() - 3_600_000)
        val run = WorkoutModel().apply { workoutEntity.activityType = "walking" }
        // Two fixes give the run a start point and one more map point.
        for (i in 0 until 2) Location(LocationManager.GPS_PROVIDER).apply { latitude = 12.97 + i * 0.001; longitude = 77.59; time = now.time + i * 60_000L }
            .let { if (i == 0) run.setCurrentLocationAsFirst(it) else { run.saveLocation(MapEntity(it, run.workoutStartTime)); run.updateWorkoutEntity() } }
        WorkoutRepository(app)
        awaitJob { WorkoutRepository.saveWorkout(run.converterWorkoutCompleteEntity()) }
        // Stays null until the thread stores the sync's result.
        var synced: Boolean? = null
        // The sync runs on its own thread and blocks there, leaving the test thread free to check
        // its progress.
        Thread { synced = kotlinx.coroutines.runBlocking { HistorySyncImpl().syncStepsAndWorkout() } }.start()
        Thread.sleep(2000) // the workout's reply is handed over on the main thread, which runs nothing yet
        // After two seconds the sync must still be pending, which shows it does not end before the
        // workouts reply.
        assertEquals(null, synced)
        // The sync must then finish with true.
        waitFor("the sync ends") { synced == true }
    }

    @Test
    fun googleFitAndStepCounterStepsArePostedAndADayOver80000IsWrittenBackAt80000() {
        // Only step deltas are requested, and the account below is granted exactly the scopes
        // these options imply.
        val fit = FitnessOptions.builder().addDataType(DataType.TYPE_STEP_COUNT_DELTA).build()
        // As the sign-in screen stores the account: in the process's sign-in store, which keeps it in memory too
        zbn.zbc(app).zbe(GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).addExtension(fit).build(),
            GoogleSignInAccount.zaa("g21", "token", USER_EMAIL, "Sam", null, null, null, System.currentTimeMillis() / 1000 + 3600, "g21", HashSet(fit.impliedScopes)))
        // Switches the connection to GoogleFit, so home reads steps from the Fitness history
        // instead of FitBit.
        app.getSharedPreferences("USER_PASS", Context.MODE_PRIVATE).edit().putString("CONNECTION_TYPE", "GoogleFit").commit()
        // Yesterday at 00:00:00 local time.
        val day = Calendar.getInstance().apply { add(Calendar.DATE, -1); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0) }.timeInMillis
        val source = DataSource.Builder().setAppPackageName(app).setDataType(DataType.TYPE_STEP_COUNT_DELTA).setType(DataSource.TYPE_RAW).build()
        // Ten points, at 10 and 30 minutes past hours 1 to 5, each 10 minutes long with 10,000
        // steps. They total 100,000 for the day, above 80,000.
        val points = (1..5).flatMap { hour -> listOf(10, 30).map { minute ->
            val start = day + hour * 3_600_000L + minute * 60_000L
            DataPoint.builder(source).setTimeInterval(start, start + 600_000, TimeUnit.MILLISECONDS).setField(Field.FIELD_STEPS, 10_000).build()
        } }
        // Clears points from earlier tests before inserting this day's set.
        FitnessStore.clear()
        FitnessStore.insert(DataSet.builder(source).addAll(points).build())
        PrefManager.getInstance().setPrefBoolean("TRACK_SENSOR_DATA", true) // the phone's step counter is read beside Google Fit
        // Adds a step counter sensor so the app finds one to register with.
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java)).apply { addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)) }
        val home = HomeViewModel()
        home.executeFlows(Date(day), resetType = UserConfigManger.UserConfigResetType.NO_RESET)
        // 10 points of 10,000 make 100,000, so home shows the Fit total unchanged.
        waitFor("home shows the day's steps") { (home.uiState.value.connectedDevice as? HomeViewModel.HomeState.Device.Steps)?.stepsData?.steps == 100_000 }
        val counter = app.getSystemService(SensorManager::class.java).getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        // Sends a single reading of 4321 to every registered listener.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, floatArrayOf(4321f)).setTimestamp(System.nanoTime()).build())
        waitFor("the counter's reading is posted") { saved(TrackerRules.TEMP_STEPS).any { it.get("steps").asFloat == 4321f } }
        // The day's step post carries the full 100,000.
        assertEquals(100_000, stepsOf(today.minusDays(1)))

        PrefManager.getInstance().setPrefBoolean("Modified_steps_Google_fit", true)
        // With Modified_steps_Google_fit set, FitStepsUpdate receives the day's 100,000 steps and
        // the bucket that holds the ten points.
        FitStepsUpdate(100_000, DateTimeManager.dateFormat.format(Date(day))).update(Bucket(day, day + 86_400_000, listOf(DataSet.builder(source).addAll(points).build())))
        // Aggregates the day into one bucket, so its single data point is the day's total.
        val read = DataReadRequest.Builder().aggregate(DataType.TYPE_STEP_COUNT_DELTA).bucketByTime(1, TimeUnit.DAYS).setTimeRange(day, day + 86_400_000, TimeUnit.MILLISECONDS).build()
        // Tasks.await is called inside awaitJob, because it must not block the main thread. The
        // read repeats until the day's total is 80,000.
        waitFor("the day holds 80,000 steps") { awaitJob { Tasks.await(Fitness.getHistoryClient(app, GoogleSignIn.getLastSignedInAccount(app)!!).readData(read)) }
            .buckets.single().dataSets.single().dataPoints.singleOrNull()?.getValue(Field.FIELD_STEPS)?.asInt() == 80_000 }
    }

    @Test
    fun garminStepsThatItsServersHandTheBackendShowOnHome() {
        // With GarminDevice, home reads steps from the backend. The day's row is written straight
        // into the store with 4321, which differs from FitBit's 1000.
        app.getSharedPreferences("USER_PASS", Context.MODE_PRIVATE).edit().putString("CONNECTION_TYPE", "GarminDevice").commit()
        synchronized(server.store) { server.store.documents[LoggingRules.STEPS] = JsonArray().apply {
            add(JsonObject().apply { addProperty("date", todayText); addProperty("steps", 4321); addProperty("userId", 21) }) } }
        val home = HomeViewModel()
        home.executeFlows(Date(), resetType = UserConfigManger.UserConfigResetType.NO_RESET)
        waitFor("home shows Garmin's steps") { (home.uiState.value.connectedDevice as? HomeViewModel.HomeState.Device.Steps)?.stepsData?.steps == 4321 }
    }

    @Test
    fun lastNightsSleepFromFitBitThenGoogleFitIsImportedPostedAndStoredOnce() {
        val home = HomeViewModel()
        home.executeFlows(Date(), resetType = UserConfigManger.UserConfigResetType.NO_RESET)
        // Before Import, home shows no sleep even though the server holds a FitBit night.
        waitFor("home shows no sleep for the day") { home.uiState.value.sleep == HomeViewModel.HomeState.SleepState.NoSleep }
        // Taps Import and waits until the sleep card shows the given source.
        fun import(source: String) {
            home.importSleep() // the home's sleep card: Import
            waitFor("the night from $source shows") { ((home.uiState.value.sleep as? HomeViewModel.HomeState.SleepState.SleepDuration)?.duration)?.importSource == source }
        }
        // Reads today's stored sleep rows as source, total and stage minutes.
        fun stored() = awaitJob { GlobalRepo.getInstance().sleepRepository().querySleepByDate(todayText)!! }
            .map { listOf(it.activitySource, it.duration, it.deepSleep, it.lightSleep, it.remSleep) }
        import("FitBit")
        import("FitBit")
        // Two FitBit imports leave one row: 420 asleep, with 90, 240 and 90 as seeded.
        assertEquals(listOf(listOf("FitBit", 420, 90, 240, 90)), stored())
        // A sleep app recorded the night in Google Fit: deep, light, plain sleep (counted as light) and REM segments
        val fit = FitnessOptions.builder().addDataType(DataType.TYPE_SLEEP_SEGMENT).build()
        zbn.zbc(app).zbe(GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).addExtension(fit).build(),
            GoogleSignInAccount.zaa("g21", "token", USER_EMAIL, "Sam", null, null, null, System.currentTimeMillis() / 1000 + 3600, "g21", HashSet(fit.impliedScopes)))
        app.getSharedPreferences("USER_PASS", Context.MODE_PRIVATE).edit().putString("CONNECTION_TYPE", "GoogleFit").commit()
        // One hour before today's midnight, so the night spans both days.
        val night = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0) }.timeInMillis - 3_600_000
        val source = DataSource.Builder().setAppPackageName(app).setDataType(DataType.TYPE_SLEEP_SEGMENT).setType(DataSource.TYPE_RAW).build()
        // Boundaries at minutes 0, 90, 270, 330 and 390 give four segments of 90, 180, 60 and 60
        // minutes. Light is therefore 180 + 60 = 240, and REM is 60.
        val minutes = listOf(0, 90, 270, 330, 390)
        val segments = listOf(5, 4, 2, 6).mapIndexed { i, type -> DataPoint.builder(source)
            .setTimeInterval(night + minutes[i] * 60_000L, night + minutes[i + 1] * 60_000L, TimeUnit.MILLISECONDS).setField(Field.FIELD_SLEEP_SEGMENT_TYPE, type).build() }
        FitnessStore.clear()
        // insertSession ties the segments to one sleep session covering the full 390 minutes.
        FitnessStore.insertSession(Session(night, night + 390 * 60_000L, "sleep"), DataSet.builder(source).addAll(segments).build())
        import("GFit")
        assertEquals(listOf(listOf("GFit", 390, 90, 240, 60)), stored()) // in place of FitBit's
        // There are three sleep posts: 420 for each FitBit import and 390 for Google Fit, even
        // though only one row is stored.
        assertEquals(listOf(420, 420, 390), saved(ActivityRules.SAVE).filter { it.get("activity_type").asString == "track_sleep" }.map { it.get("value").asInt })
    }

    @Test
    fun activeCaloriesArePostedNoMoreOftenThanTheThrottleAllows() {
        android.os.SystemClock.setCurrentTimeMillis(System.currentTimeMillis()) // the framework's clock at today, as on a device (DateUtils.isToday)
        val day = DateTimeManager.dateFormatReverse.format(Date())
        // Two rows for today, 120.6 and 80.7, which sum to 201.3.
        val rows = listOf(CalorieEntity(1, "workout", day, burnedCalorie = 120.6), CalorieEntity(2, "steps", day, burnedCalorie = 80.7))
        val calories = GlobalRepo.getInstance().calorieRepository()
        awaitJob { rows.forEach { calories.addExercise(it) } }
        app.syncCalorie() // as a stored seven-minute workout asks
        waitFor("the day's calories are posted and marked synced") { awaitJob { calories.getExerciseByDate(day)!!.all { it.isSynced } } }
        // A second push right after the first returns false, so the store keeps one post.
        assertFalse(awaitJob { CalorieSyncImpl().pushCalorieData(rows.take(1), true) }) // within the 15 seconds
        // asInt drops any fraction, so 201 matches whether the app sent 201 or 201.3.
        assertEquals(201, saved(TrackerRules.ACTIVE_CALORIES).single().get("totalActiveCalorie").asInt)
    }

    @Test
    fun pushMessagesStartTheirSyncsAndANewTokenIsRegistered() {
        // The service is only created. onNewToken and onMessageReceived are called directly.
        val service = Robolectric.buildService(CustomFirebaseNotification::class.java).create().get()
        // Each pair becomes an entry in the message's data bundle, and RemoteMessage reads the
        // sender from "from".
        fun push(vararg data: Pair<String, String>) = service.onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { putString(it.first, it.second) } }))

        service.onNewToken("device-token")
        waitFor("the token is registered") { saved(TrackerRules.PUSH_REGISTRATION).any { it.get("regId").asString == "device-token" } }
        // The steps topic syncs today only, which is 1000 in the seed.
        push("from" to "/topics/torvoTecSteps")
        waitFor("today's steps are synced") { stepsOf(today) == 1000 }
        // The history topic with days 7 reaches six days back, which is 1006.
        push("from" to "/topics/torvoTecStepsHistory", "days" to "7")
        waitFor("the week is synced") { stepsOf(today.minusDays(6)) == 1006 }

        // Adds a water entry of 5 for today, under the user's id, to the server's saved
        // activities, so the update push has something to fetch.
        ActivityRules.run { server.store.documents.getOrPut(SAVE) { JsonArray() } as JsonArray }.add(JsonObject().apply {
            addProperty("activity_type", "water"); addProperty("value", 5); addProperty("start_time", "$todayText 10:00:00")
            add("userId", BaseApplication.loginModel!!.userId.let { com.google.gson.JsonPrimitive(it) })
        })
        push("type" to "food_data_update", "date" to todayText, "title" to "Diary", "message" to "updated")
        waitFor("the day's water is refreshed") { awaitJob { GlobalRepo.getInstance().waterRepository().getWaterIntake(todayText) } == 5 }

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // A message marked system posts no notification.
        push("id" to "7", "title" to "Hello", "message" to "A plain notification", "system" to "true")
        assertEquals(0, notifications.allNotifications.size)
        // A popup message posts one notification and keeps its text in preferences under
        // PopupMessage.
        push("id" to "8", "title" to "Hello", "message" to "A plain notification", "popup" to "true")
        assertEquals("Hello", notifications.allNotifications.single().extras.getString("android.title"))
        assertEquals("A plain notification", app.getSharedPreferences("USER_PASS", Context.MODE_PRIVATE).getString("PopupMessage", null))
    }
}
