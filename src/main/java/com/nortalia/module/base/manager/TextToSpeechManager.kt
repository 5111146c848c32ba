/*
 * Keeps one shared TextToSpeech engine for the process and speaks text through it once it is
 * ready. setUpTextToSpeech creates the engine with this object as its init listener. onInit then
 * sets English and marks the engine ready only if that language has data and support, and replays
 * the last text that arrived early. onDestroy releases the engine, so a later setup call creates a
 * new one.
 */
package com.nortalia.module.base.manager

import android.content.Context
import android.speech.tts.TextToSpeech
import java.util.Locale

object TextToSpeechManager : TextToSpeech.OnInitListener {

    var cachedText: String? = null
    private var tag: String = "VFit"

    private var isInit: Boolean = false
    var isAudioEnable: Boolean = true
    private var textToSpeechEngine: TextToSpeech? = null

    fun onDestroy() {
        this.textToSpeechEngine?.stop()
        this.textToSpeechEngine?.shutdown()
        this.textToSpeechEngine = null
        isInit = false
    }

    override fun onInit(status: Int) {
        isInit = if (status == TextToSpeech.SUCCESS) {
            val setUpEngine: Int? = this.textToSpeechEngine?.setLanguage(Locale.ENGLISH)
            val missingDataCheckOrNotSup = setUpEngine != TextToSpeech.LANG_MISSING_DATA && setUpEngine != TextToSpeech.LANG_NOT_SUPPORTED
            if (missingDataCheckOrNotSup) {
                // Set before the replay so onNewTextToSpeech speaks the cached text rather than
                // caching it again.
                isInit = true
                // Speak the text that arrived before the engine was ready
                onNewTextToSpeech(cachedText)
            }
            missingDataCheckOrNotSup
        } else {
            false
        }
    }

    fun onNewTextToSpeech(text: String?) {
        // Before init only the latest text is kept, and each early call overwrites the one before.
        if (!isInit) cachedText = text
        if (isInit && isAudioEnable && text != null) {
            textToSpeechEngine?.speak(text, TextToSpeech.QUEUE_FLUSH, null, tag)
        }
    }

    fun onQueueTextToSpeech(text: String?) {
        if (!isInit) cachedText = text
        if (isInit && isAudioEnable && text != null) {
            // QUEUE_ADD plays after any current speech, while onNewTextToSpeech flushes it.
            textToSpeechEngine?.speak(text, TextToSpeech.QUEUE_ADD, null, tag)
        }
    }

    fun setUpTextToSpeech(context: Context, tag: String) {
        this.tag = tag
        // The engine is created only when none exists, so later calls only change the utterance tag.
        if (textToSpeechEngine == null) {
            textToSpeechEngine = TextToSpeech(context, this)
        }
    }
}
