/*
 * Shows one health tip on a detail screen. The tip comes either as a parcelable in the launching
 * intent or, when the screen is opened from a notification, from the presenter by id. onCreate
 * reads the intent first, then either starts the fetch behind a progress dialog or fills the views
 * at once. The presenter answers through setHealthTipResponse with JSON or through
 * showErrorMessage. The disclaimer dialog is started through the presenter, and acceptance is
 * reported back to it. The notification flag also changes what back navigation does.
 */
package com.nortalia.torvotec.activity.healthtip

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.nortalia.module.base.customView.MyProgressDialog
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.module.base.utils.DialogHelper
import com.nortalia.module.base.utils.safeShow
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.base.CommonBaseActivity
import com.nortalia.torvotec.activity.dashboard.NavigationActivity
import com.nortalia.torvotec.analytics.TrackerManager
import com.nortalia.torvotec.implinterfaces.activityInterface.HealthTipView
import com.nortalia.torvotec.model.healthtip.HealthTip
import com.nortalia.torvotec.presenter.HealthTipPresenterImpl
import com.nortalia.torvotec.util.InAppRater
import com.google.gson.Gson
import com.squareup.picasso.Picasso

class HealthTipDetailActivity : CommonBaseActivity(), HealthTipView {

    private var tipId: String? = null
    private var healthTip: HealthTip? = null
    private lateinit var mPresenter: HealthTipPresenterImpl
    private var progressDialog: MyProgressDialog? = null
    /**
     * Read from the "IsNotification" extra; it decides between fetching and local display, and
     * where back navigation leads.
     */
    private var isNotification = false
    private lateinit var messageLayout: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_healh_tip_detail)
        progressDialog = MyProgressDialog(this)
        val toolbarTitle = findViewById<TextView>(R.id.toolbarTitle)
        val toolbar = findViewById<Toolbar>(com.torvotec.core.R.id.toolbar)

        toolbarTitle.text = getString(R.string.android_main_my_health)

        toolbar.setNavigationIcon(R.drawable.ic_close_white_24dp)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        // Only the disclaimer item is consumed; returning false for any other item leaves it to
        // default handling.
        toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.action_disclaimer) {
                showDisclaimer()
                return@setOnMenuItemClickListener true
            }
            false
        }

        initErrorDialog(null)

        mPresenter = HealthTipPresenterImpl(this)

        // tipId is used only for fetching, and healthTip only when the tip was passed in; without
        // an intent both stay null.
        val extras = intent
        if (extras != null) {
            tipId = extras.getStringExtra("id")
            isNotification = extras.getBooleanExtra("IsNotification", false)

            val bundle = extras.extras
            healthTip = bundle?.getParcelable("HealthTipObject")
        }

        // A notification carries only the id, so the tip must be fetched, and the tracked screen
        // path includes that id.
        if (isNotification) {

            //Track screen
            TrackerManager.getInstance().trackScreenView(this, "/healthTipDetails/notification/" + tipId)
            makeApiCall()

        } else {

            //Track screen
            TrackerManager.getInstance().trackScreenView(this, "/healthTipDetails")
            populateUi()
        }
        // Runs on both paths, after the tip display or fetch has been started.
        mPresenter.initDisclaimer()

        messageLayout = findViewById(R.id.fl_errorLayout)

        messageLayout.visibility = View.GONE


        // Retry hides the error layout and repeats the fetch with the same tipId.
        findViewById<Button>(R.id.btn_refresh).setOnClickListener {
            messageLayout.visibility = View.GONE
            makeApiCall()
        }

        InAppRater.incrementUsage()

    }

    /**
     * An empty response is ignored, so the current tip and views stay as they are.
     */
    override fun setHealthTipResponse(responseJsonString: String) {

        val gson = Gson()
        if (responseJsonString.isNotEmpty()) {
            healthTip = gson.fromJson(responseJsonString, HealthTip::class.java)
            populateUi()
        }
    }

    override fun showDisclaimer() {
        // Closes any pending progress dialog so it does not sit over the disclaimer.
        progressDialog?.dismiss()
        val builder = DialogHelper(this)
        builder.setIcon(R.drawable.disclaimer_icon)
        builder.setTitle(getString(R.string.android_global_disclaimer))
        builder.setMessage(getString(R.string.android_main_disclaimer_description_healthtip))
        // Acceptance is passed to the presenter before the dialog closes.
        builder.positiveButton(getString(R.string.android_global_continue)) {dialog ->
            mPresenter.disclaimerAccepted()
            dialog.dismiss()
        }
        val alertDialog = builder.create()
        val window = alertDialog.window
        // When the dialog has no window, the animation is skipped and the dialog still shows.
        val wlp = window?.attributes

        wlp?.windowAnimations = com.nortalia.module.base.R.style.SlidingDialogAnimation
        alertDialog.safeShow(this)
    }

    private fun makeApiCall() {
        progressDialog?.show()
        mPresenter.getHealthTipById(tipId)

    }

    /**
     * A null healthTip leaves every field null, so the text views get null and Picasso gets a null
     * path.
     */
    @SuppressLint("SetTextI18n")
    private fun populateUi() {
        progressDialog?.dismiss()

        // The title is prefixed with a space, which is why the i18n concatenation lint is
        // suppressed.
        findViewById<TextView>(R.id.toolbarTitle).text = " " + healthTip?.tagLine
        Picasso.get()
                .load(healthTip?.image)
                .into(findViewById<View>(R.id.youtubeView) as ImageView)

        findViewById<TextView>(R.id.headTextView).text = healthTip?.tipType
        findViewById<TextView>(R.id.videoContentType).text = healthTip?.tagLine
        findViewById<TextView>(R.id.contentTextView).text = healthTip?.content
    }

    override fun showErrorMessage(errorResponse: ErrorResponse) {
        progressDialog?.dismiss()
        errorDialogView?.showError(errorResponse)
    }

    /**
     * Opened from a notification, the screen may have no task behind it. CLEAR_TOP with SINGLE_TOP
     * brings back an existing NavigationActivity, or starts one, before this screen finishes.
     */
    override fun onBackPressed() {
        if (isNotification) {
            val intent = Intent(this, NavigationActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
        }
        finish()
    }

    /**
     * Returning true makes the inflated menu visible.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_info, menu)
        return true
    }
}
