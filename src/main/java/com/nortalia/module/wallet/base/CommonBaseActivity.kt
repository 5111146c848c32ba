/*
 * Base activity for wallet screens. It fixes the text scale, swaps fragments into a container,
 * sets up either kind of toolbar with a back arrow, and shows snackbars that the user must
 * dismiss. The company color is read from the login model once, when the instance is created, and
 * a fixed hex string is used if no color is set. Back navigation from both toolbars ends in
 * onBackPressed, which finishes the activity.
 */
package com.nortalia.module.wallet.base

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.text.Html
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.utils.CompanyColorUtils
import com.nortalia.module.wallet.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.snackbar.Snackbar

open class CommonBaseActivity : AppCompatActivity() {


    /**
     * Captured at construction, so a login model set later is not seen by this instance.
     */
    private var companyColor :String? = null
    init{
        val loginModel = BaseApplication.loginModel
        companyColor = loginModel?.companyColor?.hexFormat ?: "#371052"
    }

    // Ignore the system font scale so layouts keep their designed text size
    override fun attachBaseContext(base: Context) {
        val overrideConfiguration = Configuration()
        overrideConfiguration.setToDefaults()
        overrideConfiguration.fontScale = 1.0f
        val context = base.createConfigurationContext(overrideConfiguration)
        super.attachBaseContext(context)
    }

    fun fragmentTransaction(
        fragment: Fragment?,
        layoutId: Int
    ) {
        // Skips all fragment work once the activity is finishing.
        if (isFinishing) return
        val fragment1 = supportFragmentManager.findFragmentById(layoutId)
        if (fragment1 != null) {
            // The current fragment in the container is removed first, then a second transaction
            // replaces it. A null fragment therefore just empties the container. Both commits
            // allow state loss, so they go through even after state has been saved.
            supportFragmentManager.beginTransaction().remove(fragment1).commitAllowingStateLoss()
        }
        if (fragment != null) {
            supportFragmentManager.beginTransaction().replace(
                layoutId, fragment
            ).commitAllowingStateLoss()
        }
    }

    protected fun initToolBar(
        toolBar: Toolbar?,
        headerText: String?
    ) {
        setSupportActionBar(toolBar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.title = ""
        }
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true)

        }
        // The status bar color comes from CompanyColorUtils, not from the companyColor field
        // captured above.
        window.statusBarColor = Color.parseColor(CompanyColorUtils.getCompanyColor())
        val toolbarHeader: TextView? = toolBar?.findViewById<TextView>(R.id.toolbarTitle)
        // The header is rendered as HTML into the custom toolbarTitle view, while the built-in
        // action bar title is blanked.
        toolbarHeader?.text = Html.fromHtml(headerText)
        toolBar?.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        toolBar?.setNavigationOnClickListener(View.OnClickListener { v: View? -> onBackPressed() })
    }

    protected fun initToolBar(
        toolBar: MaterialToolbar?,
        headerText: String?
    ) {
        window.statusBarColor = Color.parseColor(CompanyColorUtils.getCompanyColor())
        // A null header keeps whatever title the MaterialToolbar already has.
        if (headerText != null) {
            toolBar?.title= headerText
        }

        toolBar?.setNavigationOnClickListener {
            onBackPressed()
        }

    }

    /**
     * The snackbar uses indefinite length, so it stays until OK is tapped. A null view or message
     * shows nothing.
     */
    open fun showSnapMessage(view: View?, message: String?) {
        if (view == null || message == null) {
            return
        }
        val snackbar = Snackbar.make(
            view,
            message, Snackbar.LENGTH_INDEFINITE
        )
        snackbar.show()
        snackbar.setAction(
            "OK"
        ) { snackbar.dismiss() }
    }

    protected fun getCompanyColor(): String? {
        return companyColor
    }
    override fun onBackPressed() {
        finish()
    }

}
