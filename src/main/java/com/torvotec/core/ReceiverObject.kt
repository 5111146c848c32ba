/*
 * Pairs a BroadcastReceiver with the IntentFilter it is built to match.
 */
package com.torvotec.core

import android.content.BroadcastReceiver
import android.content.IntentFilter

data class ReceiverObject(
    val intentFilter: IntentFilter,
    var receiver: BroadcastReceiver
)
