/*
 * Shows a scale-style weight picker and sends each snapped value to a view model scoped to the
 * hosting activity, which supplies four label texts through LiveData. In onViewCreated the view
 * model is fetched first, because both the observers and the picker setup read it. The fragment
 * passes itself to MyScaleRecyclerView as the SnapHelperListener, so each snap calls
 * onScrolledSnap, which forwards the value. The picker starts at the logged-in user's stored
 * weight, converted to pounds when the weight unit system is not metric.
 */
package com.nortalia.torvotec.showcase.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.nortalia.module.base.BaseApplication
import com.nortalia.torvotec.R
import com.nortalia.torvotec.customViews.MyScaleRecyclerView
import com.nortalia.torvotec.customViews.SnapHelperListener
import com.nortalia.torvotec.databinding.FragmentIntroWeightBinding
import com.nortalia.torvotec.showcase.viewmodels.WeightFragmentViewModel
import com.nortalia.torvotec.util.UnitConverter
import com.nortalia.torvotec.util.UnitSystem

class WeightFragment : Fragment(),SnapHelperListener {
    private lateinit var mBinding: FragmentIntroWeightBinding
    private lateinit var mViewModel: WeightFragmentViewModel
    companion object {
        fun newInstance(): WeightFragment {
            return WeightFragment()
        }
    }
    private fun setObservers(){
        mViewModel.tvWeightCmUnit.observe(viewLifecycleOwner){
            mBinding.tvWeightCmUnit.text=it
        }
        mViewModel.tvWeightCmUnit1.observe(viewLifecycleOwner){
            mBinding.tvWeightCmUnit1.text=it
        }
        mViewModel.tvWeightKg.observe(viewLifecycleOwner){
            mBinding.tvWeightKg.text=it
        }
        mViewModel.tvWeightLbs.observe(viewLifecycleOwner){
            mBinding.tvWeightLbs.text=it
        }
    }
    private fun setUpRecyclerViews(){
        // Passes this fragment as the listener, which is how snap events reach onScrolledSnap.
        val scaleRecyclerView = MyScaleRecyclerView(this, requireContext())
        // The selectable range comes from the view model's firstValue and lastValue and is filled
        // before initRecyclerView is given a start value.
        scaleRecyclerView.populateValueList(
            mViewModel.firstValue,
            mViewModel.lastValue
        )
        // The stored weight is read as kilograms. If loginModel, its torvotecData or its weight is
        // null, the start value is 0f in either branch.
        if (UnitSystem.isMetric(UnitSystem.Category.Weight)) {
            scaleRecyclerView.initRecyclerView(
                mBinding.rvWeight,
                BaseApplication.loginModel?.torvotecData?.weight ?: 0f
            )
        } else {
            scaleRecyclerView.initRecyclerView(
                mBinding.rvWeight,
                UnitConverter.kgToPound(BaseApplication.loginModel?.torvotecData?.weight ?: 0f)
            )
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_intro_weight, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProvider(requireActivity()).get(WeightFragmentViewModel::class.java)
        setObservers()
        setUpRecyclerViews()
    }

    /**
     * Called by the scale recycler on each snap; the value is passed on unchanged.
     */
    override fun onScrolledSnap(value: Float) {
        mViewModel.onScrolledSnap(value)
    }
}
