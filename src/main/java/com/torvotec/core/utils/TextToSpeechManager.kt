/*
 * Wraps a single Android TextToSpeech engine that setUpTextToSpeech must create before anything
 * can be spoken. The engine starts asynchronously and calls onInit, which sets English and turns
 * on isInit. Until then, text is held in cachedText and spoken once init succeeds.
 * onNewTextToSpeech interrupts current speech while onQueueTextToSpeech appends; each call
 * replaces the one progress listener, so only the latest callback runs.
 */
package com.torvotec.core.utils

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import java.util.Locale

object TextToSpeechManager : TextToSpeech.OnInitListener {

    const val tag = "Workout"
    var cachedText: String? = null
    private var textToSpeechEngine: TextToSpeech? = null
    private var isInit = false

    /**
     * Stops any current speech, then releases the engine.
     */
    fun onDestroy() {
        textToSpeechEngine?.stop()
        textToSpeechEngine?.shutdown()
    }

    override fun onInit(status: Int) {
        isInit = if (status == TextToSpeech.SUCCESS) {
            val result = textToSpeechEngine?.setLanguage(Locale.ENGLISH)
            // If English data is missing or unsupported, isInit stays false, so later calls keep
            // caching text instead of speaking.
            if (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED) {
                isInit = true
                // Speaks only the most recently cached text, flushing anything already queued.
                cachedText?.let { textToSpeechEngine?.speak(it, TextToSpeech.QUEUE_FLUSH, null, tag) }
                true
            } else {
                false
            }
        } else {
            false
        }
    }

    fun onNewTextToSpeech(text: String?, callback: (()->Unit)? = null) {
        textToSpeechEngine?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {}

            override fun onDone(utteranceId: String?) {
                callback?.invoke()
            }

            override fun onError(utteranceId: String?) {}

        })
        // Before init, each call overwrites the cache, so after "one" then "two" only "two" is
        // spoken; a null text empties it.
        if (!isInit) {
            cachedText = text
        }
        if (isInit && text != null) {
            textToSpeechEngine?.speak(text, TextToSpeech.QUEUE_FLUSH, null, tag)
        }
    }

    fun onQueueTextToSpeech(text: String?, callback: (()->Unit)? = null) {
        if (!isInit) {
            cachedText = text
        }
        if (isInit && text != null) {
            textToSpeechEngine?.speak(text, TextToSpeech.QUEUE_ADD, null, tag)
        }
        textToSpeechEngine?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {}

            override fun onDone(utteranceId: String?) {
                callback?.invoke()
            }

            override fun onError(utteranceId: String?) {}

        })
    }

    fun setUpTextToSpeech(context: Context) {
        textToSpeechEngine = TextToSpeech(context, this)
    }
}
