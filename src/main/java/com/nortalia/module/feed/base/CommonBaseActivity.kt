/*
 * Base activity for the feed screens. It pins the font scale, swaps fragments into a container,
 * and sets up a back-arrow toolbar tinted with the company color. It also adds slide animations to
 * every activity start, finish and back press. The three ErrorDialogInterface callbacks are
 * forwarded to FeedApplication.feedImplementer, as is the jump to the navigation activity when
 * this screen is the task root.
 */
package com.nortalia.module.feed.base

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.text.Html
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.nortalia.module.base.customView.errorView.ErrorDialogInterface
import com.nortalia.module.base.utils.CompanyColorUtils
import com.nortalia.module.feed.FeedApplication
import com.nortalia.module.feed.R
import com.google.android.material.appbar.MaterialToolbar

open class CommonBaseActivity : AppCompatActivity(), ErrorDialogInterface {

    /**
     * Overrides only fontScale, forcing it to 1.0 so text keeps its designed size whatever font
     * size the user picks in system settings. setToDefaults leaves every other field undefined, so
     * the rest of the base configuration is kept. This must happen here, before resources are
     * first read.
     */
    override fun attachBaseContext(base: Context) {
        val override = Configuration()
        override.setToDefaults()
        override.fontScale = 1.0f
        super.attachBaseContext(base.createConfigurationContext(override))
    }

    /**
     * Returns false after opening the navigation activity when this activity is the only one in
     * its task, so backing out does not leave the app. True means another activity sits beneath it
     * and normal back handling can go on.
     */
    open fun checkBackStack(): Boolean {
        if (isTaskRoot) {
            FeedApplication.feedImplementer.navigateToNavigationActivity(this)
            return false
        }
        return true
    }

    override fun finish() {
        super.finish()
        applyExitTransition()
    }

    /**
     * Clears whatever fragment sits in layoutId and, when fragment is non-null, places it there;
     * passing null just empties the container. Both commits allow state loss, so they do not throw
     * after onSaveInstanceState, but the change can be lost if the activity is recreated. Nothing
     * happens once the activity is finishing.
     */
    fun fragmentTransaction(fragment: Fragment?, layoutId: Int) {
        if (isFinishing) {
            return
        }

        val fragmentOld = supportFragmentManager.findFragmentById(layoutId)
        if (fragmentOld != null) {
            supportFragmentManager.beginTransaction().remove(fragmentOld).commitAllowingStateLoss()
        }
        if (fragment != null) {
            supportFragmentManager.beginTransaction()
                .replace(layoutId, fragment).commitAllowingStateLoss()
        }
    }

    /**
     * Any failure, such as a view without a window token, is swallowed, so callers never see an
     * exception.
     */
    fun hideSoftKeyboard(view: View) {
        try {
            val inputMethodManager = this@CommonBaseActivity
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        } catch (e: Exception) {
        }
    }

    /**
     * The title goes both to the action bar and to a TextView with id toolbarTitle inside the
     * toolbar, each rendered from HTML. The status bar color comes from
     * CompanyColorUtils.getCompanyColor and must be a string Color.parseColor accepts.
     */
    open fun initToolBar(toolBar: Toolbar?, headerText: String?) {
        // Provide Back Button in Actionbar and it's Properties
        setSupportActionBar(toolBar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.title = Html.fromHtml(headerText)
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeButtonEnabled(true)
        }
        val companyThemeColor = CompanyColorUtils.getCompanyColor()
        window.statusBarColor = Color.parseColor(companyThemeColor)
        val headerTextView = toolBar?.findViewById<View>(R.id.toolbarTitle) as TextView?
        headerTextView?.text = Html.fromHtml(headerText)
        toolBar?.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        toolBar?.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Unlike the Toolbar overload, the title is set on the toolbar itself and only when headerText
     * is non-null.
     */
    open fun initToolBar(toolBar: MaterialToolbar?, headerText: String?) {
        // Provide Back Button in Actionbar and it's Properties
        setSupportActionBar(toolBar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.title = Html.fromHtml(headerText)
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeButtonEnabled(true)
        }
        val companyThemeColor = CompanyColorUtils.getCompanyColor()
        window.statusBarColor = Color.parseColor(companyThemeColor)
        if (headerText != null) {
            toolBar?.setTitle(headerText)
        }
        toolBar?.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        toolBar?.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        applyExitTransition()
    }

    /**
     * overridePendingTransition only takes effect when called right after startActivity or finish,
     * so each of these overrides calls super first.
     */
    override fun startActivity(intent: Intent?) {
        super.startActivity(intent)
        applyEnterTransition()
    }

    /**
     * Open hooks, so a subclass can replace or drop the slide animations.
     */
    protected open fun applyEnterTransition() {
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
    }

    protected open fun applyExitTransition() {
        overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in_right)
    }

    override fun doLogout() {
        FeedApplication.feedImplementer.doLogout()
    }

    override fun doUpdateApp() {
        FeedApplication.feedImplementer.doUpdateApp()
    }

    override fun doVerifyEmail() {
        FeedApplication.feedImplementer.doVerifyEmail()
    }
}
