/*
 * The HTTP methods a RequestModel can name: only GET and POST.
 */
package com.nortalia.module.base.networking.model

enum class RequestEnum {
    GET,POST;
}
