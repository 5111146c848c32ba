/*
 * Runs the pre-workout screen: a map that follows the user's position, the GPS status, the chosen
 * activity type and a start button that leads through an animated countdown into TrackedActivity.
 * onCreate binds the layout, wires LiveData observers on two activity-scoped view models and
 * requests the map. Once onMapReady runs, a UserLocationManager starts pushing locations back
 * through onLastLocation and onLocationChange into StartWorkoutViewModel, whose observers redraw
 * the marker, accuracy circle and camera. StartWorkoutPresenter, which holds this activity as its
 * view, reaches the screen through overrides such as zoomAnimation, onCount and transitActivity.
 */
package com.nortalia.trackactivity.views.startWorkout

import android.animation.Animator
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.nortalia.module.base.utils.DialogHelper
import com.nortalia.module.base.utils.safeShow
import com.nortalia.trackactivity.R
import com.nortalia.trackactivity.base.CommonBaseActivity
import com.nortalia.trackactivity.customViews.customAnimation.AnimationListener
import com.nortalia.trackactivity.customViews.customAnimation.CircularZoomOutInAnimation
import com.nortalia.trackactivity.databinding.ActivityStartWorkoutTwoBinding
import com.nortalia.trackactivity.managers.PrefManager
import com.nortalia.trackactivity.managers.WorkoutSettings
import com.nortalia.trackactivity.services.mainService.UserLocationManager
import com.nortalia.trackactivity.services.mainService.UserLocationManagerListener
import com.nortalia.trackactivity.views.workout.TrackedActivity
import com.nortalia.trackactivity.views.workout.WorkoutViewModel
import com.nortalia.trackactivity.views.workout.fragment.settings.ActivitySettingsFragment
import com.nortalia.trackactivity.views.workout.fragment.settings.WorkoutSettingsFragment
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.UiSettings
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

/**
 * Acts as the presenter's view, the map-ready callback, the location listener and the listener for
 * the start-button reveal animation.
 */
class StartWorkoutActivity() : CommonBaseActivity(),
    StartWorkoutView, OnMapReadyCallback
    , UserLocationManagerListener, AnimationListener {

    private lateinit var mBinding: ActivityStartWorkoutTwoBinding
    // Built at construction time with this activity as its view, so it exists before onCreate has
    // run.
    private val mPresenter =
        StartWorkoutPresenter(this)
    // Both view models stay null until initLifecycle, and every use goes through a safe call.
    private var viewModel: StartWorkoutViewModel? = null
    private var workoutViewModel: WorkoutViewModel? = null
    private var supportMapFragment: SupportMapFragment? = null
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    // Marker, icon and accuracy circle are created on first use and then moved in place, so
    // repeated updates reuse one marker and one circle.
    private var userPositionMarker: Marker? = null
    private var userPositionMarkerBitmapDescriptor: BitmapDescriptor? = null
    private var locationAccuracyCircle: Circle? = null
    // Null until onMapReady; every draw goes through ?. so location updates that arrive earlier
    // change nothing on the map.
    private var googleMap: GoogleMap? = null
    // Assigned only in onMapReady, which is why onDestroy and zoomAnimation check isInitialized
    // before using it.
    private lateinit var userLocationManager: UserLocationManager
    // index is passed straight to GoogleMap.mapType, for example WorkoutSettings.mapType.type, and
    // the raw JSON style is loaded and applied again on each call.
    private fun changeMapType(index: Int) {
        googleMap?.mapType = index
        val mapStyle: MapStyleOptions =
            MapStyleOptions.loadRawResourceStyle(this, R.raw.google_map_style)
        googleMap?.setMapStyle(mapStyle)
    }

    // The descriptor is cached so the drawable is decoded once; anchor (0.5, 0.5) centres the icon
    // on the coordinate and flat keeps it lying on the map surface.
    private fun drawCurrentLocation(latLng: LatLng) {
        if (userPositionMarkerBitmapDescriptor == null) {
            userPositionMarkerBitmapDescriptor =
                BitmapDescriptorFactory.fromResource(R.drawable.user_position_point)
        }

        if (userPositionMarker != null) {
            userPositionMarker?.position = latLng
        } else {
            userPositionMarker = googleMap?.addMarker(
                MarkerOptions()
                    .position(latLng)
                    .flat(true)
                    .anchor(0.5f, 0.5f)
                    .icon(userPositionMarkerBitmapDescriptor)
            )
        }
    }

    // Location accuracy is in metres and becomes the circle radius directly, so an accuracy of
    // 12.5 draws a 12.5 m circle; alpha 48 of 255 gives about 19% black, and stroke width 0 leaves
    // only the fill.
    private fun drawLocationAccuracyCircle(location: Location) {
        if (location.accuracy < 0) {
            return
        }

        val latLng = LatLng(location.latitude, location.longitude)
        if (locationAccuracyCircle != null) {
            locationAccuracyCircle?.center = latLng
            locationAccuracyCircle?.radius = location.accuracy.toDouble()
        } else {
            locationAccuracyCircle = googleMap?.addCircle(
                CircleOptions()
                    .center(latLng)
                    .fillColor(Color.argb(48, 0, 0, 0))
                    .strokeColor(Color.argb(48, 0, 0, 0))
                    .strokeWidth(0f)
                    .radius(location.accuracy.toDouble())
            )
        }
    }

    // clear() removes every overlay before the green starting-point marker is added.
    private fun drawPolylineStart(
        destinationLatLng: LatLng
    ) {
        googleMap?.clear()
        googleMap?.addMarker(
            MarkerOptions().position(destinationLatLng)
                .icon(
                    BitmapDescriptorFactory.fromResource(
                        R.drawable.ic_map_green_small
                    )
                )
                .title("Starting Point ")
        )

    }

    // Fade-in and fade-out are shortened to 200 ms so each countdown digit changes quickly.
    private fun getInAnimation(): Animation {
        val inAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in)
        inAnimation.duration = 200
        return inAnimation
    }

    private fun getOutAnimation(): Animation {
        val outAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out)
        outAnimation.duration = 200
        return outAnimation
    }

    // ViewModelProvider(this) scopes both view models to this activity, and every observer is tied
    // to its lifecycle, so updates stop when it is destroyed.
    private fun initLifecycle() {
        viewModel = ViewModelProvider(this).get(StartWorkoutViewModel::class.java)
        workoutViewModel = ViewModelProvider(this).get(WorkoutViewModel::class.java)
        mBinding.lifecycleOwner = this
        workoutViewModel?.mapType?.observe(this, Observer {
            changeMapType(it.type)
        })
        // After the night mode changes, the map type and style are applied again, reading the type
        // from WorkoutSettings rather than from the LiveData.
        workoutViewModel?.darkMode?.observe(this, Observer {
            setDarkTheme(it)
            changeMapType (WorkoutSettings.mapType.type)
        })

        // curLatLong moves the marker and camera only; curLocation also carries accuracy, so only
        // that path draws the circle.
        viewModel?.curLatLong?.observe(this, Observer {
            it?.let {
                drawCurrentLocation(it)
                moveToMyLocation(it)
            }
        })
        viewModel?.curLocation?.observe(this, Observer {
            it?.let {
                drawCurrentLocation(LatLng(it.latitude, it.longitude))
                moveToMyLocation(LatLng(it.latitude, it.longitude))
                drawLocationAccuracyCircle(it)
            }
        })
        viewModel?.activityTypeImage?.observe(this, Observer {
            mBinding.imgActivity.setImageResource(it)
        })
        viewModel?.activityTypeString?.observe(this, Observer {
            mBinding.tvActivityName.text = getString(it)
        })
        viewModel?.isProgress?.observe(this, Observer {
            mBinding.isProgress = it
        })
        viewModel?.gpsImage?.observe(this, Observer {
            mBinding.imgGps.setImageResource(it)
        })
        viewModel?.gpsStatus?.observe(this, Observer {
            mBinding.tvGpsStatus.text = it
        })
        viewModel?.activityTypeImage?.observe(this, Observer {
            mBinding.imgActivity.setImageResource(it)
        })
        // tvCounter is a TextSwitcher, so each new string fades in over the previous one using the
        // views made in initTextSwitcher.
        viewModel?.counterString?.observe(this, Observer {
            mBinding.tvCounter.setText(it)
        })

    }

    // The factory supplies the switcher's child TextViews; textSize 112f is in sp, which makes the
    // countdown fill the screen.
    private fun initTextSwitcher() {
        mBinding.tvCounter.inAnimation = getInAnimation()
        mBinding.tvCounter.outAnimation = getOutAnimation()
        mBinding.tvCounter.setFactory(ViewSwitcher.ViewFactory {
            val myText = TextView(this)
            myText.gravity = Gravity.CENTER
            myText.textSize = 112f
            myText.setTextColor(ContextCompat.getColor(this, R.color.white))
            myText
        })

    }

    // findFragmentById may return null, hence the nullable cast; getMapAsync later calls back
    // onMapReady. The start button passes the latest location, possibly null, to validateGps.
    private fun initView() {
        initToolBar(mBinding.toolbar.materialToolbar, "")
        supportMapFragment =
            supportFragmentManager.findFragmentById(R.id.map_view) as SupportMapFragment?
        supportMapFragment?.getMapAsync(this)
        mBinding.btnStart.setOnClickListener {
            mPresenter.validateGps(viewModel?.curLocation?.value)
        }
        mBinding.imgSettings.setOnClickListener {
            showBottomSheet()
        }
        mBinding.tvTvSetting.setOnClickListener {
            showBottomSheet()
        }
        mBinding.imgActivity.setOnClickListener {
            showBottomSheetActivity()
        }
        mBinding.tvActivityName.setOnClickListener {
            showBottomSheetActivity()
        }

        initTextSwitcher()
        mBinding.pulsatorLayout.start()
    }

    // Zoom 18 is a close street-level view; since each location update calls this, the camera
    // keeps following the user.
    private fun moveToMyLocation(latLng: LatLng) {
        val cameraUpdate =
            CameraUpdateFactory.newLatLngZoom(
                latLng,
                18f
            )
        googleMap?.animateCamera(cameraUpdate)
    }

    // localNightMode applies only to this activity, and AppCompat may recreate the activity to
    // apply a change.
    private fun setDarkTheme(isDarkF: Boolean) {
        if (isDarkF) {
            delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_YES
        } else {
            delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_NO
        }
    }


    // A new bottom sheet instance is created and shown on each tap.
    private fun showBottomSheet() {
        val addBottomDialogFragment: WorkoutSettingsFragment =
            WorkoutSettingsFragment.newInstance()
        addBottomDialogFragment.show(
            supportFragmentManager,
            addBottomDialogFragment.tag
        )
    }
    private fun showBottomSheetActivity() {
        val addBottomDialogFragment: ActivitySettingsFragment =
            ActivitySettingsFragment.newInstance()
        addBottomDialogFragment.show(
            supportFragmentManager,
            addBottomDialogFragment.tag
        )
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initLifecycle, because its observers write straight into
        // mBinding views.
        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_start_workout_two
        )
        initLifecycle()
        initView()
    }

    override fun onDestroy() {
        // The location manager only exists once the map has been loaded
        if (::userLocationManager.isInitialized) {
            userLocationManager.removeLocationUpdates()
        }
        super.onDestroy()

    }

    // uiMode masked with UI_MODE_NIGHT_MASK leaves only the system night flag (UI_MODE_NIGHT_YES
    // or UI_MODE_NIGHT_NO). That flag goes to workoutViewModel together with the daylight setting,
    // so the darkMode observer can choose the theme.
    override fun onLastLocation(location: Location?) {
        viewModel?.setFirstLocation(location)
        workoutViewModel?.setDarkTheme(
            WorkoutSettings.isDayLightEnable,
            resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        )

    }


    // googleMap is stored before the location manager is created, so the first location callback
    // already has a map to draw on.
    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.isBuildingsEnabled= false
        this.googleMap = googleMap
        val uiSettings: UiSettings = googleMap.uiSettings
        uiSettings.isZoomGesturesEnabled = true
        uiSettings.isMyLocationButtonEnabled = true
        uiSettings.isZoomControlsEnabled = false
        uiSettings.isMyLocationButtonEnabled = true
        changeMapType(WorkoutSettings.mapType.type)
        fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(this)

        userLocationManager = UserLocationManager(this, fusedLocationProviderClient)
        userLocationManager.requestLocationUpdates()


    }


    // Each resume puts the screen back into its pre-countdown state: the counter overlay is
    // hidden, the start button can be pressed again and the presenter resets its counter.
    override fun onResume() {
        super.onResume()
        mBinding.clCounter.visibility = View.GONE
        mBinding.btnStart.isClickable = true
        mPresenter.initCounter()
    }

    // The slide animation is set on the dialog window before it is shown so that it takes effect
    // on entry.
    override fun showGPSDialogMessage() {
        val dialog = DialogHelper(this)
        dialog.setIcon(R.drawable.ic_gps_poor)
        dialog.setTitle(getString(R.string.android_trackworkout_gps_error))
        dialog.setMessage(getString(R.string.android_trackworkout_gps_error_message))
        dialog.positiveButton(getString(R.string.common_global_okay)) {
            it.dismiss()
        }
        val dialogBox = dialog.create()
        dialogBox.getWindow()?.getAttributes()?.windowAnimations =
            com.nortalia.module.base.R.style.SlidingDialogAnimation;
        dialogBox.safeShow(this)
    }

    // Same dialog layout as the GPS error, but with an error icon, no title and the caller's
    // message.
    override fun showSneakMessage(msg: String) {
        val dialog = DialogHelper(this)
        dialog.setIcon(R.drawable.ic_error)
        dialog.setMessage(msg)
        dialog.positiveButton(getString(R.string.common_global_okay)) {
            it.dismiss()
        }
        val dialogBox = dialog.create()
        dialogBox.getWindow()?.getAttributes()?.windowAnimations =
            com.nortalia.module.base.R.style.SlidingDialogAnimation;
        dialogBox.safeShow(this)
    }

    override fun stopSelfService() {

    }

    // Does nothing while no activity type is selected. Otherwise the type is saved, passed as the
    // "data" extra, and this activity finishes, so pressing back on the tracking screen does not
    // return here.
    override fun transitActivity() {
        val activityType = viewModel?.activityType?.value
        activityType?.let {
            PrefManager.saveString("ACTIVITY TYPE", activityType)
            val intent = Intent(this, TrackedActivity::class.java)
            intent.putExtra("data", activityType)
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish()
        }
    }

    override fun zoomAnimation() {
        // userLocationManager is lateinit and exists only after onMapReady. Stopping updates
        // here means no more onLocationChange calls, so the marker and camera stay put during the
        // countdown.
        if (::userLocationManager.isInitialized) {
            userLocationManager.removeLocationUpdates()
        }
        // Disabling the button stops a second tap from starting another reveal while the countdown
        // runs.
        mBinding.btnStart.isClickable = false
        // Receives this activity twice, as it is both the context and the AnimationListener whose
        // end and cancel callbacks start the counter; the 500 ms reveal grows from the start
        // button into the counter overlay.
        CircularZoomOutInAnimation(
            this,
            this, mBinding.btnStart, mBinding.clCounter, mBinding.container
        ).apply {
            setAnimationDuration(500)
            circularReveal()
        }
    }

    // The string is only stored in the view model; the counterString observer puts it on the
    // switcher.
    override fun onCount(countString: String) {
        viewModel?.setCountString(countString)

    }

    // A null location is forwarded as it is; the curLocation observer skips null values.
    override fun onLocationChange(currentLocation: Location?) {
        viewModel?.setCurLocation(currentLocation)
    }

    // Cancel and end both start the counter, so the countdown still runs if the reveal is
    // interrupted.
    override fun onAnimationCancel(animation: Animator?) {
        mPresenter.runCounter()
    }

    override fun onAnimationEnd(animation: Animator?) {
        mPresenter.runCounter()
    }

    // Finishes straight away instead of using the default back handling.
    override fun onBackPressed() {
        finish()
    }


}
