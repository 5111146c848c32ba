/*
 * Hosts the company search screen for SSO login. onCreate builds the binding and progress dialog,
 * then subscribes to the view model's results, dropdown, progress and error streams, then wires
 * the search box and the list. Each text change or submit is trimmed and passed to doSearch, and
 * the resulting names fill the adapter. Tapping a name looks up its SAML data and opens that
 * company's SSO page. Both the system back key and the back button lead to the login screen.
 */
package com.nortalia.module.auth.sso.companySelection

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.nortalia.module.auth.R
import com.nortalia.module.auth.databinding.ActivitySamlLoginBinding
import com.nortalia.module.auth.manager.AuthAlertDialogManager
import com.nortalia.module.auth.utils.IntentUtils
import com.nortalia.module.base.customView.MyProgressDialog
import com.nortalia.module.base.customView.customRecycler.ItemClickListener
import com.nortalia.torvotec.customViews.customRecycler.LayoutManagers
import com.nortalia.module.base.utils.CommonAccessibilityUtils

class SamlCompanySelectionActivity : AppCompatActivity() {

    private var mBinding : ActivitySamlLoginBinding? = null

    private var mSelectAdapter: CompanyAdapter? = null
    private var viewModel: CompanySelectionViewModel? = null
    private var progressDialog: MyProgressDialog? = null

    private fun initObserver() {
        // The provider keeps the same view model across configuration changes, so its init request
        // and loaded map are not repeated.
        viewModel = ViewModelProvider(this).get(CompanySelectionViewModel::class.java)
        mBinding?.lifecycleOwner = this
        viewModel?.showDropDown?.observe(this, {showDropDown(it) })
        viewModel?.doFinishActivity?.observe(this, {
            if(it) {
                finish()
            }
        })
        viewModel?.results?.observe(this, { populateAdapter(it) })
        viewModel?.showProgressDialog?.observe(this, Observer { showProgress(it) })
        // Each error from the company request opens its own dialog manager to show the popup.
        viewModel?.error?.observe(this, {
            val alertManager = AuthAlertDialogManager(this)
            alertManager.showErrorPopup(it)
        })
    }

    private fun initView() {
        progressDialog = MyProgressDialog(this)
        mBinding?.backToLoginButton?.setOnClickListener {
            IntentUtils.startLogin(this)
        }
    }

    private fun populateAdapter(it: List<String>?) {
        // Screen readers hear the number of matches each time the results change.
        CommonAccessibilityUtils.announceTextForView(mBinding?.recycleView, getString(R.string.android_showing_search_result, it?.size))
        mSelectAdapter?.update(it)
    }

    private fun setupRecyclerView() {
        // Every row uses the company name layout, and the tapped object is the name string the
        // adapter returned for that position.
        mSelectAdapter = CompanyAdapter(R.layout.row_comany_name, ItemClickListener { _, obj ->
            val objName = obj as String?
            val data = viewModel?.getSelectedObject(objName)
            // An unknown name gives null data, so a null URL is passed on.
            IntentUtils.startCompanyWebPage(this, data?.ssourl)
        })
        mBinding?.recycleView?.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        mBinding?.recycleView?.layoutManager = LayoutManagers(this).linearLayoutManager
        mBinding?.recycleView?.adapter = mSelectAdapter
    }

    private fun showDropDown(show: Boolean?) {
        // A null flag hides the list just as false does.
        mBinding?.recycleView?.visibility = if (show == true) View.VISIBLE else View.GONE
    }

    private fun showProgress(it: Boolean?) {
        if(it == true) {
            progressDialog?.show()
        } else  {
            progressDialog?.dismiss()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Login is started after the default back handling has finished this screen.
        IntentUtils.startLogin(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_saml_login)
        // The progress dialog is created before the observers are attached, so showProgress has a
        // dialog to show.
        initView()
        initObserver()
        setupSearchView()
        setupRecyclerView()
    }

    private fun setupSearchView() {
        mBinding?.searchEditView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Characters up to and including space, control characters among them, are
                // stripped from both ends before searching.
                viewModel?.doSearch(query?.trim { it <= ' ' })
                // Returning false leaves the SearchView's default submit handling in place.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                viewModel?.doSearch(newText?.trim { it <= ' ' })
                return false
            }
        })
    }

}
