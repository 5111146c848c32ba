/*
 * Shows a looping raw-resource video and, on devices where SensorChecker reports no sensors, a
 * start button that calls onStartExercise on the activity's shared onboarding view model. The
 * video is set up in onViewCreated, and onResume starts it through playVideo. onPause stops it and
 * clears mediaPlayer, so the next resume reloads the URI. mediaPlayer also serves as the loaded
 * flag, and it is set only once the view reports the video prepared.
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
import androidx.lifecycle.ViewModelProvider
import com.nortalia.torvotec.R
import com.nortalia.torvotec.databinding.FragmentFaceCameraBinding
import com.nortalia.torvotec.exerciseTracker.viewmodels.TrackingOnboardingActivityViewModel
import com.nortalia.torvotec.util.SensorChecker

class FaceCameraFragment : Fragment() {
    private lateinit var mBinding: FragmentFaceCameraBinding
    var mediaPlayer: MediaPlayer? = null

    /**
     * Points the video view at the raw resource through its android.resource URI, with no playback
     * controls. Looping can only be switched on in the prepared callback, because that is where
     * the MediaPlayer first becomes available.
     */
    private fun loadVideo(){
        val videoPath = R.raw.loop_facecamera
        val uri = Uri.parse("android.resource://${requireContext().packageName}/$videoPath")

        with(mBinding){
            faceCameraVideoView.setVideoURI(uri)
            faceCameraVideoView.setMediaController(null)
        }
        mBinding.faceCameraVideoView.setOnPreparedListener {
            mediaPlayer = it
            mediaPlayer?.isLooping = true
        }
    }

    private fun playVideo(){
        // mediaPlayer stays null until preparation finishes, so a resume before that point sets
        // the URI again.
        if(mediaPlayer == null){
            loadVideo()
        }
        mBinding.faceCameraVideoView.start()
    }

    companion object {
        fun newInstance() = FaceCameraFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_face_camera, container, false
        )
        mBinding.startWorkoutButtonId.setOnClickListener {
            val context = requireActivity()
            // The view model is scoped to the activity, so the click reaches the instance shared
            // with the activity and its other fragments.
            val sharedVM = ViewModelProvider(context)
                .get(TrackingOnboardingActivityViewModel::class.java)
            sharedVM.onStartExercise()
        }

        return mBinding.root
    }

    override fun onPause() {
        super.onPause()
        if (mBinding.faceCameraVideoView.isPlaying) {
            mBinding.faceCameraVideoView.stopPlayback()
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
        if(!SensorChecker.isSensorsPresent(requireContext())){
            mBinding.startWorkoutButtonId.visibility = View.VISIBLE
        }
        loadVideo()
    }
}
