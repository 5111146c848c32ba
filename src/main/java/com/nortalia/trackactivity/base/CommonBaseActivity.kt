/*
 * Base activity that pins the font scale to 1, so layouts ignore the user's system text size. It
 * also wires a toolbar's title and navigation click to onBackPressed, which every subclass must
 * implement.
 */
package com.nortalia.trackactivity.base

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.appbar.MaterialToolbar

abstract class CommonBaseActivity : AppCompatActivity() {

    abstract override fun onBackPressed()

    override fun attachBaseContext(base: Context) {
        // Create default configuration
        val configuration = Configuration()
        // The override configuration starts from defaults and then sets fontScale, before the base
        // context is wrapped.
        configuration.setToDefaults()

        // Set global font scaling to 1
        configuration.fontScale = 1f

        // Set new configuration
        super.attachBaseContext(base.createConfigurationContext(configuration))
    }

    protected open fun initToolBar(toolbar: MaterialToolbar, headerText: String?) {
        toolbar.title = headerText
        // Tapping the navigation icon runs the subclass's own onBackPressed.
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

}
