/*
 * Stand-in server rules for sign-in (com.nortalia.module.auth and the sign-in calls of the main app's RestApiService
 * and CentralApiService): password, OTP, token and social sign-in against the seeded users, e-mail and employee-id
 * look-ups, OTP registration, password reset and change, e-mail verification and sign-out. A sign-in answers the
 * user's seeded login model with a new token that later calls carry as X-XSRF-TOKEN. Mail (codes, reset links) goes to
 * the store's outbox. Google and Facebook are not asked: a social sign-in is taken for the e-mail that it names.
 */
package com.nortalia.standin

import com.google.gson.JsonObject

object AuthRules : Rules {

    override fun register(server: StandInServer) {
        server.route("POST", "/api/login", open = true) { call ->
            val user = call.store.user(call.field("email"))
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
            call.store.user(call.field("email"))?.let { Reply.json(call.store.signIn(it)) }
                ?: Reply.message(400, "No account uses ${call.field("email")}")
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
            val email = call.field("email")
            if (call.store.user(email) == null) {
                Reply.message(400, "No account uses $email")
            } else {
                call.store.holdCode("reset", email!!, 12) { "Reset your password at ${call.server.address}/reset?id=$it" }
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
            Reply.json(info(user, companyOf(call.store, user, email)))
        }
        server.route("GET", "/api/v1/findByEmployeeId/{id}", open = true) { call ->
            Reply.list(call.store.users.filter { it.text("employeeId").equals(call.params["id"], ignoreCase = true) }
                .map { info(it, companyOf(call.store, it, it.text("email"))) })
        }
        server.route("POST", "/api/v1/countries/minimal", open = true) { call ->
            call.store.documents[call.path]?.let { Reply.json(it) } ?: Reply.message(404, "Not found")
        }
        server.route("GET", "/getSSOCompanies", open = true) { call ->
            Reply.json(JsonObject().apply {
                call.store.companies.filter { !it.text("appSSOUrl").isNullOrBlank() }.forEach {
                    add(it.text("company"), JsonObject().apply {
                        addProperty("ssourl", it.text("appSSOUrl"))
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

    private fun company(store: Store, id: String?) = store.companies.firstOrNull { it.text("companyId") == id }

    /** The user's company, or for an e-mail that no user has, the company whose domain it is in. */
    private fun companyOf(store: Store, user: JsonObject?, email: String?): JsonObject? =
        user?.getAsJsonObject("login")?.let { company(store, it.text("company_id")) }
            ?: store.companies.firstOrNull { company ->
                company.getAsJsonArray("domains")?.any { it.asString.equals(email?.substringAfter('@'), ignoreCase = true) } == true
            }

    /** What an e-mail look-up answers: the company's sign-in options, and whether and as whom the user is registered. */
    private fun info(user: JsonObject?, company: JsonObject?) = (company?.deepCopy() ?: JsonObject()).apply {
        remove("domains")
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
        }
        return JsonObject().apply {
            addProperty("email", email)
            addProperty("password", call.field("password"))
            add("login", login)
            call.store.users.add(this)
        }
    }
}
