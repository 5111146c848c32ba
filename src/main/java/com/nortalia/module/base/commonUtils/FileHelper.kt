/*
 * Reads and writes whole text files in the context's filesDir. A null context makes both calls a
 * no-op.
 */
package com.nortalia.module.base.commonUtils

import android.content.Context
import java.io.File

/**
 * Small text files in the app's private files directory.
 */
object FileHelper {

    /**
     * The file's text, or null when there is no context or no such file.
     */
    fun readFile(context: Context?, fileName: String): String? {
        val file = File(context?.filesDir ?: return null, fileName)
        return if (file.exists()) file.readText() else null
    }

    fun saveToFile(data: String?, fileName: String, context: Context?) {
        // Null data writes an empty file, replacing any earlier content.
        File(context?.filesDir ?: return, fileName).writeText(data ?: "")
    }
}
