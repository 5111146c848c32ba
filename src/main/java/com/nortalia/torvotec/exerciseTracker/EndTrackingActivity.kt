/*
 * Shows the summary after an exercise tracking session and lets the user save or discard it.
 * onCreate binds the layout, creates the progress and error dialogs, builds the list, obtains the
 * view model and observes its summary, progress, success and error data, then wires the buttons.
 * After that it passes the ExerciseModel from the intent to the view model. Saving runs through
 * the view model, and its success dialog closes the screen. Discarding asks for confirmation
 * first, and the back key is disabled.
 */
package com.nortalia.torvotec.exerciseTracker

import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.nortalia.module.base.customView.MyProgressDialog
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.module.base.utils.DialogHelper
import com.nortalia.module.base.utils.safeShow
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.base.CommonBaseActivity
import com.nortalia.torvotec.databinding.ActivityEndExerciseTrackingBinding
import com.nortalia.torvotec.exerciseTracker.adapters.ExerciseSummaryListAdapter
import com.nortalia.torvotec.exerciseTracker.model.ExerciseModel
import com.nortalia.torvotec.exerciseTracker.viewmodels.EndTrackingActivityViewModel

class EndTrackingActivity : CommonBaseActivity() {

    private lateinit var mBinding: ActivityEndExerciseTrackingBinding
    private lateinit var mAdapter: ExerciseSummaryListAdapter
    private lateinit var mViewModel: EndTrackingActivityViewModel
    /**
     * Nullable and created in initView, so observer calls use safe calls.
     */
    private var progressDialog: MyProgressDialog? = null


    private fun initView() {
        progressDialog = MyProgressDialog(this)
        // Prepares the base class's errorDialogView that showErrorDialog uses.
        initErrorDialog(null)
    }

    /**
     * Discard finishes the screen without saving; Cancel only closes the prompt.
     */
    private fun onDiscardWorkout() {
        DialogHelper(this).apply {
            setIcon(R.drawable.ic_error)
            setTitle(getString(R.string.e_t_discard))
            setMessage(getString(R.string.e_t_please_are_you_sure_to_discard_workout))
            positiveButton(getString(R.string.e_t_discard)
            ) {
                it.dismiss()
                finish()
            }
            negativeButton(getString(R.string.e_t_cancel)) {
                it.dismiss()
            }
        }.create().apply {
            window?.attributes?.windowAnimations =
                com.nortalia.module.base.R.style.SlidingDialogAnimation
        }.safeShow(this)
    }

    private fun setUpClickListeners() {
        mBinding.saveWorkoutButtonId.setOnClickListener {
            mViewModel.saveWorkout()
        }

        mBinding.discardId.setOnClickListener {
            onDiscardWorkout()
        }
    }

    private fun setUpObservers() {
        // mViewModel is lateinit and created here, so this must run before the intent extra
        // reaches setExerciseModel and before any save click.
        mViewModel = ViewModelProvider(this)[EndTrackingActivityViewModel::class.java]
        mViewModel.summaryList.observe(this) {
            // Needs mAdapter to exist already, which is why setUpRecyclerViews runs first in
            // onCreate.
            mAdapter.updateList(it)
        }

        mViewModel.progress.observe(this) {
            // true shows the progress dialog and false dismisses it.
            if (it)
                progressDialog?.show()
            else
                progressDialog?.dismiss()
        }

        mViewModel.successResponse.observe(this) {
            showSuccessMessage(it)
        }

        mViewModel.errorResponse.observe(this) {
            showErrorDialog(it)
        }
    }

    private fun setUpRecyclerViews() {
        // The row click handler is empty, so list rows are display-only.
        mAdapter = ExerciseSummaryListAdapter(
            R.layout.row_exercise_summary
        ) { _, _ ->

        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter
    }

    private fun showSuccessMessage(message: String) {
        DialogHelper(this).apply {
            setIcon(R.drawable.success)
            setTitle(getString(R.string.android_main_successful))
            setMessage(message)
            positiveButton(getString(R.string.android_main_okay)) {
                it.dismiss()
                finish()
            }
            // Not cancelable, so the only way out is OK, which also finishes the activity.
            setCancelable(false)
        }.create().apply {
            window?.attributes?.windowAnimations =
                com.nortalia.module.base.R.style.SlidingDialogAnimation
        }.safeShow(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_end_exercise_tracking)
        initView()
        setUpRecyclerViews()
        setUpObservers()
        setUpClickListeners()
        // Without this extra the title stays as laid out and the view model gets no exercise.
        intent.getParcelableExtra<ExerciseModel>("exerciseModel")?.also {
            mBinding.titleTextViewId.text = it.displayName
            mViewModel.setExerciseModel(it)
        }

        val drawable = mBinding.imageView.drawable
        // Starts the animation for either drawable class the layout may inflate.
        if (drawable is AnimatedVectorDrawableCompat) {
            (drawable as AnimatedVectorDrawableCompat).start()
        } else if (drawable is AnimatedVectorDrawable) {
            (drawable as AnimatedVectorDrawable).start()
        }

    }


    private fun showErrorDialog(errorResponse: ErrorResponse?) {
        errorDialogView?.showError(errorResponse)
    }

    /**
     * The empty override skips super, so the back key does nothing; the user leaves through the
     * discard or success dialog.
     */
    override fun onBackPressed() {

    }
}
