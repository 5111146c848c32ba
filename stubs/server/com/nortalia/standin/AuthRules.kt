/*
 * Stand-in server rules for sign-in (com.nortalia.module.auth and the sign-in calls of the main app's RestApiService
 * and CentralApiService): password, OTP, token and social sign-in against the seeded users, e-mail and employee-id
 * look-ups, OTP registration, password reset and change, e-mail verification and sign-out. A sign-in answers the
 * user's seeded login model with a new token that later calls carry as X-XSRF-TOKEN. Mail (codes, reset links) goes to
 * the store's outbox.
 * The sign-in services get plain stand-ins here: Google's and Facebook's accounts (a person's consent gives a token for
 * their e-mail, which the social sign-in checks; Facebook's Graph API answers "me" for it) and a company's own sign-in
 * page for SSO (on the right password it leaves the backend's session in the cookies apptoken and base_url).
 */
package com.nortalia.standin

import com.google.gson.JsonObject
import java.net.URLEncoder
import java.util.UUID

object AuthRules : Rules {

    override fun register(server: StandInServer) {
        server.route("POST", "/api/login", open = true) { call ->
            // the card sign-in sends what the person typed: a work e-mail or an employee id
            val user = call.store.user(call.field("email"))
                ?: call.store.users.firstOrNull { it.text("employeeId").equals(call.field("email"), ignoreCase = true) }
            if (user == null || user.text("password") != call.field("password")) {
                Reply.message(400, "The e-mail or the password is not correct")
            } else {
                Reply.json(call.store.signIn(user))
            }
        }
        server.route("POST", "/api/loginWithToken", open = true) { call ->
            call.store.sessions[call.field("token")]?.let { Reply.json(call.store.signIn(it)) }
                ?: Reply.message(401, "The sign-in has expired")
        }
        server.route("POST", "/api/v1/authenticate/social/login", open = true) { call ->
            // user_type 4 is a Google sign-in, 5 a Facebook one
            val provider = if (call.field("user_type") == "5") "facebook" else "google"
            val email = call.field("email")
            if (email == null || call.store.codes["$provider:${email.lowercase()}"] != call.field("oauth_token")) {
                Reply.message(401, "The $provider sign-in is not valid")
            } else {
                call.store.user(email)?.let { Reply.json(call.store.signIn(it)) } ?: Reply.message(400, "No account uses $email")
            }
        }
        // Unlike Google's and Facebook's token endpoints, which issue a token only for an
        // authorization code or another grant with the client's credentials, this one issues a
        // token to whoever posts a seeded e-mail. Each new token also replaces the one kept for
        // that provider and e-mail, so only the latest one passes the social sign-in, whereas the
        // real services leave earlier tokens valid until they expire.
        server.route("POST", "/oauth/{provider}/token", open = true) { call ->
            val user = call.store.user(call.field("email"))
            if (user == null) {
                Reply.message(404, "No such account")
            } else {
                val token = UUID.randomUUID().toString()
                call.store.codes["${call.params["provider"]}:${user.text("email")!!.lowercase()}"] = token
                Reply.json(profile(user).apply { addProperty("token", token) })
            }
        }
        // Facebook's Graph API answers /me with only id and name unless the fields parameter asks
        // for more; this one ignores fields and always adds the e-mail.
        server.route("GET", "/graph/me", open = true) { call ->
            val email = call.store.codes.entries.firstOrNull { it.key.startsWith("facebook:") && it.value == call.query["access_token"] }
                ?.key?.substringAfter(':')
            call.store.user(email)?.let { Reply.json(profile(it)) } ?: Reply.message(401, "Invalid OAuth access token")
        }
        server.route("GET", "/sso/login", open = true) { call ->
            Reply(200, ("<html><body><form method=\"post\" action=\"/sso/login\">" +
                "<input type=\"hidden\" name=\"company\" value=\"${call.query["company"]}\">" +
                "<input name=\"email\"><input name=\"password\" type=\"password\"><button>Sign in</button></form></body></html>")
                .toByteArray(), "text/html; charset=utf-8")
        }
        server.route("POST", "/sso/login", open = true) { call ->
            val form = Call.decodeForm(call.body.decodeToString())
            val user = call.store.user(form["email"])
            if (user == null || user.text("password") != form["password"] ||
                user.getAsJsonObject("login")?.text("company_id") != form["company"]) {
                Reply.message(401, "The e-mail or the password is not correct")
            } else {
                val token = call.store.signIn(user).text("authToken")
                Reply(302, ByteArray(0), headers = mapOf("Location" to listOf(call.server.address + SSO_LANDING),
                    "Set-Cookie" to listOf("apptoken=$token; Path=/", "base_url=${URLEncoder.encode(call.server.address, "UTF-8")}; Path=/")))
            }
        }
        server.route("POST", "/api/v1/generateLoginOTP", open = true) { call ->
            val email = call.field("email")
            if (call.store.user(email) == null) {
                Reply.message(400, "No account uses $email")
            } else {
                call.store.holdCode("otp", email!!, 4) { "Your sign-in code is $it" }
                Reply.message(200, "The OTP sent to $email expires in 10 minutes")
            }
        }
        server.route("POST", "/api/loginWithOTP", open = true) { call ->
            val user = call.store.user(call.field("email"))
            if (user == null || !call.store.takeCode("otp", call.field("email"), call.field("otp"))) {
                Reply.message(400, "The OTP is not valid")
            } else {
                Reply.json(call.store.signIn(user))
            }
        }
        server.route("POST", "/api/v1/generateRegistrationOTP", open = true) { call ->
            val email = call.field("email")
            if (email == null || call.store.user(email) != null) {
                Reply.message(400, "$email is already registered")
            } else {
                call.store.holdCode("registration", email, 4) { "Your registration code is $it" }
                Reply.message(200, "The OTP sent to $email expires in 10 minutes")
            }
        }
        server.route("POST", "/api/v1/registration/ssouserinfo/save", open = true) { call ->
            val email = call.field("email")
            val company = company(call.store, call.field("company_id") ?: call.field("companyId"))
            if (email == null || company == null || !call.store.takeCode("registration", email, call.field("otp"))) {
                Reply.message(400, "The OTP is not valid")
            } else {
                Reply.json(call.store.signIn(register(call, email, company)))
            }
        }
        server.route("POST", "/api/v1/sendResetPassword", open = true) { call ->
            val email = call.field("email") ?: call.field("login")
            if (call.store.user(email) == null) {
                Reply.message(400, "No account uses $email")
            } else {
                call.store.holdCode("reset", email!!, 12) { "Reset your password at $RESET_LINK?id=$it" }
                Reply.message(200, "A link to reset the password was sent to $email")
            }
        }
        server.route("POST", "/api/v1/updatepassword", open = true) { call ->
            val email = call.store.codes.entries.firstOrNull { it.key.startsWith("reset:") && it.value == call.field("id") }
                ?.key?.substringAfter(':')
            val user = call.store.user(email)
            if (user == null || call.field("password").isNullOrEmpty()) {
                Reply.json(JsonObject().apply { addProperty("status", "invalid") })
            } else {
                call.store.codes.remove("reset:$email")
                user.addProperty("password", call.field("password"))
                Reply.json(JsonObject().apply { addProperty("status", "updated"); addProperty("emailid", user.text("email")) })
            }
        }
        server.route("GET", "/api/v2/subDomain/{email}", open = true) { call ->
            val email = call.params.getValue("email")
            val user = call.store.user(email)
            Reply.json(info(call, user, companyOf(call.store, user, email)))
        }
        server.route("GET", "/api/v1/findByEmployeeId/{id}", open = true) { call ->
            Reply.list(call.store.users.filter { it.text("employeeId").equals(call.params["id"], ignoreCase = true) }
                .map { info(call, it, companyOf(call.store, it, it.text("email"))) })
        }
        server.route("POST", "/api/v1/countries/minimal", open = true) { call ->
            call.store.documents[call.path]?.let { Reply.json(it) } ?: Reply.message(404, "Not found")
        }
        server.route("GET", "/getSSOCompanies", open = true) { call ->
            Reply.json(JsonObject().apply {
                call.store.companies.filter { !it.text("appSSOUrl").isNullOrBlank() }.forEach {
                    add(it.text("company"), JsonObject().apply {
                        addProperty("ssourl", ssoUrl(call, it))
                        add("companyId", it.get("companyId"))
                    })
                }
            })
        }
        server.route("POST", "/api/v1/generateOTP") { call ->
            val email = call.user!!.text("email")!!
            call.store.holdCode("verify", email, 4) { "Your verification code is $it" }
            Reply.message(200, "The OTP sent to $email expires in 10 minutes")
        }
        server.route("POST", "/api/v1/verifyOTP") { call ->
            val user = call.user!!
            if (!call.store.takeCode("verify", user.text("email"), call.field("otp"))) {
                Reply.message(400, "The OTP is not valid")
            } else {
                user.getAsJsonObject("login").addProperty("is_verified", 1)
                Reply.message(200, "Your e-mail is verified")
            }
        }
        server.route("POST", "/api/v1/change/password") { call ->
            val user = call.user!!
            if (user.text("password") != call.field("oldPassword") || call.field("newPassword").isNullOrEmpty()) {
                Reply.message(400, "The old password is not correct")
            } else {
                user.addProperty("password", call.field("newPassword"))
                call.store.sessions.remove(call.headers.getFirst("X-XSRF-TOKEN"))
                val token = call.store.signIn(user).get("authToken")
                Reply.json(JsonObject().apply { addProperty("status_message", "Your password is changed"); add("token", token) })
            }
        }
        server.route("POST", "/api/logout") { call ->
            call.store.sessions.remove(call.headers.getFirst("X-XSRF-TOKEN"))
            Reply.message(200, "Signed out")
        }
    }

    /** The reset page of the mailed link, on the backend's own host (HttpUtil's), which the app's ForgotPasswordActivity takes. */
    private const val RESET_LINK = "https://api.service.example/reset"

    /** The page after a company's sign-in on which the app's SSO screen looks for the cookies (the words it waits for). */
    private const val SSO_LANDING = "/vantagecircle/sso/logindata"

    /** A company's sign-in page; a seeded path is on this server. */
    private fun ssoUrl(call: Call, company: JsonObject) =
        company.text("appSSOUrl")?.let { if (it.startsWith("/")) call.server.address + it else it }

    /** A person's account as Google and Facebook tell it. */
    private fun profile(user: JsonObject) = JsonObject().apply {
        addProperty("id", user.getAsJsonObject("login")?.text("userId"))
        addProperty("name", user.getAsJsonObject("login")?.text("name"))
        addProperty("email", user.text("email"))
    }

    private fun company(store: Store, id: String?) = store.companies.firstOrNull { it.text("companyId") == id }

    /** The user's company, or for an e-mail that no user has, the company whose domain it is in. */
    private fun companyOf(store: Store, user: JsonObject?, email: String?): JsonObject? =
        user?.getAsJsonObject("login")?.let { company(store, it.text("company_id")) }
            ?: store.companies.firstOrNull { company ->
                company.getAsJsonArray("domains")?.any { it.asString.equals(email?.substringAfter('@'), ignoreCase = true) } == true
            }

    /** What an e-mail look-up answers: the company's sign-in options, and whether and as whom the user is registered. */
    private fun info(call: Call, user: JsonObject?, company: JsonObject?) = (company?.deepCopy() ?: JsonObject()).apply {
        remove("domains")
        company?.let { addProperty("appSSOUrl", ssoUrl(call, it)) }
        addProperty("registered", user != null)
        user?.getAsJsonObject("login")?.get("name")?.let { add("name", it) }
    }

    private fun register(call: Call, email: String, company: JsonObject): JsonObject {
        val login = JsonObject().apply {
            addProperty("userId", (call.store.users.mapNotNull { it.getAsJsonObject("login")?.text("userId")?.toIntOrNull() }.maxOrNull() ?: 0) + 1)
            add("company_id", company.get("companyId"))
            add("company", company.get("company"))
            addProperty("name", call.field("name"))
            addProperty("email_id", email)
            addProperty("is_verified", 1)
            addProperty("is_publicDomainUser", true)
            addProperty("profile_pic", call.store.defaultProfilePic)
        }
        return JsonObject().apply {
            addProperty("email", email)
            addProperty("password", call.field("password"))
            add("login", login)
            call.store.users.add(this)
        }
    }
}
