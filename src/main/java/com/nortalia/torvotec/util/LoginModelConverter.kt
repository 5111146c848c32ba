/*
 * Builds a new LoginModel by copying each field from a LoginModelV1 through its getters, and
 * returns it. Most values are copied as they are, nulls included. The exceptions are three lists
 * and the feed sort types.
 */
package com.nortalia.torvotec.util

import com.nortalia.module.base.model.LoginModel
import com.nortalia.torvotec.model.user.login.LoginModelV1

fun convertLoginV1toV2(loginModelV1: LoginModelV1): LoginModel {
    val loginModel = LoginModel().apply {
        authToken = loginModelV1.getAuthToken()
        baseUrl = loginModelV1.getBaseUrl()
        emailId = loginModelV1.getEmailId()
        personalEmailId = loginModelV1.getPersonalEmailId()
        isVerified = loginModelV1.getIsVerified()
        subdomainUrl = loginModelV1.getSubdomainUrl()
        userId = loginModelV1.getUserId()
        nominationPermission = loginModelV1.getNominationPermission()
        name = loginModelV1.getName()
        phone = loginModelV1.getPhone()
        gender = loginModelV1.getGender()
        programName = loginModelV1.getProgramName()
        city = loginModelV1.getCity()
        cityId = loginModelV1.getCityId()
        // A null countries list becomes an empty ArrayList, so readers of LoginModel get an empty
        // list rather than null. servicesEnabled and appMenu get the same treatment below.
        countries = loginModelV1.getCountries() ?: ArrayList()
        company = loginModelV1.getCompany()
        companyId = loginModelV1.getCompanyId()
        profilePic = loginModelV1.getProfilePic()
        isPublicDomainUser = loginModelV1.isIsPublicDomainUser()
        isFamilyMember = loginModelV1.isFamilyMember()
        companyLogo = loginModelV1.getCompanyLogo()
        companyColor = loginModelV1.getCompanyColor()
        servicesEnabled = loginModelV1.getServicesEnabled() ?: ArrayList()
        // Several target names differ from their getters, for example vantagePointPayback from
        // getVantagepointPayback and cloudProfilePic from getCloud_profile_pic. A rename on either
        // class has to keep these pairs matched by hand.
        vantagePointPayback = loginModelV1.getVantagepointPayback()
        algolia = loginModelV1.getAlgolia()
        cloudProfilePic = loginModelV1.getCloud_profile_pic()
        appMenu = loginModelV1.getAppMenu() ?: ArrayList()
        nominateDisplayName = loginModelV1.getNominateDisplayName()
        isOldFeedUI = loginModelV1.isOldFeedUI()
        hasDepartment = loginModelV1.isHasDepartment()
        department = loginModelV1.getDepartment()
        preferredLang = loginModelV1.getPreferredLang()
        hasDelegation = loginModelV1.isHasDelegation()
        rnrConfig = loginModelV1.getRnrConfig()
        // feedSortTypes is set only when the source has one, so a null leaves whatever value
        // LoginModel already holds.
        if (loginModelV1.getFeedSortTypes() != null)
            feedSortTypes = loginModelV1.getFeedSortTypes()
        pointsDisplayText = loginModelV1.getPointsDisplayText()
        showRealValueOfPoints = loginModelV1.getShowRealValueOfPoints()
        showPointsConversionRate = loginModelV1.getShowPointsConversionRate()
        torvotecData = loginModelV1.getTorvotecData()
    }
    return loginModel

}
