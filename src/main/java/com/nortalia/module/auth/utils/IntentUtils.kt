/*
 * Builds explicit intents that move the user between the sign-in screens, passing each screen's
 * inputs as extras under fixed string keys that the target screen must read with the same
 * spelling. Several helpers finish the calling activity so Back skips it. startLogin clears the
 * whole task so the chosen login screen becomes the new root. Intents started from a context that
 * may not be an activity carry FLAG_ACTIVITY_NEW_TASK, which Android requires in that case.
 */
package com.nortalia.module.auth.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.nortalia.module.auth.changePassword.ChangePasswordActivity
import com.nortalia.module.auth.companySelectionList.CompanySelectionActivity
import com.nortalia.module.auth.forgotPassword.PasswordForgotActivity
import com.nortalia.module.auth.model.UserInfoByEmailModel
import com.nortalia.module.auth.otpVerification.sent.OtpSentActivity
import com.nortalia.module.auth.sso.authApi.AuthApiActivity
import com.nortalia.module.auth.sso.companySelection.SamlCompanySelectionActivity
import com.nortalia.module.auth.sso.ssoLogin.SsoLoginActivity
import com.nortalia.module.auth.vCircle.VcLoginActivity
import com.nortalia.module.auth.vfit.loginOptions.LoginOptionsActivity
import com.nortalia.module.auth.vfit.publicLogin.PublicLoginFormActivity
import com.nortalia.module.auth.vfit.publicLogin.PublicLoginUserModel
import com.nortalia.module.base.BaseApplication

@Suppress("unused")
object IntentUtils{

    /**
     * Starts the forgot-password screen only when an email is given; with a null email nothing is
     * started at all.
     */
    fun navigateToForgotPassword(context: Context, emailId: String?) {
        val intent = Intent(context, PasswordForgotActivity::class.java)
        val bundle = Bundle()
        emailId?.let {
            bundle.putString("email", it)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * The token goes under "TOKEN" even when null, and the caller is finished so it leaves the
     * back stack.
     */
    fun startAuthTokenCallActivity(activity: Activity, token: String?) {
        val intent = Intent(activity, AuthApiActivity::class.java)
        intent.putExtra("TOKEN", token)
        activity.startActivity(intent)
        activity.finish()
    }

    fun startChangePasswordActivity(context: Context) {
        val intent = Intent(context, ChangePasswordActivity::class.java)
        context.startActivity(intent)
    }


    /**
     * Starts the company list for a result with request code 101, so the caller's onActivityResult
     * must check that same code; a null list is stored as a null "companyList" extra.
     */
    fun startCompanySelectionActivity(activty: Activity, userInfoByEmailModels: ArrayList<UserInfoByEmailModel>?) {
        val intent = Intent(activty, CompanySelectionActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelableArrayList("companyList", userInfoByEmailModels)
        intent.putExtras(bundle)
        activty.startActivityForResult(intent, 101)
    }

    /**
     * With a null URL nothing starts and the caller stays open; otherwise the URL travels under
     * the "CompanyName" key.
     */
    fun startCompanyWebPage(activity: Activity, ssoUrl: String?) {
        ssoUrl?.let {
            val intent = Intent(activity, SsoLoginActivity::class.java)
            intent.putExtra("CompanyName", it)
            activity.startActivity(intent)
            activity.finish()
        }
    }

    /**
     * Chooses the login entry screen by the value of BaseApplication.isFitApp().
     */
    fun startLogin(activity: Context){
        val intent: Intent
        if (BaseApplication.isFitApp()) {
            intent = Intent(activity, LoginOptionsActivity::class.java)
        } else {
            intent = Intent(activity, VcLoginActivity::class.java)
        }
        // CLEAR_TASK works only together with NEW_TASK; the pair removes every earlier screen, so
        // Back cannot return to them.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
    }

    /**
     * OtpSentActivity also serves startPublicOtpLogin; the "TAG" extra is how that screen can tell
     * the two flows apart.
     */
    fun startOtpVerification(activity: Context, tag: String?, emailId: String?) {
        val intent = Intent(activity, OtpSentActivity::class.java)
        val bundle = Bundle()
        bundle.putString("TAG", tag)
        bundle.putString("EMAIL", emailId)
        intent.putExtras(bundle)
        // Lets a non-activity context start the screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(intent)

    }

    /**
     * "Email" is written both directly and through the bundle; putExtras merges them, so the
     * target sees a single value.
     */
    fun startPublicLoginFormActivity(activity: Activity, email: String?, mUserModel: UserInfoByEmailModel?) {
        val intent = Intent(activity, PublicLoginFormActivity::class.java)
        intent.putExtra("Email", email)
        val bundle = Bundle()
        bundle.putString("Email", email)
        bundle.putParcelable("UserInfo", mUserModel)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }

    /**
     * Unlike startOtpVerification, this passes the whole user model under "data" instead of an
     * email, and adds no task flag because the caller is an Activity.
     */
    fun startPublicOtpLogin(activity: Activity, tag: String, publicLoginUserModel: PublicLoginUserModel) {
        val intent = Intent(activity, OtpSentActivity::class.java)
        val bundle = Bundle()
        bundle.putString("TAG", tag)
        bundle.putParcelable("data", publicLoginUserModel)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }

    fun startSamlLogin(activity: Activity) {
        val intent = Intent(activity, SamlCompanySelectionActivity::class.java)
        activity.startActivity(intent)
        activity.finish()
    }

    /**
     * Opens the URL in whatever app handles ACTION_VIEW; a null or blank URL returns without doing
     * anything.
     */
    fun startWebBrowser(context: Context, urlString: String?){
        if(urlString.isNullOrBlank()){
            return
        }else{
            run {
                // The escaped dollar keeps Kotlin from treating the placeholder as a template. For
                // example, "id={$CUSTOMER_ID}" with userId 42 becomes "id=42"; with no login model
                // it becomes "id=null".
                val url = if (urlString.contains("{\$CUSTOMER_ID}")) urlString.replace("{\$CUSTOMER_ID}", BaseApplication.getLoginModel()?.userId.toString() + "", false) else urlString
                var uri = Uri.parse(url)
                var intent = Intent(Intent.ACTION_VIEW)
                intent.data = uri
                // Only an Activity context can start the viewer without NEW_TASK.
                if (context is Activity)
                    context.startActivity(intent)
                else {
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                }
            }
        }
    }
}
