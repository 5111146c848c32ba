/*
 * Logs in with a token passed in an Intent extra and reports progress through a single state flow.
 * initBundle reads the extra and either shows an error dialog or calls doApiCall, which takes the
 * text after the first '=', URL-decodes it and enqueues the token login with this object as
 * listener. The request's outcome arrives in apiCallSuccess, which stores the parsed login data
 * and emits Navigate, or in apiCallFailed, which emits Error.
 */
package com.nortalia.module.auth.sso.authApi

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.nortalia.module.auth.AuthApplication
import com.nortalia.module.auth.R
import com.nortalia.module.auth.model.LoginModelByToken
import com.nortalia.module.auth.networking.AuthBaseViewModel
import com.nortalia.module.auth.utils.CreateTorvoTecDataUtil
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.model.LoginModel
import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.google.gson.Gson
import java.net.URLDecoder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AuthApiTokenViewModel : AuthBaseViewModel(), ApiContract.ApiListener {
    sealed class AuthApiState {
        data class Loading(val show: Boolean = false): AuthApiState()
        data class Dialog(val header: String?, val message: String?): AuthApiState()
        data class Error(val errorResponse: ErrorResponse?): AuthApiState()
        object Navigate: AuthApiState()
    }

    /**
     * Starts as Loading(true) so progress shows before initBundle runs; each new state replaces
     * the last, so collectors see only the latest.
     */
    private val _uiState = MutableStateFlow<AuthApiState>(AuthApiState.Loading(true))
    val uiState: StateFlow<AuthApiState> = _uiState.asStateFlow()
    /**
     * Read once when the view model is built; it is null if the application instance is not yet
     * set.
     */
    private val dialogMessage = BaseApplication.mApplication?.getString(R.string.common_global_error_message_generic)

    private fun doApiCall(authToken: String) {
        // The token is expected after the first '='
        val params = authToken.split("=", limit = 2)
        // A token with no '=' splits into one element, for example "abc" gives ["abc"], so a
        // generic dialog is shown and no request is sent.
        if (params.size < 2) {
            viewModelScope.launch {
                _uiState.value = AuthApiState.Dialog(BaseApplication.mApplication?.getString(R.string.android_global_error_sorry), dialogMessage)
            }
            return
        }
        viewModelScope.launch {
            _uiState.value = AuthApiState.Loading(true)
        }
        // split stops at the first '=', so params[1] is all the text after it.
        // For example, "t=ab=c" sends "ab=c". URLDecoder also turns '+' into a space and throws
        // on a malformed %-escape.
        val token = URLDecoder.decode(params[1], "UTF-8")
        val req = LoginModelByToken(token = token)
        // Only the fit app sends a program name; other apps pass null.
        val programName = if (BaseApplication.isFitApp) AuthApplication.programeName else null
        // A null call id is passed, and the result comes back through apiCallSuccess or
        // apiCallFailed on this object.
        enqueueApiCall(mRestApiService?.loginWithToken(programName, req), null, this)
    }

    override fun apiCallSuccess(responseJsonString: String?, callId: String?) {
        // Gson returns null for a null or empty response string, so loginModel can be null here.
        val loginModel = Gson().fromJson(responseJsonString, LoginModel::class.java)
        // Only the fit app fills in default torvotec data, and only when the response lacks it.
        // A null parse result skips this.
        if (BaseApplication.isFitApp && loginModel?.torvotecData == null && loginModel != null) {
            loginModel.torvotecData = CreateTorvoTecDataUtil.createTorvoTecData()
        }
        // The password key flag is cleared before the login data is stored, and both happen before
        // Navigate is emitted.
        AuthApplication.authInterface?.apply {
            setIsPasswordKey(false)
            setLoginData(loginModel)
        }

        viewModelScope.launch {
            _uiState.value = AuthApiState.Navigate
        }
    }

    fun initBundle(intent: Intent?) {
        val authToken = intent?.getStringExtra("TOKEN")
        viewModelScope.launch {
            // A missing or blank TOKEN extra shows the "oh snap" dialog instead of calling the
            // API.
            if (authToken.isNullOrBlank()) _uiState.value = AuthApiState.Dialog(
                BaseApplication.mApplication?.getString(R.string.android_global_error_oh_snap), dialogMessage)
            else doApiCall(authToken)
        }
    }

    override fun apiCallFailed(errorResponse: ErrorResponse?, callId: String?) {
        viewModelScope.launch {
            _uiState.value = AuthApiState.Error(errorResponse)
        }
    }
}
