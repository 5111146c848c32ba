/*
 * Loads the SSO company table once, when the view model is created, and filters its names as the
 * user types. The init block starts the request and raises the progress flag. apiCallSuccess or
 * apiCallFailed lowers that flag, then either stores the parsed map or publishes the error.
 * doSearch turns matching map keys into results and the dropdown flag, and getSelectedObject maps
 * a chosen name back to its SAML data, so both rely on the request having succeeded first.
 */
package com.nortalia.module.auth.sso.companySelection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nortalia.module.auth.model.SamlDataObjectModel
import com.nortalia.module.auth.networking.AuthBaseViewModel
import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Locale

class CompanySelectionViewModel: AuthBaseViewModel(), ApiContract.ApiListener {

    private val TAG_SSO_COMPANY = "SSO_COMPANY"
    /**
     * Stays null until the company response is parsed; its keys are the company names offered as
     * search results.
     */
    private var mCompanySamlHashMap: Map<String, SamlDataObjectModel>? = null

    private val _showDropDown: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    private val _doFinishActivity: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    private val _results: MutableLiveData<List<String>> by lazy {
        MutableLiveData<List<String>>()
    }

    val error: LiveData<ErrorResponse>
        get() = _error
    private val _error: MutableLiveData<ErrorResponse> by lazy {
        MutableLiveData<ErrorResponse>()
    }

    val showProgressDialog: LiveData<Boolean>
        get() = _showProgressDialog
    private val _showProgressDialog: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Show Dropdown
     */
    val showDropDown: LiveData<Boolean>
        get() = _showDropDown

    /**
     * Perform Finish Activity
     */
    val doFinishActivity: LiveData<Boolean>
        get() = _doFinishActivity

    /**
     * Search results
     */
    val results : LiveData<List<String>>
        get() = _results

    init {
        // If the service is null, nothing is requested and the progress flag is never raised.
        val call = mRestApiService?.ssoEnableList
        call?.let {
            _showProgressDialog.value = true
            enqueueApiCall(it, TAG_SSO_COMPANY, this)
        }
    }

    override fun apiCallFailed(errorResponse: ErrorResponse?, tag: String?) {
        _showProgressDialog.value = false
        _error.value = errorResponse
    }

    override fun apiCallSuccess(responseJsonString: String?, tag: String?) {
        _showProgressDialog.value = false
        if (tag.equals(TAG_SSO_COMPANY)) {
            val gson = Gson()
            mCompanySamlHashMap = gson.fromJson(responseJsonString, object : TypeToken<Map<String, SamlDataObjectModel>>() {}.type)
        }
    }

    /**
     * Search with filtered query.
     */
    fun doSearch(queue: String?) {

        // The elvis binds before the comparison, so a null query counts as length 0; "a" hides the
        // list while "ab" searches.
        if (queue?.length?:0 < 2) {
            _showDropDown.value = false
            return
        }
        // This is a prefix match that ignores case, so "ab" matches a key such as "Abc Ltd" but
        // not "Xabc".
        val resultHashMap = mCompanySamlHashMap?.filter { filterItem ->
            filterItem.key.lowercase(Locale.getDefault()).startsWith(queue?: "*\$*", true) } // Invalid query to return empty data if queue is null
        val keys = resultHashMap?.keys
        // Also covers a map that is not loaded yet, which gives a null key set.
        if (keys.isNullOrEmpty()) {
            _results.value = mutableListOf()
            _showDropDown.value = false
        } else {
            val result = keys.toList()
            _results.value = result
            _showDropDown.value = result.isNotEmpty()
        }
    }

    fun getSelectedObject(selectedCompany: String?) : SamlDataObjectModel? {
        // An exact key lookup that returns null when no name is given, the map is not loaded or
        // the name is absent.
        return selectedCompany?.let { mCompanySamlHashMap?.get(it) }
    }

}
