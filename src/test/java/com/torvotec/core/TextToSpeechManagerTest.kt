/*
 * Checks that TextToSpeechManager holds back text given before the engine has initialised, speaks
 * it once the engine reports success, and then speaks further queued text straight away. The
 * Robolectric shadow records each utterance in spokenTextList, so each assertion compares
 * everything spoken so far. onDestroy is called last, after every assertion.
 */
package com.torvotec.core

import android.content.Context
import android.speech.tts.TextToSpeech
import androidx.test.core.app.ApplicationProvider
import com.torvotec.core.utils.TextToSpeechManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import java.util.Locale

/** Robolectric's TextToSpeech stands in for the device's engine, with English installed; the test says when it is ready. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TextToSpeechManagerTest {
    @Test
    fun speaksQueuedTextOnceReady() {
        ShadowTextToSpeech.addLanguageAvailability(Locale.ENGLISH)
        TextToSpeechManager.setUpTextToSpeech(ApplicationProvider.getApplicationContext<Context>())
        TextToSpeechManager.onNewTextToSpeech("Get ready")
        val engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // The list is empty here: the text given before onInit must not reach the engine yet.
        assertEquals(listOf<String>(), engine.spokenTextList)
        // The engine reports that it is ready
        engine.onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals(listOf("Get ready"), engine.spokenTextList)
        TextToSpeechManager.onQueueTextToSpeech("Go")
        // Queued text is added after the earlier utterance, so the list keeps both in order.
        assertEquals(listOf("Get ready", "Go"), engine.spokenTextList)
        TextToSpeechManager.onDestroy()
    }
}
