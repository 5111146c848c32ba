package com.nortalia.torvotec.util

import com.nortalia.module.base.model.LoginModel
import com.nortalia.torvotec.model.user.login.LoginModelV1

/**
 * Each field is copied one by one. A field added to LoginModel but not listed here keeps
 * LoginModel's default.
 */
fun convertLoginV1toV2(loginModelV1: LoginModelV1): LoginModel {
    val loginModel = LoginModel().apply {
        authToken = loginModelV1.authToken
        baseUrl = loginModelV1.baseUrl
        emailId = loginModelV1.emailId
        personalEmailId = loginModelV1.personalEmailId
        isVerified = loginModelV1.isVerified
        subdomainUrl = loginModelV1.subdomainUrl
        userId = loginModelV1.userId
        nominationPermission = loginModelV1.nominationPermission
        name = loginModelV1.name
        phone = loginModelV1.phone
        gender = loginModelV1.gender
        programName = loginModelV1.programName
        city = loginModelV1.city
        cityId = loginModelV1.cityId
        // Null lists from V1 become empty lists, so countries, servicesEnabled and appMenu are
        // never null after conversion.
        countries = loginModelV1.countries ?: ArrayList()
        company = loginModelV1.company
        companyId = loginModelV1.companyId
        profilePic = loginModelV1.profilePic
        isPublicDomainUser = loginModelV1.isIsPublicDomainUser
        isFamilyMember = loginModelV1.isFamilyMember
        companyLogo = loginModelV1.companyLogo
        companyColor = loginModelV1.companyColor
        servicesEnabled = loginModelV1.servicesEnabled ?: ArrayList()
        vantagePointPayback = loginModelV1.vantagepointPayback
        algolia = loginModelV1.algolia
        cloudProfilePic = loginModelV1.cloud_profile_pic
        appMenu = loginModelV1.appMenu ?: ArrayList()
        nominateDisplayName = loginModelV1.nominateDisplayName
        isOldFeedUI = loginModelV1.isOldFeedUI
        isHasDepartment = loginModelV1.isHasDepartment
        department = loginModelV1.department
        preferredLang = loginModelV1.preferredLang
        isHasDelegation = loginModelV1.isHasDelegation
        rnrConfig = loginModelV1.rnrConfig
        // feedSortTypes is assigned only when V1 has a value. Otherwise LoginModel's own default
        // is kept.
        if (loginModelV1.feedSortTypes != null)
            feedSortTypes = loginModelV1.feedSortTypes
        pointsDisplayText = loginModelV1.pointsDisplayText
        showRealValueOfPoints = loginModelV1.showRealValueOfPoints
        showPointsConversionRate = loginModelV1.showPointsConversionRate
        torvotecData = loginModelV1.torvotecData
    }
    return loginModel

}
