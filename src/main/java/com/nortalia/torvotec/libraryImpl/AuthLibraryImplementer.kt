/*
 * A singleton plugs the app into the auth module: it registers itself as both auth interfaces and
 * routes the module's callbacks to analytics, preferences, Firebase topics, the chat manager and
 * screen navigation. Registration happens in the init block, so the first reference to the object
 * configures AuthApplication. After login, navigateToAgreementActivity saves and posts default
 * unit settings before it opens the agreement screen.
 */
package com.nortalia.torvotec.libraryImpl

import android.app.Activity
import android.content.Context
import com.nortalia.module.auth.AuthApplication
import com.nortalia.module.auth.interfaces.AuthApplicationInterface
import com.nortalia.module.auth.interfaces.AuthApplicationInterfaceFit
import com.nortalia.module.auth.utils.IntentUtils
import com.nortalia.module.base.model.LoginModel
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.analytics.TrackerManager
import com.nortalia.torvotec.manager.FreshChatManager
import com.nortalia.torvotec.pref.PrefManager
import com.nortalia.torvotec.util.NavigationUtil
import com.nortalia.torvotec.util.UnitSystemProcessor
import com.nortalia.torvotec.util.UnitSystemProcessorImpl
import com.google.firebase.messaging.FirebaseMessaging
import org.json.JSONException

object AuthLibraryImplementer : AuthApplicationInterface, AuthApplicationInterfaceFit {
    /**
     * It is created on first use, which in this object happens only inside processUnitSettings.
     */
    private val unitSystemProcessor: UnitSystemProcessor by lazy {
        UnitSystemProcessorImpl()
    }
    /**
     * This runs on first reference to the object, so even a plain call configures the auth module
     * before that call proceeds.
     */
    init {
        initAuthLibrary()
    }

    override fun trackManagerException(e: JSONException) {
        TrackerManager.getInstance().trackException(e)
    }

    override fun trackManagerEvent(title: String, type: String, activity: String) {
        TrackerManager.getInstance().trackEvent(title, type, activity)
    }

    /**
     * category is ignored; every call records the screen under the fixed name "Login".
     */
    override fun trackManager(activity: Activity, category: String) {
        TrackerManager.getInstance()
            .trackScreenView(activity, "Login")
    }

    override fun setLoginData(loginModel: LoginModel?) {
        PrefManager.getInstance().setLoginData(loginModel)
    }

    override fun firebaseSubscription(topic: String, isSubscribe: Boolean) {
        if (isSubscribe) {
            FirebaseMessaging.getInstance().subscribeToTopic(topic)
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
        }
    }

    override fun registerUserToChatEngine() {
        FreshChatManager.sendUserInformation()
    }

    fun initAuthLibrary() {
        AuthApplication.run {
            // The config is set first, then the interfaces and Google login. The program name and
            // Google web client id come from string resources read through GlobalAppData.
            initAuthConfig("3.4.3", GlobalAppData.getInstance().getString(R.string.program_name))
            initAuthInterfaces(this@AuthLibraryImplementer, this@AuthLibraryImplementer)
            initGoogleLogin(GlobalAppData.getInstance().getString(R.string.google_client_web))
        }
    }

    override fun setIsPasswordKey(isPasswordKey: Boolean) {
        PrefManager.getInstance().setPrefBoolean("isPasswordLogin", isPasswordKey)
    }

    override fun navigateToAgreementActivity(activity: Activity) {
        // Default units are saved and then posted before the agreement screen is started.
        processUnitSettings()
        NavigationUtil.startAgreementActivity(
            activity,
            activity.getString(R.string.terms_and_conditions),
            1
        )
        // overridePendingTransition follows the start call so the fade applies to that switch;
        // finish then closes the calling screen.
        activity.run {
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()
        }
    }

    // Back to login screen
    fun navigateToLogin(activity: Context) {
        IntentUtils.startLogin(activity)
    }

    override fun navigateToNeedHelp(email: String?, activity: Activity) {
        // The chat manager is initialised with this activity before user information is sent and
        // the conversation is shown.
        FreshChatManager.init(activity)
        FreshChatManager.sendUserInformation(email)
        FreshChatManager.showConversation(activity, true)
    }

    fun navigateToOtpVerify(tokenId: String?) {
        // The application-wide GlobalAppData instance serves as the context instead of an
        // activity, and the last argument is passed as null.
        IntentUtils.startOtpVerification(GlobalAppData.getInstance(), tokenId, null)
    }

    private fun processUnitSettings() {
        unitSystemProcessor.saveDefaultUserUnit()
        unitSystemProcessor.postUserUnit()
    }
}
