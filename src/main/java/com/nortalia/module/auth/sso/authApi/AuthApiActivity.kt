/*
 * Hosts an SSO token screen that hands the launching intent to AuthApiTokenViewModel and renders
 * each state it emits. onCreate binds the layout, builds the progress and error dialogs, then
 * collects uiState while the activity is started. Each state goes to one handler: Dialog and Error
 * hide the progress dialog before showing their message, Loading toggles it, and Navigate leaves
 * the screen. Back returns to login and finishes, while close only starts login.
 */
package com.nortalia.module.auth.sso.authApi

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.nortalia.module.auth.AuthApplication
import com.nortalia.module.auth.R
import com.nortalia.module.auth.databinding.ActivityAuthApiBinding
import com.nortalia.module.auth.manager.AuthAlertDialogManager
import com.nortalia.module.auth.utils.IntentUtils
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.customView.MyProgressDialog
import com.nortalia.module.base.customView.errorView.ErrorDialogInterface
import com.nortalia.module.base.customView.errorView.ErrorDialogView
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import kotlinx.coroutines.flow.collect

class AuthApiActivity : AppCompatActivity(), ErrorDialogInterface {

    private lateinit var mBinding: ActivityAuthApiBinding
    private var mViewModel: AuthApiTokenViewModel? = null
    private var progressDialog: MyProgressDialog? = null
    private var mErrorView: ErrorDialogView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mBinding must be set before initView, because the error view is built from its include
        // layout.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_auth_api)
        initView()
        initLifecycle()
    }

    override fun onBackPressed() {
        IntentUtils.startLogin(this)
        finish()
    }

    /**
     * Initializing view and all the listeners
     */
    private fun initView() {
        progressDialog = MyProgressDialog(this)
        // The activity is passed as both context and ErrorDialogInterface, so the error view's
        // actions call the empty overrides below.
        mErrorView = ErrorDialogView(this, this, mBinding.includeErrorLayout)
        mBinding.btnClose.setOnClickListener {
            IntentUtils.startLogin(this)
        }
    }

    /**
     * Init lifecycle and pass bundle to view model
     */
    private fun initLifecycle() {
        mViewModel = ViewModelProvider(this)[AuthApiTokenViewModel::class.java]
        mBinding.lifecycleOwner = this
        // initBundle runs before collection starts, so the view model has the intent data before
        // any state is handled.
        mViewModel?.initBundle(intent)
        // launchWhenStarted pauses this collection while the activity is below STARTED, so states
        // are handled only when it is visible.
        lifecycleScope.launchWhenStarted {
            mViewModel?.uiState?.collect { event ->
                when (event) {
                    is AuthApiTokenViewModel.AuthApiState.Dialog -> showDialog(
                        event.header,
                        event.message
                    )

                    is AuthApiTokenViewModel.AuthApiState.Loading -> showProgressBar(event.show)

                    is AuthApiTokenViewModel.AuthApiState.Navigate -> doNavigation()

                    is AuthApiTokenViewModel.AuthApiState.Error -> showErrorDialog(event.errorResponse)
                }
            }
        }
    }

    /**
     * Show SSO error dialog
     */
    private fun showDialog(header: String?, message: String?) {
        showProgressBar(false)
        AuthAlertDialogManager(this@AuthApiActivity).showSsoErrorDialog(
            header,
            message
        )
    }

    /**
     * Show error dialog for server error
     */
    private fun showErrorDialog(errorResponse: ErrorResponse?) {
        showProgressBar(false)
        mErrorView?.showError(errorResponse, false)
    }

    private fun doNavigation() {
        if (BaseApplication.isFitApp()) {
            // If the interface is null, the elvis falls back to onBackPressed, which sends the
            // user to login.
            AuthApplication.authInterfaceFit?.navigateToAgreementActivity(this) ?: onBackPressed()
        } else {
            AuthApplication.authInterfaceCircle?.navigateToNavigationActivity(this) ?: onBackPressed()
        }
        // finish runs on both branches, so the token screen leaves the back stack after
        // navigating.
        finish()
    }

    /**
     * Show progress bar
     */
    private fun showProgressBar(show: Boolean) {
        // Once finishing, no dialog is shown or dismissed for the closing activity.
        if (isFinishing)
            return

        if (show) {
            // The isShowing check keeps repeated Loading(true) states from calling show again.
            if (progressDialog != null && !progressDialog!!.isShowing) {
                progressDialog?.show()

            }
            mErrorView?.hideErrorView()
        } else {
            progressDialog?.dismiss()
        }
    }

    /**
     * The error view's logout, update and verify-email actions do nothing on this screen.
     */
    override fun doLogout() {
    }

    override fun doUpdateApp() {
    }

    override fun doVerifyEmail() {
    }
}
