/*
 * Lets the user pick one of four fitness goals by tapping cards, and keeps each card's checked
 * state in line with a view model scoped to the hosting activity, so other fragments of that
 * activity share the same instance. onCreateView inflates the data-binding layout, and
 * onViewCreated then fetches the view model before registering observers and click listeners,
 * since both use it. A tap passes its goal to the view model and marks only that card checked.
 * Each of the view model's four boolean LiveData values drives one card whenever it emits.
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
import com.nortalia.torvotec.databinding.FragmentIntroUserObjectiveBinding
import com.nortalia.torvotec.showcase.viewmodels.Goal
import com.nortalia.torvotec.showcase.viewmodels.UserObjectioveFragmentViewModel
import com.google.android.material.card.MaterialCardView

class UserObjectiveFragment : Fragment() {
    private lateinit var mBinding:FragmentIntroUserObjectiveBinding
    private lateinit var mViewModel:UserObjectioveFragmentViewModel
    companion object {
        fun newInstance(): UserObjectiveFragment {
            return UserObjectiveFragment()
        }
    }

    /**
     * Unchecks all four cards before checking the given one, so a tap leaves exactly one card
     * checked no matter what the view model does with the goal.
     */
    private fun changeGoal(goal: Goal,card:MaterialCardView){
        mViewModel.changeGoal(goal)
        clearCards()
        card.isChecked = true
    }
    private fun clearCards(){
        mBinding.loseWeightCard.isChecked = false
        mBinding.reduceFatCard.isChecked = false
        mBinding.gainMuscleCard.isChecked = false
        mBinding.beFitterCard.isChecked = false
    }
    private fun setClickListeners(){
        mBinding.loseWeightCard.setOnClickListener {
            changeGoal(Goal.LOSE_WEIGHT,mBinding.loseWeightCard)
        }

        mBinding.reduceFatCard.setOnClickListener {
            changeGoal(Goal.REDUCE_BELLY_FAT,mBinding.reduceFatCard)
        }

        mBinding.gainMuscleCard.setOnClickListener {
            changeGoal(Goal.GAIN_MUSCLE,mBinding.gainMuscleCard)
        }

        mBinding.beFitterCard.setOnClickListener {
            changeGoal(Goal.BE_FITTER,mBinding.beFitterCard)
        }
    }
    private fun setObservers(){
        // Observing with viewLifecycleOwner stops updates once the view is destroyed; when the
        // view is re-created, LiveData redelivers its current value and restores each card's
        // state.
        mViewModel.loseWeight.observe(viewLifecycleOwner){
            mBinding.loseWeightCard.isChecked = it
        }
        mViewModel.reduceFat.observe(viewLifecycleOwner){
            mBinding.reduceFatCard.isChecked = it
        }
        mViewModel.gainMuscle.observe(viewLifecycleOwner){
            mBinding.gainMuscleCard.isChecked = it
        }
        mViewModel.beFitter.observe(viewLifecycleOwner){
            mBinding.beFitterCard.isChecked = it
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_intro_user_objective, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses requireActivity() as the owner, so the selection survives this fragment's view
        // being torn down and is visible to other fragments in the same activity.
        mViewModel = ViewModelProvider(requireActivity()).get(UserObjectioveFragmentViewModel::class.java)
        setObservers()
        setClickListeners()
    }
}
