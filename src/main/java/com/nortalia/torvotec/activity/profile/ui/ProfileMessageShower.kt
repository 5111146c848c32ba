/*
 * Shows a message in the scaffold's snackbar with an OK action label, inside a coroutine on the
 * given scope because showSnackbar suspends.
 */
package com.nortalia.torvotec.activity.profile.ui

import android.content.Context

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarResult

import com.nortalia.torvotec.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ProfileMessageShower(
    private val scope: CoroutineScope,
    private val scaffoldState: ScaffoldState,
    private val context: Context,
) : (String, (() -> Unit)?) -> Unit {
    override fun invoke(message: String, onAction: (() -> Unit)?) {
        scope.launch {
            // showSnackbar returns only once the snackbar goes away, yielding how it ended.
            when (scaffoldState.snackbarHostState.showSnackbar(
                message = message,
                actionLabel = context.getString(R.string.android_global_ok)
            )) {
                SnackbarResult.Dismissed -> Unit
                // onAction runs only when OK was pressed; a null onAction makes this a no-op as
                // well.
                SnackbarResult.ActionPerformed -> onAction?.invoke()
            }
        }
    }
}
