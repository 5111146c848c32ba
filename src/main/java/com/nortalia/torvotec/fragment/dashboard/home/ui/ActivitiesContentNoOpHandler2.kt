/*
 * A private handler that takes an ActivityData and does nothing.
 */
package com.nortalia.torvotec.fragment.dashboard.home.ui

import com.nortalia.torvotec.fragment.dashboard.home.flows.ActivityData

private val ActivitiesContentNoOpHandler2 = { _: ActivityData -> }
