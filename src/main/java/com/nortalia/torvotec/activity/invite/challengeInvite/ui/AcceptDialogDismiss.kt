/*
 * Hides the accept dialog by setting the shared showDialog state to false and changes nothing
 * else.
 */
package com.nortalia.torvotec.activity.invite.challengeInvite.ui

import androidx.compose.runtime.MutableState

internal class AcceptDialogDismiss(
  private val showDialog: MutableState<Boolean>,
) : Function0<Unit> {
  override fun invoke() {
            showDialog.value = false
        }
}
