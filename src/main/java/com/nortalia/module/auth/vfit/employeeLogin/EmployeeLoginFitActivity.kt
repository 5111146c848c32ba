/*
 * Drives a one-screen employee login in which cards for email, password, SSO, registration and
 * Google sign-in take turns in one container. onCreate inflates the data binding, wires click and
 * keyboard listeners, registers LiveData observers on the object returned by b0(), and then resets
 * the screen to the email card. User input goes to b0() for checking. Results come back in two
 * ways: navigateTo* flags, which swap the email card for another card, and base-class overrides,
 * which stop spinners, show errors or open the agreement screen. Every view access goes through
 * the nullable mBinding, so nothing happens until setContentView has run.
 */
package com.nortalia.module.auth.vfit.employeeLogin

import android.os.Bundle
import android.transition.TransitionManager
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.nortalia.module.auth.AuthApplication
import com.nortalia.module.auth.R
import com.nortalia.module.auth.base.BaseLoginActivity
import com.nortalia.module.auth.databinding.ActivityEmployeeLoginFitBinding
import com.nortalia.module.auth.manager.AuthAlertDialogManager
import com.nortalia.module.auth.socialLogin.SocialLoginManager
import com.nortalia.module.auth.utils.IntentUtils
import com.nortalia.module.auth.utils.ViewUtils
import com.nortalia.module.base.customView.MyProgressDialog
import com.nortalia.module.base.manager.MyTransitionSet
import com.nortalia.module.base.utils.CommonAccessibilityUtils
import com.nortalia.module.base.utils.ToolsUtils
import com.google.android.material.textfield.TextInputLayout

class EmployeeLoginFitActivity : BaseLoginActivity() {

    /**
     * Set once in onCreate and null before that; every access uses safe calls, so any use before
     * onCreate is a silent no-op.
     */
    private var mBinding: ActivityEmployeeLoginFitBinding? = null

    /**
     * Hides the button and shows the other button with animation.
     *
     * @param fromButton The button to hide.
     * @param toButton The button to show after the animation.
     */
    private fun buttonAnimation(fromButton: View?, toButton: View?) {
        val set =
            MyTransitionSet.getInstance().slideViewsBottomTop(fromButton, toButton)
        // The delayed transition must begin before the visibility changes so TransitionManager
        // records the old layout of llButton; if the views were flipped first, the swap would
        // happen with no animation.
        TransitionManager.beginDelayedTransition(mBinding?.llButton, set)
        fromButton?.visibility = View.GONE
        toButton?.visibility = View.VISIBLE
    }

    /**
     * Sets up the listeners for the email card view.
     * The Next button and the keyboard's next action
     * hand the entered email to the view model for validation.
     */
    private fun cardEmailViewListener() {
        mBinding?.includeCardEmail?.btnNext?.setOnClickListener { view: View ->
            ToolsUtils.hideKeyBoard(this@EmployeeLoginFitActivity, view)
            // Hands over the raw, possibly null, Editable. The activity acts on the outcome only
            // through the emailApiProgress and navigateTo* observers set up in initLifecycle.
            b0()?.validateEmail(mBinding?.includeCardEmail?.txtEmail?.text)
        }

        // The same t() callback is also installed on the password field in cardPasswordListener.
        mBinding?.includeCardEmail?.txtEmail?.customSelectionActionModeCallback =
            t()
        // Only IME_ACTION_NEXT is consumed; returning true stops the default focus move, and any
        // other action returns false so the system handles it.
        mBinding?.includeCardEmail?.txtEmail?.setOnEditorActionListener { textView: TextView, actionId: Int, keyEvent: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                ToolsUtils.hideKeyBoard(this@EmployeeLoginFitActivity, textView)
                b0()?.validateEmail(mBinding?.includeCardEmail?.txtEmail?.text)
                return@setOnEditorActionListener true
            }
            false
        }
    }

    /**
     * Sets the click listener for the Google sign
     * in button inside the Google card.
     */
    private fun cardGoogleSignIn() {
        mBinding?.includeCardGoogle?.btnGoogle?.setOnClickListener {
            // Uses b0()'s mEmailId instead of reading the email field, so later edits to the field
            // are not sent.
            a0()?.getAuthCodeGoogle(b0()?.mEmailId)
        }
    }

    /**
     * Sets the password card view listeners that will
     * be used when the user has filled the password.
     * It sets the password onEditorListener and clickListener for
     * Next button inside the password card.
     */
    private fun cardPasswordListener() {

        mBinding?.includeCardPassword?.btnNextPassword?.setOnClickListener { view: View ->
            ToolsUtils.hideKeyBoard(this@EmployeeLoginFitActivity, view)
            // This path hides the keyboard first, unlike the Done action below. Both send the
            // password text to validateCredentials, and the outcome arrives via
            // passwordApiProgress and onPasswordApiSuccessful.
            b0()?.validateCredentials(mBinding?.includeCardPassword?.txtPassword?.text)
        }

        mBinding?.includeCardPassword?.tvForgotPassword?.setOnClickListener { view: View ->
            navigateToForgotPassword(b0()?.mEmailId)
        }

        mBinding?.includeCardPassword?.txtPassword?.customSelectionActionModeCallback =
            t()

        // Adds the show/hide icon to the password field's TextInputLayout.
        mBinding?.includeCardPassword?.passwordTextInput?.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE

        mBinding?.includeCardPassword?.txtPassword?.setOnEditorActionListener { textView: TextView, actionId: Int, keyEvent: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {

                // Nothing hides the keyboard on this path; the keyboard stays open while the
                // request runs.
                b0()?.validateCredentials(mBinding?.includeCardPassword?.txtPassword?.text)

                return@setOnEditorActionListener true
            }
            false
        }
    }

    /**
     * Sets the click listener for the Register button
     * in the register card.
     */
    private fun cardRegisterListener() {
        // Nothing navigates here; only the ssoUrlRegister and nonSsoUrlRegister observers in
        // initLifecycle open registration screens.
        mBinding?.includeCardRegister?.btnRegister?.setOnClickListener { b0()?.onRegisterButtonClick() }
    }

    /**
     * Sets the click listener for the SSO button
     * in the SSO card view.
     */
    private fun cardSsoListener() {
        // The URL is read when the button is clicked, so it reflects whatever samlDataObjectModel
        // holds at that moment.
        mBinding?.includeCardSso?.btnCardSSO?.setOnClickListener { IntentUtils.startCompanyWebPage(this@EmployeeLoginFitActivity, b0()?.samlDataObjectModel?.ssourl) }
    }

    /**
     * Sets the click listeners for login sso button,
     * back button and need help button, i.e.
     * the common button for all the cards.
     */
    private fun commonListener() {
        // Back always returns to the email card, whichever card is showing, and resets the bottom
        // buttons too.
        mBinding?.llBack?.setOnClickListener {
            onShowEmailView()
        }

        mBinding?.tvNeedHelp?.setOnClickListener { view: View? ->
            AuthApplication.authInterface?.navigateToNeedHelp(
                mBinding?.includeCardEmail?.txtEmail?.text?.toString(),
                this@EmployeeLoginFitActivity
            )
        }

        mBinding?.btnSso?.setOnClickListener {
            IntentUtils.startSamlLogin(this)
        }

        mBinding?.btnOtp?.setOnClickListener {
            // Starts OTP verification in the "login_via_otp" mode with the email field's current
            // text.
            IntentUtils.startOtpVerification(
                this,
                "login_via_otp",
                mBinding?.includeCardEmail?.txtEmail?.text.toString()
            )
        }

        // Hides the SSO and Google cards without animation and reveals the password card. Only the
        // swap of Continue-with-password for the OTP button in llButton is animated. The email
        // card is not touched here because hideShowAnimation already hid it when the SSO or Google
        // card appeared.
        mBinding?.btnContinuePassword?.setOnClickListener {
            mBinding?.includeCardSso?.cardSso?.visibility = View.GONE
            mBinding?.includeCardGoogle?.cardGoogle?.visibility = View.GONE
            mBinding?.includeCardPassword?.cardPassword?.visibility = View.VISIBLE
            buttonAnimation(mBinding?.btnContinuePassword, mBinding?.btnOtp)
        }
    }

    /**
     * Animates the view to hide a view and then shows another view.
     *
     * @param hideView The view to be hidden.
     * @param showView The view to be shown.
     */
    private fun hideShowAnimation(hideView: View?, showView: View?) {
        val set =
            MyTransitionSet.getInstance().slideViewsLeftRight(hideView, showView)
        // Scoped to llCard, the card container, whereas buttonAnimation animates inside llButton.
        TransitionManager.beginDelayedTransition(mBinding?.llCard, set)
        hideView?.visibility = View.GONE
        showView?.visibility = View.VISIBLE
    }

    /**
     * Binds the view model's state to the layout and
     * observes the view model's events and texts.
     */
    private fun initLifecycle() {

        // Without a lifecycle owner, the LiveData assigned to the binding variables below would
        // not refresh the layout; the four show* flags are bound once here and then update the
        // layout by themselves.
        mBinding?.lifecycleOwner = this
        mBinding?.showBack = b0()?.showBack
        mBinding?.showOR = b0()?.showOR
        mBinding?.showButtonOTP = b0()?.showButtonOTP
        mBinding?.showButtonPassword = b0()?.showButtonPassword

        // All observers use this activity as owner, so they stop when it is destroyed and need no
        // manual removal.
        b0()?.ssoUrlRegister?.observe(this,
            Observer { ssoUrl -> onSsoRegistration(ssoUrl) })
        b0()?.nonSsoUrlRegister?.observe(this,
            Observer { onNonSsoRegistration() })

        // Only true starts the spinner. It is stopped by hideLoading in onEmailApiSuccessful,
        // hideEmailNextLoading or onShowEmailView.
        b0()?.emailApiProgress?.observe(this,
            Observer { bool ->
                if (bool) {
                    mBinding?.includeCardEmail?.btnNext?.showLoading()
                }
            })
        b0()?.passwordApiProgress?.observe(this,
            Observer { bool ->
                if (bool) {
                    mBinding?.includeCardPassword?.btnNextPassword?.showLoading()
                }
            })

        // Each navigation flag acts only on true; a false emission leaves the current card in
        // place.
        b0()?.navigateToPasswordView?.observe(this,
            Observer { if (it) onShowPasswordView() })
        b0()?.navigateToRegisterView?.observe(this,
            Observer { if (it) onShowRegisterView() })
        b0()?.navigateToSSOView?.observe(this,
            Observer { if (it) onShowSsoView() })
        b0()?.navigateToGoogleView?.observe(this,
            Observer { if (it) onShowGoogleView() })

        // Uses a bare lambda instead of the Observer wrapper; SAM conversion makes it behave the
        // same as the others.
        b0()?.cardPasswordHeader?.observe(this,
             { mBinding?.includeCardPassword?.tvHeader?.text = it })

        b0()?.cardPasswordSubHeader?.observe(this,
            Observer { mBinding?.includeCardPassword?.tvSubHeader?.text = it })

        b0()?.cardRegisterSubHeader?.observe(this,
            Observer { mBinding?.includeCardRegister?.tvSubHeader?.text = it })

        b0()?.cardSSOHeader?.observe(this,
            Observer { mBinding?.includeCardSso?.tvName?.text = it })

        b0()?.cardSSOSubHeader?.observe(this,
            Observer { mBinding?.includeCardSso?.tvSubHeader?.text = it })

        b0()?.cardGoogleHeader?.observe(this,
            Observer { mBinding?.includeCardGoogle?.tvName?.text = it })

        b0()?.cardGoogleSubHeader?.observe(this,
            Observer { mBinding?.includeCardGoogle?.tvSubHeader?.text = it })

        b0()?.errorWithNeedHelp?.observe(this,
            Observer {
                // A new AuthAlertDialogManager is built for each emission. The heading is fixed,
                // and the emitted value becomes the message.
                val manager =
                    AuthAlertDialogManager((this@EmployeeLoginFitActivity))

                manager.showSignInErrorWithNeedHelp(
                    this.getString(R.string.common_login_error_heading),
                    it
                )
            })
    }

    /**
     * Initialises the view.
     */
    private fun initView() {

        c0(MyProgressDialog(this))

        d0(SocialLoginManager(this, this))

        cardEmailViewListener()

        cardPasswordListener()

        cardSsoListener()

        cardRegisterListener()

        cardGoogleSignIn()

        commonListener()
    }

    /**
     * Handle non sso registration like navigating to the
     * PublicLoginFormActivity.
     */
    private fun onNonSsoRegistration() {

        // Both arguments are read from b0() at the moment the nonSsoUrlRegister observer fires.
        val email = b0()?.mEmailId

        IntentUtils.startPublicLoginFormActivity(
            this@EmployeeLoginFitActivity,
            email,
            b0()?.mUserModel
        )
    }

    /**
     * Responsible for showing the email view and hide all other views.
     */
    private fun onShowEmailView() {

        // The other card switches slide the email card out and the target card in through
        // hideShowAnimation. This one only slides the email card in from the START edge, and the
        // other cards disappear inside the same transition.
        val transitionSet =
            MyTransitionSet.getInstance()
                .slideView(mBinding?.includeCardEmail?.cardEmail, Gravity.START)

        TransitionManager.beginDelayedTransition(mBinding?.llCard, transitionSet)

        // Required because emailApiProgress only ever turns this spinner on.
        mBinding?.includeCardEmail?.btnNext?.hideLoading()

        mBinding?.includeCardEmail?.cardEmail?.visibility = View.VISIBLE

        mBinding?.includeCardPassword?.cardPassword?.visibility = View.GONE

        mBinding?.includeCardSso?.cardSso?.visibility = View.GONE

        mBinding?.includeCardRegister?.cardRegister?.visibility = View.GONE
        mBinding?.includeCardGoogle?.cardGoogle?.visibility = View.GONE
        // INVISIBLE rather than GONE keeps the back control's space, so the layout does not shift.
        setBackButtonAnimation(View.INVISIBLE)

        mBinding?.llOr?.visibility = View.VISIBLE
        mBinding?.llButton?.visibility = View.VISIBLE
        // Restores the starting button row: the SSO button is shown, and the OTP and
        // Continue-with-password buttons are hidden.
        mBinding?.btnSso?.visibility = View.VISIBLE
        mBinding?.btnOtp?.visibility = View.GONE
        mBinding?.btnContinuePassword?.visibility = View.GONE
    }

    /**
     * Responsible for showing the Google view and
     * hide all other views.
     */
    private fun onShowGoogleView() {

        // The other cards are hidden instantly and only the email-to-Google swap is animated.
        // btnSso is hidden on every card except email.
        mBinding?.includeCardRegister?.cardRegister?.visibility = View.GONE

        mBinding?.includeCardPassword?.cardPassword?.visibility = View.GONE

        mBinding?.includeCardSso?.cardSso?.visibility = View.GONE
        mBinding?.btnSso?.visibility = View.GONE

        setBackButtonAnimation(View.VISIBLE)

        hideShowAnimation(mBinding?.includeCardEmail?.cardEmail, mBinding?.includeCardGoogle?.cardGoogle)
    }

    /**
     * Responsible for showing the password view and hide all other views.
     */
    private fun onShowPasswordView() {

        // Clears any error left by setPasswordError so the password card reopens without it.
        mBinding?.includeCardPassword?.txtPassword?.error = null

        mBinding?.includeCardRegister?.cardRegister?.visibility = View.GONE

        mBinding?.includeCardSso?.cardSso?.visibility = View.GONE
        mBinding?.includeCardGoogle?.cardGoogle?.visibility = View.GONE

        mBinding?.btnSso?.visibility = View.GONE

        setBackButtonAnimation(View.VISIBLE)

        hideShowAnimation(mBinding?.includeCardEmail?.cardEmail, mBinding?.includeCardPassword?.cardPassword)
    }

    /**
     * Responsible for showing the register view and hide all other views.
     */
    private fun onShowRegisterView() {

        mBinding?.includeCardPassword?.cardPassword?.visibility = View.GONE
        mBinding?.includeCardSso?.cardSso?.visibility = View.GONE
        mBinding?.includeCardGoogle?.cardGoogle?.visibility = View.GONE
        mBinding?.btnSso?.visibility = View.GONE

        setBackButtonAnimation(View.VISIBLE)

        hideShowAnimation(mBinding?.includeCardEmail?.cardEmail, mBinding?.includeCardRegister?.cardRegister)
    }

    /**
     * Responsible for showing the SSO view and
     * hide all other views.
     */
    private fun onShowSsoView() {

        mBinding?.includeCardRegister?.cardRegister?.visibility = View.GONE

        mBinding?.includeCardPassword?.cardPassword?.visibility = View.GONE
        mBinding?.includeCardGoogle?.cardGoogle?.visibility = View.GONE
        mBinding?.btnSso?.visibility = View.GONE

        setBackButtonAnimation(View.VISIBLE)

        hideShowAnimation(mBinding?.includeCardEmail?.cardEmail, mBinding?.includeCardSso?.cardSso)
    }

    /**
     * It starts the company web login page for login for SSO users.
     */
    private fun onSsoRegistration(ssoUrl: String) {
        // Sets the password key to false before leaving for the company web page;
        // onPasswordApiSuccessful sets it to true after a password login.
        AuthApplication.authInterface?.setIsPasswordKey(false)
        IntentUtils.startCompanyWebPage(this, ssoUrl)
    }

    override fun finisLoading() {
        // Announces the end of loading to accessibility services from the llCard view; this pairs
        // with startLoading.
        CommonAccessibilityUtils.announceTextForView(
            mBinding?.llCard,
            getString(R.string.android_loading_finish)
        )    }

    override fun hideEmailNextLoading() {
        mBinding?.includeCardEmail?.btnNext?.hideLoading()
    }

    /**
     * It initializes the base class members and calls the initView() and initLifecycle() methods.
     *
     * @param savedInstanceState my saved instance state
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Must run before initView and initLifecycle, because all of their wiring goes through
        // mBinding and would otherwise do nothing.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_employee_login_fit)

        initView()

        initLifecycle()

        // Runs last, after listeners and observers exist, so the screen starts on the email card
        // with every other card and button reset.
        onShowEmailView()
    }

    override fun onEmailApiSuccessful(isSuccessful: Boolean) {
        // The spinner stops whatever isSuccessful is; moving to another card depends only on the
        // navigateTo* observers.
        mBinding?.includeCardEmail?.btnNext?.hideLoading()
    }

    override fun onLoginDataSave() {
        // Goes to the same agreement screen as a successful password login.
        AuthApplication.authInterfaceFit?.navigateToAgreementActivity(this)
    }

    override fun onPasswordApiSuccessful(isSuccessful: Boolean) {
        // The spinner stops on both outcomes. Only success navigates and sets the password key; a
        // failure leaves the user on the password card.
        mBinding?.includeCardPassword?.btnNextPassword?.hideLoading()
        if (isSuccessful) {
            AuthApplication.authInterfaceFit?.navigateToAgreementActivity(this)
            AuthApplication.authInterface?.setIsPasswordKey(true)
        }
    }

    override fun setPasswordError() {
        mBinding?.includeCardPassword?.txtPassword?.startAnimation(ViewUtils.shakeError(this))
        // This error stays on the field until onShowPasswordView clears it.
        mBinding?.includeCardPassword?.txtPassword?.error =
            getString(R.string.common_login_enter_password)
    }

    override fun setUsernameError() {
        mBinding?.includeCardEmail?.txtEmail?.startAnimation(ViewUtils.shakeError(this))
        // Sets the error text alongside the shake animation started above.
        mBinding?.includeCardEmail?.txtEmail?.error =
            getString(R.string.common_login_error_no_email)
    }

    private fun setBackButtonAnimation(visibility: Int) {
        val transitionSet =
            MyTransitionSet.getInstance().fadeView(mBinding?.llBack)
        // The fade runs with mainLayout as the transition root instead of llCard, and it starts
        // before the visibility change so the change is animated.
        TransitionManager.beginDelayedTransition(mBinding?.mainLayout, transitionSet)
        mBinding?.llBack?.visibility = visibility
    }

    override fun startLoading() {
        // Paired with finisLoading; both announce from llCard so the message comes from the card
        // area.
        CommonAccessibilityUtils.announceTextForView(
            mBinding?.llCard,
            getString(R.string.android_global_loading)
        )
    }
}
