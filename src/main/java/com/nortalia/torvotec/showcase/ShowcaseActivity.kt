/*
 * Hosts an onboarding pager whose finish button saves the onboarding data through a view model.
 * When a calorie result or an error comes back, it moves to the result screen or shows the error.
 * The progress dialog is shown on finish and dismissed by whichever of those two observers fires.
 */
package com.nortalia.torvotec.showcase

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.nortalia.module.base.customView.MyProgressDialog
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.base.CommonBaseActivity
import com.nortalia.torvotec.databinding.ActivityShowcaseBinding
import com.nortalia.torvotec.showcase.viewmodels.ShowcaseActivityViewModel
import com.nortalia.torvotec.showcase.views.onClickListeners
import com.nortalia.torvotec.util.NavigationUtil

class ShowcaseActivity : CommonBaseActivity() {


    private lateinit var mBinding: ActivityShowcaseBinding
    private lateinit var mViewModel: ShowcaseActivityViewModel
    private var progressDialog: MyProgressDialog? = null

    private fun initViewPager() {
        // The flag falls back to false when the intent or the extra is missing, and it must be set
        // before setUpViewPager runs.
        val isHeightWeightSet = intent?.getBooleanExtra("isHeightWeightSet", false) ?: false
        mBinding.onBoardingView.isHeightWeightSet = isHeightWeightSet
        mBinding.onBoardingView.setUpViewPager()
    }

    private fun setClickListeners() {
        mBinding.onBoardingView.setClickListeners(object : onClickListeners {
            override fun onFinishedClicked() {
                mViewModel.saveOnBoarding()
                // The dialog is created here only if it is still null; onCreate normally creates
                // it first.
                progressDialog ?: kotlin.run {
                    progressDialog = MyProgressDialog(this@ShowcaseActivity)
                }
                progressDialog?.show()
            }

            override fun onNextClicked() {}
            override fun onPreviousClicked() {}
            override fun onSkipClicked() {
                finish()
            }
        })
        // The skip control is hidden, but onSkipClicked still finishes the screen if it gets
        // called.
        mBinding.onBoardingView.hideSkip()
    }

    private fun setObservers() {
        mViewModel = ViewModelProvider(this)[ShowcaseActivityViewModel::class.java]

        mViewModel.saveButtonText.observe(this) {
            mBinding.onBoardingView.findViewById<Button>(R.id.start).text = it
        }

        mViewModel.calorieResult.observe(this) {
            progressDialog?.dismiss()
            NavigationUtil.startShowcaseResultActivity(this@ShowcaseActivity, it)
            finish()
        }

        mViewModel.calorieResultError.observe(this) {
            progressDialog?.dismiss()
            // errorDialogView comes from initErrorDialog in onCreate. It is nullable, so a missing
            // view shows no error.
            errorDialogView?.showError(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_showcase)
        progressDialog = MyProgressDialog(this@ShowcaseActivity)
        // The error dialog is set up before setObservers, so the error observer can use it.
        initErrorDialog(null)
        initViewPager()
        setObservers()
        setClickListeners()
    }

    /**
     * Every startActivity call on this activity gets the slide-in-from-bottom transition.
     */
    override fun startActivity(intent: Intent?) {
        super.startActivity(intent)
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top)
    }
}
