/*
 * Provides a shared callback that takes an Int and ignores it.
 */
package com.nortalia.torvotec.activity.invite.challengeInvite.ui

internal object MultiWeekTasksContentLambda : Function1<Int, Unit> {
  override fun invoke(value: Int) {
  }
}
