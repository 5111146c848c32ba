package com.torvotec.heartratetracker

import android.app.Application
import android.content.ContextWrapper
import android.content.Context
import android.graphics.Color
import android.os.Looper
import android.os.Vibrator
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.model.LoginModel
import com.nortalia.module.base.networking.networkUtils.HttpUtil
import com.nortalia.standin.CameraStandIn
import com.nortalia.standin.StandInServer
import com.torvotec.core.await
import com.torvotec.core.database.GlobalRepo
import com.torvotec.core.startCore
import com.torvotec.core.utils.DateTimeManager
import com.torvotec.heartratetracker.camera.CameraXManager
import com.torvotec.heartratetracker.core.PulseManager
import com.torvotec.heartratetracker.viewmodel.HeartRateViewModel
import com.torvotec.heartratetracker.viewmodel.HeartRateViewModel.DetectionState
import java.io.File
import java.time.Duration
import java.util.Date
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.sin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The heart-rate measurement on the camera stand-in's fingertip frames, as the heart-rate screen runs it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HeartRateTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = StandInServer.start(File.createTempFile("seed", ".json").apply {
        writeText("""{"users": [{"email": "kim@acme.example", "password": "pw",
            "login": {"userId": 5, "company_id": 7, "torvotec_data": {"gender": "female", "dob": "01-02-1990"}}}]}""")
    })
    private var clock = 0L

    @Before
    fun start() {
        startCore(app)
        BaseApplication.initBaseApplication(app, true)
        HttpUtil.initiateBaseUrl()
        BaseApplication.loginModel = Gson().fromJson(server.store.signIn(server.store.user("kim@acme.example")!!), LoginModel::class.java)
        // The module's Application object lives as long as the process: put it back to its state at process start
        HeartRateApplication::class.java.getDeclaredField("application").apply { isAccessible = true }.set(HeartRateApplication, null)
        ContextWrapper::class.java.getDeclaredField("mBase").apply { isAccessible = true }.set(HeartRateApplication, null)
        HeartRateApplication.initializeApp(app)
        CameraStandIn.install(app)
    }

    @After
    fun stop() = server.stop()

    private fun idle(ms: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        clock += ms
    }

    private fun until(check: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < until) {
            idle(10)
            Thread.sleep(2)
        }
        assertTrue(check())
    }

    /** A fingertip on the lit camera at [bpm]: its red darkens with each beat. Dark frames when lifted. */
    private fun fingertip(bpm: Double, lifted: Boolean = false) = CameraStandIn.Frame(320, 240,
        if (lifted) Color.rgb(8, 8, 8) else Color.rgb((190 + 20 * sin(2 * PI * bpm / 60 * clock / 1000)).toInt(), 25, 20))

    private fun measuring(): Pair<HeartRateViewModel, CameraXManager> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val camera = CameraXManager(activity)
        val model = HeartRateViewModel()
        model.initCameraAndPulseManager(PulseManager(camera), app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
        model.startPulseCheck()
        until { CameraStandIn.frame(fingertip(72.0, lifted = true)) }
        return model to camera
    }

    @Test
    fun pulseOfTheFingertipIsMeasuredSavedAndPosted() {
        val (model, camera) = measuring()
        var torch = false
        while (model.uiState.value.detection != DetectionState.COMPLETE && clock < 30_000) {
            CameraStandIn.frame(fingertip(72.0))
            idle(33)
            torch = torch || camera.isFlashEnabled()
        }
        assertTrue(torch)
        val pulse = model.uiState.value.pulseRate
        assertTrue(pulse, abs(pulse.toInt() - 72) <= 2)

        model.savePulse(pulse)
        until { model.uiState.value.showSuccessDialog }
        val today = DateTimeManager.dateFormatBySlash.format(Date())
        val stored = GlobalRepo.getInstance().heartRateRepository { getAllHeartRates(today) }.await()
        assertEquals(listOf(pulse to true), stored.map { it.heartRate to it.isSynced })
        val posted = server.store.documents["/torvotec/api/v1/activity/save"].toString()
        assertTrue(posted, posted.contains("\"value\":$pulse") && posted.contains("\"activity_id\":1002"))
    }

    @Test
    fun liftedFingertipStopsTheMeasurementWithoutAResult() {
        val (model, _) = measuring()
        repeat(60) {
            CameraStandIn.frame(fingertip(80.0))
            idle(33)
        }
        assertEquals(DetectionState.PROGRESS, model.uiState.value.detection)
        CameraStandIn.frame(fingertip(80.0, lifted = true))
        idle(33)
        assertEquals(DetectionState.IDLE, model.uiState.value.detection)
        // The camera is let go: no more frames are measured
        assertEquals(false, CameraStandIn.frame(fingertip(80.0)))
    }
}
