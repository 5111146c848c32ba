/*
 * Shows the user's daily calorie target from the "CalorieResult" extra over a target-calorie GIF
 * that plays through once, then moves on when Continue is tapped. When a profile is being edited,
 * Continue only closes the screen. Otherwise it shows a syncing dialog the user cannot cancel and
 * asks ShowcaseResultViewModel to sync. The syncingDone observer and the dialog's "sync later"
 * button both lead to navigate(). That method dismisses the shared dialog and opens either the
 * main navigation screen or the Google Fit connect screen.
 */
package com.nortalia.torvotec.showcase

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.nortalia.module.base.utils.DialogHelper
import com.nortalia.module.base.utils.safeShow
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.base.CommonBaseActivity
import com.nortalia.torvotec.databinding.ActivityProductShowcaseResultBinding
import com.nortalia.torvotec.model.CalorieResult
import com.nortalia.torvotec.showcase.viewmodels.ShowcaseResultViewModel
import com.nortalia.torvotec.util.DeviceAgent
import com.nortalia.torvotec.util.NavigationUtil
import java.io.IOException
import pl.droidsonroids.gif.GifDrawable

class ShowcaseResultActivity :CommonBaseActivity(){

    private  var dialog: AlertDialog? = null
    private lateinit var mViewModel: ShowcaseResultViewModel
    private lateinit var mBinding: ActivityProductShowcaseResultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding =
                DataBindingUtil.setContentView(
                        this,
                        R.layout.activity_product_showcase_result
                )

        initErrorDialog(null)

        // If the extra is missing, the calorie field keeps its layout default.
        intent.extras?.getParcelable<CalorieResult>("CalorieResult")?.let {
            mBinding.idealCalorieAmountId.setText(it.calToMaintain.toString())
        }

        try {
            val gifDrawable2  = GifDrawable(this.resources,R.raw.target_calorie_animation)
            mBinding.imgTargetCalorie.setImageDrawable(gifDrawable2)
            // Stopping the drawable when a loop ends makes the animation play only once.
            gifDrawable2.addAnimationListener {
                gifDrawable2.stop()
            }
            gifDrawable2.start()
        }catch (e:IOException){
            e.printStackTrace()
        }

        setObservers()
        setClickListeners()

    }

    private fun setObservers() {
        // mViewModel is lateinit and first assigned here, so setObservers() must run before any
        // click can reach doSync().
        mViewModel = ViewModelProvider(this).get(ShowcaseResultViewModel::class.java)
        mViewModel.syncingDone.observe(this) {
            // Each emission of syncingDone navigates, whatever value it carries.
            navigate()
        }
    }

    private fun setClickListeners() {

        mBinding.continueButton.setOnClickListener {

            // Editing a profile skips the sync and dialog entirely.
            if (GlobalAppData.getInstance().profileEdit) navigate()
            else{
                syncDialogMessage()
                mViewModel.doSync()
            }

        }
    }
    private fun navigate(){
        // The dialog may still be showing from a sync, so it is closed before the activity
        // finishes.
        dialog?.dismiss()
        if (GlobalAppData.getInstance().profileEdit) finish()
        else{
            if (DeviceAgent.isAnythingConnected()) {
                NavigationUtil.startNavActivity(this)
                finish()
            }
            else {
                NavigationUtil.startConnectGoogleFitActivity(this)
                finish()
            }
        }

    }

    private fun syncDialogMessage() {
        // The dialog is built once and reused if Continue is tapped again.
        if (dialog == null) {
            dialog = DialogHelper(this).apply {
                setIcon(R.drawable.ic_baseline_cloud_sync_24)
                setTitle(getString(R.string.android_main_syncing))
                setMessage(getString(R.string.android_main_data_syncing_with_server))
                setCancelable(false)
                positiveButton(getString(R.string.android_main_sync_later)) {
                    it.dismiss()
                    // The user can leave without waiting, and this code does not cancel the sync
                    // already started.
                    navigate()
                }
            }.create()

            val wind = dialog!!.getWindow()
            val windxtra = wind?.getAttributes()
            windxtra?.windowAnimations = com.nortalia.module.base.R.style.SlidingDialogAnimation
        }
        dialog?.safeShow(this)
    }
}
