/*
 * The ways a request can carry its data; NetworkDataService sets headers only for BODY, FORM_URL
 * and MULTIPART.
 */
package com.nortalia.torvotec.networking.httputil.async;

public enum ContentEnum {
    QUERY,
    PATH,
    FORM_URL,
    BODY,
    MULTIPART

}
