/*
 * Parses a login JSON string into a LoginModel, publishes it to BaseApplication and the host's
 * auth interface, and then reports to the listener. A null input or null parse result calls
 * onFailed synchronously. Success is reported later on the main thread.
 */
package com.nortalia.module.auth.base

import com.nortalia.module.auth.AuthApplication
import com.nortalia.module.auth.utils.CreateTorvoTecDataUtil
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.model.LoginModel
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginDataInput(val listener: LoginDataCompleteListener) {

  fun save(loginResponse: String?) {
    loginResponse?.let { response ->
      // Deserializing the returned LoginModel JSON object
      val loginDataResponse = Gson().fromJson(response, LoginModel::class.java)

      loginDataResponse?.let { loginModel ->
        CoroutineScope(Dispatchers.Main).launch {
          // Fit apps get a generated torvotecData only when the response lacks one.
          if (BaseApplication.isFitApp && loginModel.torvotecData == null) {
            loginModel.torvotecData = CreateTorvoTecDataUtil.createTorvoTecData()
          }
          BaseApplication.loginModel = loginModel
          AuthApplication.authInterface?.setLoginData(loginModel)
          listener.onSuccess()
        }
        // Returning here keeps the success path from falling through to onFailed.
        return
      }

      listener.onFailed()
      return
    }

    listener.onFailed()
  }

  interface LoginDataCompleteListener {
    fun onFailed()
    fun onSuccess()
  }
}
