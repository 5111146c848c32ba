/*
 * Lists the three sync states a dashboard entry can show.
 */
package com.nortalia.torvotec.fragment.dashboard.home.flows

enum class SyncStatus {
    SYNCED, SYNCING, NOT_SYNC
}
