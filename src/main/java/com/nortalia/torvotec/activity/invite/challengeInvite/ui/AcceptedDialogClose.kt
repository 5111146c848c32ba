/*
 * Runs the onClose callback when invoked and changes no state of its own.
 */
package com.nortalia.torvotec.activity.invite.challengeInvite.ui

internal class AcceptedDialogClose(
  private val onClose: () -> Unit,
) : Function0<Unit> {
  override fun invoke() {
            onClose()
        }
}
