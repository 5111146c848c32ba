/*
 * Declares the operations the auth module hands off to its host app: storing login data, opening
 * help, chat registration, topic subscription and screen, event or exception tracking, reached
 * here through AuthApplication.authInterface.
 */
package com.nortalia.module.auth.interfaces

import android.app.Activity
import com.nortalia.module.base.model.LoginModel
import org.json.JSONException

interface AuthApplicationInterface {
    fun setLoginData(loginModel: LoginModel?)
    fun navigateToNeedHelp(email: String?,activity: Activity)
    fun registerUserToChatEngine()
    fun firebaseSubscription(topic: String, isSubscribe: Boolean)
    fun trackManager(activity: Activity, screenName: String)
    fun trackManagerEvent(title: String, type: String, activity: String)
    fun trackManagerException(exception: JSONException)
    fun setIsPasswordKey(isPasswordKey: Boolean)
}
