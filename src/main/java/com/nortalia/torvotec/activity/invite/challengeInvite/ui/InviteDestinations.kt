package com.nortalia.torvotec.activity.invite.challengeInvite.ui

sealed class InviteDestinations (val route: String = "") {
    object AllInvites : InviteDestinations("allInvites")
    object ChallengeInfo : InviteDestinations("challengeInfo")
    object TaskInfo : InviteDestinations("taskInfo")

    // Appends each argument to the route as its own path segment.
    fun withArgs(vararg args: String): String {
        /**
         * Example: ChallengeInfo.withArgs("7", "2") gives "challengeInfo/7/2"; with no arguments
         * the bare route is returned.
         */
        return buildString {
            append(route)
            args.forEach { arg -> append("/$arg") }
        }
    }
}
