/*
 * Lists the kinds of challenge task, each pairing an action button label with a lowercase
 * identifier string.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.dto

enum class TaskEnum(val actionTitle: String?, val actionName: String) {

    /**
     * DEFAULT is the only entry whose actionTitle is null, so code showing that label must handle
     * null.
     */
    DEFAULT(null,"default"),
    STEP_COUNT("Auto Tracking", "step_count"),
    DISTANCE("Track Distance", "distance"),
    WATER_LOG("Log Water", "water_log"),
    MEAL_LOG("Log Food", "meal_log"),
    MOOD_LOG("Log Mood", "mood_log"),
    /**
     * The identifier here is "video", which is distinct from VIDEO_WATCH's "video_watch" and does
     * not follow this constant's name.
     */
    SEVEN_MINUTE("7-Minute Workout", "video"),
    HEART_RATE("Track Heart Rate", "heart_rate"),
    STRENGTH_LOG("Log Workout", "strength_log"),
    YOGA("Log Yoga", "yoga"),
    TRACK_SQUATS("Track Squats", "track_squats"),
    BOOK_READING("Log Reading", "book_reading"),
    MEDITATION("Log Meditation", "meditation"),
    MINDFULNESS("Start Meditation", "mindfulness"),
    AEROBICS("Log Aerobics", "aerobics"),
    WEIGHT("Update Weight","weight"),
    LOG_ACTIVITY ("Log Activity", "loggable_activity"),
    VIDEO_WATCH ("Start Workout", "video_watch"),
    HEALTH_VITALS("Update Vitals", "health_vitals"),
    SLEEP("Log Sleep", "track_sleep"),

}
