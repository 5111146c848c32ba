/*
 * Small device helpers for hiding the keyboard, checking connectivity and checking runtime
 * permissions, all tolerant of a null context.
 */
package com.nortalia.module.base.utils

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.nortalia.module.base.BaseApplication

object ToolsUtils {

    fun hideKeyBoard(context: Context?, view: View?) {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // A null context does nothing, because imm is then null.
        imm?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /**
     * True when the device has a connected network; with no application yet it assumes one.
     */
    fun isNetworkAvailable(): Boolean {
        val cm = BaseApplication.mApplication?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return true
        return cm.activeNetworkInfo?.isConnected == true
    }

    /**
     * True when any of the permissions still has to be asked for.
     */
    fun isHavePermissions(context: Context?, vararg permissions: String): Boolean {
        // A null context or an empty permission list gives false, meaning there is nothing to ask
        // for.
        if (context == null || permissions.isEmpty()) return false
        // Example: CAMERA granted and ACCESS_FINE_LOCATION denied gives true; all permissions
        // granted gives false.
        return permissions.any { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }
    }
}
