/*
 * Runs the change-password screen: it inflates the layout with data binding, sends the three
 * password fields to ChangePasswordViewModel when the change button is tapped, and turns the view
 * model's LiveData outputs into on-screen feedback. onCreate sets the content view first, then
 * initView builds the progress dialog and click listeners, then initLifecycle gets the view model
 * and registers one observer per output. Button alpha, a progress dialog, a snackbar and three
 * kinds of alert dialog are all driven only by those observers, so the activity keeps no
 * validation or request state of its own.
 */
package com.nortalia.module.auth.changePassword

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.nortalia.module.auth.R
import com.nortalia.module.auth.base.AuthCommonBaseActivity
import com.nortalia.module.auth.databinding.ActivityChangePasswordBinding
import com.nortalia.module.auth.manager.AuthAlertDialogManager
import com.nortalia.module.auth.utils.IntentUtils
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.customView.MyProgressDialog
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.google.android.material.snackbar.Snackbar
import java.util.Locale

class ChangePasswordActivity : AuthCommonBaseActivity() {

    /**
     * Set in onCreate and reached only through safe calls, so a view access before then does
     * nothing instead of throwing.
     */
    private var mBinding: ActivityChangePasswordBinding? = null
    private var progressDialog: MyProgressDialog? = null
    /**
     * Assigned in initLifecycle; click handlers reach it through a safe call.
     */
    private var viewModel: ChangePasswordViewModel? = null


    private fun initLifecycle() {
        // ViewModelProvider returns the same instance when the activity is recreated, so an
        // in-flight request and its busy state outlive a rotation.
        viewModel = ViewModelProvider(this).get(ChangePasswordViewModel::class.java)
        // Lets binding expressions in the layout observe LiveData against this activity's
        // lifecycle.
        mBinding?.lifecycleOwner = this

        // LiveData hands a new observer its latest value, so after recreation the last alpha,
        // message, error or success pair is delivered again.
        viewModel?.buttonAlpha?.observe(this) { value ->
            mBinding?.btnChange?.alpha = value
        }

        viewModel?.progress?.observe(this) { progress ->
            showProgress(progress)
        }

        viewModel?.errorResponse?.observe(this) { errorRsp ->
            showErrorDialog(errorRsp)
        }

        viewModel?.message?.observe(this) { msg ->
            showMessage(msg)
        }

        viewModel?.successMessage?.observe(this) { msgPair ->
            showSuccessMessage(msgPair)
        }

        viewModel?.snapMessage?.observe(this) { msg ->
            showSnapMessage(msg)
        }

    }

    private fun initView() {

        val toolBar = mBinding?.toolbarId?.materialToolbar
        initToolBar(toolBar, "Change Password")

        // Created before initLifecycle runs, because the progress observer fires at once with the
        // view model's initial false and dismisses this instance.
        progressDialog = MyProgressDialog(this)

        mBinding?.btnChange?.setOnClickListener {
            // Raw Editable values are passed on; emptiness, matching and length checks all happen
            // in the view model.
            viewModel?.onChange(
                mBinding?.curTextPassword?.text,
                mBinding?.newTextPassword?.text,
                mBinding?.reTextPassword?.text
            )
        }
        mBinding?.btnForgot?.setOnClickListener {
            // Prefills the forgot-password flow with the email from the shared login model, which
            // may be null.
            IntentUtils.navigateToForgotPassword(this, BaseApplication.loginModel?.emailId)
        }

    }

    private fun showMessage(msg: Pair<String?, String?>?) {
        if (msg != null) {
            val title = msg.first
            val msg = msg.second
            AuthAlertDialogManager(this).showSignInErrorPopup(msg, title)
        }

    }

    /**
     * Skips dialog changes once the activity is finishing, since the window is being torn down.
     */
    private fun showProgress(progress: Boolean) {
        if (isFinishing) {
            return
        }
        val btn = mBinding?.btnForgot
        if (progress) {
            // The forgot-password button is hidden while a request runs and shown again when
            // progress returns to false.
            btn?.visibility = View.INVISIBLE
            progressDialog?.show()
        } else {
            btn?.visibility = View.VISIBLE
            progressDialog?.dismiss()
        }
    }

    private fun showSnapMessage(msg: String?) {
        msg?.let {
            // An empty string produces no snackbar; only a non-empty validation message is shown.
            if (msg.isNotEmpty()) {
                val mainLayout = mBinding?.mainLayout
                mainLayout?.let {
                    val color = Color.WHITE
                    val snackbar = Snackbar.make(it, msg, Snackbar.LENGTH_LONG)
                        .setActionTextColor(color)
                    val getString = getString(R.string.common_global_okay)
                    val upperString = getString.uppercase(Locale.ROOT)
                    // The action only dismisses the snackbar; it triggers no retry.
                    snackbar.setAction(upperString) { snackbar.dismiss() }
                    snackbar.show()
                }
            }
        }


    }


    private fun showSuccessMessage(msgPair: Pair<String?, String?>?) {
        msgPair?.let {
            val title = it.first
            val msg = it.second
            AuthAlertDialogManager(this).showSuccessPasswordChange(msg, title)
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initView and initLifecycle, which both read views through mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_change_password)
        initView()
        initLifecycle()
    }

    private fun showErrorDialog(errorRsp: ErrorResponse?) {
        errorRsp?.let {
            AuthAlertDialogManager(this).showErrorPopup(errorRsp)
        }
    }

}
