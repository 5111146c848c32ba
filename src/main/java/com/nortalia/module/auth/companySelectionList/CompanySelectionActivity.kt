/*
 * Shows the companies passed in the "companyList" extra and returns the one the user taps as the
 * result. The adapter receives only the company names, so a tap is mapped back to its model by
 * name.
 */
package com.nortalia.module.auth.companySelectionList

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortalia.module.auth.R
import com.nortalia.module.auth.base.AuthCommonBaseActivity
import com.nortalia.module.auth.model.UserInfoByEmailModel
import com.nortalia.module.auth.sso.companySelection.CompanyAdapter
import com.nortalia.module.base.customView.customRecycler.ItemClickListener

/**
 * Lists the companies that an employee id belongs to ("companyList"); the one picked goes back to
 * the sign-in screen as EXTRA_COMPANY.
 */
class CompanySelectionActivity : AuthCommonBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_company_selection)
        // If the extra is missing, the list is empty and the screen shows no rows.
        val companies = intent.getParcelableArrayListExtra<UserInfoByEmailModel>("companyList").orEmpty()
        val adapter = CompanyAdapter(R.layout.row_comany_name, ItemClickListener { _, name ->
            companies.firstOrNull { it.company == name }?.let {
                setResult(RESULT_OK, Intent().putExtra(EXTRA_COMPANY, it))
                finish()
            }
        })
        findViewById<RecyclerView>(R.id.companyList)?.apply {
            layoutManager = LinearLayoutManager(this@CompanySelectionActivity)
            this.adapter = adapter
        }
        // A null company name is shown as an empty string, but tapping that row matches no model,
        // because the comparison above uses the null name.
        adapter.update(companies.map { it.company.orEmpty() })
    }

    companion object {
        const val EXTRA_COMPANY = "company"
    }
}
