/*
 * Lets the user pick a filter tag and then one of its values, and returns the chosen department
 * and country ids to the caller. onCreate binds the layout and wires the two lists, the clear and
 * apply buttons and the search box, then creates the presenter and gives it the launching intent.
 * The presenter holds the filter list and the selected ids, and calls back through the
 * FilterFeedView methods to fill the lists, show the empty state, toggle the search box or close
 * the screen.
 */
package com.nortalia.module.feed.activities.feedFilter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.nortalia.module.base.customView.errorView.ErrorDialogView
import com.nortalia.module.base.customView.errorView.ErrorViewModel
import com.nortalia.torvotec.customViews.customRecycler.LayoutManagers
import com.nortalia.module.feed.R
import com.nortalia.module.feed.base.CommonBaseActivity
import com.nortalia.module.feed.dataModel.filter.AlgoliaValue
import com.nortalia.module.feed.dataModel.filter.Filter
import com.nortalia.module.feed.databinding.ActivityFilterFeedBinding

class FilterFeedActivity : CommonBaseActivity(), FilterFeedView,
    SearchView.OnQueryTextListener {


    private var mBinding: ActivityFilterFeedBinding? = null
    private var subTagListAdapter: SubTagListAdapter? = null
    private var tagListAdapter: TagListAdapter? =
        null
    private var mErrorViewHelper: ErrorDialogView? = null
    /**
     * True only while doCLear blanks the query, so the text change that setQuery triggers reaches
     * doSearch marked as coming from a clear.
     */
    private var isClearClicked = false
    private var mPresenter: FilterFeedPresenter? = null

    private fun initView() {
        //set ToolBar
        val toolbar: Toolbar? = mBinding?.include?.toolbar
        initToolBar(toolbar, getString(R.string.android_work_filter_tool_bar_title))
        setTagAdapter()
        setSubTagAdapter()
        mBinding?.btnClear?.setOnClickListener {
            doCLear()
        }

        mBinding?.btnApply?.setOnClickListener {
            doApply()
        }

        // Every text change, typed or set by code, is forwarded to the presenter through
        // onQueryTextChange.
        mBinding?.search?.setOnQueryTextListener(this@FilterFeedActivity)

    }

    /**
     * Returns RESULT_OK with DEPT_ID and COUNTRY_ID read from the presenter; if mPresenter is
     * null, the result carries an empty bundle.
     */
    private fun doApply() {
        val intent = Intent()
        val bundle = Bundle()
        mPresenter?.let {
            bundle.putInt("DEPT_ID", it.mDeptId)
            bundle.putInt("COUNTRY_ID", it.mCountryId)

        }
        intent.putExtras(bundle)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun doCLear() {
        //if the Search layout is visible, mark the clear as clicked and blank its text
        if (mBinding?.clSearch?.visibility == View.VISIBLE) {
            isClearClicked = true
            mBinding?.search?.setQuery("", false)
        }
        mPresenter?.doClear()
        // The flag is reset after the presenter clears, so any text typed later reaches doSearch
        // with false.
        isClearClicked = false
    }

    private fun setSubTagAdapter() {
        mBinding?.rvSubTag?.layoutManager =
            LayoutManagers(this@FilterFeedActivity).linearLayoutManager
        subTagListAdapter = SubTagListAdapter(
            R.layout.row_filter_sub_tag_list
        ) { _, data ->
            val obj = data as? AlgoliaValue
            // Tapping a value stores its id in the presenter and marks that row as selected in the
            // adapter.
            obj?.let {
                mPresenter?.setValue(it.id)
                subTagListAdapter?.selectedSubTag(it)
            }
        }
        mBinding?.rvSubTag?.adapter = subTagListAdapter
    }

    private fun setTagAdapter() {

        mBinding?.rvTag?.layoutManager =
            LayoutManagers(this@FilterFeedActivity).linearLayoutManager
        tagListAdapter = TagListAdapter(R.layout.row_filter_tag_list) { _, data ->
            val obj = data as? Filter
            obj?.let {

                mPresenter?.setCurrentTag(it.displayName)

                tagListAdapter?.selectedTag(it)

                // The tapped tag's position in the tag adapter indexes mFilterList, so the
                // adapter's order must match the presenter's list. A null adapter falls back to
                // index 0.
                val list = mPresenter?.mFilterList?.get(
                    tagListAdapter?.getItemPosition(obj) ?: 0
                )?.values

                list?.let { item ->
                    subTagListAdapter?.update(item as ArrayList<AlgoliaValue>)
                }
            }

        }
        mBinding?.rvTag?.adapter = tagListAdapter
    }

    /**
     * Closing at the presenter's request returns RESULT_CANCELED, so the caller gets no ids.
     */
    override fun destroyView() {
        setResult(Activity.RESULT_CANCELED, Intent())
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding =
            DataBindingUtil.setContentView(this@FilterFeedActivity, R.layout.activity_filter_feed)
        initView()
        // The listeners are set in initView before this line, so they reach the presenter only
        // through mPresenter once it is assigned. getExtraObject reads the launch intent.
        mPresenter = FilterFeedPresenter(this@FilterFeedActivity)
        mPresenter?.getExtraObject(intent)

        mErrorViewHelper =
            ErrorDialogView(
                this@FilterFeedActivity, this@FilterFeedActivity,
                mBinding?.includedErrorLayout
            )
    }

    /**
     * Shows the value list, hides any error view, and replaces the tag list with the given
     * filters; a null list leaves both adapters unchanged.
     */
    override fun populateList(filterList: List<Filter>?) {
        mBinding?.rvSubTag?.visibility = View.VISIBLE
        mErrorViewHelper?.hideErrorView()
        filterList?.let { list ->
            tagListAdapter?.update(list as ArrayList<Filter>)
            // The first filter's values, if there is one, fill the sub tag list by default.
            list.firstOrNull()?.values?.let {
                subTagListAdapter?.update(it as ArrayList<AlgoliaValue>)
            }
        }
    }

    /**
     * Hides the value list and shows the no-data error with a blank title.
     */
    override fun showEmpty() {
        mBinding?.rvSubTag?.visibility = View.GONE
        var errorViewModel = ErrorViewModel(this@FilterFeedActivity).apply {
            errorTitle = getString(R.string.android_global_empty_string)
            errorDescription = getString(R.string.common_global_no_data_found)
            errorImage = ContextCompat.getDrawable(this@FilterFeedActivity, R.drawable.server_error)
        }
        mErrorViewHelper?.showError(errorViewModel)
    }


    /**
     * Replaces only the value list and leaves the tag list as it is.
     */
    override fun updateCountryList(values: List<AlgoliaValue?>?) {
        mBinding?.rvSubTag?.visibility = View.VISIBLE
        mErrorViewHelper?.hideErrorView()
        subTagListAdapter?.update(values as ArrayList<AlgoliaValue>)
    }

    override fun hideKeyBoard() {
        mBinding?.root?.let {
            hideSoftKeyboard(it)
        }
    }

    /**
     * Returning false leaves the submit action to the SearchView's default handling; searching
     * happens on each text change instead.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }

    override fun onQueryTextChange(querry: String?): Boolean {
        mPresenter?.doSearch(querry, isClearClicked)
        return false
    }

    /**
     * doCLear reads this visibility to decide whether it should blank the query.
     */
    override fun showSearchView(visibility: Int) {
        mBinding?.clSearch?.visibility = visibility
    }

}
