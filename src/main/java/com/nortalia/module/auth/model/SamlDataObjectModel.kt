/*
 * Carries one value, written to JSON as ssourl.
 */
package com.nortalia.module.auth.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A company that signs in through its own identity provider, and the address of its sign-in page.
 */
class SamlDataObjectModel() {
    @Expose
    @SerializedName("ssourl")
    var ssourl: String? = null

    /**
     * Copies only appSSOUrl; a null model leaves ssourl null instead of throwing.
     */
    constructor(userInfoByEmailModel: UserInfoByEmailModel?) : this() {
        ssourl = userInfoByEmailModel?.appSSOUrl
    }
}
