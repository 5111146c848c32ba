/*
 * Fire-and-forget helpers: each call launches a coroutine in the receiver scope, builds a new
 * TrackerImpl behind a Tracker delegate and sends one event; cancelling the scope cancels any send
 * still pending.
 */
package com.nortalia.torvotec.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.trackToFirebase(category: String, action: String, label: String) {
    launch {
        val trackForYou = object : Tracker by TrackerImpl() {}
        trackForYou.trackToFirebase(
            category,
            action,
            label)
    }
}

fun CoroutineScope.trackToServer(dealType: String, dealId: String, device: String) {
    launch {
        val trackForYou = object : Tracker by TrackerImpl() {}
        trackForYou.trackToBackend(
            dealType,
            dealId,
            device)
    }
}
