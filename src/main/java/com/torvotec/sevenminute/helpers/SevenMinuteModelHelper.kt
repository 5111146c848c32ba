/*
 * Supplies the fixed exercise catalogue as SevenMinuteModel values, each pairing a title string
 * with two drawables and a duration. It uses only compile-time resource IDs and needs no Context
 * or other setup.
 */
package com.torvotec.sevenminute.helpers

import com.torvotec.sevenminute.R
import com.torvotec.sevenminute.model.SevenMinuteModel

/**
 * Stateless singleton; it holds no fields, so calling it from any thread gives the same content.
 */
object SevenMinuteModelHelper {

    /**
     * Returns twelve entries in a fixed order, and callers receive exercises in exactly this
     * sequence. Every duration is 30, so the durations sum to 12 × 30 = 360. Each call builds a
     * new list, so callers cannot share or mutate one another's copy.
     */
    fun getSevenMinuteModels(): List<SevenMinuteModel> {
        // In every entry the drawable whose name ends in _still fills image, and the same drawable
        // without that suffix fills gifImage. Adding an exercise means keeping that pairing and
        // giving all three resource IDs, since the constructor has no defaults.
        return listOf(
            SevenMinuteModel(
                R.string.android_main_jumping_jack,
                R.drawable.jumping_jack_still,
                R.drawable.jumping_jack,
                30
            ),
            SevenMinuteModel(
                R.string.android_main_wall_sit,
                R.drawable.wall_sit_still,
                R.drawable.wall_sit,
                30
            ),
            SevenMinuteModel(
                R.string.android_main_pushups,
                R.drawable.pushup_still,
                R.drawable.pushup,
                30
            ),
            SevenMinuteModel(
                R.string.android_main_abs_crunch,
                R.drawable.abs_crunch_still,
                R.drawable.abs_crunch,
                30
            ),
            SevenMinuteModel(
                R.string.android_main_step_up_on_shair,
                R.drawable.stand_up_on_the_chair_still,
                R.drawable.stand_up_on_the_chair,
                30
            ),
            SevenMinuteModel(
                R.string.android_main_abs_squats,
                R.drawable.squat_still,
                R.drawable.squat,
                30
            ),
            SevenMinuteModel(
                R.string.android_main_tricep_dips,
                R.drawable.tricep_dips_still,
                R.drawable.tricep_dips,
                30
            ),
            SevenMinuteModel(
                R.string.android_main_planks,
                R.drawable.plank_still,
                R.drawable.plank,
                30
            ),
            SevenMinuteModel(
                R.string.android_main_high_knees,
                R.drawable.high_knees_still,
                R.drawable.high_knees,
                30
            ),
            SevenMinuteModel(
                R.string.android_main_lunges,
                R.drawable.lunges_still,
                R.drawable.lunges,
                30
            ),
            SevenMinuteModel(
                R.string.android_main_push_up_rotate,
                R.drawable.push_up_and_rotate_still,
                R.drawable.push_up_and_rotate,
                30
            ),
            SevenMinuteModel(
                R.string.android_main_side_plank_right,
                R.drawable.right_plank_still,
                R.drawable.right_plank,
                30
            )
        )
    }
}
