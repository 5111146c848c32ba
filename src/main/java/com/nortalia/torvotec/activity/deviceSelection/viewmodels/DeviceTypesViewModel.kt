/*
 * Suggests band names from a fixed list as the user types into an "other device" field.
 * setOtherText shows the confirm button while there is text and refilters the list by prefix.
 * clearList empties the suggestions and hides them.
 */
package com.nortalia.torvotec.activity.deviceSelection.viewmodels

import android.text.Editable
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.nortalia.torvotec.module.base.BasePresenterImpl

class DeviceTypesViewModel : BasePresenterImpl() {
    private val _otherDeviceList: MutableLiveData<List<String>> by lazy { MutableLiveData<List<String>>() }
    private val _otherDeviceListVisibility: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    private val _otherButtonVisibility: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    val otherDeviceList: LiveData<List<String>> = _otherDeviceList
    val otherButtonVisibility: LiveData<Int> = _otherButtonVisibility
    val otherDeviceListVisibility: LiveData<Int> = _otherDeviceListVisibility

    private var otherBandsList = arrayOf(
        "MI Band", "PlayFit Band", "Redmi Band",
        "Honor Band", "Realme Band", "Galaxy Band", "Noise Fit",
    )

    private fun filterAndUpdateList(filterText: String?) {
        // Both null (from clearList) and an empty string give an empty list and a hidden list
        // view.
        if (filterText.isNullOrEmpty()) {
            _otherDeviceList.value = ArrayList()
            _otherDeviceListVisibility.value = View.GONE
        } else {
            // The prefix match ignores case, so "re" matches both "Redmi Band" and "Realme Band".
            val filteredList = otherBandsList.filter { it.startsWith(filterText, true) }
            _otherDeviceList.value = filteredList
            if (filteredList.isNotEmpty()) {
                _otherDeviceListVisibility.value = View.VISIBLE
            } else {
                _otherDeviceListVisibility.value = View.GONE
            }
        }
    }

    fun setOtherText(s: Editable?) {
        // s must not be null, because the not-null assertion throws on null.
        if (s!!.isNotEmpty()) {
            _otherButtonVisibility.value = View.VISIBLE
        } else {
            // INVISIBLE hides the button but keeps its layout space, unlike the GONE used for the
            // list.
            _otherButtonVisibility.value = View.INVISIBLE
        }
        filterAndUpdateList(s.toString())
    }

    fun clearList() {
        filterAndUpdateList(null)
    }


}
