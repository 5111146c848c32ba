package com.torvotec.core

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.ServiceConnection
import android.media.MediaFormat
import android.net.Uri
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.MimeTypes
import com.torvotec.core.exoplayer.AudioParams
import com.torvotec.core.exoplayer.AudioPlayer
import com.torvotec.core.exoplayer.OnPlayerStateListener
import com.torvotec.core.exoplayer.PlayerService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration

/**
 * The mindfulness player's path: AudioPlayer binds PlayerService, which plays the stream and hands
 * the player to the client. The device's part is played by the test: the system binds the service
 * (a context that creates it and calls onBind), and a pass-through decoder of raw PCM stands in
 * for the audio decoder.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AudioPlayerTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private val system = object : ContextWrapper(app) {
        // As Android does: one service, whose onBind runs once for each bind intent that differs
        // beyond its extras, while a later equal intent gets the binder already returned
        private val playerService by lazy { Robolectric.buildService(PlayerService::class.java).create().get() }
        private val binders = HashMap<Intent.FilterComparison, IBinder>()

        override fun bindService(service: Intent, conn: ServiceConnection, flags: Int): Boolean {
            val binder = binders.getOrPut(Intent.FilterComparison(service)) { playerService.onBind(service) }
            Handler(Looper.getMainLooper()).post { conn.onServiceConnected(service.component, binder) }
            return true
        }
    }

    /** Half a second of 16-bit mono PCM at 8 kHz in a WAV file. */
    private fun wavFile(): File {
        val data = 8000
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + data).put("WAVEfmt ".toByteArray()).putInt(16)
            .putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(data)
        return File(app.cacheDir, "calm.wav").apply { writeBytes(header.array() + ByteArray(data) { (it % 50).toByte() }) }
    }

    @Test
    fun playsPausesAndEnds() {
        val decoder = "c2.android.raw.decoder"
        ShadowMediaCodecList.addCodec(
            MediaCodecInfoBuilder.newBuilder().setName(decoder).setCapabilities(
                MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                    .setMediaFormat(MediaFormat.createAudioFormat(MimeTypes.AUDIO_RAW, 8000, 1)).build()
            ).build()
        )
        ShadowMediaCodec.addDecoder(decoder, ShadowMediaCodec.CodecConfig(4096, 4096) { input, output -> output.put(input) })

        val events = mutableListOf<String>()
        var player: ExoPlayer? = null
        val listener = object : OnPlayerStateListener {
            override fun onPlayerConnected(exoPlayer: ExoPlayer?) {
                player = exoPlayer
                exoPlayer?.addListener(object : Player.Listener {
                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                        events += if (isPlaying) "play" else "pause"
                        // The listener's pause, as the player view's button does, then play again
                        if (isPlaying && events.count { it == "play" } == 1) exoPlayer.pause()
                        else if (!isPlaying && events.count { it == "pause" } == 1) exoPlayer.play()
                    }

                    override fun onPlaybackStateChanged(playbackState: Int) {
                        if (playbackState == Player.STATE_ENDED) events += "end"
                    }
                })
            }

            override fun onBuffering(isBuffering: Boolean) {
                if (isBuffering) events += "buffering"
            }
        }
        AudioPlayer(system, AudioParams(Uri.fromFile(wavFile()).toString(), "Calm", "Breathe", null), listener).start()

        val until = System.currentTimeMillis() + 20_000
        while ("end" !in events && System.currentTimeMillis() < until) {
            // The player's own thread runs on the same clock, which only the test moves on
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(2)
        }
        // Playing stops once the stream has ended
        assertEquals(listOf("play", "pause", "play", "end", "pause"), events.filter { it != "buffering" })
        assertEquals(500L, player!!.currentPosition)
    }

    @Test
    fun connectsWithoutPlayerWhenNoStream() {
        var connected = false
        val listener = object : OnPlayerStateListener {
            override fun onPlayerConnected(exoPlayer: ExoPlayer?) { connected = exoPlayer == null }
            override fun onBuffering(isBuffering: Boolean) {}
        }
        AudioPlayer(system, AudioParams(null, "Calm", "Breathe", null), listener).start()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(connected)
    }

    @Test
    fun aSecondStreamBoundWhileTheFirstIsGetsItsOwnPlayer() {
        val streams = mutableListOf<String?>()
        val listener = object : OnPlayerStateListener {
            override fun onPlayerConnected(exoPlayer: ExoPlayer?) {
                streams += exoPlayer?.currentMediaItem?.localConfiguration?.uri?.toString()
            }
            override fun onBuffering(isBuffering: Boolean) {}
        }
        AudioPlayer(system, AudioParams("file:///calm.wav", "Calm", "Breathe", null), listener).start()
        shadowOf(Looper.getMainLooper()).idle()
        AudioPlayer(system, AudioParams("file:///sleep.wav", "Sleep", "Rest", null), listener).start()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("file:///calm.wav", "file:///sleep.wav"), streams)
    }
}
