/*
 * Fires one asynchronous Graph request and returns at once; the answer reaches the given callback
 * later.
 */
package com.nortalia.module.auth.socialLogin

import android.os.Bundle
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.HttpMethod

/**
 * Asks Facebook for the id, name and e-mail of the person signed in with the current token.
 */
object UserRequest {

    fun makeUserRequest(callback: GraphRequest.Callback) {
        // GetUserCallback reads exactly these three fields.
        val parameters = Bundle().apply { putString("fields", "id,name,email") }
        GraphRequest(AccessToken.getCurrentAccessToken(), "me", parameters, HttpMethod.GET, callback).executeAsync()
    }
}
