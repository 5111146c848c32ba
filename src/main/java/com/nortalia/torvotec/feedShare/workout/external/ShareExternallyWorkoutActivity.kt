/*
 * Shows a shareable summary card for one workout and turns that card into a shared image. onCreate
 * binds the layout and hands the launch extras to ShareExternallyWorkoutViewModel, then collects
 * the view model's state into the card's views. Tapping share asks for storage permission. Once
 * permission is granted, the clShare view is captured as a bitmap and passed to DataShareManager.
 */
package com.nortalia.torvotec.feedShare.workout.external

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.imageUtils.ImageLoader
import com.nortalia.module.base.manager.DataShareManager
import com.nortalia.trackactivity.managers.WorkoutSettings
import com.nortalia.trackactivity.utils.WorkoutUtil
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.base.BasePermissionActivity
import com.nortalia.torvotec.databinding.ActivityShareExternallyWorkoutBinding
import com.squareup.picasso.Picasso
import kotlinx.coroutines.launch

class ShareExternallyWorkoutActivity : BasePermissionActivity() {

    /**
     * Both fields are assigned in onCreate and only used through safe calls, so any use before
     * onCreate does nothing.
     */
    private var viewModel: ShareExternallyWorkoutViewModel? = null
    var mBinding: ActivityShareExternallyWorkoutBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_share_externally_workout
        )
        initToolBar(
            mBinding?.toolbar?.materialToolbar,
            getString(R.string.android_share_to_external)
        )
        viewModel = ViewModelProvider(this)[ShareExternallyWorkoutViewModel::class.java]

        // Null extras leave the state empty, so dataCollector never fills the card's views.
        viewModel?.setIntentData(intent.extras)

        // Passes the unit setting into the layout's isKm binding variable.
        mBinding?.isKm = WorkoutSettings.isKM
        initView()
        dataCollector()

        // Replaces the listener set in initView
        mBinding?.shareButtonId?.setOnClickListener {
            checkStoragePermission()
        }


    }

    private fun initView() {
        initErrorDialog(null)
        mBinding?.shareButtonId?.setOnClickListener {
            mBinding?.shareImage?.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            viewModel?.shareImage(mBinding?.shareView, this.window)

        }

    }


    override fun onStoragePermissionGranted() {
        super.onStoragePermissionGranted()
        val dataShareManager = DataShareManager(this)
        // If the binding or clShare is missing, this returns without capturing the view and
        // without closing the screen.
        val clShare = mBinding?.clShare ?: return
        val bitmap = dataShareManager.getScreenShot(clShare)
        // A failed capture closes the screen rather than sharing nothing.
        if (bitmap == null) {
            finish()
            return
        }
        // Hands the captured bitmap to DataShareManager through its bitmap-loaded callback.
        dataShareManager.onBitmapLoaded(bitmap, Picasso.LoadedFrom.DISK)
    }

    private fun dataCollector() {
        // Collection runs in lifecycleScope, so it stops when the activity is destroyed. A
        // StateFlow delivers its current value first, so the state set by setIntentData is shown
        // even though collection starts after that call.
        lifecycleScope.launch {
            // Emissions with a null activityStat, such as the initial empty state, leave the views
            // untouched.
            viewModel?.uiState?.collect() { data ->
                data.activityStat?.let { activityStat ->
                    mBinding?.apply {
                        tvTitle.text = data.title
                        // The profile picture and gender come from the logged-in user, not from
                        // the workout.
                        ImageLoader.loadProfileImage(
                            imgProfile, BaseApplication.getLoginModel()?.profilePic,
                            BaseApplication.getLoginModel()?.gender
                        )

                        ImageLoader.loadImage(shareImage, data.mapUri)

                        paceTextViewId.text = activityStat.pace
                        paceUnitTextViewId.text = data.paceUnit
                        activityType.text = activityStat.activityType
                        durationTextViewId.text = data.duration
                        // The distance is formatted here from rawDistance, converted to Float,
                        // rather than taken from a string in the state.
                        distanceTextView.text = WorkoutUtil.getDistanceString(activityStat.rawDistance.toFloat())
                        tvDate.text = data.startTime
                        tvTime.text = activityStat.timeStamp
                    }
                }
            }
        }
    }

}
