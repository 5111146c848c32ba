/*
 * Plays the guide video from a raw resource in a loop with no controls. onViewCreated loads it,
 * and onResume starts it while the fragment is visible. onPause stops playback and clears
 * mediaPlayer, so the following resume loads the URI again before starting.
 */
package com.nortalia.torvotec.exerciseTracker.fragments

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.nortalia.torvotec.R
import com.nortalia.torvotec.databinding.FragmentExerciseGuideVideoBinding

class GuideVideoFragment : Fragment() {

    private lateinit var mBinding: FragmentExerciseGuideVideoBinding
    var mediaPlayer: MediaPlayer? = null

    private fun loadVideo() {
        val video: Int = R.raw.guide_video

        val uri =
            Uri.parse("android.resource://${requireContext().packageName}/${video}")
        with(mBinding.guideViewdView) {
            setVideoURI(uri)
            setMediaController(null)
            // Looping is set on the MediaPlayer handed to the prepared callback, and storing that
            // player also marks the video as loaded for playVideo.
            setOnPreparedListener {
                mediaPlayer = it
                it?.isLooping = true
            }
        }
    }

    private fun playVideo(){
        if(mediaPlayer == null){
            loadVideo()
        }
        mBinding.guideViewdView.start()
    }

    companion object {
        fun newInstance() = GuideVideoFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_exercise_guide_video, container, false
        )
        return mBinding.root
    }

    override fun onPause() {
        super.onPause()
        // Only a playing view is stopped. If it was already paused, mediaPlayer is kept, and
        // resume calls start on the existing player without reloading.
        if (mBinding.guideViewdView.isPlaying) {
            mBinding.guideViewdView.stopPlayback()
            mediaPlayer = null
        }
    }

    override fun onResume() {
        super.onResume()
        if (isVisible) {
            playVideo()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadVideo()
    }
}
