/*
 * Provides the onboarding page where the user picks a height on a scrolling scale. The scale's
 * range comes from the view model's firstValue and lastValue. It starts at the stored height, in
 * centimetres or converted to inches depending on the unit system. Each snapped value goes to a
 * HeightFragmentViewModel scoped to the host activity, so other screens of that activity share it.
 * That view model's LiveData text values are shown in four labels.
 */
package com.nortalia.torvotec.showcase.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.nortalia.module.base.BaseApplication
import com.nortalia.torvotec.R
import com.nortalia.torvotec.customViews.MyScaleRecyclerView
import com.nortalia.torvotec.customViews.SnapHelperListener
import com.nortalia.torvotec.databinding.FragmentIntroHeightBinding
import com.nortalia.torvotec.showcase.viewmodels.HeightFragmentViewModel
import com.nortalia.torvotec.util.UnitConverter
import com.nortalia.torvotec.util.UnitSystem

class HeightFragment:Fragment(), SnapHelperListener {

    private lateinit var mBinding: FragmentIntroHeightBinding
    private lateinit var mViewModel: HeightFragmentViewModel

    companion object{
        fun newInstance():HeightFragment{
            return  HeightFragment()
        }
    }

    /**
     * The scale calls this back, so mViewModel must be assigned before setUpRecyclerViews()
     * creates the scale.
     */
    override fun onScrolledSnap(value: Float) {
        mViewModel.onScrolledSnap(value)

    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        mBinding= DataBindingUtil.inflate(inflater, R.layout.fragment_intro_height, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping to the activity rather than the fragment keeps the chosen height when this page
        // is recreated.
        mViewModel = ViewModelProvider(requireActivity()).get(HeightFragmentViewModel::class.java)
        setObservers()
        setUpRecyclerViews()

    }

    private fun setUpRecyclerViews() {
        //initialize the scale view and pass it the first&&last values that you want to show on the scale
        //and then pass it where you want to place the scale.

        val mSnap = MyScaleRecyclerView(this, requireContext())
        mSnap.populateValueList(mViewModel.firstValue,mViewModel.lastValue)
        // A missing login model or height falls back to 0.0, so the scale starts at that value.
        val height = if (UnitSystem.isMetric(UnitSystem.Category.Height)){
            BaseApplication.loginModel?.torvotecData?.height?:0.0f
        }else{
            UnitConverter.cmToInch(BaseApplication.loginModel?.torvotecData?.height?:0.0f)
        }
        mSnap.initRecyclerView(mBinding.rvHeight,height)
    }

    private fun setObservers() {

        // Observers are tied to viewLifecycleOwner, so they stop updating once this view is
        // destroyed and cannot touch a dead binding.
        mViewModel.tvHeightCmUnit.observe( viewLifecycleOwner, Observer {
            mBinding.tvHeightCmUnit.text=it
        })

        mViewModel.tvHeightCmUnit1.observe( viewLifecycleOwner, Observer {
            mBinding.tvHeightCmUnit1.text=it
        })

        mViewModel.tvHeightCm.observe( viewLifecycleOwner, Observer {
            mBinding.tvHeightCm.text=it
        })

        mViewModel.tvHeightFt.observe( viewLifecycleOwner, Observer {
            mBinding.tvHeightFt.text=it
        })
    }
}
