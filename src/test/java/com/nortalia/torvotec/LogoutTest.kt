package com.nortalia.torvotec

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.nortalia.module.auth.vfit.loginOptions.LoginOptionsActivity
import com.nortalia.module.base.BaseApplication
import com.nortalia.torvotec.manager.LogoutManager
import com.nortalia.torvotec.myWorkManager.DailyStepsWorker
import com.nortalia.torvotec.myWorkManager.WorkManagerRefresher
import com.nortalia.torvotec.pref.PrefManager
import com.nortalia.torvotec.receiver.RemindersAlarmReceiver
import com.nortalia.torvotec.util.FileHelper
import com.torvotec.core.await
import com.torvotec.core.database.GlobalRepo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** Logging out, as the settings screen and the error dialogs start it. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {

    @Test
    fun logoutTellsTheServerClearsTheSessionAndOpensSignIn() {
        val server = startSignedIn()
        val app = GlobalAppData.getInstance()
        // The test WorkManager runs its queue inside the test process, so enqueue and getWorkInfos
        // work here.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        FileHelper.getInstance().saveToFile("{}", "dashBoard.txt", app)
        PrefManager.getInstance().setPrefString(PrefManager.TARGETS, "{}")
        app.getSharedPreferences("USER_PASS", Context.MODE_PRIVATE).edit().putString("CONNECTION_TYPE", "FitBit").commit()
        // await blocks until the row is written, so the check that the database is emptied means
        // something.
        GlobalRepo.getInstance().waterRepository { addWaterIntake(250, "15-12-2026") }.await()
        val alarms = app.getSystemService(AlarmManager::class.java)
        // FLAG_IMMUTABLE is required for PendingIntents from Android 12 on.
        alarms.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 60_000, PendingIntent.getBroadcast(app, 1,
            Intent(app, RemindersAlarmReceiver::class.java), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
        // Enqueued under the same unique name the app uses, so the logout's cancel can find it.
        val work = WorkManagerRefresher().stepPeriodicWorkManagerTag
        WorkManager.getInstance(app).enqueueUniquePeriodicWork(work, ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequest.Builder(DailyStepsWorker::class.java, 12, TimeUnit.HOURS).build())
        // Read before logout, because the login model is dropped afterwards.
        val token = BaseApplication.loginModel!!.authToken

        LogoutManager().logout()

        // The server's sessions are keyed by token.
        waitFor("the server ends the session") { !server.store.sessions.containsKey(token) }
        waitFor("the login is dropped once the server answers") { BaseApplication.loginModel == null }
        // Gives 0 when the day has no row left.
        waitFor("the database is emptied") { GlobalRepo.getInstance().waterRepository { getWaterIntake("15-12-2026") }.await() == 0 }
        waitForCalls()
        // The server stops only after the last calls end, and before the local checks.
        server.stop()
        // Only plain files must be gone; directories may stay.
        assertTrue(app.filesDir.listFiles().orEmpty().none { it.isFile })
        assertNull(PrefManager.getInstance().getPrefString(PrefManager.TARGETS, null))
        assertTrue(app.getSharedPreferences("USER_PASS", Context.MODE_PRIVATE).all.isEmpty())
        assertTrue(shadowOf(alarms).scheduledAlarms.isEmpty())
        // The work is kept as cancelled, not removed, so the state of its single record is read.
        assertEquals(WorkInfo.State.CANCELLED, WorkManager.getInstance(app).getWorkInfosForUniqueWork(work).get().single().state)
        // The sign-in options screen is started from the application.
        assertEquals(LoginOptionsActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
