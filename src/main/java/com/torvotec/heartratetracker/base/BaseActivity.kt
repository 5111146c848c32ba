package com.torvotec.heartratetracker.base

import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.appbar.MaterialToolbar

/**
 * Base activity class which provides useful functions to its sub classes.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Initializes the toolbar with provided toolbar view and the title of the toolbar using material components
     * @param toolbar View for which toolbar functionality will execute
     * @param headerText Header text which will be shown in the toolbar
     */
    protected open fun initToolBar(toolbar: MaterialToolbar, headerText: String?) {
        // A null headerText leaves the toolbar with no title.
        toolbar.title = headerText
        setSupportActionBar(toolbar)
        // The toolbar's navigation icon behaves like the system back action.
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }
}
