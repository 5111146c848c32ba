/*
 * Lists the layout section kinds, each paired with a string key held in value.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.dto

enum class LayoutType(val value: String) {
    JOURNEY("journeyInfo"),
    HEADER("header"),
    PROGRESS("progressView"),
    TASKS("taskList"),
    LEADERBOARD("leaderboard"),
    TEAM_INFO("teamInfo")
}
