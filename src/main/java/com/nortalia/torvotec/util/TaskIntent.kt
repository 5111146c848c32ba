/*
 * Resolves a challenge task type, with an optional tag, to the Intent that opens its screen, or
 * null.
 */
package com.nortalia.torvotec.util

import android.content.Context
import android.content.Intent
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.TaskEnum

interface TaskIntent {
    fun getTaskIntent(context: Context, taskEnum: TaskEnum, specialTag: String?): Intent?
}
