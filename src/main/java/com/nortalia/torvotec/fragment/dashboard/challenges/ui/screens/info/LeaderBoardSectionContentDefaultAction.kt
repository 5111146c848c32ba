/*
 * Holds an empty lambda that does nothing when invoked, a placeholder action.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.info

internal val LeaderBoardSectionContentDefaultAction: () -> Unit = {}
