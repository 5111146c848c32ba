/*
 * Common base for the sign-in screens that share EmployeeLoginViewModel. onCreate creates the view
 * model and routes each of its LiveData results to an abstract callback that the subclass
 * implements. It also opens company selection when a list arrives. onActivityResult passes every
 * result to the social sign-in manager and feeds a chosen company back into the view model. The
 * progress dialog and the social manager start out null and stay null until a subclass hands them
 * in through c0 and d0.
 */
package com.nortalia.module.auth.base

import android.content.Intent
import android.os.Bundle
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import com.nortalia.module.auth.companySelectionList.CompanySelectionActivity
import com.nortalia.module.auth.manager.AuthAlertDialogManager
import com.nortalia.module.auth.socialLogin.SocialLoginManager
import com.nortalia.module.auth.socialLogin.SocialLoginView
import com.nortalia.module.auth.utils.IntentUtils
import com.nortalia.module.auth.vfit.employeeLogin.EmployeeLoginViewModel
import com.nortalia.module.base.customView.MyProgressDialog
import com.nortalia.module.base.networking.errorhandling.ErrorResponse

/**
 * Base of the card sign-in screens (work e-mail or employee id, then password, SSO, Google or
 * registration). It holds the view model, the social sign-in and the progress dialog, and hands the
 * view model's results to the screen's callbacks.
 */
abstract class BaseLoginActivity : AuthCommonBaseActivity(), SocialLoginView {

    /**
     * Stays null until onCreate runs, so b0 returns null if it is called before then.
     */
    private var viewModel: EmployeeLoginViewModel? = null
    private var socialLoginManager: SocialLoginManager? = null
    private var progressDialog: MyProgressDialog? = null

    /** The social sign-in of this screen. */
    fun a0(): SocialLoginManager? = socialLoginManager

    /** The view model of the card flow. */
    fun b0(): EmployeeLoginViewModel? = viewModel

    /**
     * Until this is called, showProgressDialog does nothing, because the dialog it would show or
     * dismiss is still null.
     */
    fun c0(progressDialog: MyProgressDialog) {
        this.progressDialog = progressDialog
    }

    /**
     * Until this is called, onActivityResult sends nothing to a social manager and a0 returns
     * null.
     */
    fun d0(socialLoginManager: SocialLoginManager) {
        this.socialLoginManager = socialLoginManager
    }

    /** Keeps the copy and paste menu off the sign-in fields. */
    fun t(): ActionMode.Callback = object : ActionMode.Callback {
        // Returning false from onCreateActionMode cancels the action mode, so the cut, copy and
        // paste menu never opens.
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?) = false
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?) = false
        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?) = false
        override fun onDestroyActionMode(mode: ActionMode?) {}
    }

    fun navigateToForgotPassword(emailId: String?) {
        IntentUtils.navigateToForgotPassword(this, emailId)
    }

    abstract fun finisLoading()
    abstract fun startLoading()
    abstract fun hideEmailNextLoading()
    abstract fun onEmailApiSuccessful(isSuccessful: Boolean)
    abstract fun onPasswordApiSuccessful(isSuccessful: Boolean)
    abstract fun onLoginDataSave()
    abstract fun setPasswordError()
    abstract fun setUsernameError()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) scopes the view model to this activity, so the same instance,
        // with its LiveData, outlives configuration changes.
        val model = ViewModelProvider(this)[EmployeeLoginViewModel::class.java]
        viewModel = model
        // Only a true value reports an error; false values are ignored and leave any error that is
        // already shown in place.
        model.userEmailError.observe(this) { if (it) setUsernameError() }
        model.userPasswordError.observe(this) { if (it) setPasswordError() }
        model.emailApiSuccessful.observe(this) { onEmailApiSuccessful(it) }
        model.passwordApiSuccessful.observe(this) { onPasswordApiSuccessful(it) }
        // A null list does nothing. A non-null list first hides the loading on the e-mail step and
        // then opens CompanySelectionActivity with it.
        model.showCompanyList.observe(this) { list ->
            list?.let {
                hideEmailNextLoading()
                IntentUtils.startCompanySelectionActivity(this, it)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The social manager sees every activity result, whatever its request code, before the
        // company check below.
        socialLoginManager?.onActivityResult(requestCode, resultCode, data)
        // Only request code 101 with RESULT_OK updates the company, so a cancelled selection
        // leaves the view model unchanged.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            // If data is null or has no EXTRA_COMPANY extra, setSelectedCompany receives null.
            viewModel?.setSelectedCompany(data?.getParcelableExtra(CompanySelectionActivity.EXTRA_COMPANY))
        }
    }

    override fun doLogin(responseString: String?) {
        // Saves the sign-in response; onLoginDataSave runs only after the save reports success.
        LoginDataInput(object : LoginDataInput.LoginDataCompleteListener {
            override fun onSuccess() {
                onLoginDataSave()
            }

            override fun onFailed() {}
        }).save(responseString)
    }

    override fun showProgressDialog(visibility: Boolean) {
        // Does nothing once the activity is finishing, so no dialog is shown or dismissed on a
        // closing window.
        if (isFinishing) return
        if (visibility) progressDialog?.show() else progressDialog?.dismiss()
    }

    override fun showErrorPopup(httpErrorMessage: ErrorResponse?) {
        // A new AuthAlertDialogManager is made for every popup; none is kept between calls.
        AuthAlertDialogManager(this).showErrorPopup(httpErrorMessage)
    }

    override fun showSignInErrorPopup(header: String?, message: String?) {
        AuthAlertDialogManager(this).showSignInErrorPopup(header, message)
    }
}
