/*
 * Holds the app-wide actions that error dialogs and other modules call: logout, the store page,
 * e-mail verification and the support chat. Each goes through singletons or the application
 * context, so no caller state is kept here.
 */
package com.nortalia.torvotec.libraryImpl

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.nortalia.module.base.BaseApplication
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.manager.FreshChatManager
import com.nortalia.torvotec.manager.LogoutManager

/**
 * The answers of the app's screens and of the feed and wallet modules to the error dialogs'
 * buttons: log out, update the app, verify the e-mail; and the way to support.
 */
object CommonLibraryImp {

    fun doLogout() {
        LogoutManager().logout()
    }

    /**
     * Opens the app's page in the app store, or on the web where no store app is installed.
     */
    fun doUpdateApp() {
        // A null applicationId falls back to the application's package name.
        val appId = BaseApplication.applicationId ?: GlobalAppData.getInstance().packageName
        val context = GlobalAppData.getInstance()
        try {
            // Started from the application context, so FLAG_ACTIVITY_NEW_TASK is required; the
            // market scheme is tried first and throws ActivityNotFoundException when nothing
            // handles it, which sends the same id to the web page.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appId"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appId"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /**
     * Opens the sign-in module's e-mail verification, which sends the code and checks it.
     */
    fun doVerifyEmail() {
        AuthLibraryImplementer.navigateToOtpVerify("email otp verification")
    }

    /**
     * The support chat, with the signed-in user's details.
     */
    fun openSupport(activity: Activity) {
        // The chat is set up with this activity before the user's details are sent and the
        // conversation is shown.
        FreshChatManager.init(activity)
        FreshChatManager.sendUserInformation()
        FreshChatManager.showConversation(activity, false)
    }
}
