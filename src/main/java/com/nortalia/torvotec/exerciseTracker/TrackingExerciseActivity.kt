/*
 * Runs a camera-based exercise tracking screen: it gets camera permission, binds CameraX preview
 * and image-analysis use cases, and feeds each analysed frame to CameraXDetection, whose callbacks
 * pass detections, lighting and person presence on to the view model. The view model then drives
 * the screen through LiveData: which fragment fills the container, the animated count text, the
 * outline and cancel button visibility, and the finish dialog. Accelerometer tilt and, for one
 * company id, stability detectors are registered in onResume and unregistered in onPause, and
 * their readings go to the view model.
 */
package com.nortalia.torvotec.exerciseTracker

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.animation.BounceInterpolator
import androidx.camera.core.CameraSelector
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.utils.DialogHelper
import com.nortalia.module.base.utils.safeShow
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.base.CommonBaseActivity
import com.nortalia.torvotec.databinding.ActivityTrackingExerciseBinding
import com.nortalia.torvotec.exerciseTracker.fragments.ExerciseCountdownFragment
import com.nortalia.torvotec.exerciseTracker.fragments.FitFaceCameraFragment
import com.nortalia.torvotec.exerciseTracker.fragments.GuideVideoFragment
import com.nortalia.torvotec.exerciseTracker.fragments.TrackExerciseDetailsFragment
import com.nortalia.torvotec.exerciseTracker.viewmodels.TrackExerciseActivityViewModel
import com.nortalia.torvotec.util.NavigationUtil
import com.nortalia.torvotec.util.SensorChecker
import com.torvotec.core.stability.StabilityDetector
import com.torvotec.core.stability.StabilityDetectorImpl
import com.torvotec.core.stability.StabilityListener
import com.torvotec.core.stability.TiltDetector
import com.torvotec.core.stability.TiltDetectorImpl
import com.torvotec.core.stability.TiltListener
import com.torvotec.exercisedetection.posedetector.ExerciseActivities
import com.torvotec.exercisedetection.posedetector.camerax.CameraX
import com.torvotec.exercisedetection.posedetector.camerax.CameraXDetection
import com.torvotec.exercisedetection.posedetector.camerax.CameraXUseCase
import com.torvotec.exercisedetection.posedetector.camerax.OnDetectionListener

class TrackingExerciseActivity : CommonBaseActivity(),
    StabilityListener, TiltListener {
    private lateinit var binding: ActivityTrackingExerciseBinding
    /**
     * Sent with the camera permission request and matched in onRequestPermissionsResult, so
     * results for other request codes are ignored here.
     */
    private val PERMISSION_REQUEST_CODE = 200
    private lateinit var viewModel: TrackExerciseActivityViewModel
    /**
     * Stays null until setUpCamera runs; onResume treats null as "camera not yet set up".
     */
    private var cameraX : CameraX? = null
    /**
     * Needs setDetection (called in setUpCamera) to install its listener; the analyser in
     * bindUseCases then hands it every frame through processDetection.
     */
    private val cameraXDetection = CameraXDetection()

    /**
     * Lazy, so the detector is only built on first access, and every access is gated by the
     * accelerometer check.
     */
    private val tiltDetector: TiltDetector by lazy {
        TiltDetectorImpl(this)
    }
    private val stabilityDetector: StabilityDetector by lazy {
        StabilityDetectorImpl(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            cameraX?.lensFacing = savedInstanceState.getInt("lens_facing", CameraSelector.LENS_FACING_BACK)
        }
        super.onCreate(savedInstanceState)
        // The binding must exist before requestPermissions, because a granted permission leads
        // straight to bindUseCases, which reads binding.previewView.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tracking_exercise)
        // Either sets up the camera at once or asks the system, whose answer arrives in
        // onRequestPermissionsResult.
        requestPermissions()
        initStatusBar()
        initViewModel()
        setClickListeners()

    }

    override fun onPause() {
        super.onPause()
        // Sensors are released on every pause and registered again in onResume, so they only
        // report while the screen is in the foreground.
        closeOrientationSensor()
        viewModel.paused()
    }

    private fun closeOrientationSensor() {
        if(SensorChecker.isAccelerometerPresent(this)) {
            tiltDetector.unregister()
            stabilityDetector.unregister()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Only CAMERA is requested, so only the first result is checked; an empty result, such
            // as an interrupted request, counts as a denial and shows the dialog.
            if(grantResults.isNotEmpty()  && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onCameraPermissionAvailable()
            } else {
                showPermissionDialog()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        setUpOrientationSensors()
        viewModel.resumed()
        // Covers permission granted outside the in-app prompt, for example after returning from
        // app settings; the null check stops each resume from building a second CameraX.
        if (cameraX == null && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            onCameraPermissionAvailable()
        }
    }

    override fun onStabilityChanged(isStable: Boolean) {
        // Sensor callbacks can still arrive while the activity is closing, so they are dropped
        // once it is finishing or destroyed.
        if(!isDestroyed && !isFinishing){
            viewModel.phoneStability.invoke(isStable)
        }
    }

    private fun onCameraPermissionAvailable() {
        setUpCamera()
    }

    private fun initStatusBar() {
        // Lets the layout draw behind the status bar, which is made transparent below.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
    }

    private fun initViewModel() {
        viewModel =
            ViewModelProvider(this).get(TrackExerciseActivityViewModel::class.java)
        // Values 0 to 3 each replace the container's fragment; any other value leaves the current
        // fragment in place.
        viewModel.fragmentNo.observe(this) {
            when(it) {
                0 -> fragmentTransaction(
                    FitFaceCameraFragment.newInstance(),
                    R.id.fragment_container
                )
                1 -> fragmentTransaction(
                    ExerciseCountdownFragment.newInstance(),
                    R.id.fragment_container
                )
                2 -> fragmentTransaction(
                    GuideVideoFragment.newInstance(),
                    R.id.fragment_container
                )
                3 -> fragmentTransaction(
                    TrackExerciseDetailsFragment.newInstance(),
                    R.id.fragment_container
                )
            }
        }

        viewModel.liveCountText.observe(this) {
            binding.countTextId.text = it
            // The previous animation leaves the text at 1.5x scale and alpha 0, so each new value
            // is reset first and then pops to 1.5x while fading out over 1000 ms.
            binding.countTextId.scaleX = 1f
            binding.countTextId.scaleY = 1f
            binding.countTextId.alpha = 1f
            binding.countTextId.animate().scaleX(1.5f).scaleY(1.5f)
                .setDuration(1000)
                .alpha(0f)
                .setInterpolator(BounceInterpolator())
                .start()
        }

        viewModel.outlineVisibility.observe(this) { outlineVisibility ->
            binding.humanOutlineImageView.visibility = outlineVisibility
        }

        viewModel.cancelWorkoutVisibility.observe(this) { cancelWorkoutButtonVisibility ->
            binding.cancelWorkoutButtonId.visibility = cancelWorkoutButtonVisibility
        }

        viewModel.workoutFinished.observe(this) {
            showFinishWorkoutDialog()
        }

        // The launching intent must carry an ExerciseActivities under "exercise"; if it is
        // missing, the cast to a non-null type throws.
        val model: ExerciseActivities = intent.getSerializableExtra(
            "exercise",
        ) as ExerciseActivities
        viewModel.exerciseToDetect = model
    }

    private fun requestPermissions() {
        val isCameraEnabled =
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED

        if (isCameraEnabled) {
            onCameraPermissionAvailable()
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.CAMERA),
                PERMISSION_REQUEST_CODE
            )
        }
    }

    private fun setClickListeners() {
        // cameraSwitched returns a nullable Boolean; any result other than true, including null
        // when cameraX is absent, leads to a rebind.
        binding.facingSwitch.setOnCheckedChangeListener { _, ischecked ->
            val cameraSelector =
                cameraX?.cameraSwitched()
            if(cameraSelector != true){
                bindUseCases()
            }
        }

        binding.cancelWorkoutButtonId.setOnClickListener {
            finish()
        }
    }

    override fun onTiltAngleChanged(xTilt: Float) {
        if(!isFinishing && !isDestroyed){
            viewModel.phoneOrientation.invoke(xTilt)
        }
    }

    private fun setUpCamera() {
        // A fresh CameraX is created on each call; its use cases are bound from the initialize
        // callback.
        cameraX = CameraX(this)
        cameraX?.initialize {
            bindUseCases()
        }
        cameraXDetection.setDetection(this, object : OnDetectionListener {
            override fun onExerciseDetected(
                activity: ExerciseActivities?,
                repetitionCount: Int,
            ) {
                viewModel.onExerciseDetected(activity, repetitionCount)
            }

            override fun onLightCondition(isGood: Boolean) {
                // Stored as a plain property, unlike the other callbacks, which invoke view model
                // functions.
                viewModel.lightConditionGood = isGood
            }

            override fun onPersonDetected(isDetected: Boolean, isAtRightDistance: Boolean) {
                viewModel.personDetected.invoke(isDetected, isAtRightDistance)
            }
        })
    }

    private fun bindUseCases() {
        // Clears existing bindings first so that a rebind after a lens switch does not add use
        // cases on top of the old ones.
        cameraX?.unbindAllUseCase()

        val bindPreview = cameraX?.bindUseCase(this,
            CameraXUseCase.previewUseCase(binding.previewView.surfaceProvider)
        )

        val bindImageAnalyser =cameraX?.bindUseCase(this,
            CameraXUseCase.analyzeUseCase(
                resources.configuration.orientation,
                ContextCompat.getMainExecutor(this)
            ) {
                cameraXDetection.processDetection(it)
            })

        // Both binds return Boolean?; a false or a null result from either one, which includes the
        // case where cameraX is null, shows the failure dialog.
        if (bindPreview != true || bindImageAnalyser != true) {
            showCameraFailureDialog()
        }
    }

    private fun setUpOrientationSensors(){
        if(SensorChecker.isAccelerometerPresent(this)) {
            // The tilt detector is set up, registered and then given this activity as listener, in
            // that order.
            tiltDetector.setUp()
            tiltDetector.register()
            tiltDetector.addTiltListener(this)

            val loginModel = BaseApplication.loginModel
            // Stability tracking is added only when the logged-in model's companyId is 355; a null
            // loginModel skips it.
            if(loginModel?.companyId == 355){
                stabilityDetector.setUp()
                stabilityDetector.register()
                stabilityDetector.addStabilityListener(this)
            }
        }
    }

    /**
     * Shown when camera permission is refused, and it cannot be cancelled. Grant opens the system
     * app-details screen for a fixed package name, and when the user comes back, onResume sets up
     * the camera if access was granted. Cancel closes the activity.
     */
    private fun showPermissionDialog() {
        DialogHelper(this@TrackingExerciseActivity).apply {
            setIcon(R.drawable.ic_error)
            setTitle(getString(R.string.e_t_permission_required))
            setMessage(getString(R.string.e_t_please_grant_permissions))
            positiveButton(getString(R.string.e_t_grant)) {
                it.dismiss()
                startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:com.nortalia.torvotec.v_fit")
                    )
                )
            }
            negativeButton(getString(R.string.android_global_cancel)) {
                it.dismiss()
                finish()
            }
            setCancelable(false)
            create().apply {
                // Each dialog in this class gets the same sliding window animation before safeShow
                // displays it.
                window?.attributes?.windowAnimations = com.nortalia.module.base.R.style.SlidingDialogAnimation
            }.safeShow(this@TrackingExerciseActivity)
        }
    }


    private fun showFinishWorkoutDialog() {
        DialogHelper(this@TrackingExerciseActivity).apply {
            setIcon(R.drawable.ic_tick_red)
            setTitle(getString(R.string.e_t_finish_workout))
            setMessage(getString(R.string.e_t_please_are_you_sure_to_finish_workout))
            positiveButton(getString(R.string.e_t_finish)) {
                it.dismiss()
                // The best count is stored before navigating, so the end screen opens after the
                // result is saved; exerciseModel comes from the view model.
                viewModel.storeBestCount()
                NavigationUtil.endTrackWorkoutActivity(this@TrackingExerciseActivity, viewModel.exerciseModel)
                finish()
            }

            negativeButton(getString(R.string.android_global_cancel)) {
                // Cancel only dismisses the dialog, so tracking carries on.
                it.dismiss()
            }
            create().apply {
                window?.attributes?.windowAnimations = com.nortalia.module.base.R.style.SlidingDialogAnimation
            }.safeShow(this@TrackingExerciseActivity)
        }
    }
    /**
     * A camera binding failure leaves one option, exit. The dialog cannot be cancelled, so the
     * activity always closes from here.
     */
    private fun showCameraFailureDialog() {
        DialogHelper(this@TrackingExerciseActivity).apply {
            setIcon(R.drawable.ic_error)
            setTitle(getString(R.string.android_main_oops_something_went_wrong))
            setMessage(getString(R.string.android_camera_failed_desc))
            positiveButton(getString(R.string.android_main_exit)) {
                it.dismiss()
                finish()
            }
            setCancelable(false)
            create().apply {
                window?.attributes?.windowAnimations = com.nortalia.module.base.R.style.SlidingDialogAnimation
            }.safeShow(this@TrackingExerciseActivity)
        }
    }
}
