/*
 * Settings screen linking five toggle groups (distance, height, weight, volume, calorie) to a view
 * model in both directions. Each LiveData value picks the checked button in its group, and each
 * check change is sent back to the view model. onCreate builds the binding, then the toolbar, then
 * observers, then listeners. When the activity is destroyed, the unit processor's postUserUnit is
 * called.
 */
package com.nortalia.torvotec.activity.settings

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.base.CommonBaseActivity
import com.nortalia.torvotec.activity.settings.viewmodels.UnitSettingsViewModel
import com.nortalia.torvotec.databinding.ActivityUnitSettingsBinding
import com.nortalia.torvotec.util.UnitSystemProcessor
import com.nortalia.torvotec.util.UnitSystemProcessorImpl

class UnitSettingsActivity : CommonBaseActivity() {
    private lateinit var mBinding: ActivityUnitSettingsBinding
    private lateinit var mViewModel: UnitSettingsViewModel
    /**
     * Lazy, so the processor is first created when onDestroy uses it.
     */
    private val unitSystemProcessor: UnitSystemProcessor by lazy { UnitSystemProcessorImpl() }

    private fun setListeners() {
        // The listener runs for both checks and unchecks, so isChecked is passed on for the view
        // model to tell them apart.
        mBinding.distanceToggleId.addOnButtonCheckedListener { group, checkedId, isChecked ->
            mViewModel.onDistanceChecked(checkedId, isChecked)
        }

        mBinding.heightToggleId.addOnButtonCheckedListener { group, checkedId, isChecked ->
            mViewModel.onHeightChecked(checkedId, isChecked)
        }

        mBinding.weightToggleId.addOnButtonCheckedListener { group, checkedId, isChecked ->
            mViewModel.onWeightChecked(checkedId, isChecked)
        }

        mBinding.volumeToggleId.addOnButtonCheckedListener { group, checkedId, isChecked ->
            mViewModel.onVolumeChecked(checkedId, isChecked)
        }

        mBinding.calorieToggleId.addOnButtonCheckedListener { group, checkedId, isChecked ->
            mViewModel.onCalorieChecked(checkedId, isChecked)
        }
    }

    private fun setUpObservers() {
        // The view model is created here rather than in onCreate, so this must run before
        // setListeners, whose lambdas use mViewModel.
        mViewModel = ViewModelProvider(this).get(UnitSettingsViewModel::class.java)

        // Each observer checks the button whose id the view model holds.
        mViewModel.distanceRadioId.observe(this, {
            mBinding.distanceToggleId.check(it)
        })

        mViewModel.heightRadioId.observe(this, {
            mBinding.heightToggleId.check(it)
        })

        mViewModel.weightRadioId.observe(this, {
            mBinding.weightToggleId.check(it)
        })

        mViewModel.volumeRadioId.observe(this, {
            mBinding.volumeToggleId.check(it)
        })

        mViewModel.calorieRadioId.observe(this,{
            mBinding.calorieToggleId.check(it)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the toolbar, observer and listener setup, since all of
        // them read mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_unit_settings)
        setUpActionBar()
        setUpObservers()
        setListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs every time the activity is destroyed.
        unitSystemProcessor.postUserUnit()
    }

    private fun setUpActionBar(){
        initToolBar(mBinding.toolbarId.materialToolbar, getString(R.string.android_main_unit_settings))
    }
}
