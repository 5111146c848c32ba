/*
 * Drives an employee login screen in which the user enters an e-mail or employee id, the matching
 * account is looked up, and the screen is routed to a password, registration, SSO or Google card.
 * validateEmail starts the lookup. The apiCallSuccess and apiCallFailed callbacks parse each
 * response by its tag and, through validate, run validateSso and then doNavigateView, which posts
 * header texts and navigation flags to the LiveData the view observes. mUserModel and mEmailId
 * carry the looked-up account from the lookup to the later password login. validateCredentials
 * sends that login, and doLogin stores the result.
 */
package com.nortalia.module.auth.vfit.employeeLogin

import android.text.TextUtils
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nortalia.module.auth.AuthApplication
import com.nortalia.module.auth.R
import com.nortalia.module.auth.model.SamlDataObjectModel
import com.nortalia.module.auth.model.UserInfoByEmailModel
import com.nortalia.module.auth.model.UserLoginPost
import com.nortalia.module.auth.networking.AuthBaseViewModel
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.model.LoginModel
import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class EmployeeLoginViewModel : AuthBaseViewModel(), ApiContract.ApiListener {

    /**
     * Set only by validateSso, so it reflects the account from the latest completed lookup;
     * onRegisterButtonClick and doNavigateView read it.
     */
    private var isSsoEnable = false
    var samlDataObjectModel: SamlDataObjectModel? = null
    /**
     * validate accepts these tags, and the API callbacks switch on them to choose which progress
     * and success flags to reset.
     */
    private val TAG_SSO_COMPANY = "SSO_COMPANY"
    private val TAG_EMAIL_INFO = "getEmailInfo" // Lookup of the user details by e-mail
    private val TAG_EMPLOYEE_ID = "getEmployeeID" // Lookup by employee id, returns a list of companies
    private val TAG_LOGIN = "login"

    /**
     * Reset to null at the start of each lookup and filled from the response or from
     * setSelectedCompany; validate does nothing while it stays null.
     */
    var mUserModel: UserInfoByEmailModel? = null
    var mEmailId: String? = null

    private val _showOR by lazy { MutableLiveData(false) }
    private val _showProgressDialog by lazy { MutableLiveData(false) }
    private val _showButtonOTP by lazy { MutableLiveData(false) }
    private val _showButtonPassword by lazy { MutableLiveData(false) }
    private val _showBack by lazy { MutableLiveData(false) }
    private val _userEmailError by lazy { MutableLiveData(false) }
    private val _userPasswordError by lazy { MutableLiveData(false) }
    private val _passwordApiSuccessful by lazy { MutableLiveData(false) }
    private val _emailApiSuccessful by lazy { MutableLiveData(false) }
    private val _errorWithNeedHelp by lazy { MutableLiveData<String>() }
    private val _emailApiProgress by lazy { MutableLiveData(false) }
    private val _passwordApiProgress by lazy { MutableLiveData(false) }
    private val _cardPasswordHeader by lazy { MutableLiveData("") }
    private val _cardPasswordSubHeader by lazy { MutableLiveData("") }
    private val _cardRegisterSubHeader by lazy { MutableLiveData("") }
    private val _cardSSOHeader by lazy { MutableLiveData("") }
    private val _cardSSOSubHeader by lazy { MutableLiveData("") }
    private val _cardGoogleHeader by lazy { MutableLiveData("") }
    private val _cardGoogleSubHeader by lazy { MutableLiveData("") }
    private val _navigateToPasswordView by lazy { MutableLiveData(false) }
    private val _navigateToRegisterView by lazy { MutableLiveData(false) }
    private val _navigateToSSOView by lazy { MutableLiveData(false) }
    private val _navigateToGoogleView by lazy { MutableLiveData(false) }
    private val _ssoUrlRegister by lazy { MutableLiveData<String>() }
    private val _nonSsoUrlRegister by lazy { MutableLiveData<String>() }
    private val _showCompanyList by lazy { MutableLiveData<ArrayList<UserInfoByEmailModel>?>(null) }

    val showOR = _showOR as LiveData<Boolean>
    val showProgressDialog = _showProgressDialog as LiveData<Boolean>
    val showButtonOTP = _showButtonOTP as LiveData<Boolean>
    val showButtonPassword = _showButtonPassword as LiveData<Boolean>
    val showBack = _showBack as LiveData<Boolean>
    val userEmailError = _userEmailError as LiveData<Boolean>
    val userPasswordError = _userPasswordError as LiveData<Boolean>
    val emailApiSuccessful = _emailApiSuccessful as LiveData<Boolean>
    val passwordApiSuccessful = _passwordApiSuccessful as LiveData<Boolean>
    val errorWithNeedHelp = _errorWithNeedHelp as LiveData<String>
    val emailApiProgress = _emailApiProgress as LiveData<Boolean>
    val passwordApiProgress = _passwordApiProgress as LiveData<Boolean>
    val cardPasswordHeader = _cardPasswordHeader as LiveData<String>
    val cardPasswordSubHeader = _cardPasswordSubHeader as LiveData<String>
    val cardRegisterSubHeader = _cardRegisterSubHeader as LiveData<String>
    val cardSSOHeader = _cardSSOHeader as LiveData<String>
    val cardSSOSubHeader = _cardSSOSubHeader as LiveData<String>
    val cardGoogleHeader = _cardGoogleHeader as LiveData<String>
    val cardGoogleSubHeader = _cardGoogleSubHeader as LiveData<String>
    val ssoUrlRegister = _ssoUrlRegister as LiveData<String>
    val nonSsoUrlRegister = _nonSsoUrlRegister as LiveData<String>
    val navigateToPasswordView = _navigateToPasswordView as LiveData<Boolean>
    val navigateToRegisterView = _navigateToRegisterView as LiveData<Boolean>
    val navigateToSSOView = _navigateToSSOView as LiveData<Boolean>
    val navigateToGoogleView = _navigateToGoogleView as LiveData<Boolean>
    val showCompanyList = _showCompanyList as LiveData<ArrayList<UserInfoByEmailModel>?>

    init {
        // UI-thread entry points use setValue, while API callbacks use postValue, which is safe
        // from any thread but keeps only the last value posted before the main thread runs.
        mContext = BaseApplication.mApplication
        // The subscription opened here with true is closed by doLogin with false after a
        // successful login response.
        AuthApplication.authInterface?.firebaseSubscription("android-login-v2", true)
        _showOR.value = true
    }

    private fun doNavigateView() {

        var headerMessage: String? = null
        // split always returns at least one element for a non-null name, so the generic welcome is
        // used only when the name or the model is null. For example, "Jane Doe" gives the header
        // argument "Jane".
        val displayName: List<String>? = mUserModel?.name?.split(" ")
        if (displayName.isNullOrEmpty()) {
            headerMessage = mContext?.getString(R.string.common_login_welcome)
        } else {
            headerMessage = BaseApplication.mApplication?.applicationContext?.getString(
                R.string.android_global_welcome_user_first_name,
                displayName.first()
            )
        }

        /**
         * This is the case where we are not able to fetch user Details.
         */
        if (mUserModel == null) {
            AuthApplication.authInterface?.setIsPasswordKey(true)
            val message = mContext?.getString(R.string.common_login_enter_password)
            navigateToCardPasswordView(headerMessage, message, true)
            return
        }

        /**
         * In case user is not registered
         */
        if (!mUserModel!!.isRegistered) {
            val message = if (!TextUtils.isEmpty(mUserModel?.program)) {
                mContext?.getString(
                    R.string.common_login_signup_instruction_program_name,
                    mUserModel?.program
                )
            } else {
                mContext?.getString(R.string.common_login_signup_instruction_plain)
            }
            navigateToCardRegisterView(message)
            return
        }

        /**
         * In case it is registered user, let's go through
         */
       if (mUserModel?.isGoogleSignInEnabled == true) {
            AuthApplication.authInterface?.setIsPasswordKey(false)
            val message = mContext?.getString(R.string.common_login_sso_instruction, mUserModel?.company)
            navigateToCardGoogleView(headerMessage, message, mUserModel?.hasPasswordEnable)
        } else if (isSsoEnable) {
            AuthApplication.authInterface?.setIsPasswordKey(false)
            val message = mContext?.getString(R.string.common_login_sso_instruction, mUserModel?.company)
            navigateToCardSSOView(headerMessage, message, mUserModel?.hasPasswordEnable)
        } else {
            AuthApplication.authInterface?.setIsPasswordKey(true)
            val message = mContext?.getString(
                R.string.common_login_enter_password_text,
                mUserModel?.program
            )
            // The OTP option is offered only when the identifier typed was a real e-mail address;
            // employee-id logins get the password card without OTP.
            mEmailId?.apply {
                navigateToCardPasswordView(
                    headerMessage, message,
                    Patterns.EMAIL_ADDRESS.matcher(this).matches()
                )
            } ?: run {
                navigateToCardPasswordView(headerMessage, message, false)
            }

        }
    }

    private fun navigateToCardPasswordView(
        header: String?,
        subHeader: String?,
        isRequestForOTP: Boolean
    ) {
        _cardPasswordHeader.postValue(header)
        _cardPasswordSubHeader.postValue(subHeader)
        _navigateToPasswordView.postValue(true)
        // Both flags are posted in either branch, so a previous visit to another card cannot leave
        // a stale OTP button visible.
        if (isRequestForOTP) {
            _showOR.postValue(true)
            _showButtonOTP.postValue(true)
        } else {
            _showOR.postValue(false)
            _showButtonOTP.postValue(false)
        }
    }

    private fun navigateToCardRegisterView(subHeader: String?) {
        _cardRegisterSubHeader.postValue(subHeader)
        _navigateToRegisterView.postValue(true)
    }

    private fun navigateToCardSSOView(
        header: String?,
        subHeader: String?,
        isShowPassword: Boolean?
    ) {
        isShowPassWordButton(isShowPassword)
        _cardSSOHeader.postValue(header)
        _cardSSOSubHeader.postValue(subHeader)
        _navigateToSSOView.postValue(true)
    }

    private fun navigateToCardGoogleView(
        header: String?,
        subHeader: String?,
        isShowPassword: Boolean?
    ) {
        isShowPassWordButton(isShowPassword)
        _cardGoogleHeader.postValue(header)
        _cardGoogleSubHeader.postValue(subHeader)
        _navigateToGoogleView.postValue(true)
    }

    /**
     * When passwords are allowed, the OR divider and password button are shown and OTP is hidden;
     * otherwise only the OR divider and password button are hidden, and the OTP flag is left as it
     * is.
     */
    private fun isShowPassWordButton(isShowPassword: Boolean?) {
        if (isShowPassword == true) {
            _showOR.postValue(true)
            _showButtonPassword.postValue(true)
            _showButtonOTP.postValue(false)
        } else {
            _showOR.postValue(false)
            _showButtonPassword.postValue(false)
        }
    }

    /**
     * Enables SSO when the user model carries a non-blank SSO url.
     */
    private fun validateSso() {
        // A null URL makes the comparison null == false, which is false, and a blank URL gives
        // true == false. Only a URL with visible characters enables SSO and builds
        // samlDataObjectModel.
        val isSsoTrue = mUserModel?.appSSOUrl?.isBlank() == false
        if (isSsoTrue) {
            samlDataObjectModel = SamlDataObjectModel(mUserModel)
            isSsoEnable = true
        } else {
            isSsoEnable = false
        }
    }

    /**
     * The tag decides which progress spinner to stop. The server message is posted only when one
     * is present, so a failure without a message just clears the flags.
     */
    override fun apiCallFailed(errorResponseModel: ErrorResponse?, tagValue: String?) {
        if (tagValue == TAG_LOGIN) {
            _passwordApiProgress.postValue(false)
            _passwordApiSuccessful.postValue(false)
        } else if (tagValue == TAG_EMAIL_INFO || tagValue == TAG_EMPLOYEE_ID) {
            _emailApiProgress.postValue(false)
            _emailApiSuccessful.postValue(false)
        }
        errorResponseModel?.errorMessage?.let {
            _errorWithNeedHelp.postValue(it)
        }
    }

    override fun apiCallSuccess(responseJsonString: String?, tagValue: String?) {
        if (tagValue == TAG_LOGIN) {
            _passwordApiProgress.postValue(false)
            AuthApplication.authInterface?.setIsPasswordKey(true)
            doLogin(responseJsonString)
        } else if (tagValue == TAG_EMAIL_INFO) {
            _emailApiProgress.postValue(false)
            mUserModel = Gson().fromJson(responseJsonString, UserInfoByEmailModel::class.java)
            // Gson returns null for a null or empty body, in which case the lookup is reported as
            // unsuccessful and navigation is skipped.
            mUserModel ?: run {
                _emailApiSuccessful.postValue(false)
                return
            }
        } else if (tagValue == TAG_EMPLOYEE_ID) {
            _emailApiProgress.postValue(false)
            val list: ArrayList<UserInfoByEmailModel>? = Gson().fromJson(
                responseJsonString,
                object : TypeToken<ArrayList<UserInfoByEmailModel>>() {}.type
            ) as ArrayList<UserInfoByEmailModel>?
            if (list.isNullOrEmpty()) {
                _emailApiSuccessful.postValue(false)
                return
            } else {
                // A single company is used directly. With several, the list is posted for the user
                // to choose, mUserModel stays null, validate returns early, and setSelectedCompany
                // resumes the flow.
                if (list.size == 1) {
                    mUserModel = list.first()
                } else {
                    _showCompanyList.postValue(list)
                }
            }
        }
        // Also reached for TAG_LOGIN, which validate ignores because it handles only lookup tags.
        validate(tagValue)
    }

    private fun validate(tagValue: String?) {
        if (tagValue == TAG_EMAIL_INFO || tagValue == TAG_EMPLOYEE_ID || tagValue == TAG_SSO_COMPANY) {
            mUserModel ?: run {
                return
            }
            // Must run before doNavigateView, because the routing reads isSsoEnable, which
            // validateSso sets from the current model.
            validateSso()
            _emailApiSuccessful.postValue(true)
            doNavigateView()
        }
    }

    fun doLogin(responseJsonString: String?) {
        AuthApplication.authInterface?.firebaseSubscription("android-login-v2", false)
        // A null result (from an empty body) posts failure without storing login data; otherwise
        // the login data is handed to authInterface before success is posted.
        val loginData = Gson().fromJson(responseJsonString, LoginModel::class.java)
        if (loginData == null) {
            _passwordApiSuccessful.postValue(false)
            return
        } else {
            AuthApplication.authInterface?.setLoginData(loginData)
            _passwordApiSuccessful.postValue(true)
        }
    }

    /**
     * Only checks that the input is not empty; the e-mail format is tested separately in
     * validateEmail to choose the lookup endpoint.
     */
    private fun isValidEmail(target: CharSequence?): Boolean {
        return (!TextUtils.isEmpty(target))
    }

    fun onRegisterButtonClick() {
        if (isSsoEnable) {
            _ssoUrlRegister.value = samlDataObjectModel?.ssourl
        } else {
            _nonSsoUrlRegister.value = "https://${mUserModel?.url}?register=true"
        }
    }

    /**
     * Blank input raises the e-mail error and starts no request.
     */
    fun validateEmail(txtEmail: CharSequence?) {
        if (txtEmail.isNullOrBlank() || !isValidEmail(txtEmail)) {
            _userEmailError.value = true
            return
        }
        // Cleared before the request so that an account from an earlier lookup cannot be routed or
        // used for login if this lookup returns a list or fails.
        mUserModel = null
        _emailApiProgress.value = true
        mEmailId = txtEmail.toString()
        if (Patterns.EMAIL_ADDRESS.matcher(txtEmail).matches()) {
            enqueueApiCall(
                mRestApiService?.getEmailInfo(mEmailId),
                TAG_EMAIL_INFO, this@EmployeeLoginViewModel
            )
        } else {
            enqueueApiCall(
                mRestApiService?.getEmployeeIdInfo(mEmailId), TAG_EMPLOYEE_ID,
                this@EmployeeLoginViewModel
            )
        }
    }

    fun validateCredentials(txtPassword: CharSequence?) {
        if (TextUtils.isEmpty(txtPassword)) {
            _userPasswordError.value = true
        } else {
            val userLoginPost = UserLoginPost()
            // mEmailId holds whatever identifier was last looked up, which may be an employee id
            // rather than an e-mail address.
            userLoginPost.email = mEmailId
            userLoginPost.password = txtPassword.toString()
            userLoginPost.device = "android"
            userLoginPost.passwordType = "password"
            // The company id is included only when a lookup or company selection has set the
            // model, which ties the login to the chosen company.
            mUserModel?.let {
                userLoginPost.companyId = it.companyId
            }
            _passwordApiProgress.value = true
            // The login endpoint varies by app type: fit apps also send the program name.
            val apiCall = if (BaseApplication.isFitApp) {
                mRestApiService?.login(AuthApplication.programeName, userLoginPost)
            } else {
                mRestApiService?.login(userLoginPost)
            }
            enqueueApiCall(
                apiCall,
                TAG_LOGIN, this@EmployeeLoginViewModel
            )
        }
    }

    /**
     * Takes the company chosen from showCompanyList and reruns the same validation as a
     * single-result employee-id lookup; a null choice stops at validate's null check and posts
     * nothing.
     */
    fun setSelectedCompany(company: UserInfoByEmailModel?) {
        mUserModel = company
        validate(TAG_EMPLOYEE_ID)
    }

}
