/*
 * Common activity base that injects dependencies before the normal create step and pins the font
 * scale. It also swaps fragments into a container and sets up toolbars whose navigation button
 * calls onBackPressed. Back presses, from the key or the toolbar, finish the activity.
 */
package com.torvotec.mindfulness.base

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.MaterialToolbar
import com.torvotec.mindfulness.MindfulnessApp
import com.torvotec.mindfulness.R

abstract class BaseActivity : AppCompatActivity() {

    /**
     * The context built here carries a font scale of 1, so text keeps its normal size whatever the
     * system font-size setting.
     */
    override fun attachBaseContext(base: Context) {
        val configuration = Configuration()
        configuration.setToDefaults()
        configuration.fontScale = 1f //0.85 small size, 1 normal size, 1,15 big etc
        val context = base.createConfigurationContext(configuration)
        super.attachBaseContext(context)
    }

    /**
     * The current fragment is removed and the new one is put in with two separate transactions,
     * and passing null just empties the container. State loss is allowed, so a call after state
     * saving does not throw. Nothing is done once the activity is finishing.
     */
    fun fragmentTransaction(fragment: Fragment?, layoutId: Int) {
        if (isFinishing) {
            return
        }
        supportFragmentManager.findFragmentById(layoutId)?.let {
            supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        if (fragment != null)
            supportFragmentManager.beginTransaction().replace(layoutId, fragment)
                .commitAllowingStateLoss()
    }

    fun initMaterialToolBar(toolbar: MaterialToolbar, headerText: String?) {
        toolbar.title = headerText
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    fun initToolbar(
        toolbar: Toolbar,
        title: String,
        statusBarColor: Int = R.color.newRed
    ) {
        setSupportActionBar(toolbar)
        supportActionBar?.title = ""
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        // The title is parsed as HTML, using legacy mode on API 24 and up, so markup in it is
        // rendered.
        toolbar.findViewById<TextView>(R.id.toolbarTitle).text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(title)
        }
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        window.statusBarColor = ContextCompat.getColor(this, statusBarColor)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        MindfulnessApp.appComponent?.activityComponent()?.create()?.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onBackPressed() {
        this.finish()
    }
}
