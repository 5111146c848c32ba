/*
 * Lets the user pick a mood on a five-tick slider and hands it to the reason screen. The view
 * model holds the mood percent and derives the smiley, text, colours and slider position from it;
 * this activity only observes those and feeds slider moves back.
 */
package com.nortalia.torvotec.motionDetection

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.base.CommonBaseActivity
import com.nortalia.torvotec.databinding.ActivityMotionDetectionBinding
import com.nortalia.torvotec.motionDetection.viewmodels.MoodTrackerViewModel
import com.warkiz.tickseekbar.OnSeekChangeListener
import com.warkiz.tickseekbar.SeekParams

/**
 * Pick a mood on the slider, from horrible (0) to awesome (100), then go on to its reasons in
 * MoodTrackerReasonActivity. The mood goes there as MOOD_VALUE 0..4 in the bundle MOOD_BUNDLE_VALUE,
 * and once it is saved, its result goes back to this screen's caller.
 */
class MoodTrackerDetectionActivity : CommonBaseActivity() {
    private lateinit var mBinding: ActivityMotionDetectionBinding
    private lateinit var mViewModel: MoodTrackerViewModel

    /**
     * Registered as a field so it exists before the activity starts, which the Activity Result API
     * requires; any result other than RESULT_OK leaves the user on the slider.
     */
    private val reasonLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                setResult(RESULT_OK, result.data)
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_motion_detection)
        mViewModel = ViewModelProvider(this)[MoodTrackerViewModel::class.java]

        mBinding.toolbarLayout.materialToolbar.let {
            it.title = ""
            it.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
            // Going back sets no result, so the caller receives RESULT_CANCELED.
            it.setNavigationOnClickListener { onBackPressed() }
        }

        mViewModel.moodPercent.observe(this) { mBinding.moodSmiley.mood = it }
        mViewModel.progressPercent.observe(this) { mBinding.seekBar.setProgress(it.toFloat()) }
        mViewModel.moodText.observe(this) { mBinding.seekBarTextId.text = it }
        mViewModel.backgroundColor.observe(this) { mBinding.mainLayoutSmileyView.background = it }
        mViewModel.statusColor.observe(this) { window.statusBarColor = it }

        // Five ticks for the five mood values sent on.
        mBinding.seekBar.setTickCount(5)
        mBinding.seekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                mViewModel.setMoodPercent(seekParams.progress)
            }
        })

        mBinding.saveButtonId.setOnClickListener {
            val bundle = Bundle()
            // Integer division maps the percent to 0..4: 80 gives 3, 100 gives 4, and a null value
            // falls back to 50, which gives 2.
            bundle.putInt("MOOD_VALUE", (mViewModel.moodPercent.value ?: 50) / 25)
            reasonLauncher.launch(
                Intent(this, MoodTrackerReasonActivity::class.java)
                    .putExtra("MOOD_BUNDLE_VALUE", bundle)
            )
        }

        // Runs on every onCreate, after the observers and the listener are set, including after
        // rotation when the view model itself is kept.
        mViewModel.reset()
    }
}
