/*
 * Base activity for the auth screens. It pins the font scale to 1, swaps fragments into a
 * container, and shows snackbars with an OK action. It also colours the status bar and wires the
 * toolbar's navigation icon to back handling, which closes the activity.
 */
package com.nortalia.module.auth.base

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.nortalia.module.base.utils.CompanyColorUtils
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.snackbar.Snackbar

open class AuthCommonBaseActivity : AppCompatActivity() {

  // Ignore the system font scale by forcing it to 1.
  override fun attachBaseContext(base: Context) {
    val configuration = Configuration()
    // setToDefaults leaves the other fields undefined, so only fontScale overrides the base
    // context's configuration.
    configuration.setToDefaults()
    configuration.fontScale = 1f
    super.attachBaseContext(base.createConfigurationContext(configuration))
  }

  fun fragmentTransaction(fragment: Fragment?, layoutId: Int) {
    // If this Activity has been finished (destroyed) or will soon be destroyed,
    // do not perform the Fragment transaction as it will be illegal.
    if (isFinishing) return

    // Any fragment already in the container is removed in its own transaction. A null fragment
    // therefore just empties the container.
    supportFragmentManager
        .findFragmentById(layoutId)
        ?.let {
          supportFragmentManager
              .beginTransaction()
              .remove(it)
              .commitAllowingStateLoss()
        }
    fragment?.let {
      supportFragmentManager
          .beginTransaction()
          .replace(layoutId, it)
          .commitAllowingStateLoss()
    }
  }

  protected fun showSnackbar(layout: View?, message: String?, time: Int) {
    // Nothing is shown if either the layout or the message is null.
    if (layout != null && message != null) {
      val snackbar = Snackbar.make(layout, message, time)
      snackbar
          .setActionTextColor(Color.WHITE)
          .setAction("OK") { dismissSnackbar(snackbar) }
      snackbar.show()
    }
  }

  private fun dismissSnackbar(snackbar: Snackbar) {
    snackbar.dismiss()
  }

  protected fun initToolBar(toolBar: MaterialToolbar?, headerText: String?) {
    val toolbarColor = CompanyColorUtils.getCompanyColor()
    // parseColor throws IllegalArgumentException on an unparseable colour string. The status bar
    // is coloured even when the toolbar is null.
    window.statusBarColor = Color.parseColor(toolbarColor)
    toolBar?.let {
      it.title = headerText
    }
    toolBar?.let {
      // The navigation click goes through onBackPressed, so a subclass override changes both
      // paths.
      it.setNavigationOnClickListener {
        initToolBarBack(this)
      }
    }
  }

  private fun initToolBarBack(activity: AuthCommonBaseActivity) {
    activity.onBackPressed()
  }

  override fun onBackPressed() {
    // super is not called, so back closes the activity instead of popping a fragment back stack.
    finish()
  }
}
