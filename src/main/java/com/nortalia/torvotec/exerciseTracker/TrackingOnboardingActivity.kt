/*
 * Runs a paged onboarding slider before exercise tracking and keeps a dots indicator and the root
 * layout's progress in step with paging. Scroll callbacks turn the page position into a progress
 * fraction. Selection callbacks move the dots and inform the adapter, and prevPosition carries the
 * last selection between them. Once the view model's workoutStarted flag turns true, the exercise
 * passed in the launching Intent is forwarded to the tracking screen and this screen closes.
 */
package com.nortalia.torvotec.exerciseTracker

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.base.CommonBaseActivity
import com.nortalia.torvotec.databinding.ActivityOnboardExerciseTrackingBinding
import com.nortalia.torvotec.exerciseTracker.adapters.TrackingOnBoardingAdapter
import com.nortalia.torvotec.exerciseTracker.viewmodels.TrackingOnboardingActivityViewModel
import com.nortalia.torvotec.util.NavigationUtil
import com.torvotec.exercisedetection.posedetector.ExerciseActivities
import androidx.databinding.DataBindingUtil

class TrackingOnboardingActivity:CommonBaseActivity() {
    private lateinit var mBinding : ActivityOnboardExerciseTrackingBinding
    private lateinit var mViewModelTracking : TrackingOnboardingActivityViewModel
    /**
     * Starts at 0 to match ViewPager2's first page.
     */
    private var prevPosition = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_onboard_exercise_tracking)
        initOnboardingView()
        setObservers()
    }
    private fun initOnboardingView(){
        val viewPager=mBinding.slider

        viewPager.setAdapter(TrackingOnBoardingAdapter(this))
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                setPageScrolled(viewPager.adapter as TrackingOnBoardingAdapter, position, positionOffset)
            }

            override fun onPageSelected(position: Int) {
                setPageSelected(position)
                (viewPager.adapter as TrackingOnBoardingAdapter).onPageSelected(position)
            }

        })
        // The dot count is set once from the adapter's page count, so it must run after the
        // adapter is attached.
        viewPager.adapter?.let {
            mBinding.dotsIndicator.setCount(it.itemCount)
        }

        mBinding.next.setOnClickListener{
            // ViewPager2 clamps the target index to the page range, so next on the last page and
            // back on the first page leave the page unchanged.
            viewPager.setCurrentItem(viewPager.currentItem + 1, true)
        }

        mBinding.back.setOnClickListener {
            viewPager.setCurrentItem(viewPager.currentItem - 1, true)
        }
    }
    private fun setObservers(){
        mViewModelTracking = ViewModelProvider(this).get(TrackingOnboardingActivityViewModel::class.java)
        // Only a true value acts. If the Intent has no "exercise" extra, no tracking screen
        // starts, but the activity still finishes.
        mViewModelTracking.workoutStarted.observe(this){ result ->
            if(result){
                intent?.let {
                    val exercise = it.getSerializableExtra("exercise")
                    exercise?.let {
                        NavigationUtil.startTrackWorkoutActivity(this, it as ExerciseActivities)
                    }
                }
                finish()
            }
        }
    }
    /**
     * The progress is the scroll position divided by the last page index. With 3 pages, position 1
     * and offset 0.5 give 1.5 / 2 = 0.75. With one page or none, progress is not updated, which
     * avoids dividing by zero.
     */
    private fun setPageScrolled(onboardingAdapter: TrackingOnBoardingAdapter?, position:Int, positionOffset: Float){
        if((onboardingAdapter?.itemCount?:0)>1)
            mBinding.onboardingRoot.progress=(position + positionOffset) / ((onboardingAdapter?.itemCount?:0)-1)
    }

    private fun setPageSelected(position: Int){
        // A position equal to prevPosition takes the moveToLeft branch.
        if(position > prevPosition)  mBinding.dotsIndicator.moveToRight()
        else   mBinding.dotsIndicator.moveToLeft()
        prevPosition = position
    }

}
