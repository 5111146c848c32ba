package com.torvotec.core

import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.nortalia.standin.AppStoreStandIn
import com.torvotec.core.manager.AppUpdaterImpl
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The in-app update that the home screen checks for, against the app store's stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppUpdaterTest {
    @Test
    fun flexibleUpdateEndsInRestart() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).create()
        val updater = AppUpdaterImpl(controller.get())
        controller.start().resume()
        val idle = { shadowOf(Looper.getMainLooper()).idle() }

        updater.checkUpdate()
        idle()
        val store = AppStoreStandIn.store!!
        // No update has been offered yet, so the first check must not ask the user anything.
        assertFalse(store.isConfirmationDialogVisible)

        store.setUpdateAvailable(2)
        updater.checkUpdate()
        idle()
        assertTrue(store.isConfirmationDialogVisible)
        store.userAcceptsUpdate()
        store.downloadStarts()
        store.downloadCompletes()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(store.isInstallSplashScreenVisible)
    }
}
