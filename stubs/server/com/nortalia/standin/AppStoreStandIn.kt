package com.nortalia.standin

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stands in for the app store that the in-app updater asks (Google Play, which is not on this machine). Under
 * Robolectric (src/test/resources/robolectric.properties installs it for the tests and the start),
 * AppUpdateManagerFactory hands out the Play library's own FakeAppUpdateManager: it answers that no update is
 * available until a test's own call on [store] (setUpdateAvailable) says otherwise.
 */
@Implements(AppUpdateManagerFactory::class)
class AppStoreStandIn {
    companion object {
        /** The store that the last manager asks. */
        @JvmStatic
        var store: FakeAppUpdateManager? = null

        @JvmStatic
        @Implementation
        fun create(context: Context): AppUpdateManager = FakeAppUpdateManager(context).also { store = it }
    }
}
