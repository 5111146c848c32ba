/*
 * Holds the account and session data that Gson maps from a login response, using the
 * @SerializedName keys, with @Expose on every mapped field. The helper methods read the lists and
 * flags to answer menu, service and country queries. They also turn nominateDisplayName into
 * localized "nominate" or "recognize" wording, using string resources from
 * BaseApplication.mApplication. Each resource lookup goes through mApplication with a safe call,
 * so without an application instance the wording comes out empty or null.
 */
package com.nortalia.module.base.model

import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.R
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LoginModel {
    @SerializedName("authToken")
    @Expose
    var authToken: String? = null

    @SerializedName("userId")
    @Expose
    var userId: Int = 0
    var userIdString: String? = null

    @SerializedName("company_id")
    @Expose
    var companyId: Int = 0

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("company")
    @Expose
    var company: String? = null

    @SerializedName("subdomain_url")
    @Expose
    var subdomainUrl: String? = null

    @SerializedName("email_id")
    @Expose
    var emailId: String? = null

    @SerializedName("company_logo")
    @Expose
    var companyLogo: String? = null

    @SerializedName("department")
    @Expose
    var department: Department? = null

    @SerializedName("profile_pic")
    @Expose
    var profilePic: String? = null

    @SerializedName("base_url")
    @Expose
    var baseUrl: String? = null

    @SerializedName("is_verified")
    @Expose
    var isVerified: Int = 0

    @SerializedName("is_publicDomainUser")
    @Expose
    var isPublicDomainUser: Boolean = false

    @SerializedName("countries")
    @Expose
    var countries: List<Country> = ArrayList()

    @SerializedName("services_enabled")
    @Expose
    var servicesEnabled: List<String> = ArrayList()

    @SerializedName("company_color")
    @Expose
    var companyColor: CompanyColor? = null

    @SerializedName("is_family_member")
    @Expose
    var isFamilyMember: Boolean = false

    @SerializedName("cloud_profile_pic")
    @Expose
    var cloudProfilePic: String? = null

    @SerializedName("city")
    @Expose
    var city: String? = null

    @SerializedName("preferredLang")
    @Expose
    var preferredLang: String? = null

    @SerializedName("algolia")
    @Expose
    var algolia: Algolia? = null

    @SerializedName("phone")
    @Expose
    var phone: String? = null

    @SerializedName("gender")
    @Expose
    var gender: String? = null

    // Falls back to the default "nominate" wording when no display name is set.
    @SerializedName("nominateDisplayName")
    @Expose
    var nominateDisplayName: String? = null
        get() {
            // Because of this getter, the blank checks in getNominated, getNominating and
            // getNomination only match when mApplication is null. A blank stored value with an
            // application present returns the nominate string, which equals NOMINATE and so picks
            // the nominate wording.
            return if (field.isNullOrBlank()) BaseApplication.mApplication?.getString(R.string.common_work_nominate) else field
        }

    @SerializedName("personal_email_id")
    @Expose
    var personalEmailId: String? = null

    @SerializedName("app_menu")
    @Expose
    var appMenu: List<String> = ArrayList()

    @SerializedName("permissions")
    @Expose
    var nominationPermission: NominationPermission? = null

    @SerializedName("hasDepartment")
    @Expose
    var hasDepartment: Boolean = false

    @SerializedName("pointsDisplayText")
    @Expose
    var pointsDisplayText: String? = null

    @SerializedName("torvotec_data")
    @Expose
    var torvotecData: TorvotecData? = null

    @SerializedName("feedSortTypes")
    @Expose
    var feedSortTypes: List<FeedSortType> = ArrayList()

    @SerializedName("hasDelegation")
    @Expose
    var hasDelegation: Boolean = false

    @SerializedName("vantagepoint_payback")
    @Expose
    var vantagePointPayback: Int = 0

    @SerializedName("program_name")
    @Expose
    var programName: String? = null

    /**
     * The class has a no-argument constructor, so these true defaults stay in place when the
     * response omits the key.
     */
    @SerializedName("showRealValueOfPoints")
    @Expose
    var showRealValueOfPoints: Boolean = true

    @SerializedName("showPointsConversionRate")
    @Expose
    var showPointsConversionRate: Boolean = true

    @SerializedName("useV1feedTemplate")
    @Expose
    var isOldFeedUI: Boolean = false

    @SerializedName("rnrConfig")
    @Expose
    var rnrConfig: Int = 0

    @SerializedName("city_id")
    @Expose
    var cityId: Int = 0

    /**
     * A null menu, or an empty appMenu, yields false; otherwise the string must match an entry
     * exactly, including case.
     */
    fun checkAppMenu(menu: String?): Boolean {
        return if (!appMenu.isEmpty()) {
            appMenu.contains(menu)
        } else {
            false
        }
    }

    fun checkService(service: String?): Boolean {
        return if (!servicesEnabled.isEmpty()) {
            servicesEnabled.contains(service)
        } else false
    }

    fun showRedeem(): Boolean {
        return checkAppMenu("redeem")
    }

    /**
     * Returns the first country flagged isCurrentCountry, in list order, or null when none is
     * flagged or the list is empty.
     */
    val country: Country?
        get() {
            for (country in countries) {
                if (country.isCurrentCountry) {
                    return country
                }
            }
            return null
        }

    fun getNominated(): String {
        if (nominateDisplayName.isNullOrBlank()) {
            return BaseApplication.mApplication?.getString(R.string.common_work_nominated) ?: ""
        }
        // The match ignores case, so "NOMINATE" and "nominate" both pick the nominated wording.
        // Any other value, such as "Recognize", falls through to the recognized string. If
        // NOMINATE is null, the match fails.
        if (nominateDisplayName.equals(NOMINATE, true)) {
            return BaseApplication.mApplication?.getString(R.string.common_work_nominated) ?: ""
        }
        return BaseApplication.mApplication?.getString(R.string.common_work_recognized) ?: ""
    }

    fun getNominating(): String? {
        if (nominateDisplayName.isNullOrBlank()) {
            return BaseApplication.mApplication?.getString(R.string.common_work_nominating)
        }
        if (nominateDisplayName.equals(NOMINATE, true)) {
            return BaseApplication.mApplication?.getString(R.string.common_work_nominating)
        }
        // Unlike its two siblings, this method returns null instead of "" when no application is
        // available.
        return BaseApplication.mApplication?.getString(R.string.common_work_recognizing)
    }

    fun getNomination(): String {
        if (nominateDisplayName.isNullOrBlank()) {
            return BaseApplication.mApplication?.getString(R.string.common_work_nomination) ?: ""
        }
        if (nominateDisplayName.equals(NOMINATE, true)) {
            return BaseApplication.mApplication?.getString(R.string.common_work_nomination) ?: ""
        }
        return BaseApplication.mApplication?.getString(R.string.common_work_recognition) ?: ""
    }

    fun getCompanyName():String? {
       // Turns plus signs from form-style encoding into spaces, so "Blue+Sky" becomes "Blue Sky";
       // a null company stays null.
       return company?.replace("+"," ")
    }

    /**
     * This value is resolved once per instance at construction, so a later change of locale does
     * not update the comparison in the wording methods.
     */
    private val NOMINATE: String? = BaseApplication.mApplication?.getString(R.string.common_work_nominate)
}
