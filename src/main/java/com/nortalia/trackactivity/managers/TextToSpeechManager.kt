package com.nortalia.trackactivity.managers

import android.annotation.SuppressLint
import android.content.Context
import android.speech.tts.TextToSpeech
import java.util.Locale

/**
 * Manager for the TTS (text to speech) service
 */
@SuppressLint("StaticFieldLeak")
object TextToSpeechManager : TextToSpeech.OnInitListener {

    /**
     * Keeps only the latest text requested before the engine was ready; earlier texts are
     * overwritten.
     */
    private var cachedText: String? = null
    private var isInit = false

    /**
     * The reference to the TTS component
     */
    private var textToSpeechEngine : TextToSpeech? = null

    /**
     * TTS tag, used as the utterance id
     */
    const val tag = "Workout"

    /**
     * Method to initialize the TTS component with a given context.
     * @param context the activity context
     */
    fun setUpTextToSpeech(context: Context){
        // Initialization is asynchronous, and until onInit succeeds text is cached rather than
        // spoken.
        textToSpeechEngine = TextToSpeech(context,this)
    }

    /**
     * Callback called when the TTS engine has been initialized
     * @param status determines if speech init was successful
     */
    override fun onInit(status: Int) {

        // Will be called when the TTS service is initialized
        val result = if (status == TextToSpeech.SUCCESS) {

            // Set language to english
            val res = textToSpeechEngine?.setLanguage(Locale.ENGLISH)
            (res != TextToSpeech.LANG_MISSING_DATA) && (res != TextToSpeech.LANG_NOT_SUPPORTED)
        } else {
            false
        }

        // A missing or unsupported English voice leaves the manager uninitialized, so later text
        // keeps being cached and is never spoken.
        isInit = result
        // Replays the cached text, flushing any queue; nothing is spoken if initialization failed
        // or nothing was cached.
        onNewTextToSpeech(cachedText)
    }

    /**
     * Say text in interrupt mode (stop current task from saying its text, then quickly say the given text)
     * @param text the text that should be said by the TextToSpeech component
     */
    fun onNewTextToSpeech(text: String?) {
        // Before initialization, queue and interrupt requests both just replace the cached text.
        if (!isInit) {
            cachedText = text
        }

        // With audio disabled the text is dropped, not cached for later.
        if (isInit && WorkoutSettings.isAudioEnable && text != null) {
            textToSpeechEngine?.speak(text, TextToSpeech.QUEUE_FLUSH, null, tag)
        }
    }

    /**
     * Say text in queue mode (add at the end of the queue, then say the given text)
     * @param text the text that should be said by the TextToSpeech component
     */
    fun onQueueTextToSpeech(text: String?){
        if (!isInit) {
            cachedText = text
        }

        if (isInit && WorkoutSettings.isAudioEnable && text != null) {
            textToSpeechEngine?.speak(text, TextToSpeech.QUEUE_ADD, null, tag)
        }
    }

    /**
     * Method to stop and shutdown the TextToSpeech service.
     * Should be called on activity onDestroy().
     */
    fun onDestroy(){
        // After shutdown, a new engine from setUpTextToSpeech is needed before anything can be
        // spoken.
        textToSpeechEngine?.stop()
        textToSpeechEngine?.shutdown()
        isInit = false
    }
}
