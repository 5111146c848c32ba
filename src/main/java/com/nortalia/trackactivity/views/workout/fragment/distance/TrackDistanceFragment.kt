/*
 * Shows the current workout's elapsed time, distance and average pace. It binds its layout to
 * LiveData from a WorkoutViewModel shared with the host activity. onCreateView inflates the
 * binding before initLifecycle runs, because initLifecycle writes into mBinding.
 */
package com.nortalia.trackactivity.views.workout.fragment.distance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.nortalia.trackactivity.R
import com.nortalia.trackactivity.databinding.FragmentTrackDistanceBinding
import com.nortalia.trackactivity.managers.WorkoutSettings
import com.nortalia.trackactivity.views.workout.WorkoutViewModel

class TrackDistanceFragment : Fragment() {
    private var viewModel: WorkoutViewModel? = null
    private lateinit var mBinding: FragmentTrackDistanceBinding

    private fun initLifecycle() {
        // Scoping to the activity returns the same instance the activity updates, so the ticks
        // appear here.
        viewModel =
            ViewModelProvider(requireActivity())[WorkoutViewModel::class.java]
        // The view's lifecycle lets the layout observe LiveData only while this view exists.
        mBinding.lifecycleOwner = viewLifecycleOwner
        // The unit is read once, so a later change shows only after the view is recreated.
        mBinding.isKm = WorkoutSettings.isKM
        mBinding.time = viewModel?.tickTime
        mBinding.distance = viewModel?.distance
        mBinding.avgPace = viewModel?.avgPace
        mBinding.paceUnit = viewModel?.paceUnit
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_track_distance, container, false)
        initLifecycle()
        return mBinding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(): TrackDistanceFragment {
            return TrackDistanceFragment()
        }
    }
}
