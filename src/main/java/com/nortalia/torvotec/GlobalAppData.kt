/*
 * On start it records itself as the instance and sets the diary date to today. It then starts the
 * base and mention modules and, only where each is not running yet, the core, analytics,
 * mindfulness, reminder, seven-minute and heart-rate modules, while the core, reminder and workout
 * interfaces are set again on every start. Next it builds the Dagger AppComponent from its data,
 * Google and network components and injects itself. BaseComponent is built on the first request
 * and kept. The modules call back through the interface methods at the end, which hand on to
 * CommonLibraryImp, a notification or a background calorie sync.
 */
package com.nortalia.torvotec

import android.app.Application
import androidx.work.Configuration
import com.google.firebase.database.DataSnapshot
import com.google.gson.Gson
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.di.BaseComponentProvider
import com.nortalia.module.base.di.component.BaseComponent
import com.nortalia.module.base.di.component.DaggerBaseComponent
import com.nortalia.module.base.di.module.BaseModule
import com.nortalia.module.base.networking.di.dependencies.NetworkModule
import com.nortalia.module.custommention.CustomMentionApplication
import com.nortalia.torvotec.analytics.GoogleAnalyticsTrackers
import com.nortalia.torvotec.backgroundSync.CalorieSyncImpl
import com.nortalia.torvotec.manager.CustomNotificationManager
import com.nortalia.torvotec.model.CalorieResult
import com.nortalia.torvotec.module.AppModule
import com.nortalia.torvotec.module.DatabaseModule
import com.nortalia.torvotec.module.component.AppComponent
import com.nortalia.torvotec.module.component.DaggerAppComponent
import com.nortalia.torvotec.module.component.dependencies.DaggerDataComponent
import com.nortalia.torvotec.module.component.dependencies.DaggerGoogleComponent
import com.nortalia.torvotec.module.component.dependencies.DaggerNetworkComponent
import com.nortalia.torvotec.module.dependencies.AlgoliaModule
import com.nortalia.torvotec.module.dependencies.FirebaseModule
import com.nortalia.torvotec.module.dependencies.HttpModule
import com.nortalia.torvotec.module.dependencies.PrefModule
import com.nortalia.torvotec.pref.PrefManager
import com.nortalia.torvotec.util.UnitSystem
import com.nortalia.torvotec.libraryImpl.CommonLibraryImp
import com.nortalia.torvotec.libraryImpl.FeedLibraryImplementation
import com.torvotec.core.CoreApplication
import com.torvotec.core.CoreInterface
import com.torvotec.core.utils.DateTimeManager
import com.torvotec.heartratetracker.HeartRateApplication
import com.torvotec.mindfulness.MindfulnessApp
import com.torvotec.reminders.ReminderApp
import com.torvotec.reminders.ReminderAppInterface
import com.torvotec.sevenminute.SevenMinuteApp
import com.torvotec.sevenminute.SevenMinuteAppInterface
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The application class that the manifest names. It holds the app-wide Dagger component and the
 * state that screens share (the diary date, the day's step count and eaten totals, the last
 * calorie result), and it starts the modules that nothing else starts.
 */
class GlobalAppData : Application(), BaseComponentProvider, CoreInterface, ReminderAppInterface,
    SevenMinuteAppInterface, Configuration.Provider {

    /**
     * It is set only in onCreate, so a read before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appComponent: AppComponent
        private set

    /**
     * It stays null until the first provideBaseComponent call, which fills it.
     */
    private var baseComponent: BaseComponent? = null

    /** The last calorie result of the onboarding, kept for the screens that show the ideal weight; a later start reads it from the prefs. */
    var calorieData: CalorieResult? = null
        get() = field ?: Gson().fromJson(PrefManager.getInstance().getPrefString(CALORIE_RESULT_KEY, null), CalorieResult::class.java)
        private set

    /** The diary date the screens fall back to, in DateTimeManager.dateFormat; today at start. */
    var strDate: String = ""

    @JvmField var stepsCount: Int = 0
    @JvmField var profileEdit: Boolean = false
    @JvmField var wellnessScore: Int = 0
    @JvmField var healthStatus: String? = null
    @JvmField var totalCalorieEaten: Double = 0.0
    @JvmField var totalCrabsEaten: Int = 0
    @JvmField var totalProteinEaten: Int = 0
    @JvmField var totalFatEaten: Int = 0
    @JvmField var foodDataSnapshot: ArrayList<DataSnapshot> = ArrayList()
    @JvmField var connectionType: String? = null

    override fun onCreate() {
        super.onCreate()
        // This is set first, so any code below that calls getInstance during startup already finds
        // this object.
        instance = this
        // A null from convertDateObject leaves the date empty instead of failing the start.
        strDate = DateTimeManager.convertDateObject(Date().time, DateTimeManager.dateFormat) ?: ""
        BaseApplication.initApplicationId(APPLICATION_ID)
        BaseApplication.initBaseApplication(this, true)
        CustomMentionApplication.initCustomMentionApplication(this)
        // The core lives as long as the process: a host that creates the application again in the
        // same process (Robolectric, test after test) finds it set up already.
        if (runCatching { CoreApplication.instance }.isFailure) CoreApplication.initializeApp(this)
        // This call is not guarded, so a repeated start points the core at the newest application
        // object.
        CoreApplication.initInterface(this)
        // TrackerManager reads the analytics trackers when its class loads, so they come first
        if (runCatching { GoogleAnalyticsTrackers.getInstance() }.isFailure) GoogleAnalyticsTrackers.initialize(this)
        // The modules that the app opens: mindfulness, reminders (whose due reminders it shows) and the
        // seven-minute workout (whose calories it syncs)
        if (runCatching { MindfulnessApp.getInstance() }.isFailure) MindfulnessApp.initializeApp(this)
        if (runCatching { ReminderApp.getInstance() }.isFailure) ReminderApp.initializeApp(this)
        ReminderApp.initInterface(this)
        if (runCatching { SevenMinuteApp.getInstance() }.isFailure) SevenMinuteApp.initializeApp(this)
        SevenMinuteApp.initInterface(this)
        // The camera heart-rate module: its Dagger graph and its preferences
        if (HeartRateApplication.application == null) HeartRateApplication.initializeApp(this)
        // Unlike the guarded module starts above, this graph is built fresh on every onCreate. Its
        // data, Google and network parts are separate Dagger components, each with its own
        // modules, passed in as dependencies.
        appComponent = DaggerAppComponent.builder()
            .appModule(AppModule(this))
            .dataComponent(
                DaggerDataComponent.builder().prefModule(PrefModule(this))
                    .databaseModule(DatabaseModule(this)).build()
            )
            .googleComponent(DaggerGoogleComponent.builder().firebaseModule(FirebaseModule()).build())
            .networkComponent(
                DaggerNetworkComponent.builder().httpModule(HttpModule(this))
                    .algoliaModule(AlgoliaModule()).networkModule(NetworkModule(this)).build()
            )
            .build()
        // Injection needs the component built on the line above, so the two steps keep this order.
        appComponent.inject(this)
        // The workout library follows the distance unit that the person chose
        UnitSystem.init()
        // The feed module's host: its screens call back into the app (timeline, appreciation, logout)
        FeedLibraryImplementation.initFeedApplication()
    }

    // WorkManager (the syncs' and reminders' work) starts on its first use, with its default configuration
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    /**
     * The first call builds the component and stores it through also, and later calls return that
     * same instance.
     */
    override fun provideBaseComponent(): BaseComponent {
        return baseComponent ?: DaggerBaseComponent.builder().baseModule(BaseModule(this)).build()
            .also { baseComponent = it }
    }

    // The core's blocking error dialogs end in the app's common handling, as the modules' do
    override fun doLogout() = CommonLibraryImp.doLogout()

    override fun doUpdateApp() = CommonLibraryImp.doUpdateApp()

    override fun doVerifyEmail() = CommonLibraryImp.doVerifyEmail()

    // A reminder that is due and not yet met shows as a notification
    override fun onReceiveReminder(id: String, title: String, desc: String, tag: String) {
        // The reminder's desc goes under the key "message"; id, title and tag keep their own
        // names.
        CustomNotificationManager(this).apply {
            initNotification(mutableMapOf("id" to id, "title" to title, "message" to desc, "tag" to tag), "Reminders",
                CustomNotificationManager.PUSH_NOTIFICATION)
            sendNotification()
        }
    }

    // A stored seven-minute workout's calories go to the server, as the workout module's do
    override fun syncCalorie() {
        // Each call launches on a new IO scope and returns before the sync runs; nothing here
        // waits for it or cancels it.
        CoroutineScope(Dispatchers.IO).launch { CalorieSyncImpl().syncTodayCalorie() }
    }

    /**
     * The field and the prefs change together. Saving null stores the JSON "null", which the
     * getter parses back to null; until a save, each read of calorieData parses the prefs again.
     */
    fun saveCalorieData(calorieResult: CalorieResult?) {
        calorieData = calorieResult
        PrefManager.getInstance().setPrefString(CALORIE_RESULT_KEY, Gson().toJson(calorieResult))
    }

    companion object {
        /** The id by which the base module tells this fitness app from the other flavour. */
        const val APPLICATION_ID = "com.nortalia.torvotec.v_fit"

        /** The prefs key of the onboarding's calorie result, kept as JSON; logout's clearing of the prefs drops it. */
        private const val CALORIE_RESULT_KEY = "calorieResult"

        /**
         * getInstance before onCreate throws UninitializedPropertyAccessException, because this is
         * set only there.
         */
        private lateinit var instance: GlobalAppData

        @JvmStatic
        fun getInstance(): GlobalAppData = instance
    }
}
