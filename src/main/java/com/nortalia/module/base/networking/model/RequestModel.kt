/*
 * A mutable description of one request; every field is null until set.
 */
package com.nortalia.module.base.networking.model

class RequestModel {
    var api: String? = null
    var requestEnum: RequestEnum? = null
    var contentEnum: ContentEnum? = null
    var `object`: Any? = null
}
