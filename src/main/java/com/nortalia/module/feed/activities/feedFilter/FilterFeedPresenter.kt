/*
 * Builds the department and country filter tabs from the logged-in user's data in BaseApplication,
 * tracks the chosen department and country ids, and pushes lists to FilterFeedView. The filter
 * list is built once at construction. getExtraObject then seeds the ids from the launching intent
 * and checks the matching values. setCurrentTag switches tabs, setValue records a choice for the
 * current tab, doSearch narrows the country values by name, and doClear resets everything. Tabs
 * are recognised by comparing displayName with localized string resources, so those strings must
 * match the ones used to build the list.
 */
package com.nortalia.module.feed.activities.feedFilter

import android.content.Intent
import android.view.View
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.model.Country
import com.nortalia.module.base.model.Department
import com.nortalia.module.feed.R
import com.nortalia.module.feed.dataModel.filter.AlgoliaValue
import com.nortalia.module.feed.dataModel.filter.Filter

class FilterFeedPresenter(private val mView: FilterFeedView) {

    /**
     * Never null as built, but empty when the login data has neither a department nor countries;
     * the department tab, when present, comes first.
     */
    val mFilterList: List<Filter>? = getFilterList()
    /**
     * -1 means no selection and equals the id of each tab's "all" entry, so checking by -1 selects
     * that entry.
     */
    var mCountryId: Int = -1
    var mDeptId: Int = -1
    /**
     * Null when the filter list is empty; otherwise the first tab, for example the department tab
     * for a user with a department.
     */
    var selectedTag: String? = mFilterList?.firstOrNull()?.displayName

    /**
     * The search box is shown only for the country tab, matched by its localized name.
     */
    private fun checkSearchVisibility(displayName: String?) {
        if (displayName == BaseApplication.mApplication?.getString(R.string.common_global_country)) {
            mView.showSearchView(View.VISIBLE)
        } else {
            mView.showSearchView(View.GONE)
        }
    }

    /**
     * The result always starts with an "all countries" entry of id -1, so two login countries give
     * three entries. The login model's countries are preferred when non-empty, otherwise the
     * passed list is used.
     */
    private fun getCountryList(countryList: List<Country>): List<AlgoliaValue> {
        val list = ArrayList<AlgoliaValue>()
        val globalAll = AlgoliaValue(BaseApplication.mApplication?.getString(R.string.common_global_all_countries), false, -1)
        list.add(globalAll)

        val userCountryList = BaseApplication.loginModel?.countries

        if (userCountryList != null && userCountryList.isNotEmpty()) {
            userCountryList.forEach { country ->
                var value = AlgoliaValue(country.countryName, false, country.countryId)
                list.add(value)
            }
        } else {
            countryList.forEach { country ->
                var value = AlgoliaValue(country.countryName, false, country.countryId)
                list.add(value)
            }
        }

        return list
    }

    /**
     * Always two entries: "all departments" with id -1, checked from the start, then "my
     * department" with the user's departmentId.
     */
    private fun getDepartmentList(department: Department): List<AlgoliaValue> {
        val list = ArrayList<AlgoliaValue>()
        val globalAll = AlgoliaValue(BaseApplication.mApplication?.getString(R.string.common_global_all_department), true, -1)
        list.add(globalAll)

        val tmp = AlgoliaValue(BaseApplication.mApplication?.getString(R.string.common_global_my_department), false, department.departmentId)
        list.add(tmp)

        return list
    }

    private fun getFilterList(): List<Filter> {
        val list = ArrayList<Filter>()
        val loginModel = BaseApplication.loginModel

        val departmentData = loginModel?.department
        if (departmentData != null) {
            val filter = Filter()
            filter.displayName = BaseApplication.mApplication?.getString(R.string.common_global_department_text)
            filter.values = getDepartmentList(departmentData)
            filter.isClicked = true
            list.add(filter)
        }

        val countryData = loginModel?.countries
        if (countryData != null) {
            val filter = Filter()
            filter.displayName = BaseApplication.mApplication?.getString(R.string.common_global_country)
            filter.values = getCountryList(countryData)
            // The country tab starts highlighted only when no department tab was added before it.
            filter.isClicked = list.isEmpty()
            list.add(filter)
        }

        return list
    }

    private fun showEmpty() {
        mView.showEmpty()
        mView.hideKeyBoard()
    }

    /**
     * Unchecks every value, including the "all" entries that start checked, but leaves selectedTag
     * unchanged. Search visibility follows the first tab rather than the selected one.
     */
    fun doClear() {
        mDeptId = -1
        mCountryId = -1
        mFilterList?.forEach { filter ->
            filter.isClicked = false
            filter.values.forEach { value ->
                value.isChecked = false
            }
        }
        mView.populateList(mFilterList)
        checkSearchVisibility(mFilterList?.firstOrNull()?.displayName)
    }

    /**
     * Acts only while the country tab is selected and clearClicked is false. A blank query
     * restores the full country list, including "all countries". Otherwise names are matched
     * case-insensitively by substring, so "an" keeps both "France" and "Japan".
     */
    fun doSearch(query: String?, clearClicked: Boolean) {

        if (selectedTag == BaseApplication.mApplication?.getString(R.string.common_global_country) && clearClicked == false) {
            val countryIndex = mFilterList?.indexOfFirst { it.displayName == BaseApplication.mApplication?.getString(R.string.common_global_country) }
            if (countryIndex != null) {
                if (query.isNullOrBlank()) {
                    val countryList = mFilterList?.get(countryIndex)?.values
                    mView.updateCountryList(countryList)
                    mView.hideKeyBoard()
                } else {
                    val searchedList = mFilterList?.get(countryIndex)?.values?.filter {
                        it.name.contains(query!!, true)
                    }
                    searchedList?.let {
                        mView.updateCountryList(it)
                    }
                    searchedList ?: showEmpty()
                }
            }
        }

    }


    /**
     * Missing extras or a null intent give -1, which checks the "all" entry of that tab.
     * updateList must run before populateList so the view shows the restored selection.
     */
    fun getExtraObject(intent: Intent?) {
        mDeptId = intent?.getIntExtra("DEPT_ID", -1) ?: -1
        mCountryId = intent?.getIntExtra("COUNTRY_ID", -1) ?: -1
        BaseApplication.mApplication?.let {
            updateList(it.getString(R.string.common_global_department_text), mDeptId)
            updateList(it.getString(R.string.common_global_country), mCountryId)
        }
        mView.populateList(mFilterList)
        checkSearchVisibility(mFilterList?.firstOrNull()?.displayName)
    }

    fun setCurrentTag(displayName: String?) {
        selectedTag = displayName
        checkSearchVisibility(selectedTag)
    }

    /**
     * Only the current tab's id is changed; when no tab was selected yet, the first tab is
     * assumed.
     */
    fun setValue(value: Int) {
        if (selectedTag == null) {
            selectedTag = mFilterList?.get(0)?.displayName
        }
        when (selectedTag) {
            BaseApplication.mApplication?.getString(R.string.common_global_department_text) -> {
                mDeptId = value
                BaseApplication.mApplication?.let {
                    updateList(it.getString(R.string.common_global_department_text), value)
                }
            }
            BaseApplication.mApplication?.getString(R.string.common_global_country) -> {
                mCountryId = value
                BaseApplication.mApplication?.let {
                    updateList(it.getString(R.string.common_global_country), value)
                }
            }
        }

    }

    /**
     * In the tab named displayText, checks the value whose id equals selectedValue and unchecks
     * all the others. If no id matches, every value ends unchecked; map is used only for this side
     * effect.
     */
    fun updateList(displayText: String, selectedValue: Int) {
        mFilterList?.filter {
            it.displayName == displayText
        }?.map {
            it.values.map {
                it.isChecked = (it.id == selectedValue)
            }
        }
    }

}
