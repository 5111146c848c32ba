/*
 * Runs Google and Facebook sign-in for a screen and sends the resulting account to the backend as
 * a social-login request. Construction sets up the Google client, registers the Facebook callbacks
 * and signs out of any still-valid sessions. The screen then calls getAuthCodeFb or
 * getAuthCodeGoogle and must forward its onActivityResult here. Both paths build a body with
 * createJsonObject and send it through makeApiCall, and the outcome reaches mView via
 * apiCallSuccess or apiCallFailed.
 */
package com.nortalia.module.auth.socialLogin

import android.app.Activity
import android.content.Intent
import android.os.Build
import com.nortalia.module.auth.AuthApplication
import com.nortalia.module.auth.R
import com.nortalia.module.auth.model.User
import com.nortalia.module.auth.networking.AuthBaseViewModel
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorHandler
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.gson.Gson
import com.google.gson.JsonElement
import org.json.JSONException
import org.json.JSONObject

class SocialLoginManager(private val mView: SocialLoginView, activity: Activity) : AuthBaseViewModel(), GetUserCallback.IGetUserResponse, ApiContract.ApiListener {

    private val tag = "SOCIAL_LOGIN"
    /**
     * Request code for the Google sign-in intent; onActivityResult treats only results with this
     * code as Google sign-in.
     */
    private val intentResultCode = 9001
    private val mActivityName = AuthApplication.programeName

    private var mEmail: String? = null
    /**
     * Saved by checkFbPermission and read later in onCompleted, because the profile callback
     * delivers only the User.
     */
    private var fbToken: String? = null
    private var mGoogleSignInClient: GoogleSignInClient? = null
    private var callbackManager: CallbackManager? = null
    private var mActivity: Lazy<Activity>? = lazyOf(activity)

    init {
        initGoogleLogin()
        initFBLogin()
        checkAlreadyLogin()
    }

    /**
     * Signs out of a non-expired Facebook session and a non-expired Google account, so each login
     * attempt starts fresh. The Google sign-out needs the activity for its listener and is skipped
     * when mActivity holds none.
     */
    private fun checkAlreadyLogin() {
        if (AccessToken.getCurrentAccessToken()?.isExpired == false) {
            LoginManager.getInstance().logOut()
        }

        mActivity?.value?.let { items ->
            GoogleSignIn.getLastSignedInAccount(BaseApplication.mApplication!!)?.let { account ->
                if (!account.isExpired) {
                    mGoogleSignInClient?.signOut()?.addOnCompleteListener(items) { }
                }
            }
        }
    }

    private fun checkFbPermission(accessToken: AccessToken?) {
        if (accessToken != null && !accessToken.isExpired) {
            fbToken = accessToken.token
            // Both email and public_profile must be granted; if either is missing the flow stops
            // with an error and no profile is requested.
            if (!accessToken.permissions.contains("email")
                    || !accessToken.permissions.contains("public_profile")) {
                errorMessage("Permission Denied",
                        "You have been denied some permission.")
            } else {
                // GetUserCallback receives this object as its IGetUserResponse, and the flow
                // continues in onCompleted.
                UserRequest.makeUserRequest(GetUserCallback(this).callback)
            }
        } else {
            errorMessage("Token Expired",
                    "Your token has expired. Please re-try again.")
        }
    }

    private fun checkGooglePermission(account: GoogleSignInAccount?) {
        account?.let {
            if (!it.isExpired) {
                val email = account.email
                // A non-blank expected email must equal the chosen account's email, or the
                // mismatch popup is shown and nothing is sent; a null or blank mEmail accepts any
                // account.
                if (mEmail?.isNotBlank() == true && mEmail != email) {
                    mView.showSignInErrorPopup(BaseApplication.mApplication?.getString(R.string.android_global_error_oops), BaseApplication.mApplication?.getString(R.string.android_google_email_mismatch, email, mEmail))
                } else {
                    // The Google path sends the account's id token as oauth_token with user_type
                    // 4.
                    createJsonObject(it.id, it.idToken, it.email, it.displayName, 4)?.let { jsonObject ->
                        makeApiCall(jsonObject)
                    }
                }
            }
        }
    }

    /**
     * Null arguments go to JSONObject.put, which drops that key rather than storing null. On
     * JSONException the trace is printed and the partly filled object is returned.
     */
    private fun createJsonObject(id: String?, token: String?, email: String?, name: String?, userType: Int): JSONObject? {
        var jObject: JSONObject? = null
        try {
            jObject = JSONObject()
            jObject.put("app_version", AuthApplication.appVersion)
            jObject.put("id", id)
            jObject.put("email", email)
            jObject.put("os_version", (Build.VERSION.SDK_INT).toString() + "")
            jObject.put("device", "android")
            jObject.put("oauth_token", token)
            jObject.put("app_type", mActivityName)
            jObject.put("name", name)
            jObject.put("agree", true)
            jObject.put("device_name", Build.MANUFACTURER + " " + Build.MODEL)
            jObject.put("user_type", userType)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jObject
    }

    private fun initFBLogin() {
        callbackManager = CallbackManager.Factory.create()
        // This same callbackManager must be given onActivityResult, or these callbacks never fire.
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult?) {
                loginResult?.let {
                    checkFbPermission(it.accessToken)
                } ?: errorMessage("Error", ErrorHandler.getInstance().getErrorMessage().errorMessage)
            }

            override fun onCancel() {}
            override fun onError(exception: FacebookException) {
                errorMessage("Login Error", exception.message)
            }
        })
    }

    private fun initGoogleLogin() {
        // Without a Google client token the client stays null, and getAuthCodeGoogle then launches
        // nothing.
        val googleClientToken = AuthApplication.googleClientToken ?: return
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(googleClientToken)
                .requestEmail()
                .build()

        mGoogleSignInClient = BaseApplication.mApplication?.let { GoogleSignIn.getClient(it, gso) }
    }

    private fun makeApiCall(jsonObject: JSONObject?) {
        mView.showProgressDialog(true)
        // Re-parses the org.json object into a Gson JsonElement so Retrofit can send it as the
        // request body.
        val jsonElement = Gson().fromJson(jsonObject.toString(), JsonElement::class.java)
        mRestApiService?.socialLogInUrl(mActivityName, jsonElement)?.run {
            enqueueApiCall(this, tag, this@SocialLoginManager)
        }
    }

    override fun apiCallFailed(errorResponse: ErrorResponse?, flushMessage: String?) {
        mView.showProgressDialog(false)
        mView.showErrorPopup(errorResponse)
    }

    /**
     * On success the password flag is cleared and the raw response JSON goes to the view to finish
     * login.
     */
    override fun apiCallSuccess(responseJsonString: String?, flushMessage: String?) {
        mView.showProgressDialog(false)
        AuthApplication.authInterface?.setIsPasswordKey(false)
        mView.doLogin(responseJsonString)
    }

    fun getAuthCodeFb() {
        checkAlreadyLogin()
        LoginManager.getInstance().logInWithReadPermissions(mActivity?.value, listOf("email", "public_profile"))
    }


    fun getAuthCodeGoogle(email: String?) {
        this.mEmail = email
        checkAlreadyLogin()
        mGoogleSignInClient?.signInIntent?.run {
            mActivity?.value?.startActivityForResult(this, intentResultCode)
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result goes to the Facebook callback manager first; the Google branch runs only
        // for intentResultCode.
        callbackManager?.onActivityResult(requestCode, resultCode, data)

        // Result returned from launching the Intent from GoogleSignInApi.getSignInIntent(...);
        if (requestCode == intentResultCode) {
            val result = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                checkGooglePermission(result.getResult(ApiException::class.java))
            } catch (e: ApiException) {
                errorMessage("Sign Failed", e.message)
            }
        }
    }

    override fun onCompleted(user: User?) {
        user ?: return
        // The Facebook path sends the stored fbToken with user_type 5; a null user ends the flow
        // with no message.
        makeApiCall(createJsonObject(user.id, fbToken, user.email, user.name, 5))
    }

    private fun errorMessage(header: String?, message: String?) {
        mView.showSignInErrorPopup(message, header)
    }
}
