/*
 * Wraps the listener in a Graph API callback that can be passed to UserRequest.makeUserRequest.
 */
package com.nortalia.module.auth.socialLogin

import com.facebook.GraphRequest
import com.nortalia.module.auth.model.User

/**
 * Turns the answer of Facebook's "me" request into a User for the listener: null when the request
 * failed.
 */
class GetUserCallback(private val getUserResponse: IGetUserResponse) {

    interface IGetUserResponse {
        fun onCompleted(user: User?)
    }

    val callback = GraphRequest.Callback { response ->
        val user = response.jsonObject?.takeIf { response.error == null }?.let {
            User(it.optString("id"), it.optString("name"), it.optString("email"))
        }
        getUserResponse.onCompleted(user)
    }
}
