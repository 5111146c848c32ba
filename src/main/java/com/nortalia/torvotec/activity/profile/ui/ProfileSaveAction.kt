/*
 * Save handler: it asks the view model to save changes, passing a callback that shows the
 * field-cannot-be-empty message as a snackbar whenever saveChanges invokes it.
 */
package com.nortalia.torvotec.activity.profile.ui

import android.content.Context

import androidx.compose.material.ScaffoldState

import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.profile.viewModel.UserProfileViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ProfileSaveAction(
    private val model: UserProfileViewModel,
    private val scope: CoroutineScope,
    private val scaffoldState: ScaffoldState,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        model.saveChanges {
            // The callback is a plain function, so the suspending showSnackbar needs a coroutine
            // launched in scope.
            scope.launch {
                scaffoldState.snackbarHostState.showSnackbar(
                    context.getString(R.string.android_field_cannot_be_empty)
                )
            }
        }
    }
}
