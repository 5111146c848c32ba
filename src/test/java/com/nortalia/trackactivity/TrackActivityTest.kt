package com.nortalia.trackactivity

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import com.nortalia.module.base.BaseApplication
import com.nortalia.trackactivity.services.mainService.WorkoutForegroundService
import com.nortalia.trackactivity.services.mainService.WorkoutManager
import com.torvotec.core.startCore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** A start point near a park; each step of the track goes [STEP] metres north. */
private const val START_LAT = 12.9716
private const val START_LNG = 77.5946
private const val STEP = 20.0

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrackActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val locationManager = app.getSystemService(LocationManager::class.java)

    @Before
    fun start() {
        BaseApplication.initBaseApplication(app, true)
        startCore(app)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /** The GPS fix of step [i] of a track that began [steps] x 5 s ago, as the device reports it. */
    private fun fix(i: Int, steps: Int): Location = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = START_LAT + i * STEP / 111_320.0
        longitude = START_LNG
        accuracy = 5f
        time = System.currentTimeMillis() - (steps - i) * 5_000L
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    }

    /** Feeds the track to the GPS provider, five seconds apart on the device's clock. */
    private fun walk(steps: Int) {
        for (i in 0 until steps) {
            shadowOf(locationManager).simulateLocation(fix(i, steps))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        }
    }

    @Test
    fun serviceTurnsTrackIntoDistanceAndSplits() {
        val service = Robolectric.buildService(WorkoutForegroundService::class.java).create().get()
        service.subscribeToLocationUpdates("running")
        shadowOf(Looper.getMainLooper()).idle()
        walk(26)
        val workout = WorkoutManager.workoutModel
        assertEquals(500.0, workout.workoutEntity.distance.toDouble(), 50.0)
        assertEquals(4, workout.splitList.size)
        service.unsubscribeToLocationUpdates(true)
        assertEquals(5, workout.splitList.size)
        assertTrue(workout.workoutEntity.pace!! > 0f)
    }
}
