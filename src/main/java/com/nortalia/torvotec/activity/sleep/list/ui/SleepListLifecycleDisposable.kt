package com.nortalia.torvotec.activity.sleep.list.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

// Detaches the lifecycle observer when the effect leaves the composition.
private class SleepListLifecycleDisposable(
    private val owner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    /**
     * Compose also calls this when the effect's keys change, so a replaced owner never keeps this
     * observer.
     */
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
