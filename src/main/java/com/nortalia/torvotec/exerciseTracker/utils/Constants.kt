/*
 * Defines message and priority codes, and fixed State values that each pair a negative check id,
 * an info or error type and a string resource id for phone tilt, presence, distance and lighting
 * checks.
 */
package com.nortalia.torvotec.exerciseTracker.utils

import com.nortalia.torvotec.R

const val ERROR_MSG = 1000
const val WARNING_MSG = 1001
const val INFO_MSG = 1002

const val TYPE_INFO = 1
const val TYPE_ERROR = 2

const val PRIORITY_VERY_HIGH = 0
const val PRIORITY_HIGH = 1
const val PRIORITY_MEDIUM = 2
const val PRIORITY_LOW = 3

/**
 * The check ids run from -1 to -8 and are all distinct; each has a matching message resource id.
 */
const val TILTED_RIGHT_ID = -1
const val TILTED_RIGHT_MSG_ID = R.string.e_t_fit_empty_string
const val TILTED_WRONG_ID = -2
const val TILTED_WRONG_MSG_ID = R.string.e_t_fit_phone_not_vertical
const val FRONT_OF_CAMERA_ID = -3
const val FRONT_OF_CAMERA_MSG_ID = R.string.e_t_fit_empty_string
const val MOVED_AWAY_ID = -4
const val MOVED_AWAY_MSG_ID = R.string.e_t_fit_face_camera_desc
const val TOO_CLOSE_ID = -5
const val TOO_CLOSE_MSG_ID = R.string.e_t_fit_phone_too_close
const val RIGHT_DISTANCE_ID = -6
const val RIGHT_DISTANCE_MSG_ID = R.string.e_t_fit_empty_string
const val LIGHT_CONDITION_GOOD_ID = -7
const val LIGHT_CONDITION_GOOD_MSG_ID = R.string.e_t_fit_empty_string
const val LIGHT_CONDITION_BAD_ID = -8
const val LIGHT_CONDITION_BAD_MSG_ID = R.string.e_t_fit_phone_light_condition_poor

/**
 * Error-type states (TILTED_WRONG, DETECTION_FALSE, DISTANCE_CLOSE, LIGHT_BAD) point at
 * descriptive messages, while most info-type states use the empty-string resource.
 */
val TILTED_WRONG = State(
        id = TILTED_WRONG_ID,
        type = TYPE_ERROR,
        msg = TILTED_WRONG_MSG_ID
)

val DETECTION_FALSE = State(
        id = MOVED_AWAY_ID,
        type = TYPE_ERROR,
        msg = MOVED_AWAY_MSG_ID
)

val DISTANCE_CLOSE = State(
        id = TOO_CLOSE_ID,
        type = TYPE_ERROR,
        msg = TOO_CLOSE_MSG_ID
)

val TILTED_RIGHT = State(
        id = TILTED_RIGHT_ID,
        type = TYPE_INFO,
        msg = TILTED_RIGHT_MSG_ID
)

val DETECTION_TRUE = State(
        id = FRONT_OF_CAMERA_ID,
        type = TYPE_INFO,
        msg = FRONT_OF_CAMERA_MSG_ID
)

val DISTANCE_RIGHT = State(
        id = RIGHT_DISTANCE_ID,
        type = TYPE_INFO,
        msg = RIGHT_DISTANCE_MSG_ID
)
val LIGHT_GOOD = State(
        id = LIGHT_CONDITION_GOOD_ID,
        type = TYPE_INFO,
        msg = LIGHT_CONDITION_GOOD_MSG_ID
)
val LIGHT_BAD = State(
        id = LIGHT_CONDITION_BAD_ID,
        type = TYPE_ERROR,
        msg = LIGHT_CONDITION_BAD_MSG_ID
)

/**
 * Maps each priority level, keyed 0 to 3, to one State; only four of the eight states appear here.
 */
val STATES = hashMapOf(
        PRIORITY_VERY_HIGH to LIGHT_GOOD,
        PRIORITY_HIGH to TILTED_RIGHT,
        PRIORITY_MEDIUM to DETECTION_FALSE,
        PRIORITY_LOW to DISTANCE_CLOSE
)
