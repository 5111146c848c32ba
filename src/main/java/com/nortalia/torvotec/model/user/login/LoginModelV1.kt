/*
 * Holds a user's login profile copied from a LoginModel and exposes it through getters and
 * setters, with Gson annotations mapping each field to its JSON key. The constructor copies the
 * source values as received, filling missing ones with defaults. Auth token, both emails, user id,
 * name, phone and company go through KeyGeneration: their setters encrypt and their getters
 * decrypt, so encryptData has to run once after construction to turn the copied plain values into
 * their encrypted form. All other fields are stored and returned exactly as given.
 */
package com.nortalia.torvotec.model.user.login

import com.nortalia.module.base.model.Algolia
import com.nortalia.module.base.model.CompanyColor
import com.nortalia.module.base.model.Country
import com.nortalia.module.base.model.Department
import com.nortalia.module.base.model.FeedSortType
import com.nortalia.module.base.model.LoginModel
import com.nortalia.module.base.model.NominationPermission
import com.nortalia.module.base.model.TorvotecData
import com.nortalia.module.base.utils.KeyGeneration
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A null loginModel is accepted; every field then takes the default chosen in the init block.
 */
class LoginModelV1(loginModel: LoginModel?) {

    /**
     * Never set by the constructor; it stays null until setTorvotecData is called.
     */
    @SerializedName("torvotec_data")
    @Expose
    private var torvotecData: TorvotecData? = null
    /**
     * getCountry scans this list in order to find the current country.
     */
    @SerializedName("countries")
    @Expose
    private var countries: List<Country> = ArrayList()
    /**
     * checkService reads this list; null or empty means no service is reported as enabled.
     */
    @SerializedName("services_enabled")
    @Expose
    private var servicesEnabled: List<String>? = ArrayList()

    /**
     * checkAppMenu reads this list under the same null and empty rules as servicesEnabled.
     */
    @SerializedName("app_menu")
    @Expose
    private var appMenu: List<String>? = ArrayList()

    @SerializedName("feedSortTypes")
    @Expose
    private var feedSortTypes: List<FeedSortType> = ArrayList()

    /**
     * Starts true, and the constructor keeps it true when the source gives null.
     */
    @SerializedName("showRealValueOfPoints")
    @Expose
    private var showRealValueOfPoints = true

    @SerializedName("showPointsConversionRate")
    @Expose
    private var showPointsConversionRate = true

    /**
     * Does the encryption and decryption for every sensitive getter and setter; init assigns it
     * first, before any of them can run.
     */
    private val generation: KeyGeneration

    /**
     * Holds plain text right after construction and encrypted text after encryptData; Gson reads
     * fields directly, so serialized JSON carries whichever form is stored. The same holds for
     * emailId, personalEmailId, name, phone and company.
     */
    @SerializedName("authToken")
    @Expose
    private var authToken: String?
    @SerializedName("base_url")
    @Expose
    private var baseUrl: String?
    @SerializedName("email_id")
    @Expose
    private var emailId: String?
    @SerializedName("personal_email_id")
    @Expose
    private var personalEmailId: String?
    @SerializedName("is_verified")
    @Expose
    private var isVerified = 0
    @SerializedName("subdomain_url")
    @Expose
    private var subdomainUrl: String?
    @SerializedName("userId")
    @Expose
    private var userId = -1
    /**
     * Encrypted text of the user id, written only by setUserId and read only by getUserId; it has
     * no Gson annotations, unlike userId, which holds the plain number.
     */
    private var userIdString: String? = null
    /**
     * The JSON key is "permissions", not the field name.
     */
    @SerializedName("permissions")
    @Expose
    private var nominationPermission: NominationPermission?
    @SerializedName("name")
    @Expose
    private var name: String?
    @SerializedName("phone")
    @Expose
    private var phone: String?
    @SerializedName("gender")
    @Expose
    private var gender: String?
    @SerializedName("program_name")
    @Expose
    private var programName: String?
    @SerializedName("city")
    @Expose
    private var city: String?
    @SerializedName("city_id")
    @Expose
    private var cityId: Int
    @SerializedName("company")
    @Expose
    private var company: String?
    @SerializedName("company_id")
    @Expose
    private var companyId: Int
    @SerializedName("profile_pic")
    @Expose
    private var profilePic: String?
    @SerializedName("is_publicDomainUser")
    @Expose
    private var isPublicDomainUser: Boolean
    @SerializedName("is_family_member")
    @Expose
    private var isFamilyMember: Boolean
    @SerializedName("company_logo")
    @Expose
    private var companyLogo: String?
    @SerializedName("company_color")
    @Expose
    private var companyColor: CompanyColor?
    @SerializedName("vantagepoint_payback")
    @Expose
    private var vantagepointPayback: Int
    @SerializedName("algolia")
    @Expose
    private var algolia: Algolia?
    @SerializedName("cloud_profile_pic")
    @Expose
    private var cloud_profile_pic: String?
    @SerializedName("nominateDisplayName")
    @Expose
    private var nominateDisplayName: String?
    @SerializedName("useV1feedTemplate")
    @Expose
    private var isOldFeedUI: Boolean

    @SerializedName("hasDepartment")
    @Expose
    private var hasDepartment: Boolean
    @SerializedName("department")
    @Expose
    private var department: Department?
    @SerializedName("preferredLang")
    @Expose
    private var preferredLang: String?

    @SerializedName("hasDelegation")
    @Expose
    private var hasDelegation: Boolean
    @SerializedName("rnrConfig")
    @Expose
    private var rnrConfig: Int

    @SerializedName("pointsDisplayText")
    @Expose
    private var pointsDisplayText: String? = null

    /**
     * Missing values fall back to -1 for userId, cityId, companyId and rnrConfig, 0 for isVerified
     * and vantagepointPayback, false for the flags, and empty lists for the list fields; other
     * references stay null.
     */
    init {
        generation = KeyGeneration.getInstance()
        showRealValueOfPoints = true
        showPointsConversionRate = true
        authToken = loginModel?.authToken
        baseUrl = loginModel?.baseUrl
        emailId = loginModel?.emailId
        personalEmailId = loginModel?.personalEmailId
        isVerified = loginModel?.isVerified ?: 0
        subdomainUrl = loginModel?.subdomainUrl
        // Only the plain field is filled here; userIdString stays null until setUserId runs,
        // usually through encryptData.
        userId = loginModel?.userId ?: -1
        nominationPermission = loginModel?.nominationPermission
        name = loginModel?.name
        phone = loginModel?.phone
        gender = loginModel?.gender
        programName = loginModel?.programName
        city = loginModel?.city
        cityId = loginModel?.cityId ?: -1
        countries = loginModel?.countries ?: ArrayList()
        company = loginModel?.company
        companyId = loginModel?.companyId ?: -1
        profilePic = loginModel?.profilePic
        isPublicDomainUser = loginModel?.isPublicDomainUser ?: false
        isFamilyMember = loginModel?.isFamilyMember ?: false
        companyLogo = loginModel?.companyLogo
        companyColor = loginModel?.companyColor
        servicesEnabled = loginModel?.servicesEnabled ?: ArrayList()
        vantagepointPayback = loginModel?.vantagePointPayback ?: 0
        algolia = loginModel?.algolia
        cloud_profile_pic = loginModel?.cloudProfilePic
        appMenu = loginModel?.appMenu ?: ArrayList()
        nominateDisplayName = loginModel?.nominateDisplayName
        isOldFeedUI = loginModel?.isOldFeedUI ?: false

        hasDepartment = loginModel?.hasDepartment ?: false
        department = loginModel?.department
        preferredLang = loginModel?.preferredLang
        hasDelegation = loginModel?.hasDelegation ?: false

        rnrConfig = loginModel?.rnrConfig ?: -1
        feedSortTypes = loginModel?.feedSortTypes ?: ArrayList()

        pointsDisplayText = loginModel?.pointsDisplayText

        // These run last, so they decide the final value over the true set at the top of the
        // block; a null from the source leaves each at true.
        showRealValueOfPoints = loginModel?.showRealValueOfPoints ?: true
        showPointsConversionRate = loginModel?.showPointsConversionRate ?: true
    }

    fun getTorvotecData(): TorvotecData? {
        return torvotecData
    }

    fun setTorvotecData(torvotecData: TorvotecData?) {
        this.torvotecData = torvotecData
    }

    fun getCountries(): List<Country>? {
        return countries
    }

    /**
     * Returns the first country flagged isCurrentCountry; null when the list is empty or none is
     * flagged.
     */
    fun getCountry(): Country? {
        for (country in countries) {
            if (country.isCurrentCountry) return country
        }
        return null
    }

    fun setCountries(countries: List<Country>) {
        this.countries = countries
    }

    fun getPersonalEmailId(): String? {
        return generation.decryptString(personalEmailId)
    }

    fun setPersonalEmailId(personalEmailId: String?) {
        this.personalEmailId = generation.encryptString(personalEmailId)
    }

    fun getIsVerified(): Int {
        return isVerified
    }

    fun setIsVerified(isVerified: Int) {
        this.isVerified = isVerified
    }

    fun getServicesEnabled(): List<String>? {
        return servicesEnabled
    }

    fun setServicesEnabled(servicesEnabled: List<String>?) {
        this.servicesEnabled = servicesEnabled
    }

    /**
     * Returns whatever decryptString makes of the stored text, so the real token comes back only
     * once setAuthToken or encryptData has stored its encrypted form.
     */
    fun getAuthToken(): String? {
        return generation.decryptString(authToken)
    }

    fun setAuthToken(authToken: String?) {
        this.authToken = generation.encryptString(authToken)
    }

    fun getBaseUrl(): String? {
        return baseUrl
    }

    fun setBaseUrl(baseUrl: String?) {
        this.baseUrl = baseUrl
    }

    fun getEmailId(): String? {
        return generation.decryptString(emailId)
    }

    fun setEmailId(emailId: String?) {
        this.emailId = generation.encryptString(emailId)
    }

    fun getSubdomainUrl(): String? {
        return subdomainUrl
    }

    fun setSubdomainUrl(subdomainUrl: String?) {
        this.subdomainUrl = subdomainUrl
    }

    /**
     * Also overwrites the plain userId field with the result. For example, after setUserId(42) the
     * stored text decrypts to "42" and parses to 42; a null decryption gives -1, and decrypted
     * text that is not a whole number makes parseInt throw NumberFormatException.
     */
    fun getUserId(): Int {
        // The id is kept encrypted in userIdString
        val decrypted = generation.decryptString(userIdString)
        userId = if (decrypted != null) Integer.parseInt(decrypted) else -1
        return userId
    }

    /**
     * Only userIdString changes here; the plain userId field keeps its old value until getUserId
     * next runs. Appending "" leaves the string unchanged.
     */
    fun setUserId(userId: Int) {
        userIdString = generation.encryptString(userId.toString() + "")
    }

    fun getNominationPermission(): NominationPermission? {
        return nominationPermission
    }

    fun setNominationPermission(nominationPermission: NominationPermission?) {
        this.nominationPermission = nominationPermission
    }

    fun getName(): String? {
        return generation.decryptString(name)
    }

    /**
     * A null name leaves the stored value as it was rather than clearing it. Each plus sign
     * becomes a space before encrypting, so "Ana+Lee" is stored as the encrypted form of "Ana
     * Lee".
     */
    fun setName(name: String?) {
        if (name != null) {
            val replaced = name.replace("+", " ")
            this.name = generation.encryptString(replaced)
        }
    }

    fun getPhone(): String? {
        return generation.decryptString(phone)
    }

    /**
     * Unlike setName, a null phone is handed straight to encryptString.
     */
    fun setPhone(phone: String?) {
        this.phone = generation.encryptString(phone)
    }

    fun getGender(): String? {
        return gender
    }

    fun setGender(gender: String?) {
        this.gender = gender
    }

    fun getProgramName(): String? {
        return programName
    }

    fun setProgramName(programName: String?) {
        this.programName = programName
    }

    fun getCity(): String? {
        return city
    }

    fun setCity(city: String?) {
        this.city = city
    }

    fun getCityId(): Int {
        return cityId
    }

    fun setCityId(cityId: Int) {
        this.cityId = cityId
    }

    fun getCompany(): String? {
        return generation.decryptString(company)
    }

    /**
     * Same rules as setName: null is ignored and plus signs become spaces before encrypting.
     */
    fun setCompany(company: String?) {
        if (company != null) {
            val replace = company.replace("+", " ")
            this.company = generation.encryptString(replace)
        }
    }

    fun getCompanyId(): Int {
        return companyId
    }

    fun setCompanyId(companyId: Int) {
        this.companyId = companyId
    }

    fun getProfilePic(): String? {
        return profilePic
    }

    fun setProfilePic(profilePic: String?) {
        this.profilePic = profilePic
    }

    fun isPublicDomainUser(): Boolean {
        return isPublicDomainUser
    }

    fun setPublicDomainUser(publicDomainUser: Boolean) {
        isPublicDomainUser = publicDomainUser
    }

    fun isFamilyMember(): Boolean {
        return isFamilyMember
    }

    fun setFamilyMember(familyMember: Boolean) {
        isFamilyMember = familyMember
    }

    fun getCompanyLogo(): String? {
        return companyLogo
    }

    fun setCompanyLogo(companyLogo: String?) {
        this.companyLogo = companyLogo
    }

    fun getCompanyColor(): CompanyColor? {
        return companyColor
    }

    fun setCompanyColor(companyColor: CompanyColor?) {
        this.companyColor = companyColor
    }

    fun getVantagepointPayback(): Int {
        return vantagepointPayback
    }

    fun setVantagepointPayback(vantagepointPayback: Int) {
        this.vantagepointPayback = vantagepointPayback
    }

    fun getAlgolia(): Algolia? {
        return algolia
    }

    fun setAlgolia(algolia: Algolia?) {
        this.algolia = algolia
    }

    fun getCloud_profile_pic(): String? {
        return cloud_profile_pic
    }

    fun setCloud_profile_pic(cloud_profile_pic: String?) {
        this.cloud_profile_pic = cloud_profile_pic
    }

    fun getAppMenu(): List<String>? {
        return appMenu
    }

    fun setAppMenu(appMenu: List<String>?) {
        this.appMenu = appMenu
    }

    fun getNominateDisplayName(): String? {
        return nominateDisplayName
    }

    fun setNominateDisplayName(nominateDisplayName: String?) {
        this.nominateDisplayName = nominateDisplayName
    }

    fun isOldFeedUI(): Boolean {
        return isOldFeedUI
    }

    fun setOldFeedUI(oldFeedUI: Boolean) {
        isOldFeedUI = oldFeedUI
    }

    /**
     * False when the list is null or empty; otherwise true only if the list holds an equal string,
     * e.g. with ["a", "b"], "b" gives true and "c" gives false.
     */
    fun checkService(service: String?): Boolean {
        return !(servicesEnabled == null || servicesEnabled!!.isEmpty()) && servicesEnabled!!.contains(service)
    }

    /**
     * Same rules as checkService, applied to appMenu.
     */
    fun checkAppMenu(menu: String?): Boolean {
        return !(appMenu == null || appMenu!!.isEmpty()) && appMenu!!.contains(menu)
    }

    // Passes the current sensitive values through their setters so they are stored encrypted
    fun encryptData() {
        // Each call encrypts whatever the fields hold now, so a second call would encrypt already
        // encrypted values again; call it once per instance, after construction.
        setAuthToken(authToken)
        setEmailId(emailId)
        setPersonalEmailId(personalEmailId)
        // Takes the plain userId copied by the constructor and stores its encrypted text in
        // userIdString, which is where getUserId reads it.
        setUserId(userId)
        // A null name or company is skipped by its setter and stays null.
        setName(name)
        setPhone(phone)
        setCompany(company)
    }

    /**
     * Returns the same field as isPublicDomainUser().
     */
    fun isIsPublicDomainUser(): Boolean {
        return isPublicDomainUser
    }

    fun isHasDepartment(): Boolean {
        return hasDepartment
    }

    fun setHasDepartment(hasDepartment: Boolean) {
        this.hasDepartment = hasDepartment
    }

    fun getDepartment(): Department? {
        return department
    }

    fun setDepartment(department: Department?) {
        this.department = department
    }

    fun isHasDelegation(): Boolean {
        return hasDelegation
    }

    fun setHasDelegation(hasDelegation: Boolean) {
        this.hasDelegation = hasDelegation
    }

    fun getPreferredLang(): String? {
        return preferredLang
    }

    fun setPreferredLang(preferredLang: String?) {
        this.preferredLang = preferredLang
    }

    /**
     * -1 when the constructor received no value.
     */
    fun getRnrConfig(): Int {
        return rnrConfig
    }

    fun setRnrConfig(rnrConfig: Int) {
        this.rnrConfig = rnrConfig
    }

    fun getFeedSortTypes(): List<FeedSortType> {
        return feedSortTypes
    }

    fun setFeedSortTypes(feedSortTypes: List<FeedSortType>) {
        this.feedSortTypes = feedSortTypes
    }

    fun getPointsDisplayText(): String? {
        return pointsDisplayText
    }

    fun setPointsDisplayText(pointsDisplayText: String?) {
        this.pointsDisplayText = pointsDisplayText
    }

    /**
     * True unless the source or a later setter call gave false.
     */
    fun getShowRealValueOfPoints(): Boolean {
        return showRealValueOfPoints
    }

    fun setShowRealValueOfPoints(showRealValueOfPoints: Boolean) {
        this.showRealValueOfPoints = showRealValueOfPoints
    }

    /**
     * Follows the same default as showRealValueOfPoints: true unless the source or a setter gave
     * false.
     */
    fun getShowPointsConversionRate(): Boolean {
        return showPointsConversionRate
    }

    fun setShowPointsConversionRate(showPointsConversionRate: Boolean) {
        this.showPointsConversionRate = showPointsConversionRate
    }
}
