/*
 * Embeds a SplitFragment and feeds it live split data. onCreateView inflates the binding and
 * installs a fresh child fragment. onActivityCreated then binds time, distance and unit from the
 * activity-scoped WorkoutViewModel and observes its workout model. Each emission converts the raw
 * splits through WorkoutSplitManager, using the current unit setting, before handing them to the
 * child.
 */
package com.nortalia.trackactivity.views.workout.fragment.split

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.nortalia.trackactivity.R
import com.nortalia.trackactivity.database.entity.SplitEntity
import com.nortalia.trackactivity.databinding.TrackSplitFragmentBinding
import com.nortalia.trackactivity.managers.WorkoutSettings
import com.nortalia.trackactivity.managers.WorkoutSplitManager
import com.nortalia.trackactivity.model.WorkoutModel
import com.nortalia.trackactivity.services.mainService.WorkoutManager
import com.nortalia.trackactivity.views.workout.WorkoutViewModel

/**
 * A simple [Fragment] subclass.
 * Use the [TrackSplitFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class TrackSplitFragment : Fragment() {
    private lateinit var mBinding: TrackSplitFragmentBinding
    private var viewModel: WorkoutViewModel? = null
    private var fragmentSplit: SplitFragment? = null
    private fun initView() {
        // Each call creates a new child instance, so a rebuilt view gets a new SplitFragment in
        // place of any earlier one.
        fragmentSplit = SplitFragment.newInstance(WorkoutManager.workoutModel.workoutEntity.activityType, WorkoutSettings.isKM)
        fragmentSplit?.let {
            onFragmentTransaction(mBinding.fragmentContainer.id, it)
        }
    }

    private fun onFragmentTransaction(fragmentId: Int, fragment: Fragment) {
        if(!isAdded){
            return
        }
        var fragmentView = childFragmentManager.findFragmentById(fragmentId)
        // Any fragment already in the container is removed first. commitAllowingStateLoss avoids
        // an exception when this runs after state is saved, but such a commit may be lost on
        // restore.
        if(fragmentView!=null){
            childFragmentManager
                    .beginTransaction()
                    .remove(fragmentView)
                    .commitAllowingStateLoss()
        }
        childFragmentManager
                .beginTransaction()
                .replace(fragmentId, fragment)
                .commitAllowingStateLoss()
    }

    private fun updateList(splitList: ArrayList<SplitEntity>) {
        // Updates that arrive before attachment are skipped. The child may still be unattached
        // while its commit is pending, and in that case it only stores the list.
        if(!isAdded){
            return
        }
        fragmentSplit?.updateList(WorkoutSplitManager.constructList(WorkoutSettings.isKM, splitList))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity()).get(WorkoutViewModel::class.java)
        // Using the view's lifecycle ties the binding's updates and the observer to this view, so
        // they stop when the view is destroyed.
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.isKm = WorkoutSettings.isKM
        mBinding.time = viewModel?.tickTime
        mBinding.distance = viewModel?.distance
        viewModel?.workoutModel?.observe(viewLifecycleOwner, Observer<WorkoutModel> {
            // Update the UI
            updateList(it.splitList)
        })
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.track_split_fragment, container, false)
        initView()
        return mBinding.root
    }

    companion object {
        fun newInstance() = TrackSplitFragment()
    }
}
