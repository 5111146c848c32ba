package com.nortalia.module.base.networking.interceptor

import java.io.IOException

/**
 * Thrown before a request is sent when the device has no network.
 */
class NoConnectivityException : IOException("No connectivity")

/**
 * Thrown when the shared headers could not be put on a request.
 */
class HeaderFailureException : IOException("Header failure")
