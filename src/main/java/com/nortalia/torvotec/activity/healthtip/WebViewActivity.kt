/*
 * Shows a health tip page in a WebView. The URL comes either straight from the launching intent
 * or, when the screen is opened from a notification, from a tip fetched by id through the
 * presenter. onCreate reads the extras, tracks the screen view and picks one of these two paths.
 * The presenter answers through setHealthTipResponse, showErrorMessage or showDisclaimer. A shared
 * progress dialog is shown while loading and dismissed when a page finishes, a load fails or an
 * error arrives.
 */
package com.nortalia.torvotec.activity.healthtip

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.nortalia.module.base.customView.MyProgressDialog
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.module.base.utils.DialogHelper
import com.nortalia.module.base.utils.safeShow
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.base.CommonBaseActivity
import com.nortalia.torvotec.activity.dashboard.NavigationActivity
import com.nortalia.torvotec.analytics.TrackerManager
import com.nortalia.torvotec.databinding.ActivityWebViewBinding
import com.nortalia.torvotec.implinterfaces.activityInterface.HealthTipView
import com.nortalia.torvotec.model.healthtip.HealthTip
import com.nortalia.torvotec.presenter.HealthTipPresenterImpl
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson

class WebViewActivity : CommonBaseActivity(), HealthTipView {
    /**
     * Read from the "IsNotification" extra; when true the URL is not taken from the intent but
     * fetched through the presenter using tipId.
     */
    private var isNotification: Boolean = false
    /**
     * Non-null whenever the intent carried an "id" extra, and that alone makes back navigation
     * restart NavigationActivity, whether or not the screen came from a notification.
     */
    private var tipId: String? = null
    /**
     * Filled from the "URL" extra or from the fetched tip; when it is still null, loadWebView sets
     * up the client but loads nothing.
     */
    private var url: String? = null
    private lateinit var mPresenter: HealthTipPresenterImpl
    private var progressDialog: MyProgressDialog? = null
    private lateinit var mBinding: ActivityWebViewBinding

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebView() {
        // Closes the dialog left over from fetching the tip before the page load starts its own.
        progressDialog?.dismiss()
        val webView = findViewById<WebView>(R.id.webView)
        val mWebViewClient = object : WebViewClient() {
            // Lets onLoadResource show the loading dialog at most once per page start:
            // onPageStarted resets it, and the first resource or the finished page sets it.
            var isRedirected = false

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                isRedirected = false
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                progressDialog?.dismiss()
                isRedirected = true
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Every followed link is loaded inside this same WebView rather than handed to
                // another app.
                view.loadUrl(url)
                return true
            }

            override fun onLoadResource(view: WebView, url: String) {
                if (!isRedirected) {
                    progressDialog?.show(getString(R.string.android_loading))
                    isRedirected = true
                }
            }

            override fun onReceivedError(view: WebView, errorCode: Int, description: String,
                                         failingUrl: String) {
                progressDialog?.dismiss()
                // The failure description stays in an indefinite snackbar on main_layout until it
                // is dismissed.
                showSnapMessageWithDuration(findViewById(R.id.main_layout), description,
                        Snackbar.LENGTH_INDEFINITE)
            }
        }
        webView.webViewClient = mWebViewClient
        webView.settings.javaScriptEnabled = true
        url?.let {
            webView.loadUrl(it)
        }
    }

    private fun makeApiCall() {
        progressDialog?.show(getString(R.string.android_loading))
        mPresenter.getHealthTipById(tipId)
    }

    override fun onBackPressed() {
        // With a tip id, the task is cleared and NavigationActivity is started as a new task, so
        // leaving this screen lands on the dashboard instead of whatever was below it.
        if (tipId != null) {
            val intent = Intent(this, NavigationActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_info, menu)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_web_view) as ActivityWebViewBinding
        progressDialog = MyProgressDialog(this@WebViewActivity)


        val toolbarTitle = findViewById<TextView>(R.id.toolbarTitle)
        val toolbar = findViewById<Toolbar>(com.torvotec.core.R.id.toolbar)
        toolbarTitle.text = getString(R.string.android_main_my_health)
        toolbar.setNavigationIcon(R.drawable.ic_close_white_24dp)

        // The close icon reuses the back logic, so both exits behave the same way.
        toolbar.setNavigationOnClickListener { onBackPressed() }

        toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.action_disclaimer) {
                showDisclaimer()
                return@setOnMenuItemClickListener true
            }

            false
        }

        mPresenter = HealthTipPresenterImpl(this@WebViewActivity)
        val intent = intent
        if (intent != null) {
            tipId = intent.getStringExtra("id")
            isNotification = intent.getBooleanExtra("IsNotification", false)
            url = intent.extras?.getString("URL")
        }

        // For example, an intent with IsNotification=true and id "42" is tracked as
        // "/healthTipWebView/notification/42" and waits for setHealthTipResponse before loading
        // anything.
        if (isNotification) {
            TrackerManager.getInstance().trackScreenView(this, "/healthTipWebView/notification/$tipId")
            progressDialog?.show(getString(R.string.android_loading))
            makeApiCall()
        } else {
            TrackerManager.getInstance().trackScreenView(this, "/healthTipWebView")
            loadWebView()
        }
        initErrorDialog(mBinding.includedErrorLayout)
        mPresenter.initDisclaimer()
    }

    override fun setHealthTipResponse(responseJsonString: String) {
        // An empty response is ignored: no URL is set and no page loads.
        if (responseJsonString.isNotEmpty()) {
            val tip = Gson().fromJson<HealthTip>(responseJsonString, HealthTip::class.java)
            url = tip.url
            // Hides an error panel that may be left over from an earlier failed fetch.
            mBinding.includedErrorLayout.errorPanel.visibility = View.GONE
            loadWebView()
        }
    }

    override fun showDisclaimer() {
        progressDialog?.dismiss()
        val dialog = DialogHelper(this@WebViewActivity).apply {
            setIcon(R.drawable.disclaimer_icon)
            setTitle(getString(R.string.android_global_disclaimer))
            setMessage(getString(R.string.android_main_disclaimer_description_healthtip))
            positiveButton(getString(R.string.android_global_continue)) {
                // The presenter is told first, then the dialog is closed.
                mPresenter.disclaimerAccepted()
                it.dismiss()
            }
        }.create()
        dialog.window?.attributes?.windowAnimations = com.nortalia.module.base.R.style.SlidingDialogAnimation
        dialog.safeShow(this)
    }

    override fun showErrorMessage(errorResponse: ErrorResponse) {
        progressDialog?.dismiss()
        // When no error dialog view is set, the progress dialog is only dismissed and no error is
        // shown.
        errorDialogView?.let {
            mBinding.includedErrorLayout.errorPanel.visibility = View.VISIBLE
            it.showError(errorResponse, true)
            // The refresh button retries the fetch by tipId, and its listener is set again on each
            // error.
            mBinding.includedErrorLayout.btnRefresh.setOnClickListener {
                progressDialog?.show()
                makeApiCall()
            }
        }
    }
}
