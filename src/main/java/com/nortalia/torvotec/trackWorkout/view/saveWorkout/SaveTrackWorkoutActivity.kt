/*
 * Screen that shows a tracked workout and lets the user save it or open its details. Data flows
 * one way: the presenter reads the intent and calls back through SaveTrackActivityView, those
 * callbacks forward into SaveWorkoutViewModel, and observers set up in initLifecycle turn the view
 * model's values into the progress dialog, the icon, the old-workout popup and database writes.
 * The binding reads the view model's display values directly.
 */
package com.nortalia.torvotec.trackWorkout.view.saveWorkout

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.nortalia.module.base.customView.MyProgressDialog
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.module.base.utils.DialogHelper
import com.nortalia.module.base.utils.safeShow
import com.nortalia.trackactivity.model.WorkoutModel
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.base.CommonBaseActivity
import com.nortalia.torvotec.databinding.ActivitySaveTrackWorkoutBinding
import com.nortalia.torvotec.trackWorkout.view.workoutDetails.WorkoutDetailsActivity
import com.nortalia.torvotec.util.WorkoutActivityStatConverter

class SaveTrackWorkoutActivity : CommonBaseActivity(), SaveTrackActivityView {
    /**
     * Built with this activity as its view, so its callbacks are only usable once onCreate has
     * created the binding and the view model.
     */
    private val mPresenter = SaveTrackActivityPresenter(this)
    private lateinit var mBinding: ActivitySaveTrackWorkoutBinding
    private var viewModel: SaveWorkoutViewModel? = null
    private var progressDialog: MyProgressDialog? = null

    private fun initLifecycle() {
        viewModel = ViewModelProvider(this).get(SaveWorkoutViewModel::class.java)
        mBinding.lifecycleOwner = this
        mBinding.showSave = viewModel?.showSave
        mBinding.showDetails = viewModel?.showDetails

        // The popup appears only when the emitted value is true; false is ignored inside
        // showLastWorkoutPopup.
        viewModel?.oldWorkoutSave?.observe(this, {
            showLastWorkoutPopup(it)
        })
        mBinding.date = viewModel?.date
        viewModel?.activityIcon?.observe(this, {
            mBinding.imageView.setImageResource(it)
        })
        mBinding.activityType = viewModel?.activityType
        mBinding.startTime = viewModel?.starTime
        mBinding.endTime = viewModel?.endTime
        mBinding.distance = viewModel?.distance
        mBinding.pace = viewModel?.pace
        // Each new entity emitted by the view model is written to the database, whichever source
        // produced it.
        viewModel?.workCompleteEntity?.observe(this, {
            viewModel?.saveWorkoutToDB()
        })
        // This observer is the only code that shows or hides the progress dialog; showProgress
        // reaches it only through the view model.
        viewModel?.onProgress?.observe(this, {
            shouldProgressShow(it)
        })
    }

    private fun initView() {
        initErrorDialog(null)
        progressDialog = MyProgressDialog(this)
        initToolBar(mBinding.toolbar.materialToolbar, getString(R.string.android_main_save_workout))
        mBinding.btnDetails.setOnClickListener {
            navigateToDetails()
        }
        mBinding.btnSave.setOnClickListener {
            // Sends whatever entity the view model holds right now; if it is null, saveWorkout
            // does nothing.
            mPresenter.saveWorkout(viewModel?.workCompleteEntity?.value)
        }
    }

    private fun navigateToDetails() {
        val workoutEntity = viewModel?.workCompleteEntity?.value?.workoutEntity
        val runDetailData =
            WorkoutActivityStatConverter.workoutEntityToActivityStat(workoutEntity)
        runDetailData?.let {
            val intent = Intent(this, WorkoutDetailsActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("RunDetailData", it)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        // Runs even when no stat could be built, so the screen closes without opening the details.
        finish()
    }

    private fun shouldProgressShow(visibility: Boolean) {
        progressDialog?.let {
            if (visibility) it.show() else it.dismiss()
        }
    }

    private fun showLastWorkoutPopup(visibility: Boolean) {
        if (!visibility) return
        // The popup hides the connectionProgress bar if the layout has one; the null-safe call
        // skips it when it is missing.
        findViewById<ProgressBar>(R.id.connectionProgress)?.visibility = View.INVISIBLE
        val dialogHelper = DialogHelper(this)
        dialogHelper.setIcon(R.drawable.ic_tick_red)
        dialogHelper.setTitle(getString(R.string.android_main_save_workout))
        dialogHelper.setMessage(getString(R.string.android_main_last_workout_popup_message))
        dialogHelper.positiveButton(getString(R.string.android_main_okay)) {
            it.dismiss()
        }
        val dialog = dialogHelper.create()
        dialog.window?.attributes?.windowAnimations =
            com.nortalia.module.base.R.style.SlidingDialogAnimation
        dialog.safeShow(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lateinit binding must exist before initView and initLifecycle use it. initLifecycle
        // must run before initBundle, because presenter callbacks go through viewModel, and calls
        // made while it is still null would be dropped silently.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_save_track_workout)
        initView()
        initLifecycle()
        mPresenter.initBundle(intent)
    }

    /**
     * Marks the workout as synced and switches the screen to offer its details.
     */
    override fun onSaveSuccess() {
        viewModel?.updateSyncStatus()
        viewModel?.isShowDetails(true)
    }

    override fun updateWorkModel(workModel: WorkoutModel, showOldWorkoutMessage: Boolean) {
        viewModel?.updateWorkModel(workModel)
        viewModel?.isOldWorkout(showOldWorkoutMessage)
    }

    override fun destroyActivity() {
        finish()
    }

    override fun getWorkModelFromDB(date: String) {
        viewModel?.getModelFromDB(date)
    }

    /**
     * Closes the screen without calling the superclass handler.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun showErrorDialog(errorResponse: ErrorResponse?) {
        errorDialogView?.showError(errorResponse)
    }

    override fun showProgress(visibility: Boolean) {
        viewModel?.setOnProgress(visibility)
    }

}
