/*
 * Shows a screen asking why the user feels a given mood and saves the chosen reason through a view
 * model. A mood value read from the launching intent's bundle picks the question text, the
 * background and the status bar colour. Taps on a three-column grid of reasons and edits to a
 * free-text field go to the view model. Its LiveData fields then drive list contents, button text,
 * visibility, the progress dialog and the success or error dialogs. onCreate builds the adapter,
 * then the view model, before anything uses them.
 */
package com.nortalia.torvotec.motionDetection

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.nortalia.module.base.customView.MyProgressDialog
import com.nortalia.module.base.utils.DialogHelper
import com.nortalia.module.base.utils.safeShow
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.base.CommonBaseActivity
import com.nortalia.torvotec.databinding.ActivityMoodTrackerReasonBinding
import com.nortalia.torvotec.motionDetection.adapters.MoodReasonGridAdapter
import com.nortalia.torvotec.motionDetection.adapters.MoodReasonItem
import com.nortalia.torvotec.motionDetection.viewmodels.MoodTrackerReasonViewModel
import com.nortalia.torvotec.utils.Constant

class MoodTrackerReasonActivity : CommonBaseActivity() {
    private lateinit var mBinding: ActivityMoodTrackerReasonBinding
    private lateinit var mViewModel: MoodTrackerReasonViewModel
    private lateinit var mAdapter: MoodReasonGridAdapter
    /**
     * Created on the first progressVisibility emission and reused for every later show or dismiss.
     */
    private var progresssDialog: MyProgressDialog? = null
    /**
     * Holds the "MOOD_BUNDLE_VALUE" extra and stays null when the intent lacks it.
     */
    private var bundle: Bundle? = null

    private fun setListeners() {
        mBinding.otherTextId.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    // Every edit sends the whole current text, not just the changed part.
                    mViewModel.onOtherTextChanged(p0.toString())
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }
            }
        )

        mBinding.saveButtonId.setOnClickListener {
            // Taps do nothing when no bundle arrived; Bundle.getInt returns 0 when "MOOD_VALUE" is
            // absent.
            bundle?.let {
                val moodValue = it.getInt("MOOD_VALUE")
                mViewModel.saveMood(moodValue)
            }
        }
    }


    private fun setObservers() {
        // The view model is first obtained here, so setObservers must run before setListeners and
        // the bundle block in onCreate.
        mViewModel = ViewModelProvider(this@MoodTrackerReasonActivity)
            .get(MoodTrackerReasonViewModel::class.java)

        // Each new list replaces the adapter contents.
        mViewModel.moodList.observe(this) {
            mAdapter.updateList(it.toMutableList())

            // Clearing fires afterTextChanged, so the view model also receives the now-empty text.
            mBinding.otherTextId.text?.clear()
        }

        mViewModel.saveButtonText.observe(this) {
            // The emitted value is a string resource id, resolved here.
            mBinding.saveButtonId.text = getString(it)
        }

        mViewModel.otherTextVisibility.observe(this) {
            mBinding.otherTextLayoutId.visibility = it
            mBinding.otherTextLayoutId.apply {
                // Every visibility emission, hiding included, replays a grow from half to full
                // size over 250 ms.
                scaleX = .5f
                scaleY = .5f

                animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(250)
                    .start()
            }
        }

        mViewModel.saveButtonVisibility.observe(this) {
            mBinding.saveButtonId.visibility = it
        }

        mViewModel.progressVisibility
            .observe(this) {
                if (progresssDialog == null) {
                    progresssDialog = MyProgressDialog(this)
                }

                if (it) {
                    progresssDialog?.show()
                } else {
                    progresssDialog?.dismiss()
                }
            }

        mViewModel.moodSaved.observe(this) {
            if (it) {
                // The progress dialog is closed first so only the success dialog stays on screen.
                progresssDialog?.dismiss()

                val dialogHelper = DialogHelper(this)

                dialogHelper.setIcon(R.drawable.ic_tick_red)
                dialogHelper.setTitle(getString(R.string.android_main_success))
                dialogHelper.setMessage(getString(R.string.android_main_mood_saved_successfully))
                dialogHelper.positiveButton(getString(R.string.android_main_okay)) { dialog ->
                    val intent = Intent()
                    // Tells the calling screen, through the "activity" extra, that the mood entry
                    // finished with RESULT_OK.
                    intent.putExtra("activity", Constant.MOOD_ID)
                    setResult(Activity.RESULT_OK, intent)

                    dialog.dismiss()

                    finish()
                }

                val dialog = dialogHelper.create()
                dialog.window?.attributes?.windowAnimations =
                    com.nortalia.module.base.R.style.SlidingDialogAnimation

                safeShow(dialog, this)
            }
        }

        mViewModel.moodSaveError.observe(this) {
            progresssDialog?.dismiss()

            // errorDialogView comes from the base class and is prepared by initErrorDialog in
            // onCreate.
            errorDialogView?.showError(it)
        }
    }

    private fun setUpRecyclerViews() {
        mAdapter = MoodReasonGridAdapter(
            R.layout.reason_layout
        ) { _: View, item: Any ->
            val moodGridItem = item as MoodReasonItem

            // The tapped reason's text goes to the view model, which answers through moodList and
            // the visibility fields.
            mViewModel.initMoodList(moodGridItem.text)
        }

        mBinding.recyclerview.layoutManager = GridLayoutManager(this, 3)
        mBinding.recyclerview.adapter = mAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_mood_tracker_reason)

        // Runs before setObservers so the moodSaveError observer has an error view to show.
        initErrorDialog(null)

        mBinding.toolbarLayout.materialToolbar.let {
            it.title = ""
            it.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
            it.setNavigationOnClickListener {
                onBackPressed()
            }
        }

        setUpRecyclerViews()

        setObservers()

        setListeners()

        // let returns the same bundle, so the field keeps it for the save button. The mood value
        // is mapped by the view model to resource ids for the title, background drawable and
        // status bar colour.
        bundle = intent.getBundleExtra("MOOD_BUNDLE_VALUE")?.let {
            val moodValue = it.getInt("MOOD_VALUE")

            mBinding.reasonQuestionId.text = getString(
                mViewModel.getMoodReasonTitleId(moodValue)
            )

            mBinding.background.background = ContextCompat.getDrawable(
                this,
                mViewModel.getBackgroundColor(moodValue)
            )

            window.statusBarColor = ContextCompat.getColor(
                this,
                mViewModel.getStatusBarColor(moodValue)
            )

            it
        }
    }
}
