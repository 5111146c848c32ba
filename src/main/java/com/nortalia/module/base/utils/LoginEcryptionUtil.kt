/*
 * Converts a LoginModel to and from its stored form with the shared KeyGeneration key. Both
 * directions work on an object that Gson built, so the caller's model is left unchanged. The user
 * id travels as encrypted text in userIdString while userId holds 0.
 */
package com.nortalia.module.base.utils

import com.google.gson.Gson
import com.nortalia.module.base.model.LoginModel

/**
 * The copy of the login that is stored: token, emails, name, phone, company and user id
 * encrypted, the id kept only in userIdString. Null when there is no login or no key yet.
 */
fun encryptLoginModel(loginModel: LoginModel?): LoginModel? {
    if (loginModel == null) return null
    val generation = KeyGeneration.getInstance()
    // The Gson round trip makes a deep copy, so the encrypted values never reach the caller's
    // object.
    val model = Gson().fromJson(Gson().toJson(loginModel), LoginModel::class.java)
    // Example: userId 42 is stored as the encryption of "42". Without a key this returns null
    // before any other field is touched.
    model.userIdString = generation.encryptString(loginModel.userId.toString()) ?: return null
    model.userId = 0
    model.authToken = generation.encryptString(loginModel.authToken)
    model.emailId = generation.encryptString(loginModel.emailId)
    model.personalEmailId = generation.encryptString(loginModel.personalEmailId)
    model.name = generation.encryptString(loginModel.name)
    model.phone = generation.encryptString(loginModel.phone)
    model.company = generation.encryptString(loginModel.company)
    return model
}

/**
 * Reads back a login stored by encryptLoginModel; null when it cannot be read.
 */
fun decryptLoginModel(loginModelString: String?): LoginModel? {
    val model = try {
        // Gson gives null for a null string; malformed JSON throws and is caught here.
        Gson().fromJson(loginModelString, LoginModel::class.java)
    } catch (e: Exception) {
        null
    } ?: return null
    val generation = KeyGeneration.getInstance()
    // A missing, unreadable or non-numeric id rejects the whole login. Any other field that fails
    // to decrypt just becomes null.
    model.userId = generation.decryptString(model.userIdString)?.toIntOrNull() ?: return null
    model.userIdString = null
    model.authToken = generation.decryptString(model.authToken)
    model.emailId = generation.decryptString(model.emailId)
    model.personalEmailId = generation.decryptString(model.personalEmailId)
    model.name = generation.decryptString(model.name)
    model.phone = generation.decryptString(model.phone)
    model.company = generation.decryptString(model.company)
    return model
}
