package com.nortalia.torvotec.exerciseTracker.fragments

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.VideoView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.nortalia.torvotec.R
import com.nortalia.torvotec.databinding.FragmentPlacePhoneBinding

class PlacePhoneFragment : Fragment() {

    private lateinit var mBinding: FragmentPlacePhoneBinding
    var mediaPlayer: MediaPlayer? = null

    private fun loadVideo() {
        // This method shows the video
        // video player object
        val videoView: VideoView = mBinding.placePhoneVideoView
        videoView.setVideoURI(
            Uri.parse(
                "android.resource://" + requireContext().packageName
                        + "/" + R.raw.phone_placement_video
            )
        )
        // Don't set the default video controllers (play, forward, rewind, etc)
        videoView.setMediaController(null)

        // keep the prepared player and let it loop
        videoView.setOnPreparedListener { mp ->
            mediaPlayer = mp
            mp?.isLooping = true
        }
    }

    private fun playVideo(){
        // mediaPlayer is stored by the prepared listener and cleared when playback is stopped, so the video is loaded again only
        // while no prepared player has been stored.
        if(mediaPlayer == null)
            loadVideo()
        mBinding.placePhoneVideoView.start()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_place_phone,container,false)
        return mBinding.root
    }

    override fun onPause() {
        super.onPause()
        // stop playing the video if it is playing
        val videoView: VideoView = mBinding.placePhoneVideoView
        if(videoView.isPlaying) {
            videoView.stopPlayback()
            mediaPlayer = null
        }
    }

    override fun onResume() {
        super.onResume()
        // isVisible is false while the fragment is hidden or not attached to a window, so playback
        // only starts when the fragment is actually on screen.
        if(isVisible)
            playVideo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadVideo()
    }

    companion object{
        fun newInstance() : PlacePhoneFragment{
           return PlacePhoneFragment()
        }
    }
}
