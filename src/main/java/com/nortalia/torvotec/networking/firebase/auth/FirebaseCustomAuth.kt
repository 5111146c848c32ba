/*
 * Requests a custom auth token from the REST service and signs in to Firebase with it. The request
 * starts when the object is constructed, with this object as the listener. The JSON reply is
 * parsed into FirebaseAuthDataModel, and sign-in happens only if a token is present.
 */
package com.nortalia.torvotec.networking.firebase.auth

import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.torvotec.module.base.BasePresenterImpl
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.Gson

/**
 * All the firebase authentication logic go
 * here
 */
class FirebaseCustomAuth : BasePresenterImpl(), ApiContract.ApiListener {

    init {
        // Runs at construction, so creating the object starts the request; the tag is an empty
        // string.
        enqueueCall(restApiService.firebaseAuthToken, "", this)
    }

    /**
     * This method creates the authentication
     * session with custom token
     */
    private fun initFirebaseAuth(mCustomToken: String) {
        FirebaseAuth.getInstance()
                .signInWithCustomToken(mCustomToken)
                .addOnCompleteListener {
                }
    }

    override fun apiCallSuccess(responseJsonString: String?, tag: String?) {
        val model = Gson().fromJson(responseJsonString, FirebaseAuthDataModel::class.java)
        // A null parse result or a missing token skips sign-in without any callback.
        model?.customAuthToken?.let { initFirebaseAuth(it) }
    }

    override fun apiCallFailed(errorResponse: ErrorResponse?, tag: String?) {
    }

}
