/*
 * Contract for sending tracking events to the backend and to Firebase, both suspending.
 */
package com.nortalia.torvotec.util

interface Tracker {
    suspend fun trackToBackend(dealType: String, dealId: String, device: String)

    suspend fun trackToFirebase(category: String, action: String, label: String)
}
