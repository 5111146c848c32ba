/*
 * Shows a summary of a finished workout and lets the user post an image of it to the feed.
 * onCreate inflates the data-binding layout, then initLifecycle creates the view model, passes it
 * the intent extras and observes its LiveData fields, each of which fills one view or opens a
 * dialog; initView then attaches the listeners. Two Compose states, editPhoto and
 * retainInitialImage, link the classic views to the composable image. The share button hands the
 * share view to the view model, and a success value opens a dialog that closes the screen.
 */
package com.nortalia.torvotec.feedShare.workout

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.nortalia.module.base.customView.MyProgressDialog
import com.nortalia.module.base.utils.DialogHelper
import com.nortalia.module.base.utils.safeShow
import com.nortalia.trackactivity.managers.WorkoutSettings
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.base.CommonBaseActivity
import com.nortalia.torvotec.databinding.ActivityShareFeedWorkoutBinding
import com.nortalia.torvotec.feedShare.activity.ui.components.ShareableActivityImage
import com.nortalia.torvotec.networking.httputil.errorhandling.ShowErrorMessage
import com.nortalia.torvotec.util.NavigationUtil
import com.torvotec.core.compose.theme.md_layout_margin

class ShareFeedWorkoutActivity : CommonBaseActivity() {

    /**
     * Set in onCreate before initLifecycle and initView run, and every later use goes through a
     * safe call.
     */
    var mBinding: ActivityShareFeedWorkoutBinding? = null
    private var myProgressDialog: MyProgressDialog? = null
    private var viewModel: ShareFeedWorkoutViewModel? = null
    /**
     * Passed to the composable as showPermissionDialog; it becomes true only after the user
     * accepts the privacy notice.
     */
    private val editPhoto = mutableStateOf(false)
    /**
     * Starts true and is passed to the composable as showProgress; the map switch listener keeps
     * it equal to the switch's checked state.
     */
    private val retainInitialImage: MutableState<Boolean> = mutableStateOf(true)
    private fun initLifecycle() {
        viewModel = ViewModelProvider(this)[ShareFeedWorkoutViewModel::class.java]
        mBinding?.lifecycleOwner = this
        // The extras may be null when the activity was started without any.
        viewModel?.setIntentData(this.intent.extras)
        mBinding?.isKm = WorkoutSettings.isKM

        // Each new image value replaces the whole composable content. The activity title is read
        // only at that moment and falls back to an empty title when unset. Cancelling in the image
        // makes the map switch visible again.
        viewModel?.imageUrl?.observe(this) {
            mBinding?.selfieView?.setContent {
                viewModel?.let { viewModel ->
                    ShareableActivityImage(
                        modifier = Modifier.padding(end = md_layout_margin),
                        activityTitle = viewModel.activityTypeText.value ?: "",
                        showProgress = retainInitialImage,
                        showPermissionDialog = editPhoto,
                        onCancel = {
                            mBinding?.showMapSwitchId?.visibility = View.VISIBLE
                        },
                        imageUri = it
                    )
                }
            }
        }

        viewModel?.paceText?.observe(this) {
            mBinding?.paceTextViewId?.text = it
        }

        viewModel?.paceUnitText?.observe(this) {
            mBinding?.paceUnitTextViewId?.text = it
        }

        viewModel?.durationText?.observe(this) {
            mBinding?.durationTextViewId?.text = it
        }

        viewModel?.distanceText?.observe(this) {
            mBinding?.distanceTextView?.text = it
        }

        viewModel?.dateText?.observe(this) {
            mBinding?.tvDate?.text = it
        }

        // Each true or false from the view model shows or hides the one progress dialog through
        // showProgress.
        viewModel?.onProgress?.observe(this) {
            showProgress(it)
        }

        viewModel?.errorMessage?.observe(this) {
            showSnapMessage2(mBinding?.mainLayout, it)
        }

        viewModel?.errorResponse?.observe(this) {
            ShowErrorMessage(this@ShareFeedWorkoutActivity, null).show(it, true)
        }

        // Both buttons dismiss the dialog and finish this screen; only "go to feeds" then opens
        // the feed activity.
        viewModel?.successMessage?.observe(this) {
            val dialogHelper = DialogHelper(this@ShareFeedWorkoutActivity)
            dialogHelper.setIcon(R.drawable.ic_menu_share)
            dialogHelper.setTitle(getString(R.string.android_main_successful))
            dialogHelper.setMessage(getString(R.string.android_activity_posted_to_feeds))

            dialogHelper.positiveButton(getString(R.string.android_go_to_feeds)) {
                it.dismiss()
                finish()
                NavigationUtil.startFeedActivity(this@ShareFeedWorkoutActivity)
            }

            dialogHelper.negativeButton(getString(R.string.android_main_close)) {
                it.dismiss()
                finish()
            }

            val dialog = dialogHelper.create()
            dialog.window?.attributes?.windowAnimations =
                com.nortalia.module.base.R.style.SlidingDialogAnimation
            safeShow(dialog,this@ShareFeedWorkoutActivity)
        }

        viewModel?.showEditButton?.observe(this) {
            // GONE rather than INVISIBLE, so the button also gives up its space in the layout.
            mBinding?.editImageButtonId?.visibility = if (it) View.VISIBLE else View.GONE
        }

    }

    private fun initView() {
        initErrorDialog(null)
        myProgressDialog = MyProgressDialog(this)

        // Editing does not start directly; the privacy notice must be accepted first.
        mBinding?.editImageButtonId?.setOnClickListener {
            showPrivacyNotice()
        }

        mBinding?.showMapSwitchId?.setOnCheckedChangeListener { _, checked ->
            retainInitialImage.value = checked
        }

        mBinding?.shareButtonId?.setOnClickListener {
            // Switches the share image to software rendering before the view model receives the
            // share view and the window.
            mBinding?.shareImage?.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            viewModel?.shareImage(mBinding?.shareView, window)
        }
    }

    //Show privacy notice
    private fun showPrivacyNotice() {
        val dialogHelper = DialogHelper(this@ShareFeedWorkoutActivity)
        dialogHelper.setIcon(R.drawable.ic_error)
        dialogHelper.setTitle(getString(R.string.android_privacy_on_image))
        dialogHelper.setMessage(getString(R.string.android_privacy_on_image_desc))

        dialogHelper.negativeButton(getString(R.string.android_go_back)) {
            it.dismiss()
        }

        dialogHelper.positiveButton(getString(R.string.android_i_understand)) {
            // Setting this state makes the composable show its permission dialog; "go back" leaves
            // it unchanged.
            editPhoto.value = true
            it.dismiss()
        }

        val popupDialog = dialogHelper.create()
        popupDialog.window?.attributes?.windowAnimations =
            com.nortalia.module.base.R.style.SlidingDialogAnimation
        safeShow(popupDialog, this@ShareFeedWorkoutActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_share_feed_workout
        )

        initLifecycle()
        initView()
        // Runs after the views are bound, because it reads the toolbar from the binding.
        initToolBar(mBinding?.toolbar?.materialToolbar, getString(R.string.android_main_share_to_feed))

    }

    fun showProgress(isShow: Boolean) {
        // Does nothing once the activity is finishing, so no dialog is shown or dismissed on a
        // closing window.
        if (isFinishing) return
        // The dialog is created again if it is missing, for example when a call arrives before
        // initView has run.
        if (myProgressDialog == null) {
            myProgressDialog = MyProgressDialog(this)
        }
        if (isShow) {
            // Calls show only when the dialog is hidden and dismiss only when it is showing, so
            // repeated equal values change nothing.
            if (myProgressDialog?.isShowing == false) {
                myProgressDialog?.show()
            }
        } else {
            if (myProgressDialog?.isShowing == true) {
                myProgressDialog?.dismiss()
            }
        }
    }

    private fun finishScreen() {
        finish()
    }
}
