/*
 * Wraps the Freshchat SDK. It sets up the SDK with camera and gallery attachments and the
 * Picasso-based loader, and registers a local receiver for the SDK's restore-id broadcast. It
 * pushes the logged-in user's profile and custom properties, and links the user through an
 * external id and a restore id. It also opens conversations filtered by tags. The other calls work
 * with the instance that init configures. The externalId and restoreId fields are filled by
 * onRestoreUser. unregisterBroadcast undoes init's registration.
 */
package com.nortalia.torvotec.manager

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.model.LoginModel
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.util.ToolsUtils
import com.freshchat.consumer.sdk.ConversationOptions
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatConfig
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException
import java.util.ArrayList
import java.util.HashMap

object FreshChatManager {
    /**
     * Copied from the SDK user by setRestoreId. It stays null until onRestoreUser runs.
     */
    private var restoreId: String? = null
    /**
     * The login userId as a string, set by setExternalId.
     */
    private var externalId: String? = null

    fun init(activity: Activity?) {
        val freshchatConfig = FreshchatConfig(
            "YOUR_FRESHCHAT_APP_ID",
            "YOUR_FRESHCHAT_APP_KEY"
        )
        freshchatConfig.setCameraCaptureEnabled(true)
        freshchatConfig.setGallerySelectionEnabled(true)
        // The Picasso-backed loader is installed before the SDK is initialized.
        Freshchat.setImageLoader(FreshChatCustomImageLoader(activity))
        Freshchat.getInstance(GlobalAppData.getInstance()).init(freshchatConfig)
        // Listens on the application-wide LocalBroadcastManager. unregisterBroadcast removes this
        // same receiver.
        val filter = IntentFilter("com.freshchat.consumer.sdk.UserRestoreIdGenerated")
        LocalBroadcastManager.getInstance(GlobalAppData.getInstance())
            .registerReceiver(broadcastReceiver, filter)
    }

    /**
     * Does nothing without a login model. The phone number always gets the "+91" country code. A
     * userId of 0 sends only name, phone and email, and skips custom properties and
     * identification.
     */
    fun sendUserInformation() {
        val loginModel = BaseApplication.loginModel
        if (loginModel != null) {
            val freshChatUser = Freshchat.getInstance(GlobalAppData.getInstance()).user
            freshChatUser.firstName = loginModel.name
            freshChatUser.setPhone("+91", loginModel.phone)
            freshChatUser.email = loginModel.emailId
            try {
                // A MethodNotAllowedException here is logged, and the userId step below still
                // runs.
                Freshchat.getInstance(GlobalAppData.getInstance()).user = freshChatUser
            } catch (e: MethodNotAllowedException) {
                e.printStackTrace()
            }
            if (loginModel.userId != 0) {
                customiseUserInformation()
                onRestoreUser()
            }
        }
    }

    /**
     * isLogin picks the tag pair: true gives "androidlogin"/"Android Login", false gives
     * "androidinapp"/"Android In App". A null activity opens nothing.
     */
    fun showConversation(activity: Activity?, isLogin: Boolean) {
        val tags: MutableList<String> = ArrayList()
        val tag: String
        if (isLogin) {
            tags.add("androidlogin")
            tag = "Android Login"
        } else {
            tags.add("androidinapp")
            tag = "Android In App"
        }
        val conversationOptions =
            ConversationOptions().filterByTags(tags, tag)
        if (activity != null) Freshchat.showConversations(activity, conversationOptions)
    }

    fun unregisterBroadcast() {
        LocalBroadcastManager.getInstance(GlobalAppData.getInstance())
            .unregisterReceiver(broadcastReceiver)
    }

    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Freshchat.getInstance(GlobalAppData.getInstance()).user.restoreId
        }
    }

    /**
     * A missing gender, city or company is sent as "NA". The "phone" key holds the device model
     * name, not a number.
     */
    private fun customiseUserInformation() {
        val loginModel = BaseApplication.loginModel
        if (loginModel != null) {
            val userProperties = HashMap<String, String>()
            userProperties["userId"] = loginModel.userId.toString() + ""
            userProperties["gender"] = loginModel.gender ?: "NA"
            userProperties["appName"] =
                GlobalAppData.getInstance().getString(R.string.app_name)
            userProperties["city"] = loginModel.city ?: "NA"
            userProperties["company"] = loginModel.company ?: "NA"
            userProperties["companyId"] =
                loginModel.companyId.toString()
            userProperties["phone"] =
                ToolsUtils.getInstance().deviceModelName
            // The API level as text, e.g. "33".
            userProperties["osVersion"] = Build.VERSION.SDK_INT.toString()
            userProperties["device"] = "android"
            userProperties["appVersion"] = "3.4.3"
            userProperties["packageId"] = "com.nortalia.torvotec.v_fit"
            try {
                Freshchat.getInstance(GlobalAppData.getInstance())
                    .setUserProperties(userProperties)
            } catch (e: MethodNotAllowedException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Without a login model, externalId keeps its previous value.
     */
    private fun setExternalId() {
        val loginModel: LoginModel? = BaseApplication.loginModel
        if (loginModel != null) {
            externalId = loginModel.userId.toString() + ""
            try {
                Freshchat.getInstance(GlobalAppData.getInstance()).identifyUser(externalId, null)
            } catch (e: MethodNotAllowedException) {
                e.printStackTrace()
            }
        }
    }

    private fun setRestoreId() {
        restoreId = Freshchat.getInstance(GlobalAppData.getInstance()).user.restoreId
    }

    /**
     * The external id is set first, then the restore id is read from the SDK user. Both go to
     * identifyUser so the SDK can tie this user to earlier conversations. The identifyUser call
     * inside setExternalId runs first, with a null restore id.
     */
    private fun onRestoreUser() {
        try {
            setExternalId()
            setRestoreId()
            if (externalId != null) Freshchat.getInstance(GlobalAppData.getInstance())
                .identifyUser(externalId, restoreId)
        } catch (e: MethodNotAllowedException) {
            e.printStackTrace()
        }
    }

    /**
     * For use before a full login: it sets a fixed first name, "Login User", and the email only.
     * No custom properties are sent and no identification is done.
     */
    fun sendUserInformation(email: String?) {
        val freshChatUser = Freshchat.getInstance(GlobalAppData.getInstance()).user
        freshChatUser.firstName = "Login User"
        freshChatUser.email = email
        try {
            Freshchat.getInstance(GlobalAppData.getInstance()).user = freshChatUser
        } catch (e: MethodNotAllowedException) {
            e.printStackTrace()
        }
    }


    /**
     * A null device leaves the property unchanged. Any SDK exception is swallowed.
     */
    fun updateUserDevice(connectedDevice: String?) {
        if (connectedDevice != null) {
            try {
                Freshchat.getInstance(GlobalAppData.getInstance())
                    .setUserProperty("connDevice", connectedDevice)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Stored as the string "true" or "false".
     */
    fun updateIsGarmin(isGarmin: Boolean) {
        try {
            Freshchat.getInstance(GlobalAppData.getInstance())
                .setUserProperty("usesGarminDevice", isGarmin.toString())
        } catch (e: Exception) {
        }
    }
}
