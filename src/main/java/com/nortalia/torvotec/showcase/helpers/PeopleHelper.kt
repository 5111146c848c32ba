/*
 * Fetches the gender and birthday of the last Google account signed in on the device through the
 * People API and passes them to a callback. With no signed-in account, the callback runs at once
 * on the caller's thread with two nulls. Otherwise a coroutine on the Default dispatcher builds an
 * OAuth2 credential for the "profile" scope, queries people/me and calls back from that background
 * thread.
 */
package com.nortalia.torvotec.showcase.helpers

import android.content.Context
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.http.HttpTransport
import com.google.api.client.json.JsonFactory
import com.google.api.client.json.jackson2.JacksonFactory
import com.google.api.services.people.v1.PeopleService
import com.google.api.services.people.v1.model.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object PeopleHelper {
    fun fetchPeople(context: Context, listener: (genderValue: String?, date: Date?) -> Unit) {
        // The transport and JSON factory are created up front, even when no account turns out to
        // be signed in.
        val transport: HttpTransport = AndroidHttp.newCompatibleTransport()
        val jsonFactory: JsonFactory = JacksonFactory.getDefaultInstance()
        val signInAccount = GoogleSignIn.getLastSignedInAccount(context)

        if (signInAccount != null) {
            // This scope is bound to no lifecycle, so the request runs to the end even if the
            // caller is gone; the blocking execute call below needs a non-main thread.
            CoroutineScope(Dispatchers.Default).launch {
                try {
                    var gender: String? = null
                    var birthday: Date? = null
                    // Set up credentials
                    val credential = GoogleAccountCredential.usingOAuth2(
                        context,
                        arrayListOf("profile")
                    )
                    credential.selectedAccount = signInAccount.account
                    credential.selectedAccountName = signInAccount.email

                    // Without an email, the listener is never called.
                    if (signInAccount.email != null) {
                        // Set up People service
                        val peopleService: PeopleService? = PeopleService.Builder(transport, jsonFactory, credential)
                            .setApplicationName(GlobalAppData.getInstance().getString(R.string.app_name))
                            .build()

                        // The field mask limits the response to genders and birthdays. Only the
                        // first entry of each list is used, and an empty or missing list leaves
                        // the value null.
                        val me =
                            peopleService?.people()?.get("people/me")?.setRequestMaskIncludeField("person.genders,person.birthdays")?.execute()
                        if (me != null) {
                            if (me.genders != null)
                                gender = if (me.genders.size > 0) me.genders[0].value else null

                            if (me.birthdays != null)
                                birthday = if (me.birthdays.size > 0) me.birthdays[0].date else null
                        }
                        listener.invoke(gender, birthday)
                    }
                } catch (e: Throwable) {
                    // Any failure, whether network, authorization or parsing, reports both values
                    // as null.
                    listener.invoke(null, null)
                }
            }
        } else
            listener.invoke(null, null)
    }
}
