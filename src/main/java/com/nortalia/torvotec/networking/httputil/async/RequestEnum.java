/*
 * HTTP method choice; NetworkDataService sends POST for POST, otherwise GET.
 */
package com.nortalia.torvotec.networking.httputil.async;

public enum RequestEnum {
    GET,
    POST
}
