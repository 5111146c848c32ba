/*
 * Exposes CompanyColorUtils' company colour string under this object.
 */
package com.nortalia.module.base.commonUtils

import com.nortalia.module.base.utils.CompanyColorUtils

object CommonUtilFunctions {
    val companyColor: String
        get() = CompanyColorUtils.companyColor
}
