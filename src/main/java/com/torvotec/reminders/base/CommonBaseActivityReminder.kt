/*
 * Base activity that pins the font scale to 1.0 and wires a toolbar's title and back arrow.
 * Subclasses must implement onBackPressed, which the navigation click calls.
 */
package com.torvotec.reminders.base

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.appbar.MaterialToolbar

abstract class CommonBaseActivityReminder : AppCompatActivity() {

    override fun attachBaseContext(base: Context) {
        val newOverride = Configuration()
        // With defaults set, only fontScale overrides the base configuration, so the system
        // text-size setting is ignored.
        newOverride.setToDefaults()
        newOverride.fontScale = 1.0f
        super.attachBaseContext(base.createConfigurationContext(newOverride))
    }

    abstract override fun onBackPressed()

    protected open fun initToolBar(toolbar: MaterialToolbar, headerText: String?) {
        toolbar.title = headerText
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }
}
