/*
 * The property is read on every call, so changing it affects only later calls.
 */
package com.nortalia.module.auth.networking;

/**
 * Base URL of the Cloud Functions host. The system property torvotec.server points it at another
 * host.
 */
public class CentralBaseUtil {

    public static String getUsCentralBaseUrl() {
        return System.getProperty("torvotec.server", "https://us-central1" + "-notify-project.example");
    }
}
