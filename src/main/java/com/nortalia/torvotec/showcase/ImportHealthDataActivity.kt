/*
 * Shows a screen where the user either pulls body data from Google Fit or goes on to enter it by
 * hand, then forwards to the showcase flow. The import card asks the Google sign-in helpers from
 * the base class to start, and the overridden success hook tells the view model to import. The
 * view model then publishes age, date of birth, gender, height and weight strings, and each one is
 * written into its text view with a bounce animation. Import failures arrive as a pair of string
 * resource ids and are shown in a warning dialog.
 */
package com.nortalia.torvotec.showcase

import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.nortalia.module.base.R as BaseR
import com.nortalia.module.base.utils.DialogHelper
import com.nortalia.module.base.utils.safeShow
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.deviceSelection.others.BaseGoogleFit
import com.nortalia.torvotec.customViews.MyBounceInterpolator
import com.nortalia.torvotec.databinding.ActivityImportHealthBinding
import com.nortalia.torvotec.showcase.viewmodels.ImportHealthDataActivityViewModel
import com.nortalia.torvotec.util.NavigationUtil

class ImportHealthDataActivity : BaseGoogleFit() {


    private lateinit var mBinding: ActivityImportHealthBinding
    private lateinit var mViewModel: ImportHealthDataActivityViewModel


    /**
     * Builds a new bounce Animation on each call, so every text view gets its own instance rather
     * than sharing one animation's state.
     */
    private fun getAnimation(): Animation {
        val myAnim: Animation = AnimationUtils.loadAnimation(this, R.anim.bounce)
        val interpolator = MyBounceInterpolator(0.1, 10.0)
        myAnim.interpolator = interpolator
        return myAnim
    }

    private fun setClickListeners() {
        mBinding.apply {
            importCardViewId.setOnClickListener {
                // These fields belong to the base class and are filled in before the sign-in
                // helpers are called.
                deviceName = "Google Fit"
                deviceType = "GoogleFit"
                // Login setup runs before signOutGoogle. The callback then hands the overlay view
                // to initBaseView.
                initGoogleLogin()
                signOutGoogle {
                    initBaseView(overlayViewId)
                }
            }

            manualCardViewId.setOnClickListener {
                // Both buttons open the showcase and finish this screen; they differ only in the
                // third flag, false here and true for the save button.
                NavigationUtil.startShowcaseActivity(this@ImportHealthDataActivity, false, false)
                finish()
            }

            saveChangesButtonId.setOnClickListener {
                NavigationUtil.startShowcaseActivity(this@ImportHealthDataActivity, false, true)
                finish()
            }
        }
    }

    /**
     * Override hook from the base class; its only job here is to start the view-model import.
     */
    override fun onSignInSuccessFull() {
        mViewModel.importFromGoogle()
    }

    private fun setObservers() {
        // The view model must exist before onSignInSuccessFull can run, because that hook uses it
        // without checking.
        mViewModel = ViewModelProvider(this)[ImportHealthDataActivityViewModel::class.java]

        mViewModel.ageText.observe(this) {
            mBinding.ageValue1TextView.text = it
            mBinding.ageValue1TextView.animation = getAnimation()
        }
        mViewModel.dobText.observe(this) {
            mBinding.ageValue2TextView.text = it
            mBinding.ageValue2TextView.animation = getAnimation()
        }
        mViewModel.genderText.observe(this) {
            mBinding.genderValue1TextView.text = it
            mBinding.genderValue1TextView.animation = getAnimation()
        }
        mViewModel.heightText1.observe(this) {
            mBinding.heightValue1TextView.text = it
            mBinding.heightValue1TextView.animation = getAnimation()
        }
        mViewModel.heightText2.observe(this) {
            mBinding.heightValue2TextView.text = it
            mBinding.heightValue2TextView.animation = getAnimation()
        }
        mViewModel.weightText1.observe(this) {
            mBinding.weightValue1TextView.animation = getAnimation()
            mBinding.weightValue1TextView.text = it
        }
        mViewModel.weightText2.observe(this) {
            mBinding.weightValue2TextView.animation = getAnimation()
            mBinding.weightValue2TextView.text = it
        }

        // A null error value is ignored, so no dialog is shown for it.
        mViewModel.importError.observe(this) {
            it?.let(::showWarningDialog)
        }
    }

    /**
     * The first value of the pair is the title's string resource id and the second is the
     * message's.
     */
    private fun showWarningDialog(message: Pair<Int, Int>) {
        val alertBuilder = DialogHelper(this)
        alertBuilder.setIcon(R.drawable.alert_icon)
        alertBuilder.setTitle(this@ImportHealthDataActivity.getString(message.first))
        alertBuilder.setMessage(this@ImportHealthDataActivity.getString(message.second))
        val string = this@ImportHealthDataActivity.getString(R.string.android_main_okay)
        alertBuilder.positiveButton(string) {
            it.dismiss()
        }
        val dialog = alertBuilder.create()
        // The slide animation is set on the window's attributes before the dialog is shown. If the
        // window is null, the dialog still shows, just without that animation.
        val window = dialog.window
        val wlp = window?.attributes
        wlp?.windowAnimations = BaseR.style.SlidingDialogAnimation
        dialog.safeShow(this)
    }

    override fun progressVisibility(visibility: Boolean) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to be set before setObservers, because every observer writes into
        // mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_import_health)

        setObservers()
        setClickListeners()
        window.statusBarColor =
            ContextCompat.getColor(this, R.color.md_theme_light_background)
    }

}
