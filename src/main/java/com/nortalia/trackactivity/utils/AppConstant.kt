/*
 * Holds the shared keys, notification channel and ID numbers, and activity type names used across
 * the app. Every broadcast action string is built by prefixing PACKAGE_NAME, so a sender and a
 * receiver match only while both use these constants.
 */
package com.nortalia.trackactivity.utils

class AppConstant {

    companion object {
        const val NOTIFICATION_CHANNEL_ID = "workout_channel"
        const val NOTIFICATION_GPS_CHANNEL_ID = "workout_gps_channel"
        const val NOTIFICATION_VEHICLE_CHANNEL_ID = "workout_vehicle_channel"

        const val PACKAGE_NAME = "com.nortalia.torvotec.v_fit"
        const val INTENT_SERVICE_RUNNING = "is_service_running"
        /**
         * TransitionDetectionIntentService rebroadcasts activity-recognition results under this
         * action, with the result stored under the INTENT_ACTIVITY_LIST extra.
         */
        const val ACTION_BROADCAST_DETECTED_ACTIVITY =
            "$PACKAGE_NAME.extra.broadcast_intent_activity_transition"
        const val INTENT_ACTIVITY_LIST = "activity list"
        const val ACTION_BROADCAST_FIRST_LOCATION =
            "$PACKAGE_NAME.extra.broadcast_intent_first_location"
        const val ACTION_BROADCAST_GPS_SIGNAL = "$PACKAGE_NAME.extra.broadcast_intent_gps_signal"
        const val ACTION_BROADCAST_ON_TICK = "$PACKAGE_NAME.extra.broadcast_intent_ON_TICK"
        const val EXTRA_CANCEL_LOCATION_TRACKING_FROM_NOTIFICATION =
            "$PACKAGE_NAME.extra.cancel_location_tracking_from_notification"

        const val INTENT_DATA = "data"
        const val INTENT_DATA_SOURCE = "data_source"
        const val DATA_SOURCE_ID = "DATA_ID"
        const val DATA_SOURCE_FILE = "DATA_FILE"
        const val DATA_SOURCE_MODEL = "DATA_MODEL"

        const val NOTIFICATION_ID = 12345678
        const val NOTIFICATION_GPS_SIGNAL_ID = 12345701
        const val NOTIFICATION_VEHICLE_ID = 12345699

        const val REQUEST_CHECK_SETTINGS = 301

        /**
         * WorkoutCalorieCalculator.getCalorie compares the type against these exact strings, so
         * any other spelling or case gives zero calories.
         */
        const val ACTIVITY_CYCLE = "cycling"
        const val ACTIVITY_RUN = "running"
        const val ACTIVITY_WALK = "walking"
    }
}
