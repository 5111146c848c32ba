/*
 * Runs the screen for a live workout. It binds to WorkoutForegroundService, starts and stops its
 * location updates from the buttons, and mirrors the workout state through WorkoutViewModel
 * LiveData. onStart binds the service and registers a local receiver; the service's tick,
 * first-location and GPS-signal broadcasts carry no data, so the receiver reads the shared
 * WorkoutManager state into the view model. Observers on the view model then switch the theme,
 * fill the live-run leaderboard sheet, or leave the screen when a vehicle is detected or the stop
 * result is known. onResume and onPause pair the registration of a location-provider receiver with
 * telling the service whether this screen is visible.
 */
package com.nortalia.trackactivity.views.workout

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.res.Configuration
import android.location.LocationManager
import android.os.Bundle
import android.os.IBinder
import android.provider.Settings
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import androidx.viewpager.widget.ViewPager.OnPageChangeListener

import com.nortalia.module.base.utils.DialogHelper
import com.nortalia.module.base.utils.safeShow
import com.nortalia.trackactivity.R
import com.nortalia.trackactivity.TrackApplication
import com.nortalia.trackactivity.base.CommonBaseActivity
import com.nortalia.trackactivity.customViews.DotsIndicator
import com.nortalia.trackactivity.customViews.customRecycler.LayoutManagers
import com.nortalia.trackactivity.databinding.ActivityTrackedBinding
import com.nortalia.trackactivity.managers.GpsSignalChecker
import com.nortalia.trackactivity.managers.PrefManager
import com.nortalia.trackactivity.managers.WorkoutSettings
import com.nortalia.trackactivity.services.mainService.WorkoutForegroundService
import com.nortalia.trackactivity.services.mainService.WorkoutManager
import com.nortalia.trackactivity.utils.WorkoutUtil
import com.nortalia.trackactivity.views.permission.PagerAdapter
import com.nortalia.trackactivity.views.startWorkout.StartWorkoutActivity
import com.nortalia.trackactivity.views.workout.fragment.distance.TrackDistanceFragment
import com.nortalia.trackactivity.views.workout.fragment.split.TrackSplitFragment
import com.nortalia.trackactivity.views.workout.fragment.liveRun.LiveRunAdapter
import com.nortalia.trackactivity.views.workout.fragment.liveRun.LiveRunViewModel
import com.nortalia.trackactivity.views.workout.fragment.map.TrackMapFragment
import com.nortalia.trackactivity.views.workout.fragment.settings.WorkoutSettingsFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

class TrackedActivity : CommonBaseActivity(), TrackerActivityView {

    private lateinit var mBinding: ActivityTrackedBinding

    /**
     * Built with this activity as its view. initBundle in onCreate must run before initView, which
     * reads mPresenter.activityType for the name, the icon and the subscribe call.
     */
    private val mPresenter = TrackerActivityPresenter(this)
    private val mPagerAdapter: PagerAdapter = PagerAdapter(supportFragmentManager)
    private var viewModel: WorkoutViewModel? = null
    /**
     * Both GPS dialogs are built on first use and cached. When their condition clears they are
     * hidden, not dismissed, so the same instance can be shown again.
     */
    private var gpsErrorDialog: AlertDialog? = null
    private var gpsDisabledDialog: AlertDialog? = null

    private val mLocalBroadcastManager by lazy { LocalBroadcastManager.getInstance(this) }
    private val mWorkoutBroadcastReceiver = WorkoutBroadcastReceiver()
    private val mGpsStatusBroadcastReceiver = GpsBroadcastReceiver()
    private var sheetBehavior: BottomSheetBehavior<View>? = null
    private var mRecyclerViewAdapter: LiveRunAdapter? = null
    private var liveRunViewModel: LiveRunViewModel? = null

    /*Services*/
    private var foregroundOnlyLocationService: WorkoutForegroundService? = null
    /**
     * Set true only in onServiceConnected and cleared on disconnect or in onStop. It guards
     * unbindService, so an unbind is never attempted without a live binding.
     */
    private var foregroundOnlyLocationServiceBound = false



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_tracked)

        // The order matters. initLifecycle assigns viewModel, and initLiveRun observes viewModel
        // with safe calls, so swapping the two would silently skip those observers.
        mPresenter.initBundle(intent)
        initLifecycle()
        initView()
        initLiveRun()
    }

    private fun initLifecycle() {
        // Scoped to this activity, so state outlives a recreation such as the one a night-mode
        // change can cause.
        viewModel = ViewModelProvider(this)[WorkoutViewModel::class.java]
        mBinding.lifecycleOwner = this
        // lifecycleOwner is set first so the binding follows later changes to the isRunning
        // LiveData.
        mBinding.isRunning = viewModel?.isRunning

        // A vehicle report stops location updates before leaving for the vehicle screen, so the
        // service is not left tracking after this activity finishes.
        viewModel?.isVehicle?.observe(this) {
            if (it) {
                doUnSubscribeService()
                TrackApplication.mListener?.navigateToVehicleActivity("DATA_MODEL")
                this.finish()
            }
        }

        // Stays null until a validity check has run. True opens the save screen; false keeps the
        // user here and shows the 10-unit minimum, in meters when WorkoutSettings.isKM is true and
        // in yards otherwise.
        viewModel?.isValidWorkout?.observe(this) {
            if (it == null) return@observe
            mBinding.isValidWorkout = it
            if (it) {
                TrackApplication.mListener?.navigateToSaveView("DATA_MODEL")
                finish()
            } else {
                if (WorkoutSettings.isKM)
                    showSneakMessage(
                        getString(
                            R.string.android_trackworkout_minimum_distance,
                            10,
                            "meter"
                        )
                    )
                else
                    showSneakMessage(
                        getString(
                            R.string.android_trackworkout_minimum_distance,
                            10,
                            "yard"
                        )
                    )
            }
        }

        // Each new location recomputes the theme. Masking uiMode with UI_MODE_NIGHT_MASK keeps
        // only the night bits, for example UI_MODE_NIGHT_YES, which go to the view model along
        // with the daylight setting.
        viewModel?.lastLocation?.observe(this) {
            viewModel?.setDarkTheme(
                WorkoutSettings.isDayLightEnable,
                resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            )
        }

        // Only the darkMode result touches the delegate; setDarkTheme maps true to MODE_NIGHT_YES
        // and false to MODE_NIGHT_NO.
        viewModel?.darkMode?.observe(this) {
            setDarkTheme(it)
        }
    }

    private fun initLiveRun() {
        // The sheet starts hidden and becomes visible only once isEmpty emits false.
        mBinding.bottomSheet.liveRunBottomSheet.visibility = View.GONE
        sheetBehavior = BottomSheetBehavior.from(mBinding.bottomSheet.liveRunBottomSheet)

        sheetBehavior?.isFitToContents = true

        liveRunViewModel = ViewModelProvider(this)[LiveRunViewModel::class.java]


        // lastLocation has a second observer here besides the theme one in initLifecycle. Location
        // updates post with true, and distance updates post with false.
        viewModel?.lastLocation?.observe(this) {
            liveRunViewModel?.doPostData(true)
        }

        viewModel?.distance?.observe(this) {
            liveRunViewModel?.doPostData(false)
        }

        mBinding.bottomSheet.rvLeaderBoard.layoutManager =
                LayoutManagers(this).getLinearLayoutManager()
        mRecyclerViewAdapter = LiveRunAdapter(R.layout.row_live_run_leader, null)

        mBinding.bottomSheet.rvLeaderBoard.adapter = mRecyclerViewAdapter



        liveRunViewModel?.isEmpty?.observe(this) {
            mBinding.bottomSheet.liveRunBottomSheet.visibility = if (it) View.GONE else View.VISIBLE
        }
        // A null list counts as 0 others and leaves obj null. A non-empty list binds its first
        // entry as obj.
        liveRunViewModel?.allLeader?.observe(this) {
            mRecyclerViewAdapter?.updateList(it)
            mBinding.bottomSheet.sheetTitle.text =
                    "You are currently competing with ${it?.size ?: 0} others"
            mBinding.bottomSheet.obj = it?.firstOrNull()

        }

    }

    private fun initPager() {
        // Page order is relied on elsewhere. Index 0 is the map, index 1 the distance page and index 2 the splits.
        mPagerAdapter.addFragment(TrackMapFragment.newInstance())
        mPagerAdapter.addFragment(TrackDistanceFragment.newInstance())
        mPagerAdapter.addFragment(TrackSplitFragment.newInstance())

        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        val rubber = findViewById<DotsIndicator>(R.id.rubber)

        // The floating back button appears only on page 0, the map, and its click returns to page
        // 1.
        viewPager.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(curPosition: Int) {
                if (curPosition == 0)
                    mBinding.floatingBack.show()
                else
                    mBinding.floatingBack.hide()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        viewPager.adapter = mPagerAdapter
        rubber.attachViewPager(viewPager)
        rubber.setDotDrawable(R.drawable.bg_circle_primary, R.drawable.black_dot)
        // Set after the adapter is attached, so the screen opens on the distance page.
        viewPager.currentItem = 1
    }

    private fun initView() {
        initPager()
        initToolBar(mBinding.toolbar.materialToolbar, getString(R.string.android_trackworkout_workout))
        mBinding.tvActivityName.text =
                getString(WorkoutUtil.getActivityTypeName(mPresenter.activityType))
        mBinding.imgActivity.setImageResource(WorkoutUtil.getActivityTypeImage(mPresenter.activityType))

        // If the service is not bound yet, the safe call makes subscribeToLocationUpdates a no-op
        // and only the running flag changes.
        mBinding.btnStart.setOnClickListener {
            doSubscribe()
        }

        mBinding.btnStop.setOnClickListener {
            DialogHelper(this).apply {
                setIcon(R.drawable.alert_icon)
                setTitle(getString(R.string.android_trackworkout_stop_workout))
                setMessage(getString(R.string.android_trackworkout_stop_workout_msg))
                negativeButton(
                        getString(R.string.android_global_cancel),
                        func = {
                            it.dismiss()
                        }
                )
                // checkWorkoutValidity answers through the isValidWorkout observer, which either
                // leaves for the save screen or shows the minimum-distance message.
                positiveButton(getString(R.string.android_global_stop), func = {
                    doUnSubscribeService()
                    viewModel?.checkWorkoutValidity()
                    viewModel?.initialiseView()
                    it.dismiss()
                })
            }.create().apply {
                // The animation is set on the created dialog before safeShow, so it applies to
                // that first showing.
                window?.attributes?.windowAnimations = com.nortalia.module.base.R.style.SlidingDialogAnimation
            }.also {
                it.safeShow(this)
            }
        }

        mBinding.floatingBack.setOnClickListener {
            mBinding.viewPager.setCurrentItem(1, true)
        }

        mBinding.btnSettings.setOnClickListener {
            showBottomSheet()
        }
        mBinding.tvSettingsTextView.setOnClickListener {
            showBottomSheet()
        }
    }

    /**
     * Switches only this activity's local night mode, not the app-wide default.
     */
    private fun setDarkTheme(isDark: Boolean) {
        PrefManager.saveBoolean("IS_DARK_THEME", true)
        if (isDark)
            delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_YES
        else
            delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_NO
    }

    /**
     * A new settings sheet is created for each tap, from either the settings button or its label.
     */
    private fun showBottomSheet() {
        val modalBottomSheet = WorkoutSettingsFragment.newInstance()
        modalBottomSheet.show(supportFragmentManager, modalBottomSheet.tag)
    }

    /**
     * The dialog cannot be cancelled, so it closes only through its button, which then opens the
     * system location settings. Later calls re-show the cached instance.
     */
    private fun showGpsDisabledDialog() {
        if (gpsDisabledDialog != null) gpsDisabledDialog?.safeShow(this)
        else {
            gpsDisabledDialog = DialogHelper(this).apply {
                setIcon(R.drawable.ic_satellite)
                setTitle(getString(R.string.android_trackworkout_gps_disabled))
                setMessage(getString(R.string.android_trackworkout_gps_disabled_message))
                setCancelable(false)
                positiveButton(getString(R.string.common_global_okay), func = {
                    it.dismiss()
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                })
            }.create().apply {
                window?.attributes?.windowAnimations = com.nortalia.module.base.R.style.SlidingDialogAnimation
            }.also { it.safeShow(this) }
        }
    }

    /**
     * Built once and then reused; the error text and the note are joined with a blank line between
     * them.
     */
    private fun showGpsErrorDialog() {
        if (gpsErrorDialog != null) gpsErrorDialog?.safeShow(this)
        else {
            gpsErrorDialog = DialogHelper(this).apply {
                setIcon(R.drawable.ic_satellite)
                setTitle(getString(R.string.android_trackworkout_gps_weak))
                setMessage(
                    getString(R.string.android_trackworkout_gps_error_message) +
                            " \n\n" + getString(R.string.android_trackworkout_gps_error_note)
                )
                setCancelable(false)
                positiveButton(getString(R.string.common_global_continue), func = {
                    it.dismiss()
                })
            }.create().apply {
                window?.attributes?.windowAnimations = com.nortalia.module.base.R.style.SlidingDialogAnimation
            }.also { it.safeShow(this) }
        }
    }

    /**
     * Unlike the GPS dialogs, each call builds a new dialog, so repeated calls can stack several
     * on screen.
     */
    private fun showSneakMessage(message: String) {
        DialogHelper(this).apply {
            setIcon(R.drawable.alert_icon)
            setMessage(
                message
            )
            positiveButton(getString(R.string.common_global_okay), func = {
                it.dismiss()
            })
        }
            .create().apply {
                this.window?.attributes?.windowAnimations = com.nortalia.module.base.R.style.SlidingDialogAnimation
            }.also {
                it.safeShow(this)
            }
    }

    /**
     * Back is refused while a workout runs. Otherwise it opens the start screen and finishes this
     * one.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (viewModel?.isRunning?.value == true) {
            showSneakMessage(getString(R.string.android_trackworkout_do_not_stop))
        } else {
            startActivity(Intent(this, StartWorkoutActivity::class.java))
            finish()
        }
    }

    /**
     * The running flag is set before the service is asked to subscribe with the activity type
     * taken from the intent.
     */
    private fun doSubscribe() {
        updateViewModelIsRunning(true)
        foregroundOnlyLocationService?.subscribeToLocationUpdates(mPresenter.activityType)  // activity type
    }

    private fun doUnSubscribeService() {
        updateViewModelIsRunning(false)
        foregroundOnlyLocationService?.unsubscribeToLocationUpdates(true)
    }

    /**
     * A workout still marked running when the activity is destroyed is handed to the listener as
     * WorkoutManager.workoutModel. The live listener is stopped in every case.
     */
    override fun onDestroy() {
        if (viewModel?.isRunning?.value == true)
            TrackApplication.mListener?.saveWorkoutToFile(WorkoutManager.workoutModel)
        TrackApplication.mListener?.stopLiveListener()
        super.onDestroy()
    }

    /**
     * Each unregister here pairs with the register in onResume. isActivityShowing tells the
     * service whether this screen is in the foreground.
     */
    override fun onPause() {
        super.onPause()
        foregroundOnlyLocationService?.isActivityShowing = false
        unregisterReceiver(mGpsStatusBroadcastReceiver)
    }

    override fun onResume() {
        super.onResume()
        foregroundOnlyLocationService?.isActivityShowing = true
        registerReceiver(mGpsStatusBroadcastReceiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
        // The provider receiver fires only on a change, so the current state is checked once on
        // every resume.
        mGpsStatusBroadcastReceiver.checkGps()
    }

    override fun onStart() {
        super.onStart()

        val serviceIntent = Intent(this, WorkoutForegroundService::class.java)
        // Binding is asynchronous, so foregroundOnlyLocationService stays null until
        // onServiceConnected runs.
        bindService(serviceIntent, foregroundOnlyServiceConnection, Context.BIND_AUTO_CREATE)

        IntentFilter().apply {
            addAction("com.nortalia.torvotec.v_fit.extra.broadcast_intent_ON_TICK")
            addAction("com.nortalia.torvotec.v_fit.extra.broadcast_intent_first_location")
            addAction("com.nortalia.torvotec.v_fit.extra.broadcast_intent_gps_signal")
        }.let { intentFilter ->
            mLocalBroadcastManager.registerReceiver(mWorkoutBroadcastReceiver, intentFilter)
        }
    }

    /**
     * Unbinds only when a binding exists. The receiver unregister is wrapped in try so a failure
     * there still lets super.onStop run.
     */
    override fun onStop() {
        if (foregroundOnlyLocationServiceBound) {
            unbindService(foregroundOnlyServiceConnection)
            foregroundOnlyLocationServiceBound = false
        }
        try {
            mLocalBroadcastManager.unregisterReceiver(mWorkoutBroadcastReceiver)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        super.onStop()
    }

    /**
     * The binder is cast to WorkoutForegroundService.LocalBinder, so a binder of any other type
     * would throw here.
     */
    private val foregroundOnlyServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            val binder = service as WorkoutForegroundService.LocalBinder
            foregroundOnlyLocationService = binder.service
            foregroundOnlyLocationServiceBound = true
            // When the presenter returns false, the activity subscribes at once and then copies
            // the service's own isRunning into the view model. A null isRunning leaves the true
            // set by doSubscribe in place.
            if (!mPresenter.onServiceConnected()) {
                doSubscribe()
                updateViewModelIsRunning(foregroundOnlyLocationService?.isRunning)
            }
        }

        override fun onServiceDisconnected(name: ComponentName) {
            foregroundOnlyLocationService = null
            foregroundOnlyLocationServiceBound = false
        }
    }

    /**
     * A null argument is ignored and leaves the previous running status unchanged.
     */
    private fun updateViewModelIsRunning(alreadyRunning: Boolean?) {
        alreadyRunning?.let {
            viewModel?.setWorkoutRunningStatus(it)
        }
    }

    /**
     * Setting isVehicle to true triggers the observer in initLifecycle, which unsubscribes,
     * navigates and finishes.
     */
    override fun showVehicleMessage() {
        viewModel?.setIsVehicle(true)
    }

    /**
     * Registered from onStart to onStop. The location and GPS-signal values are read from
     * WorkoutManager when each action arrives rather than from intent extras.
     */
    private inner class WorkoutBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "com.nortalia.torvotec.v_fit.extra.broadcast_intent_ON_TICK" -> {
                    viewModel?.setDataOnTick()
                }
                "com.nortalia.torvotec.v_fit.extra.broadcast_intent_first_location" -> {
                    // Ignored while WorkoutManager has no location yet.
                    WorkoutManager.lastLocation?.let {
                        viewModel?.setLastLocation(it)
                    }
                }
                "com.nortalia.torvotec.v_fit.extra.broadcast_intent_gps_signal" -> {
                    // A poor signal shows or re-shows the cached error dialog; a good signal only
                    // hides it, keeping it for the next poor reading.
                    if (WorkoutManager.isGpsSignalPoor)
                        showGpsErrorDialog()
                    else
                        gpsErrorDialog?.hide()
                }
            }
        }
    }

    /**
     * Registered only between onResume and onPause, so provider changes made while the screen is
     * paused are picked up by the checkGps call in onResume.
     */
    private inner class GpsBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                LocationManager.PROVIDERS_CHANGED_ACTION -> checkGps()

            }
        }

        /**
         * Decides from GpsSignalChecker.isLocationEnabled alone: disabled shows the dialog,
         * enabled hides any cached one.
         */
        fun checkGps() {
            if (!GpsSignalChecker.isLocationEnabled(this@TrackedActivity))
                showGpsDisabledDialog()
            else
                gpsDisabledDialog?.hide()
        }
    }

}
