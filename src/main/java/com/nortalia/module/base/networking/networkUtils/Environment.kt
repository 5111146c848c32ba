/*
 * Backend choices that HttpUtil reads when not in production.
 */
package com.nortalia.module.base.networking.networkUtils

enum class Environment {
    PROD, UAT, TEST_IN, TEST_ORG;
}
