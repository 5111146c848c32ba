/*
 * Mirrors state from the activity-scoped TrackExerciseActivityViewModel onto a message panel and a
 * finish button, and sends finish clicks back to it. All wiring happens in onViewCreated, once the
 * binding from onCreateView exists. Each observer is tied to viewLifecycleOwner, so updates stop
 * when the view is destroyed and are not duplicated when it is recreated.
 */
package com.nortalia.torvotec.exerciseTracker.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.nortalia.torvotec.R
import com.nortalia.torvotec.databinding.FragmentFitFaceCameraBinding
import com.nortalia.torvotec.exerciseTracker.viewmodels.TrackExerciseActivityViewModel

class FitFaceCameraFragment : Fragment() {
    private lateinit var mBinding: FragmentFitFaceCameraBinding
    private lateinit var mViewModel: TrackExerciseActivityViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_fit_face_camera, container, false
        )
        return mBinding.root
    }

    companion object {
        fun newInstance() = FitFaceCameraFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProvider(requireActivity())[TrackExerciseActivityViewModel::class.java]

        // The colour and text observables carry resource IDs rather than values, so each one is
        // resolved through the fragment's resources before it is applied.
        mViewModel.messageBackgroundColor.observe(viewLifecycleOwner){
            mBinding.rootLayoutId.setBackgroundColor(
                ResourcesCompat.getColor(resources, it, null)
            )
        }
        mViewModel.messageColor.observe(viewLifecycleOwner){
            mBinding.textViewId.setTextColor(
                ResourcesCompat.getColor(resources, it, null)
            )
        }
        mViewModel.messageText.observe(viewLifecycleOwner){
            mBinding.textViewId.text = resources.getString(it)
        }
        // The value is passed straight to View.visibility, so it has to be one of VISIBLE,
        // INVISIBLE or GONE.
        mViewModel.finishWorkoutButtonVisibility.observe(viewLifecycleOwner){
            mBinding.finishWorkoutButtonId.visibility = it
        }
        mViewModel.finishWorkoutButtonEnabled.observe(viewLifecycleOwner){
            mBinding.finishWorkoutButtonId.isEnabled = it
        }
        mBinding.finishWorkoutButtonId.setOnClickListener {
            mViewModel.finishWorkout()
        }
    }
}
