/*
 * A bottom sheet where the user picks the workout activity type: walking, running or cycling.
 * onCreateView inflates the binding and then calls initLifecycle, which takes the
 * StartWorkoutViewModel scoped to the hosting activity. It then calls initView, which ticks the
 * radio that matches WorkoutSettings.activityType and wires the two buttons. Apply turns the
 * checked radio into a type string and passes it to the view model only if it differs from the
 * stored type.
 */
package com.nortalia.trackactivity.views.workout.fragment.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.nortalia.trackactivity.R
import com.nortalia.trackactivity.databinding.FragmentActivitySettingsBinding
import com.nortalia.trackactivity.managers.WorkoutSettings
import com.nortalia.trackactivity.views.startWorkout.StartWorkoutViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.jvm.JvmStatic

class ActivitySettingsFragment : BottomSheetDialogFragment() {

    /**
     * Shared with the hosting activity and any other fragment that asks for it; null until
     * initLifecycle runs.
     */
    private var viewModel: StartWorkoutViewModel? = null
    private lateinit var mBinding: FragmentActivitySettingsBinding

    private fun initLifecycle() {
        viewModel = ViewModelProvider(requireActivity()).get(StartWorkoutViewModel::class.java)
        mBinding.lifecycleOwner = viewLifecycleOwner
    }

    private fun initView() {
        setType()
        mBinding.btnCancel.setOnClickListener { dismiss() }
        mBinding.btnApply.setOnClickListener { onApplyClicked() }
    }

    private fun onApplyClicked() {
        // Any state where neither walk nor run is checked, including no radio checked, resolves to
        // "cycling".
        val type = when {
            mBinding.radioWalk.isChecked -> "walking"
            mBinding.radioRun.isChecked -> "running"
            else -> "cycling"
        }
        // An unchanged type skips the view model call, so re-applying the same choice triggers
        // nothing.
        if (type != WorkoutSettings.activityType)
            viewModel?.setActivityType(type)
        dismiss()
    }

    private fun setType() {
        // A stored value other than these three leaves every radio unchecked, and Apply would then
        // yield "cycling".
        when (WorkoutSettings.activityType) {
            "walking" -> mBinding.radioWalk.isChecked = true
            "running" -> mBinding.radioRun.isChecked = true
            "cycling" -> mBinding.radioCycle.isChecked = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_activity_settings, container, false)
        // mBinding must be assigned first, since both helpers read it.
        initLifecycle()
        initView()
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            ActivitySettingsFragment()
    }
}
