/*
 * Lets the user pick one of four activity levels by tapping cards, and records the choice in a
 * view model shared at activity scope. A tap sends that card's Active value to the view model,
 * unchecks all cards and checks the tapped one. Four LiveData flags (little, light, moderate,
 * heavy) also set the cards' checked state, so a selection held in the view model is shown as
 * well. onViewCreated wires this up in order: view model first, then observers, then click
 * listeners.
 */
package com.nortalia.torvotec.showcase.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.nortalia.torvotec.R
import com.nortalia.torvotec.databinding.FragmentUserActivityBinding
import com.nortalia.torvotec.showcase.viewmodels.Active
import com.nortalia.torvotec.showcase.viewmodels.UserActivityFragmentViewModel
import com.google.android.material.card.MaterialCardView

class UserDailyActivityFragment : Fragment() {
	private lateinit var mBinding: FragmentUserActivityBinding
	private lateinit var mViewModel: UserActivityFragmentViewModel


	/**
	 * The view model is told first, and then the cards are cleared. That way the tapped card ends
	 * up checked whatever the observers set during that call.
	 */
	private fun changeActiveness(
		active: Active,
		card: MaterialCardView,
	) {
		mViewModel.changeActiveness(active)
		clearCards()
		card.isChecked = true
	}


	/**
	 * Changes only the views; the view model is not notified.
	 */
	private fun clearCards() {
		mBinding.checkedCard1.isChecked = false
		mBinding.checkedCard2.isChecked = false
		mBinding.checkedCard3.isChecked = false
		mBinding.checkedCard4.isChecked = false
	}

	/**
	 * Cards 1 to 4 map in order to NOT_ACTIVE, LIGHT_ACTIVE, MODERATE_ACTIVE and HEAVY_ACTIVE.
	 */
	private fun setClickListeners() {
		mBinding.checkedCard1.setOnClickListener {
			changeActiveness(Active.NOT_ACTIVE, mBinding.checkedCard1)
		}
		mBinding.checkedCard2.setOnClickListener {
			changeActiveness(Active.LIGHT_ACTIVE, mBinding.checkedCard2)
		}
		mBinding.checkedCard3.setOnClickListener {
			changeActiveness(Active.MODERATE_ACTIVE, mBinding.checkedCard3)
		}
		mBinding.checkedCard4.setOnClickListener {
			changeActiveness(Active.HEAVY_ACTIVE, mBinding.checkedCard4)
		}
	}

	/**
	 * Each flag drives only its own card. Nothing here stops more than one flag from being true;
	 * that rests with the view model.
	 */
	private fun setObservers() {
		mViewModel.little.observe(viewLifecycleOwner) {
			mBinding.checkedCard1.isChecked = it
		}
		mViewModel.light.observe(viewLifecycleOwner) {
			mBinding.checkedCard2.isChecked = it
		}
		mViewModel.moderate.observe(viewLifecycleOwner) {
			mBinding.checkedCard3.isChecked = it
		}
		mViewModel.heavy.observe(viewLifecycleOwner) {
			mBinding.checkedCard4.isChecked = it
		}
	}


	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View? {
		mBinding =
			DataBindingUtil.inflate(inflater, R.layout.fragment_user_activity, container, false)
		return mBinding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Scoped to the activity, so the choice is shared beyond this fragment. This must be
		// assigned before setObservers and setClickListeners, because both read this lateinit
		// field, which throws if it is unset.
		mViewModel =
			ViewModelProvider(requireActivity()).get(UserActivityFragmentViewModel::class.java)

		setObservers()
		setClickListeners()
	}


	companion object {
		fun newInstance() = UserDailyActivityFragment()
	}
}
