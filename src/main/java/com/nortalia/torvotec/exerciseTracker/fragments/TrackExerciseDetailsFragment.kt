/*
 * Shows live workout figures by observing LiveData on a view model scoped to the host activity and
 * writing each emitted value straight into the bound views. The binding is inflated in
 * onCreateView and must exist before onViewCreated registers observers, which use
 * viewLifecycleOwner so updates stop when the view is destroyed. Once the observers are attached,
 * it asks the view model to set the best count, and the finish button forwards clicks to the view
 * model's finishWorkout.
 */
package com.nortalia.torvotec.exerciseTracker.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.nortalia.torvotec.R
import com.nortalia.torvotec.databinding.FragmentTrackExerciseDetailsBinding
import com.nortalia.torvotec.exerciseTracker.viewmodels.TrackExerciseActivityViewModel

class TrackExerciseDetailsFragment : Fragment(){

    private lateinit var mBinding: FragmentTrackExerciseDetailsBinding
    private lateinit var mViewModel: TrackExerciseActivityViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_track_exercise_details,container,false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping to requireActivity gives every fragment of the same activity one shared view
        // model instance; it throws if the fragment is not attached.
        mViewModel = ViewModelProvider(requireActivity()).get(TrackExerciseActivityViewModel::class.java)
        // setting observers
        mViewModel.exerciseText.observe(viewLifecycleOwner){
            mBinding.exerciseTextView.text = it
        }
        mViewModel.countText.observe(viewLifecycleOwner){
            mBinding.countTextId.text = it
        }
        mViewModel.calorieBurnText.observe(viewLifecycleOwner){
            mBinding.calorieTextId.text = it
        }
        mViewModel.timeText.observe(viewLifecycleOwner){
            mBinding.timeTextId.text = it
        }
        // Enabled state and alpha arrive as separate streams, so the button's clickability and
        // look are set independently.
        mViewModel.finishWorkoutButtonEnabled.observe(viewLifecycleOwner){
            mBinding.finishWorkoutButtonId.isEnabled = it
        }
        mViewModel.finishWorkoutButtonAlpha.observe(viewLifecycleOwner){
            mBinding.finishWorkoutButtonId.alpha = it
        }
        // Runs after the observers are registered, so any value it posts is shown in the views.
        mViewModel.setBestCount() // set the best count
        mBinding.finishWorkoutButtonId.setOnClickListener {
            mViewModel.finishWorkout()
        }
    }

    companion object{
        fun newInstance() : TrackExerciseDetailsFragment{
           return TrackExerciseDetailsFragment()
        }
    }
}
