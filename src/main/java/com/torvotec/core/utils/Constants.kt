/*
 * Defines two string constants and one integer constant for use elsewhere.
 */
package com.torvotec.core.utils

const val COMMON_ACTIVITY_SOURCE = "app"
const val ACTIVITY_SOURCE_MANUAL = "manual"
const val FRAGMENT_FEED_ID = 1001
