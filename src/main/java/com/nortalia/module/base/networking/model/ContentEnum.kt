/*
 * Names how a request's data is carried to the server.
 */
package com.nortalia.module.base.networking.model

enum class ContentEnum {
QUERY, PATH, FORM_URL, BODY, MULTIPART
}
