package com.nortalia.module.auth.networking;

/**
 * Retrofit service of the Cloud Functions host (CentralBaseUtil); the sign-in screens call none of
 * its endpoints yet.
 */
public interface CentralApiService {
}
