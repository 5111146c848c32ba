/*
 * Runs the vehicle detection screen by passing the launching intent to the presenter, showing the
 * presenter's formatted message, and sending Continue taps back to it. The presenter never returns
 * a result directly. It answers through one of the three view callbacks. A valid run gets a
 * non-cancelable dialog whose Save button opens the save view and closes this screen. A short run
 * gets a dialog whose Okay button just closes it.
 */
package com.nortalia.torvotec.trackWorkout.view.vehicleDetection

import android.os.Bundle
import android.text.Html
import androidx.databinding.DataBindingUtil
import com.nortalia.module.base.utils.DialogHelper
import com.nortalia.module.base.utils.safeShow
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.base.CommonBaseActivity
import com.nortalia.torvotec.databinding.ActivityVehicleDetectionBinding
import com.nortalia.torvotec.trackWorkout.WorkoutLibraryInstance

class VehicleDetectionActivity : CommonBaseActivity(), VehicleDetectionView {

    private lateinit var mBinding: ActivityVehicleDetectionBinding
    /**
     * The presenter is built with the activity, so its message strings are loaded before onCreate.
     */
    private val mPresenter = VehicleDetectionPresenter(this)

    private fun initView() {
        initToolBar(mBinding.toolbar.whiteToolbar, "Vehicle Detection")

        @Suppress("DEPRECATION")
        mBinding.tvMsg.text = Html.fromHtml(mPresenter.msg)

        mBinding.btnContinue.setOnClickListener {
            // The outcome arrives later through validDistanceDialog, notValidDistanceDialog or
            // onDestroyActivity.
            mPresenter.checkValidRun()
        }
    }

    override fun notValidDistanceDialog(title: String, message: String, dataSource: String) {
        val helper = DialogHelper(this)
        helper.setTitle(title)
        helper.setIcon(R.drawable.ic_error)
        helper.setMessage(message)
        helper.positiveButton(getString(R.string.common_global_okay)) {
            it.dismiss()
            finish()
        }
        // Dismissing with back or an outside tap leaves the activity open, and only Okay finishes
        // it.
        helper.setCancelable(true)
        val dialog = helper.create()
        // The window can be null before showing, so the animation is set through safe calls.
        dialog.window?.attributes?.windowAnimations = com.nortalia.module.base.R.style.SlidingDialogAnimation
        dialog.safeShow(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_vehicle_detection)
        // This must run before any Continue tap, because it stores the data source and validity
        // that checkValidRun reads.
        mPresenter.initBundle(intent)
        initView()
    }

    override fun validDistanceDialog(title: String, message: String, dataSource: String) {
        val helper = DialogHelper(this)
        helper.setTitle(title)
        helper.setIcon(R.drawable.ic_error)
        helper.setMessage(message)
        helper.positiveButton(getString(R.string.common_global_save)) {
            WorkoutLibraryInstance.navigateToSaveView(dataSource)
            it.dismiss()
            finish()
        }
        // Cancel only closes the dialog, so the user stays here and can tap Continue again.
        helper.negativeButton(getString(R.string.android_global_cancel)) {
            it.dismiss()
        }
        // The dialog cannot be cancelled, so the user must choose Save or Cancel.
        helper.setCancelable(false)
        val dialog = helper.create()
        dialog.window?.attributes?.windowAnimations = com.nortalia.module.base.R.style.SlidingDialogAnimation
        dialog.safeShow(this)
    }

    override fun onDestroyActivity() {
        finish()
    }
}
