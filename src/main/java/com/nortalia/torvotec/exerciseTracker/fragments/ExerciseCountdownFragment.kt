/*
 * Shows the exercise countdown. It inflates its layout, gets the view model shared through the
 * host activity, and copies every countdownText value into the countdown text view.
 */
package com.nortalia.torvotec.exerciseTracker.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.nortalia.torvotec.R
import com.nortalia.torvotec.databinding.FragmentExerciseCountdownBinding
import com.nortalia.torvotec.exerciseTracker.viewmodels.TrackExerciseActivityViewModel

class ExerciseCountdownFragment : Fragment() {

    private lateinit var mBinding: FragmentExerciseCountdownBinding
    private lateinit var mViewModel: TrackExerciseActivityViewModel

    companion object {

        fun newInstance(): ExerciseCountdownFragment {
            return ExerciseCountdownFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_exercise_countdown,
            container,
            false
        );

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoping to requireActivity gives this fragment the same instance as its host activity
        // and any sibling fragments.
        mViewModel =
            ViewModelProvider(requireActivity()).get(TrackExerciseActivityViewModel::class.java)

        // With viewLifecycleOwner, updates stop when the fragment's view is destroyed, and a newly
        // created view gets the latest value.
        mViewModel.countdownText.observe(viewLifecycleOwner, Observer {
            mBinding.countdownTextView.text = it
        })

    }
}
