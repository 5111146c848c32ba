/*
 * Starts declining an invitation and drives the screen's shared states through it. It sets a
 * progress message, hides the confirmation dialog and shows the progress indicator. It then asks
 * the view model to decline the invite, handing it a RejectedResultHandler that later shows the
 * result.
 */
package com.nortalia.torvotec.activity.invite.challengeInvite.ui

import androidx.compose.runtime.MutableState
import com.nortalia.torvotec.activity.invite.challengeInvite.viewmodels.InviteInfoViewModel
import com.torvotec.core.compose.components.MaterialAlertDialogProps

internal class DeclineInviteAction(
  private val showDialog: MutableState<Boolean>,
  private val showProgress: MutableState<Boolean>,
  private val viewModel: InviteInfoViewModel,
  private val inviteId: Int,
  private val progressMessage: MutableState<String>,
  private val onClose: () -> Unit,
  private val dialogProps: MutableState<MaterialAlertDialogProps>,
) : Function0<Unit> {
  override fun invoke() {
            progressMessage.value = "Declining Invitation. Terminating ..."
            // The confirmation dialog is hidden while progress shows, and the handler reopens it
            // with new content.
            showDialog.value = false
            showProgress.value = true
            // The handler gets these same MutableState objects, so its later writes change what
            // this action set.
            viewModel.declineInvite(inviteId, RejectedResultHandler(
                progress = showProgress,
                showDialog = showDialog,
                onClose = onClose,
                dialogProps = dialogProps
            ))
        }
}
