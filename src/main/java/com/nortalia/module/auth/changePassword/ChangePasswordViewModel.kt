/*
 * Validates the current, new and confirm password inputs, sends a change-password request, and
 * reports every outcome through LiveData for the activity to render. onChange runs checks in a
 * fixed order (busy, blank fields, mismatch, length) and stops at the first failure; only then
 * does postLogActivity build the JSON body, mark the model busy and enqueue the call with this
 * object as listener. apiCallSuccess and apiCallFailed clear the busy state; success then parses
 * the response on an IO coroutine, stores the new token in the shared login model, saves it
 * through the auth interface and posts a success pair. The button alpha doubles as the in-flight
 * flag, so it must be reset on every completion path.
 */
package com.nortalia.module.auth.changePassword

import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nortalia.module.auth.AuthApplication
import com.nortalia.module.auth.R
import com.nortalia.module.auth.networking.AuthBaseViewModel
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.google.gson.Gson
import com.google.gson.JsonElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class ChangePasswordViewModel : AuthBaseViewModel(),
    ApiContract.ApiListener {

    /**
     * 1.0 means idle and 0.5 means a request is in flight; onChange reads this value to refuse a
     * second submit.
     */
    private val _buttonAlpha: MutableLiveData<Float> by lazy { MutableLiveData() }

    val buttonAlpha: LiveData<Float>
        get() = _buttonAlpha

    private val _progress by lazy {
        MutableLiveData<Boolean>()
    }
    val progress: LiveData<Boolean> = _progress

    private val _errorResponse by lazy {
        MutableLiveData<ErrorResponse>()
    }
    val errorResponse: LiveData<ErrorResponse> = _errorResponse

    /**
     * Title and body for a validation dialog, used for mismatch and length failures.
     */
    private val _message by lazy {
        MutableLiveData<Pair<String?, String?> >()
    }

    val message: LiveData<Pair<String?, String?> > = _message


    /**
     * Title and body for the dialog shown after the server accepts the change.
     */
    val _successMessage by lazy {
        MutableLiveData<Pair<String?, String?> >()
    }
    val successMessage: LiveData<Pair<String?, String?> > = _successMessage


    /**
     * Text for the snackbar shown when a required field is blank.
     */
    private val _snapMessage by lazy {
        MutableLiveData<String>()
    }
    val snapMessage: LiveData<String> = _snapMessage

    init {
        // The application context is used only to resolve string resources for messages.
        mContext = BaseApplication.mApplication
        // Starting at 1.0 lets the first onChange pass the busy check.
        _buttonAlpha.value = 1.0f
        _progress.value = false
    }


    /**
     * Returns true and posts one snackbar text for the first blank field only, checked as current,
     * new, confirm; for example, a filled current field with new and confirm blank reports only
     * the new-password message. Whitespace-only text counts as blank.
     */
    private fun checkEmpty(
        oldPass: Editable?,
        newPass: Editable?,
        reNewPass: Editable?
    ): Boolean {
        var value = false
        if (oldPass.isNullOrBlank()) {
            value = true
            _snapMessage.value =
                mContext?.getString(R.string.android_main_please_fill_up_current_password_field)
        } else if (newPass.isNullOrBlank()) {
            value = true
            _snapMessage.value =
                mContext?.getString(R.string.android_main_please_fill_up_new_password_field)
        } else if (reNewPass.isNullOrBlank()) {
            value = true
            _snapMessage.value =
                mContext?.getString(R.string.android_main_please_fill_up_confirm_password_field)
        }


        return value
    }

    /**
     * Builds the body with org.json, then reparses it into a Gson JsonElement; any exception
     * leaves the result null, and postLogActivity then sends nothing.
     */
    private fun createJsonElement(oldPass: String, newPass: String): JsonElement? {
        val jsonObject = JSONObject()
        var jsonElement: JsonElement? = null
        try {
            jsonObject.put("oldPassword", oldPass)
            jsonObject.put("newPassword", newPass)
            val gson = Gson()
            val dataJsonString: String = jsonObject.toString()
            jsonElement = gson.fromJson(dataJsonString, JsonElement::class.java)
        } catch (e: java.lang.Exception) {
        }
        return jsonElement
    }

    private fun onSuccess(responseJsonString: String) {
        // Runs off the main thread, which is why the result is delivered with postValue rather
        // than by setting value.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val jsonObject = JSONObject(responseJsonString)
                // optString returns an empty string for a missing key instead of throwing.
                val responseMessage: String = jsonObject.optString("status_message")
                val accessToken: String = jsonObject.optString("token")
                BaseApplication.loginModel?.authToken = accessToken
                // Persists the login model with its new token through the auth module's interface.
                AuthApplication.authInterface?.setLoginData(BaseApplication.loginModel)
                _successMessage.postValue(
                    Pair(
                        mContext?.getString(R.string.android_main_successful),
                        responseMessage
                    )
                )

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun postLogActivity(oldPass: String, newPass: String) {
        val jsonElement = createJsonElement(oldPass, newPass)
        if (jsonElement != null) {
            // Busy state is set before enqueueing so a rapid second tap is already blocked by
            // onChange's alpha check.
            _progress.value = true
            _buttonAlpha.value = 0.5f
            val call = mRestApiService?.changePassword(
                AuthApplication.programeName,
                jsonElement
            )
            enqueueApiCall(call, null, this)

        }
    }

    override fun apiCallFailed(errorResponse: ErrorResponse?, apiId: String?) {
        // Resetting alpha to 1.0 here re-enables submission after a failed request.
        _progress.value = false
        _buttonAlpha.value = 1.0f

        this._errorResponse.value = errorResponse
    }

    override fun apiCallSuccess(responseJsonString: String?, apiId: String?) {
        _progress.value = false
        _buttonAlpha.value = 1.0f
        // A null body still clears the busy state but posts no success message.
        responseJsonString?.let {
            onSuccess(responseJsonString)
        }
    }

    fun onChange(oldPass: Editable?,
                 newPass: Editable?,
                 reNewPass: Editable?) {

        // A request is in flight while the button is dimmed
        val alpha = _buttonAlpha.value ?: 0.0f
        // A null alpha falls back to 0.0 and is treated as busy too.
        if (alpha < 1.0f) {
            return
        }
        val isEmpty = checkEmpty(oldPass, newPass, reNewPass)
        if (isEmpty) {
            return
        }

        // Compares the full text without trimming, so trailing spaces make two entries differ.
        val isMatch = newPass.toString() == reNewPass.toString()
        if (!isMatch) {
            val title = mContext?.getString(R.string.android_main_not_matching)
            val msg = mContext?.getString(R.string.android_main_password_mismatching_msg)
            _message.value = Pair(title, msg)
            return
        }

        // Counts the new password's characters after the match check; "abc12" has length 5 and is
        // rejected, while "abc123" passes.
        val isMinLen = (newPass?.length ?: 0) >= 6
        if (!isMinLen) {
            val title = mContext?.getString(R.string.android_main_invalid)
            val msg = mContext?.getString(R.string.android_main_password_min_length_msg)
            _message.value = Pair(title, msg)
            return
        }
        // Reached only when every check passed; plain strings are handed on to build the request.
        postLogActivity(oldPass.toString(), newPass.toString())
    }
}
