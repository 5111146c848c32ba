/*
 * Lets the user pick a wearable source. The Fitbit and Garmin buttons open ConnectDeviceActivity
 * with a device name, and the Samsung button opens SamsungAuthActivity. A free-text field for
 * other bands feeds every edit to DeviceTypesViewModel, whose LiveData fills the suggestion list
 * and sets whether the list and the continue button are shown. Tapping a suggestion fills the
 * field. The Done key or the continue button then passes the typed name to OtherBandActivity.
 * setObservers must run after the adapter is built, because one observer writes into
 * otherBandAdapter.
 */
package com.nortalia.torvotec.activity.deviceSelection

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.base.CommonBaseActivity
import com.nortalia.torvotec.activity.deviceSelection.others.OtherBandActivity
import com.nortalia.torvotec.activity.deviceSelection.samsung.SamsungAuthActivity
import com.nortalia.torvotec.activity.deviceSelection.viewmodels.DeviceTypesViewModel
import com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener
import com.nortalia.torvotec.customViews.customRecycler.LayoutManagers
import com.nortalia.torvotec.databinding.ActivityDeviceTypeBinding

class DeviceTypesActivity : CommonBaseActivity() {
    private lateinit var mBinding: ActivityDeviceTypeBinding
    private lateinit var mViewModel: DeviceTypesViewModel
    private lateinit var otherBandAdapter : BandsListAdapter

    //Set Observers
    private fun setObservers() {
        // mViewModel is first assigned here. The text watcher and the click handlers registered
        // earlier in onCreate only read it when they fire, after onCreate has finished.
        mViewModel =
            ViewModelProvider(this).get(DeviceTypesViewModel::class.java)

        mViewModel.otherButtonVisibility.observe(this) {
            mBinding.otherContinueBtn.visibility = it
        }
        // This needs otherBandAdapter to exist already, which is why setObservers is the last call
        // in onCreate.
        mViewModel.otherDeviceList.observe(this) {
            otherBandAdapter.updateList(it)
        }
        mViewModel.otherDeviceListVisibility.observe(this) {
            mBinding.bandsCL.visibility = it
        }
    }
    private fun startOtherBandAuthActivity(){
        val intent = Intent(this, OtherBandActivity::class.java)
        // The string template copies the field's current text into a plain String, so later edits
        // do not change the extra.
        intent.putExtra("deviceName", "${mBinding.otherBandEdittxt.text}")
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_device_type)
        initToolBar(
            mBinding.toolbarLayout.materialToolbar,
            getString(R.string.android_main_device_type)
        )

        // Fitbit and Garmin share one connect screen and differ only in the deviceName extra.
        mBinding.fitbitDevice.setOnClickListener {
            val intent = Intent(this, ConnectDeviceActivity::class.java)
            intent.putExtra("deviceName", "FitBit")
            startActivity(intent)
        }

        mBinding.garminDevice.setOnClickListener {
            val intent = Intent(this, ConnectDeviceActivity::class.java)
            intent.putExtra("deviceName", "Garmin Device")
            startActivity(intent)
        }

        mBinding.samsungDevice.setOnClickListener {
            val intent = Intent(this, SamsungAuthActivity::class.java)
            startActivity(intent)
        }

        // Setting the text fires afterTextChanged, so setOtherText receives the chosen name before
        // clearList empties the suggestions.
        val onClickListener = CustomOnClickListener { view, bandName ->
                mBinding.otherBandEdittxt.setText(bandName as String)
                mBinding.otherBandEdittxt.text?.let {
                    // This moves the cursor to the end of the inserted name so typing continues
                    // after it.
                    mBinding.otherBandEdittxt.setSelection(it.length)
                }
                mViewModel.clearList()
        }

        otherBandAdapter = BandsListAdapter(R.layout.select_text_layout, onClickListener)
        mBinding.bandsRV.layoutManager =
            LayoutManagers(this).linearLayoutManager

        mBinding.bandsRV.adapter = otherBandAdapter

        // The divider orientation is taken from the layout manager. The cast throws
        // ClassCastException unless LayoutManagers supplies a LinearLayoutManager.
        val dividerItemDecoration = DividerItemDecoration(
            mBinding.bandsRV.context,
            (mBinding.bandsRV.layoutManager as LinearLayoutManager).orientation
        )
        mBinding.bandsRV.addItemDecoration(dividerItemDecoration)


        mBinding.otherBandEdittxt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every change, including the programmatic setText from a suggestion tap, is
                // forwarded. The view model decides what the list and button show.
                mViewModel.setOtherText(s)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Done opens OtherBandActivity whether or not the continue button is visible. Returning
        // false leaves the keyboard's default handling in place.
        mBinding.otherBandEdittxt.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    startOtherBandAuthActivity()
                }
            }
            false
        }

        mBinding.otherContinueBtn.setOnClickListener { view ->
            if(mBinding.otherContinueBtn.visibility == View.VISIBLE){
                startOtherBandAuthActivity()
            }
        }

        setObservers()
    }
}
