/*
 * Lists the kinds of value a DetailItem holds in detailType.
 */
package com.nortalia.torvotec.fragment.dashboard.home.flows

enum class ActivityDetailType {
    DATE, TIME, DURATION, DISTANCE, REPS, CALORIE, NUMBER
}
