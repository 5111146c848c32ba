/*
 * Shows a BMI score and status, a weight range with the current weight, and a seek bar, all fed
 * from a view model shared at activity scope. onCreateView inflates the binding, prepares the
 * error dialog, fetches the view model and registers observers that copy each LiveData value into
 * its view. onViewCreated then asks the view model to recompute the BMI. onPause and onResume are
 * forwarded to the view model's pause and resume.
 */
package com.nortalia.torvotec.showcase.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.nortalia.torvotec.R
import com.nortalia.torvotec.databinding.FragmentIntroScaleBinding
import com.nortalia.torvotec.fragment.base.CommonBaseFragment
import com.nortalia.torvotec.showcase.viewmodels.ScaleFragmentViewModel

class ScaleFragment : CommonBaseFragment() {

	private lateinit var mBinding: FragmentIntroScaleBinding
	/**
	 * Every use goes through ?., so any call made before onCreateView assigns it does nothing.
	 */
	private var mViewModel: ScaleFragmentViewModel? = null

	private fun setObservers() {
		// Observers are tied to viewLifecycleOwner, so they stop with the view, and a recreated
		// view gets a fresh set bound to its new binding.
		mViewModel?.progressVisibility?.observe(viewLifecycleOwner) {
			mBinding.progressBarCircular.visibility = it
		}
		mViewModel?.bmiScoreText?.observe(viewLifecycleOwner) {
			mBinding.tvBmiScore.text = it
		}
		mViewModel?.bmiStatusText?.observe(viewLifecycleOwner) {
			mBinding.tvBmiStatus.text = it
		}
		mViewModel?.minWeightText?.observe(viewLifecycleOwner) {
			mBinding.minWeightText.text = it
		}
		mViewModel?.maxWeightText?.observe(viewLifecycleOwner) {
			mBinding.maxWeightText.text = it
		}
		mViewModel?.currentWeightText?.observe(viewLifecycleOwner) {
			mBinding.currentWeightText.text = it
		}
		mViewModel?.seekBarEnable?.observe(viewLifecycleOwner) {
			mBinding.seekbarId.isEnabled = it
		}
		mViewModel?.seekBarProgress?.observe(viewLifecycleOwner) {
			mBinding.seekbarId.progress = it
		}

		// Errors go to the dialog view from CommonBaseFragment, which setupErrorDialogView
		// prepares in onCreateView before these observers are added.
		mViewModel?.displayError?.observe(viewLifecycleOwner) { response ->
			getErrorDialogView()?.showError(response)
		}
	}


	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		mBinding =
			DataBindingUtil.inflate(inflater, R.layout.fragment_intro_scale, container, false)
		setupErrorDialogView(null)

		// Fetched through the activity, so other fragments of the same activity get the same
		// instance. It must be assigned before setObservers, or the ?. calls find null and no
		// observer is registered.
		mViewModel = ViewModelProvider(requireActivity()).get(ScaleFragmentViewModel::class.java)
		setObservers()

		return mBinding.root
	}

	override fun onPause() {
		super.onPause()
		mViewModel?.pause()
	}

	override fun onResume() {
		super.onResume()
		mViewModel?.resume()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Runs after the observers exist, so values updateBmi publishes reach the views.
		refresh()
	}

	/**
	 * Public, so a host can ask for a recompute outside onViewCreated.
	 */
	fun refresh() {
		mViewModel?.updateBmi()
	}

	companion object {
		fun newInstance() = ScaleFragment()
	}
}
