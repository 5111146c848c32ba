/*
 * A private action with no arguments that does nothing when called.
 */
package com.nortalia.torvotec.fragment.dashboard.home.ui

private val ActivitiesDetailsNoOpAction: () -> Unit = {}
