/*
 * A bottom sheet for in-workout options: audio, dark theme and map type. initView loads the
 * switches and the map radios from WorkoutSettings. It then links the dark-theme switch to the map
 * choice: while that switch is on, the default map is forced and satellite and terrain are greyed
 * out and not clickable. Apply sends theme and map changes through the activity-scoped
 * WorkoutViewModel only when they differ from the stored values. It writes the audio flag straight
 * into WorkoutSettings and then dismisses.
 */
package com.nortalia.trackactivity.views.workout.fragment.settings

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.nortalia.trackactivity.R
import com.nortalia.trackactivity.databinding.FragmentWorkoutSettingsBinding
import com.nortalia.trackactivity.managers.MapType
import com.nortalia.trackactivity.managers.WorkoutSettings
import com.nortalia.trackactivity.views.workout.WorkoutViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.jvm.JvmStatic

class WorkoutSettingsFragment : BottomSheetDialogFragment() {

    private var viewModel: WorkoutViewModel? = null
    private lateinit var mBinding: FragmentWorkoutSettingsBinding

    private fun initLifecycle() {
        viewModel = ViewModelProvider(requireActivity()).get(WorkoutViewModel::class.java)
        mBinding.lifecycleOwner = viewLifecycleOwner
    }

    private fun initView() {
        mBinding.run {
            switchAudio.isChecked = WorkoutSettings.isAudioEnable
            // The dark-theme switch reads isDayLightEnable, and Apply compares it back against the
            // same flag.
            switchDarkTheme.isChecked = WorkoutSettings.isDayLightEnable
        }
        // Runs before processIsChecked, so a stored satellite or terrain choice is overridden by
        // the forced default when the switch is on.
        setMapTYpe()
        // Setting isChecked above happened before the listener existed, so the lock is applied by
        // hand here.
        processIsChecked(WorkoutSettings.isDayLightEnable)
        mBinding.switchDarkTheme.setOnCheckedChangeListener { _, b ->
            processIsChecked(b)
        }
        mBinding.btnCancel.setOnClickListener { dismiss() }
        mBinding.btnApply.setOnClickListener { onApplyClicked() }
    }

    private fun onApplyClicked() {
        val night = mBinding.switchDarkTheme.isChecked
        // With the dark switch on, mapDefault was forced checked, so this resolves to DEFAULT.
        val mapType = when {
            mBinding.mapDefault.isChecked -> MapType.DEFAULT
            mBinding.mapSatellite.isChecked -> MapType.SATELLITE
            else -> MapType.TERRAIN
        }
        with(WorkoutSettings) {

            if (night != isDayLightEnable)
                // Inside this with block, isDayLightEnable is WorkoutSettings' flag; the masked
                // uiMode passes the current night bits, such as UI_MODE_NIGHT_YES.
                viewModel?.setDarkTheme(night, resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK))

            // Qualified because the local mapType shadows the WorkoutSettings property inside the
            // with block.
            if (mapType != WorkoutSettings.mapType)
                viewModel?.setMapType(mapType)

            // Audio bypasses the view model and is written on every Apply, changed or not.
            isAudioEnable = mBinding.switchAudio.isChecked
        }
        dismiss()
    }

    private fun processIsChecked(b: Boolean) {
        with(mBinding)
        {
            if (b) {
                mapDefault.isChecked = true
                // Only clickability and alpha change here; isEnabled stays untouched.
                mapSatellite.run { isClickable = false; alpha = 0.5f }
                mapTerrain.run { isClickable = false; alpha = 0.5f }
            } else {
                // Turning the switch off restores satellite and terrain but keeps the default map
                // selected.
                mapSatellite.run { isClickable = true; alpha = 1.0f }
                mapTerrain.run { isClickable = true; alpha = 1.0f }
            }
        }
    }

    private fun setMapTYpe() {
        with(mBinding) {
            when (WorkoutSettings.mapType) {
                MapType.DEFAULT -> mapDefault.isChecked = true
                MapType.SATELLITE -> mapSatellite.isChecked = true
                MapType.TERRAIN -> mapTerrain.isChecked = true
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_workout_settings, container, false)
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
            WorkoutSettingsFragment()
    }
}
