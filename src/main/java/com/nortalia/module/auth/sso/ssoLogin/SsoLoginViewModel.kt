/*
 * Runs a single sign-on screen through one state flow, which starts in a loading state. initBundle
 * builds the value to load from the intent's company extra and either asks the web view to load it
 * or shows an error dialog. As the web view moves between pages, extractToken is given each URL.
 * When a URL marks the login data page, it reads that page's cookies, clears all cookies, and
 * emits Navigate with the token, or an error dialog if none is found.
 */
package com.nortalia.module.auth.sso.ssoLogin

import android.content.Intent
import android.webkit.CookieManager
import androidx.lifecycle.viewModelScope
import com.nortalia.module.auth.AuthApplication
import com.nortalia.module.auth.R
import com.nortalia.module.auth.networking.AuthBaseViewModel
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.networking.networkUtils.HttpUtil
import java.net.URLDecoder
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SsoLoginViewModel : AuthBaseViewModel() {

    // State flows
    private val _uiState = MutableStateFlow<SsoLoginState>(SsoLoginState.Loading(show = true))
    val uiState: StateFlow<SsoLoginState> = _uiState.asStateFlow()

    // Extras
    private val dialogMessage: String? = BaseApplication.mApplication?.getString(
        R.string.common_global_error_message_generic)

    // State
    sealed class SsoLoginState {
        // Loading defaults to hidden, but the flow starts with an explicit shown loader.
        data class Loading(val show: Boolean = false): SsoLoginState()
        data class Navigate(val token: String?): SsoLoginState()
        data class Dialog(val header: String?, val message: String?): SsoLoginState()
        data class LoadWebView(val url: String): SsoLoginState()
    }


    //region  Functions

    private fun setBaseUrl(baseUrl: String?) {
        if (baseUrl != null) {
            val data = baseUrl.split("=")
            if (data.size > 1) {
                val baseData = URLDecoder.decode(data[1], "UTF-8")
                HttpUtil.updateBaseUrl(baseData)
            }
        }
    }

    fun extractToken(url: String?) {
        val ucl = url?.uppercase(Locale.ROOT)
        if (ucl != null) {
            // The URL is upper-cased with Locale.ROOT, so all three markers match in any letter
            // case and the device locale does not change the result.
            if (ucl.contains("VANTAGECIRCLE") && ucl.contains("SSO") && ucl.contains("LOGINDATA")) {
                val cookieManager = CookieManager.getInstance()
                // The cookies are read before they are cleared, because removing them first would
                // leave nothing to parse.
                val cookie = cookieManager.getCookie(url)
                cookieManager.removeAllCookies { }
                val data = cookie?.split(";")?.toTypedArray()
                var token: String? = null
                var baseUrl: String? = null
                if (data == null || data.isEmpty()) {
                    viewModelScope.launch {
                        _uiState.value = SsoLoginState.Dialog(
                            BaseApplication.mApplication?.getString(
                                R.string.android_global_error_hey_there),
                            dialogMessage,
                        )
                    }
                }
                else {
                    for(item in data) {
                        if(item.contains("apptoken=")) {
                            // The whole cookie item is kept, including its "apptoken=" name, not
                            // just the value, and if several items match, the last one wins.
                            token = item
                        }
                        if(item.contains("base_url=")) {
                            baseUrl = item
                        }
                    }
                }

                // An empty cookie string also reaches this branch with a null token, so a second
                // dialog replaces the one emitted above.
                if (token == null || token.isBlank()) {
                    viewModelScope.launch {
                        _uiState.value = SsoLoginState.Dialog(
                            BaseApplication.mApplication?.getString(
                                R.string.android_global_error_uh_oh),
                            dialogMessage,
                        )
                    }
                }
                else {
                    // The base URL is set before Navigate is emitted, so requests made after
                    // navigation already use it; if no base_url item was found, the base URL is
                    // left unchanged.
                    setBaseUrl(baseUrl)
                    viewModelScope.launch {
                        _uiState.value = SsoLoginState.Navigate(token)
                    }
                }
            }
        }
    }

    fun initBundle(intent: Intent?) {
        var companyName = intent?.getStringExtra("CompanyName")
        val programeName = AuthApplication.programeName
        if (programeName != null) {
            // The program name is added as a loginAs query parameter after the company value.
            companyName = "$companyName&loginAs=$programeName"
        }

        viewModelScope.launch {
            // The blank check runs after the loginAs suffix has been added.
            if (companyName.isNullOrBlank()) {
                _uiState.value = SsoLoginState.Dialog(
                    BaseApplication.mApplication?.getString(
                        R.string.android_global_error_oh_snap),
                    dialogMessage,
                )
            }
            else {
                _uiState.value = SsoLoginState.LoadWebView(companyName ?: "")
            }
        }
    }

    //endregion

}
