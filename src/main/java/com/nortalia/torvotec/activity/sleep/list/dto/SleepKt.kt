/*
 * Defines the ideal nightly sleep target in whole hours as a compile-time constant.
 */
package com.nortalia.torvotec.activity.sleep.list.dto

const val IDEAL_SLEEP_TARGET_IN_HOURS: Int = 8
