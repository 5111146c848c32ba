/*
 * Shows an intro screen for a single exercise that is fixed to squats. It fills in the title,
 * description and picture for that exercise, and its start button hands the same exercise to the
 * tracking onboarding screen through NavigationUtil. Leaving with back returns a successful result
 * to whichever screen opened it.
 */
package com.nortalia.torvotec.exerciseTracker

import android.content.Intent
import android.os.Bundle
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.base.CommonBaseActivity
import com.nortalia.torvotec.databinding.ActivityStartExerciseTrackingBinding
import com.nortalia.torvotec.util.NavigationUtil
import com.bumptech.glide.Glide
import androidx.databinding.DataBindingUtil
import com.torvotec.exercisedetection.posedetector.ExerciseActivities

class StartTrackingActivity : CommonBaseActivity(){
    private lateinit var mBinding : ActivityStartExerciseTrackingBinding
    private val exerciseToDetect = ExerciseActivities.SQUATS
    /**
     * Back reports RESULT_OK with an empty Intent before the default handling finishes the
     * activity, so the caller gets an OK result instead of the default cancelled one.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK, Intent())
        super.onBackPressed()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_start_exercise_tracking)
        initToolBar(mBinding.toolbar.materialToolbar, "")
        mBinding.startWorkoutButtonId.setOnClickListener {
            NavigationUtil.startTrackWorkoutOnboardingActivity(this, exerciseToDetect)
        }
        initViews()

    }
    private fun initViews() {
        // Only the SQUATS branch sets text; the other branches change just the image and leave the
        // layout's own title and description.
        when (exerciseToDetect) {
            ExerciseActivities.SQUATS -> {
                mBinding.workoutTitle.text = getString(R.string.e_t_squats)
                mBinding.workoutDescription.text = getString(R.string.e_t_squat_description)
                Glide.with(this).asDrawable().load(R.drawable.squat_intro)
                    .into(mBinding.workoutImageView)
            }
            ExerciseActivities.PUSHUPS -> {
                // Loading with asGif makes the pushup resource play as an animation rather than a
                // still drawable.
                Glide
                    .with(this)
                    .asGif()
                    .load(R.drawable.pushup)
                    .into(mBinding.workoutImageView)
            }
            else -> {
                Glide.with(this).asDrawable().load(R.drawable.workout2)
                    .into(mBinding.workoutImageView)
            }
        }
    }
}
