/*
 * Lists the kinds of activity an ActivityData holds in type.
 */
package com.nortalia.torvotec.fragment.dashboard.home.flows

enum class ActivityType {
    SEVEN_MIN_WORKOUT, OUTDOOR, LOG_ACTIVITY, SQUAT, MINDFULNESS
}
