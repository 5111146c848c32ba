/*
 * Shows the login choices opened by IntentUtils.startLogin in the fit flavour: work email, Google,
 * Facebook and plain email. Clicks on work email or plain email open another screen. The Google
 * and Facebook buttons hand off to SocialLoginManager, which needs this activity's results
 * forwarded and reports back through the SocialLoginView callbacks. Those callbacks either toggle
 * progress, show error popups, or deliver a server response to doLogin. doLogin saves that
 * response and, on success, moves the user on to the agreement screen.
 */
package com.nortalia.module.auth.vfit.loginOptions

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.nortalia.module.auth.AuthApplication
import com.nortalia.module.auth.R
import com.nortalia.module.auth.base.AuthCommonBaseActivity
import com.nortalia.module.auth.base.LoginDataInput
import com.nortalia.module.auth.databinding.ActivityLoginOptionsBinding
import com.nortalia.module.auth.manager.AuthAlertDialogManager
import com.nortalia.module.auth.socialLogin.SocialLoginManager
import com.nortalia.module.auth.socialLogin.SocialLoginView
import com.nortalia.module.auth.vfit.employeeLogin.EmployeeLoginFitActivity
import com.nortalia.module.auth.vfit.publicLogin.PublicLoginActivity
import com.nortalia.module.base.customView.MyProgressDialog
import com.nortalia.module.base.networking.errorhandling.ErrorResponse

class LoginOptionsActivity : AuthCommonBaseActivity(), View.OnClickListener, SocialLoginView {

    /**
     * Assigned in onCreate; any access before then throws.
     */
    private lateinit var mBinding: ActivityLoginOptionsBinding
    private var progressDialog: MyProgressDialog? = null
    /**
     * Created in onCreate with this activity acting as both its host and its view.
     */
    private var socialLoginManager: SocialLoginManager? = null

    /**
     * LoginDataInput saves the response and then calls onSuccess or onFailed.
     */
    override fun doLogin(responseString: String?) {
        var loginDataInput = LoginDataInput(object : LoginDataInput.LoginDataCompleteListener {
            override fun onSuccess() {
                // Registers with the chat engine, clears the password flag, then navigates; each
                // step is skipped when its interface is null.
                AuthApplication.authInterface?.registerUserToChatEngine()

                AuthApplication.authInterface?.setIsPasswordKey(false)

                AuthApplication.authInterfaceFit?.navigateToAgreementActivity(this@LoginOptionsActivity)
            }

            override fun onFailed() {

            }
        })
        loginDataInput.save(responseString)
    }

    /**
     * Forwarding lets the manager complete Google or Facebook sign-ins started from this activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        socialLoginManager?.onActivityResult(requestCode, resultCode, data)
    }


    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.btn_workEmail) {
            startActivity(Intent(this, EmployeeLoginFitActivity::class.java))
        } else if (id == R.id.google_login) {
            // Google sign-in is requested with a null argument.
            socialLoginManager?.getAuthCodeGoogle(null)
        } else if (id == R.id.fb_login) {
            socialLoginManager?.getAuthCodeFb()
        } else if (id == R.id.email_login) {
            startActivity(Intent(this, PublicLoginActivity::class.java))
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the listeners below are attached to its views.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login_options)
        progressDialog = MyProgressDialog(this)
        socialLoginManager = SocialLoginManager(this, this)
        mBinding.fbLogin.setOnClickListener(this)
        mBinding.googleLogin.setOnClickListener(this)
        mBinding.emailLogin.setOnClickListener(this)
        mBinding.btnWorkEmail.setOnClickListener(this)
    }

    override fun showProgressDialog(visibility: Boolean) {
        // Skipping while finishing avoids showing or dismissing a dialog on a window that is going
        // away.
        if (isFinishing)
            return
        if (visibility) {
            progressDialog?.show()
        } else {
            progressDialog?.dismiss()
        }
    }

    /**
     * A new AuthAlertDialogManager is built for each popup.
     */
    override fun showErrorPopup(httpErrorMessage: ErrorResponse?) {
        AuthAlertDialogManager(this).showErrorPopup(httpErrorMessage)
    }

    override fun showSignInErrorPopup(header: String?, message: String?) {
        AuthAlertDialogManager(this).showSignInErrorPopup(header, message)
    }
}
