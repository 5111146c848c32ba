/*
 * Provides a shared callback with no arguments that does nothing.
 */
package com.nortalia.torvotec.activity.invite.challengeInvite.ui

internal object ChallengeInfoContentLambda3 : Function0<Unit> {
  override fun invoke() {
  }
}
