/*
 * Runs single sign-on inside a WebView and hands the resulting token on to the next screen. On
 * creation it inflates the data-bound layout, builds the progress dialog, clears all WebView
 * cookies and then wires up the view model. The view model receives the launching intent, and its
 * uiState flow then drives everything else: loading the login URL, showing error dialogs, toggling
 * the spinner and navigating with a token. Every finished page URL is passed back to the view
 * model's extractToken, so redirects during login feed the same state stream.
 */
package com.nortalia.module.auth.sso.ssoLogin

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.nortalia.module.auth.BuildConfig
import com.nortalia.module.auth.R
import com.nortalia.module.auth.databinding.ActivitySsoLoginBinding
import com.nortalia.module.auth.manager.AuthAlertDialogManager
import com.nortalia.module.auth.utils.IntentUtils
import com.nortalia.module.base.customView.MyProgressDialog
import com.google.android.material.snackbar.Snackbar
import java.util.Locale
import kotlinx.coroutines.flow.collect

class SsoLoginActivity : AppCompatActivity() {

  private lateinit var mBinding: ActivitySsoLoginBinding
  /**
   * Assigned only in initLifecycle; every use goes through a safe call, so nothing runs before it
   * is set.
   */
  private var mViewModel: SsoLoginViewModel? = null
  /**
   * Created in initView, which onCreate calls before initLifecycle, so state-driven spinner calls
   * find it.
   */
  private var progressDialog: MyProgressDialog? = null

  private fun initLifecycle() {
    mViewModel = ViewModelProvider(this)[SsoLoginViewModel::class.java]
    mBinding.lifecycleOwner = this
    // The intent is handed over before collection of uiState begins below.
    mViewModel?.initBundle(intent)

    // launchWhenStarted suspends this collection while the activity is below STARTED, so dialogs
    // and WebView loads are not driven while it is in the background.
    lifecycleScope.launchWhenStarted {
      mViewModel?.uiState?.collect { event ->
        when (event) {
          is SsoLoginViewModel.SsoLoginState.LoadWebView -> {
            loadWebView(event.url)
          }
          is SsoLoginViewModel.SsoLoginState.Dialog -> {
            showDialog(event.header, event.message)
          }
          is SsoLoginViewModel.SsoLoginState.Loading -> {
            showProgressBar(event.show)
          }
          is SsoLoginViewModel.SsoLoginState.Navigate -> {
            doNavigation(event.token)
          }
          else -> {}
        }
      }
    }
  }

  @SuppressLint("SetJavaScriptEnabled")
  private fun initView() {
    progressDialog = MyProgressDialog(this@SsoLoginActivity)
    // All cookies are removed, so the login page opens without cookies from an earlier session;
    // the callback is empty, so nothing waits for removal to finish.
    removeCookies()
  }

  @SuppressLint("SetJavaScriptEnabled")
  private fun loadWebView(loginUrl: String) {
    showProgressBar(true)
    mBinding.webViewId.webViewClient = object : WebViewClient() {
      override fun onPageFinished(view: WebView, url: String) {
        showProgressBar(false)
        // Called for every completed page, including intermediate redirect pages, so extractToken
        // must cope with URLs that carry no token.
        mViewModel?.extractToken(url)
      }

      override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        showProgressBar(true)
        super.onPageStarted(view, url, favicon)
      }

      override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        showProgressBar(false)
        // Load errors reach the user only as a snackbar with the error description.
        showSnapMessage(error.description.toString())
      }

      override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        view?.loadUrl(request?.url?.toString() ?: "")
        return super.shouldOverrideUrlLoading(view, request)
      }
    }

    lifecycleScope.launchWhenCreated {
      mBinding.webViewId.settings.javaScriptEnabled = true
      mBinding.webViewId.settings.loadWithOverviewMode = true
      mBinding.webViewId.settings.useWideViewPort = true
      mBinding.webViewId.settings.domStorageEnabled = true
      // The debug override is used only in debug builds and only when it is non-blank; otherwise
      // the URL from the LoadWebView state is loaded.
      if (BuildConfig.DEBUG && !specUrl.isNullOrBlank()) {
        mBinding.webViewId.loadUrl(specUrl!!)
      } else mBinding.webViewId.loadUrl(loginUrl)
    }
  }

  private fun showDialog(header: String?, message: String?) {
    showProgressBar(false)
    AuthAlertDialogManager(this@SsoLoginActivity).showSsoErrorDialog(
      header, message
    )
  }

  private fun showProgressBar(show: Boolean) {
    // A finishing activity never shows or dismisses the dialog.
    if (isFinishing) return
    if (show) {
      // Repeated show requests, such as the one here and the one from onPageStarted, do not
      // re-show an already visible dialog.
      if (progressDialog != null && progressDialog?.isShowing == false) {
        progressDialog?.show()
      }
    } else {
      progressDialog?.dismiss()
    }
  }

  private fun showSnapMessage(message: String?) {
    // A null or empty message produces no snackbar.
    message ?: return
    if (message.isNotEmpty()) {
      val snackbar = Snackbar
        .make(mBinding.mainLayout, message, Snackbar.LENGTH_LONG)
        .setActionTextColor(Color.WHITE)
      // Locale.ROOT keeps the uppercased label independent of the device locale.
      val t = getString(R.string.common_global_okay).uppercase(Locale.ROOT)
      snackbar.setAction(t) { snackbar.dismiss() }
      snackbar.show()
    }
  }

  override fun onBackPressed() {
    // After the default back handling, the login screen is started.
    super.onBackPressed()
    IntentUtils.startLogin(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    mBinding = DataBindingUtil.setContentView(this, R.layout.activity_sso_login)
    initView()
    initLifecycle()
  }

  private fun doNavigation(token: String?) {
    // The token is passed through unchanged, even when null.
    IntentUtils.startAuthTokenCallActivity(this@SsoLoginActivity, token)
  }

  // Debug-only override for the login URL; none is configured.
  private val specUrl: String?
    get() = null

  private fun removeCookies() {
    CookieManager.getInstance().removeAllCookies {}
  }

}
