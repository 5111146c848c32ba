/*
 * Lists the challenge states, each paired with the lowercase string it carries.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.dto

enum class ChallengeState(val state: String) {
    PAST("past"),
    ONGOING("ongoing"),
    UPCOMING("upcoming")
}
