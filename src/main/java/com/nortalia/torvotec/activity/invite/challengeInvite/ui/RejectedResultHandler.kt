/*
 * Shows the outcome of declining an invite when given its message. It fills the shared dialog
 * props with a "Rejected" title, the message and a "Close" button that runs onClose.
 */
package com.nortalia.torvotec.activity.invite.challengeInvite.ui

import androidx.compose.runtime.MutableState
import com.torvotec.core.compose.components.MaterialAlertDialogProps

internal class RejectedResultHandler(
  private val progress: MutableState<Boolean>,
  private val showDialog: MutableState<Boolean>,
  private val onClose: () -> Unit,
  private val dialogProps: MutableState<MaterialAlertDialogProps>,
) : Function1<String, Unit> {
  override fun invoke(message: String) {
            // Props are replaced before showDialog becomes true, so the reopened dialog shows this
            // result rather than the earlier prompt.
            dialogProps.value = MaterialAlertDialogProps(
                "Rejected",
                message,
                "Close",
                RejectedDialogClose(onClose)
            )
            // Progress is turned off here because the decline action turned it on before the
            // request.
            progress.value = false
            showDialog.value = true
        }
}
