/*
 * Runs a login screen that starts on an email card and then slides to a password, registration,
 * SSO or Google card. Buttons and keyboard actions send the typed text to b0(), and the activity
 * follows what b0() emits through observers. Those observers flip card visibility, set header
 * texts, show errors and start the loading state. Results come back through the base-class
 * overrides at the end, which clear loading and may navigate away. All view access goes through
 * the nullable mBinding, so onCreate must set it before wiring listeners and observers.
 */
package com.nortalia.module.auth.vCircle

import android.os.Bundle
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.nortalia.module.auth.AuthApplication
import com.nortalia.module.auth.R
import com.nortalia.module.auth.base.BaseLoginActivity
import com.nortalia.module.auth.databinding.ActivityVcLoginBinding
import com.nortalia.module.auth.manager.AuthAlertDialogManager
import com.nortalia.module.auth.socialLogin.SocialLoginManager
import com.nortalia.module.auth.utils.IntentUtils
import com.nortalia.module.auth.utils.ViewUtils
import com.nortalia.module.base.customView.MyProgressDialog
import com.nortalia.module.base.manager.MyTransitionSet
import com.nortalia.module.base.utils.CommonAccessibilityUtils
import com.nortalia.module.base.utils.ToolsUtils
import com.google.android.material.textfield.TextInputLayout

/**
 * Overrides the BaseLoginActivity callbacks (loading, API results, field errors) to update this
 * screen's views.
 */
class VcLoginActivity : BaseLoginActivity() {

    /**
     * Set once in onCreate; every access uses safe calls, so any call made before the content view
     * is set does nothing instead of throwing.
     */
    private var mBinding: ActivityVcLoginBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before initView and initLifecycle, which both read mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_vc_login)

        // Listeners first, then observers, then onShowEmailView forces the first card state
        // whatever visibilities the layout declares.
        initView()
        initLifecycle()
        onShowEmailView()
    }

    /**
     * Begins a delayed transition on llButton before changing visibility, so the two changes below
     * animate as one slide; setting visibility first would skip the animation.
     */
    private fun buttonAnimation(hideButton: View?, showButton: View?) {
        val transitionSet: TransitionSet =
            MyTransitionSet.getInstance().slideViewsBottomTop(hideButton, showButton)
        TransitionManager.beginDelayedTransition(mBinding?.llButton, transitionSet)
        hideButton?.visibility = View.GONE
        showButton?.visibility = View.VISIBLE
    }

    private fun cardEmailViewListener() {
        // Hides the keyboard, then passes the raw field text, which may be null, to validateEmail.
        mBinding?.includeCardEmail?.btnNext?.setOnClickListener { view ->
            ToolsUtils.hideKeyBoard(this, view)
            b0()?.validateEmail(mBinding?.includeCardEmail?.txtEmail?.text)
        }

        mBinding?.includeCardEmail?.txtEmail?.customSelectionActionModeCallback =
            t()

        // Handles only IME_ACTION_NEXT and returns true to consume it; any other action returns
        // false so the system handles it as usual.
        mBinding?.includeCardEmail?.txtEmail?.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                ToolsUtils.hideKeyBoard(this, view)
                b0()?.validateEmail(mBinding?.includeCardEmail?.txtEmail?.text)
                return@setOnEditorActionListener true
            }
            false
        }
    }

    private fun cardGoogleSignIn() {
        // Sends the email id that b0() holds, not the field text.
        mBinding?.includeCardGoogle?.btnGoogle?.setOnClickListener { _ ->
            a0()?.getAuthCodeGoogle(b0()?.mEmailId)
        }
    }

    private fun cardPasswordListener() {
        mBinding?.includeCardPassword?.btnNextPassword?.setOnClickListener { view ->
            ToolsUtils.hideKeyBoard(this, view)
            b0()?.validateCredentials(mBinding?.includeCardPassword?.txtPassword?.text)
        }

        mBinding?.includeCardPassword?.tvForgotPassword?.setOnClickListener { _ ->
            navigateToForgotPassword(b0()?.mEmailId)
        }

        mBinding?.includeCardPassword?.txtPassword?.customSelectionActionModeCallback =
            t()

        // Set in code so the password field always shows the show/hide toggle icon.
        mBinding?.includeCardPassword?.passwordTextInput?.endIconMode =
            TextInputLayout.END_ICON_PASSWORD_TOGGLE


        // Done on the keyboard validates the same text as the button, but this path leaves the
        // keyboard open.
        mBinding?.includeCardPassword?.txtPassword?.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                b0()?.validateCredentials(
                    mBinding?.includeCardPassword?.txtPassword?.text
                )
                return@setOnEditorActionListener true
            }
            false
        }
    }

    private fun cardRegisterListener() {
        mBinding?.includeCardRegister?.btnRegister?.setOnClickListener { b0()?.onRegisterButtonClick() }
    }

    private fun cardSsoListener() {
        mBinding?.includeCardSso?.btnCardSSO?.setOnClickListener { _ ->
            IntentUtils.startCompanyWebPage(this, b0()?.samlDataObjectModel?.ssourl)
        }
    }

    private fun commonListener() {
        // Back always goes to the full email-card reset rather than to the previous card.
        mBinding?.llBack?.setOnClickListener { _ -> onShowEmailView() }

        // Passes the current email text so the help flow can use it; a null field or text gives
        // null.
        mBinding?.tvNeedHelp?.setOnClickListener { _ ->
            AuthApplication.authInterface?.navigateToNeedHelp(
                mBinding?.includeCardEmail?.txtEmail?.text?.toString(),
                this
            )
        }

        mBinding?.btnSso?.setOnClickListener { _ -> IntentUtils.startSamlLogin(this) }

        mBinding?.btnOtp?.setOnClickListener { _ ->
            IntentUtils.startOtpVerification(
                this,
                "login_via_otp",
                mBinding?.includeCardEmail?.txtEmail?.text.toString()
            )
        }

        // Shows the password card at once, without the slide, then swaps the
        // continue-with-password button for the OTP button.
        mBinding?.btnContinuePassword?.setOnClickListener { _ ->
            mBinding?.includeCardSso?.cardSso?.visibility = View.GONE
            mBinding?.includeCardGoogle?.cardGoogle?.visibility = View.GONE
            mBinding?.includeCardPassword?.cardPassword?.visibility = View.VISIBLE
            buttonAnimation(mBinding?.btnContinuePassword, mBinding?.btnOtp)
        }
    }

    /**
     * Same pattern as buttonAnimation but slides horizontally inside llCard; hideShowAnimation is
     * the only place the target card becomes visible.
     */
    private fun hideShowAnimation(hideView: View?, showView: View?) {
        val transitionSet = MyTransitionSet.getInstance().slideViewsLeftRight(hideView, showView)
        TransitionManager.beginDelayedTransition(mBinding?.llCard, transitionSet)
        hideView?.visibility = View.GONE
        showView?.visibility = View.VISIBLE
    }

    /**
     * Marks these clickable views as buttons so accessibility services announce them as buttons.
     */
    private fun initAccessibility() {
        CommonAccessibilityUtils.setAsButton(mBinding?.tvNeedHelp)
        CommonAccessibilityUtils.setAsButton(mBinding?.llBack)
        CommonAccessibilityUtils.setAsButton(mBinding?.includeCardEmail?.btnNext)
        CommonAccessibilityUtils.setAsButton(mBinding?.includeCardPassword?.btnNextPassword)
        CommonAccessibilityUtils.setAsButton(mBinding?.includeCardPassword?.tvForgotPassword)
        CommonAccessibilityUtils.setAsButton(mBinding?.includeCardSso?.btnCardSSO)
        CommonAccessibilityUtils.setAsButton(mBinding?.includeCardGoogle?.btnGoogle)
        CommonAccessibilityUtils.setAsButton(mBinding?.includeCardRegister?.btnRegister)
    }

    private fun initLifecycle() {
        // Needed so LiveData referenced in the layout's binding expressions updates with this
        // activity's lifecycle.
        mBinding?.setLifecycleOwner(this)
        // These four flags are copied into the binding once here; the layout reads them from
        // there.
        mBinding?.showBack = b0()?.showBack
        mBinding?.showOR = b0()?.showOR
        mBinding?.showButtonOTP = b0()?.showButtonOTP
        mBinding?.showButtonPassword = b0()?.showButtonPassword

        // Every observer uses this activity as owner, so each is removed when the activity is
        // destroyed.
        b0()?.ssoUrlRegister?.observe(this, Observer { t: String -> onSsoRegistration(t) })

        b0()?.nonSsoUrlRegister?.observe(this, Observer { t: String -> onNonSsoRegistration(t) })

        // Only true starts loading; false is ignored, and onEmailApiSuccessful or
        // hideEmailNextLoading clears the button spinner instead.
        b0()?.emailApiProgress?.observe(this, Observer { t: Boolean ->
            if (t) {
                startLoading()
                mBinding?.includeCardEmail?.btnNext?.showLoading()
            }
        })

        b0()?.passwordApiProgress?.observe(this, Observer { t: Boolean ->
            if (t) {
                startLoading()
                mBinding?.includeCardPassword?.btnNextPassword?.showLoading()
            }
        })

        // Each navigation flag acts only on true, so a false emission leaves the current card as
        // it is.
        b0()?.navigateToPasswordView?.observe(this, Observer { t: Boolean ->
            if (t) {
                onShowPasswordView()
            }
        })

        b0()?.navigateToRegisterView?.observe(this, Observer { t: Boolean ->
            if (t) {
                onShowRegisterView()
            }
        })

        b0()?.navigateToSSOView?.observe(this, Observer { t: Boolean ->
            if (t) {
                onShowSsoView()
            }
        })

        b0()?.navigateToGoogleView?.observe(this, Observer { t: Boolean ->
            if (t) {
                onShowGoogleView()
            }
        })

        // Header and subheader texts go straight into the cards, replacing any layout text.
        b0()?.cardPasswordHeader?.observe(
            this,
            Observer { t: String -> mBinding?.includeCardPassword?.tvHeader?.text = t }
        )

        b0()?.cardPasswordSubHeader?.observe(
            this,
            Observer { t: String -> mBinding?.includeCardPassword?.tvSubHeader?.text = t }
        )

        b0()?.cardRegisterSubHeader?.observe(
            this,
            Observer { t: String -> mBinding?.includeCardRegister?.tvSubHeader?.text = t }
        )

        b0()?.cardSSOHeader?.observe(
            this,
            Observer { t: String -> mBinding?.includeCardSso?.tvName?.text = t }
        )

        b0()?.cardSSOSubHeader?.observe(
            this,
            Observer { t: String -> mBinding?.includeCardSso?.tvSubHeader?.text = t }
        )

        b0()?.cardGoogleHeader?.observe(
            this,
            Observer { t: String -> mBinding?.includeCardGoogle?.tvName?.text = t }
        )

        b0()?.cardGoogleSubHeader?.observe(
            this,
            Observer { t: String -> mBinding?.includeCardGoogle?.tvSubHeader?.text = t }
        )

        // Each emission builds a new dialog manager and shows a fixed heading with the emitted
        // message as the body.
        b0()?.errorWithNeedHelp?.observe(this, Observer { t: String ->
            AuthAlertDialogManager(this)
                .showSignInErrorWithNeedHelp(getString(R.string.common_login_error_heading), t)
        }
        )
    }

    private fun initView() {
        // Both objects are built with this activity before any listener is attached below.
        c0(MyProgressDialog(this))
        d0(SocialLoginManager(this, this))
        cardEmailViewListener()
        cardPasswordListener()
        cardSsoListener()
        cardRegisterListener()
        cardGoogleSignIn()
        commonListener()
        initAccessibility()
    }

    /**
     * Full reset to the first step: the email card slides in, its spinner stops, and every other
     * card is hidden.
     */
    private fun onShowEmailView() {
        // 8388611 is Gravity.START
        TransitionManager.beginDelayedTransition(
            mBinding?.llCard,
            MyTransitionSet.getInstance().slideView(mBinding?.includeCardEmail?.cardEmail, 8388611)
        )

        mBinding?.includeCardEmail?.btnNext?.hideLoading()

        mBinding?.includeCardEmail?.cardEmail?.visibility = View.VISIBLE
        mBinding?.includeCardPassword?.cardPassword?.visibility = View.GONE
        mBinding?.includeCardSso?.cardSso?.visibility = View.GONE
        mBinding?.includeCardRegister?.cardRegister?.visibility = View.GONE
        mBinding?.includeCardGoogle?.cardGoogle?.visibility = View.GONE

        // INVISIBLE rather than GONE keeps the back button's space, so the layout does not shift.
        setBackButtonAnimation(View.INVISIBLE)

        // Restores the button row to its first state: OR divider and SSO button shown, OTP and
        // continue-password buttons hidden.
        mBinding?.llOr?.visibility = View.VISIBLE
        mBinding?.llButton?.visibility = View.VISIBLE
        mBinding?.btnSso?.visibility = View.VISIBLE
        mBinding?.btnOtp?.visibility = View.GONE
        mBinding?.btnContinuePassword?.visibility = View.GONE
    }

    /**
     * Like the password, register and SSO views, this hides the other three cards and the SSO
     * button without animation, fades the back button in, then slides the email card out and this
     * card in.
     */
    private fun onShowGoogleView() {
        mBinding?.includeCardRegister?.cardRegister?.visibility = View.GONE
        mBinding?.includeCardPassword?.cardPassword?.visibility = View.GONE
        mBinding?.includeCardSso?.cardSso?.visibility = View.GONE
        mBinding?.btnSso?.visibility = View.GONE

        setBackButtonAnimation(View.VISIBLE)
        hideShowAnimation(
            mBinding?.includeCardEmail?.cardEmail,
            mBinding?.includeCardGoogle?.cardGoogle
        )
    }

    private fun onShowPasswordView() {
        // Clears an error left from an earlier attempt before the card is shown again.
        mBinding?.includeCardPassword?.txtPassword?.error = null
        mBinding?.includeCardRegister?.cardRegister?.visibility = View.GONE
        mBinding?.includeCardSso?.cardSso?.visibility = View.GONE
        mBinding?.includeCardGoogle?.cardGoogle?.visibility = View.GONE
        mBinding?.btnSso?.visibility = View.GONE

        setBackButtonAnimation(View.VISIBLE)
        hideShowAnimation(
            mBinding?.includeCardEmail?.cardEmail,
            mBinding?.includeCardPassword?.cardPassword
        )
    }

    private fun onShowRegisterView() {
        mBinding?.includeCardPassword?.cardPassword?.visibility = View.GONE
        mBinding?.includeCardSso?.cardSso?.visibility = View.GONE
        mBinding?.includeCardGoogle?.cardGoogle?.visibility = View.GONE
        mBinding?.btnSso?.visibility = View.GONE


        setBackButtonAnimation(View.VISIBLE)
        hideShowAnimation(
            mBinding?.includeCardEmail?.cardEmail,
            mBinding?.includeCardRegister?.cardRegister
        )
    }

    private fun onShowSsoView() {
        mBinding?.includeCardRegister?.cardRegister?.visibility = View.GONE
        mBinding?.includeCardPassword?.cardPassword?.visibility = View.GONE
        mBinding?.includeCardGoogle?.cardGoogle?.visibility = View.GONE
        mBinding?.btnSso?.visibility = View.GONE

        setBackButtonAnimation(View.VISIBLE)
        hideShowAnimation(
            mBinding?.includeCardEmail?.cardEmail,
            mBinding?.includeCardSso?.cardSso
        )
    }

    /**
     * Registration outside SSO opens the URL in a web browser.
     */
    private fun onNonSsoRegistration(url: String?) {
        IntentUtils.startWebBrowser(this, url)
    }

    private fun onSsoRegistration(ssoUrl: String?) {
        // Clears the password-key flag before opening the company page for SSO registration.
        AuthApplication.authInterface?.setIsPasswordKey(false)
        IntentUtils.startCompanyWebPage(this, ssoUrl)
    }

    /**
     * Fades llBack through a transition on mainLayout, the root, so the rest of the layout
     * animates along with it.
     */
    private fun setBackButtonAnimation(visibility: Int) {
        TransitionManager.beginDelayedTransition(
            mBinding?.mainLayout,
            MyTransitionSet.getInstance().fadeView(mBinding?.llBack)
        )
        mBinding?.llBack?.visibility = visibility
    }

    /**
     * Tells accessibility services loading finished by announcing the text through llCard.
     */
    override fun finisLoading() {
        CommonAccessibilityUtils.announceTextForView(
            mBinding?.llCard,
            getString(R.string.android_loading_finish)
        )
    }

    /**
     * The result is ignored here; the spinner clears on success and on failure.
     */
    override fun onEmailApiSuccessful(isSuccessful: Boolean) {
        finisLoading()
        mBinding?.includeCardEmail?.btnNext?.hideLoading()
    }

    override fun onLoginDataSave() {
        AuthApplication.authInterfaceCircle?.navigateToNavigationActivity(this)
    }

    /**
     * Clears loading either way, but leaves this screen only when the password check succeeded.
     */
    override fun onPasswordApiSuccessful(isSuccessful: Boolean) {
        finisLoading()
        mBinding?.includeCardPassword?.btnNextPassword?.hideLoading()
        if (isSuccessful) {
            AuthApplication.authInterfaceCircle?.navigateToNavigationActivity(this)
        }
    }

    /**
     * Shakes the field and sets an inline error so both motion and text show the problem.
     */
    override fun setPasswordError() {
        mBinding?.includeCardPassword?.txtPassword?.startAnimation(ViewUtils.shakeError(this))
        mBinding?.includeCardPassword?.txtPassword?.setError(
            getString(R.string.common_login_enter_password)
        )
    }

    override fun setUsernameError() {
        mBinding?.includeCardEmail?.txtEmail?.startAnimation(ViewUtils.shakeError(this))
        mBinding?.includeCardEmail?.txtEmail?.setError(
            getString(R.string.common_login_error_no_email)
        )
    }

    /**
     * Only makes an accessibility announcement; the button spinners are started by the progress
     * observers in initLifecycle.
     */
    override fun startLoading() {
        CommonAccessibilityUtils.announceTextForView(
            mBinding?.llCard,
            getString(R.string.android_global_loading)
        )
    }

    /**
     * Stops only the email button's spinner, with no announcement.
     */
    override fun hideEmailNextLoading() {
        mBinding?.includeCardEmail?.btnNext?.hideLoading()
    }
}
