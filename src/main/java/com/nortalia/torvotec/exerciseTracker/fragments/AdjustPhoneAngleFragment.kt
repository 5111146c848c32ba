/*
 * Guides the user to hold the phone at the right angle by passing tilt readings to a vertical
 * meter and starting the exercise from the meter's callback. Tilt sensing is set up in onResume
 * and released in onPause, and each step runs only when an accelerometer is present. Every reading
 * is debounced on the main thread. The meter's callback rings a bell and calls onStartExercise on
 * the onboarding view model, which is shared with the host activity.
 */
package com.nortalia.torvotec.exerciseTracker.fragments

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.nortalia.torvotec.R
import com.nortalia.torvotec.databinding.FragmentAdjustPhoneAngleBinding
import com.nortalia.torvotec.exerciseTracker.viewmodels.TrackingOnboardingActivityViewModel
import com.nortalia.torvotec.util.SensorChecker
import com.torvotec.core.stability.TiltDetector
import com.torvotec.core.stability.TiltDetectorImpl
import com.torvotec.core.stability.TiltListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdjustPhoneAngleFragment : Fragment(), TiltListener {

    private lateinit var mBinding: FragmentAdjustPhoneAngleBinding
    internal lateinit var mViewModel: TrackingOnboardingActivityViewModel
    /**
     * Created lazily because requireContext needs the fragment to be attached; it is first used in
     * onResume or onPause.
     */
    private val tiltDetector: TiltDetector by lazy { TiltDetectorImpl(requireContext()) }
    private var tiltJob: Job? = null

    companion object {

        fun newInstance(): AdjustPhoneAngleFragment {
            return AdjustPhoneAngleFragment()
        }
    }

    private fun closeOrientationSensor() {
        /**
         * Disable Sensors only if sensors are available
         */
        if (SensorChecker.isAccelerometerPresent(requireContext())) {
            tiltDetector.unregister()
        }
    }

    private fun setUpOrientationSensors() {

        /**
         * Enable Sensors only if sensors are available
         */
        if (SensorChecker.isAccelerometerPresent(requireContext())) {
            tiltDetector.setUp()
            tiltDetector.register()
            tiltDetector.addTiltListener(this)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_adjust_phone_angle,
            container,
            false
        );

        // The meter gets the range -20 to 20 before any tilt reading can reach it, because sensors
        // start only in onResume.
        mBinding.verticalMeter.setInvokeRange(IntRange(-20, 20))

        return mBinding.root
    }

    override fun onPause() {
        super.onPause()
        closeOrientationSensor()
    }

    override fun onResume() {
        super.onResume()
        setUpOrientationSensors()
    }

    override fun onTiltAngleChanged(c: Float) {

        tiltJob?.cancel() // cancel the previously scheduled job
        // Debounce: if readings arrive at 0, 40 and 80 ms, the first two jobs are cancelled, and
        // only the last angle reaches the meter, at about 180 ms.
        tiltJob = CoroutineScope(Dispatchers.Main).launch{
            delay(100)
            val angle = c
            mBinding.verticalMeter.slide(angle) {
                playSound()
                mViewModel.onStartExercise()
            } }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoping to the activity shares this view model with the other onboarding pages. It is
        // set here, before onResume can start tilt callbacks that use it.
        mViewModel =
            ViewModelProvider(requireActivity()).get(
                TrackingOnboardingActivityViewModel::class.java
            )

    }

    internal fun playSound(){
        val mp = MediaPlayer.create(requireContext(),R.raw.bell_sound)
        mp.start()
    }
}
