/*
 * Builds ReceiverObject values that pair an IntentFilter with a BroadcastReceiver, one for headset
 * plug events and one for connectivity changes. Each receiver turns its broadcast into a single
 * Boolean for the caller's callback. These functions only build the pair; registering and
 * unregistering the receiver is up to whoever holds the returned object.
 */
package com.torvotec.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

fun OnHeadfoneConnected(callback: (headphonesConnected: Boolean) -> Unit): ReceiverObject {
    return ReceiverObject(
        intentFilter = IntentFilter(Intent.ACTION_HEADSET_PLUG),
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                if (intent.action.equals(Intent.ACTION_HEADSET_PLUG)) {
                    // The "state" extra is 0 when unplugged and 1 when plugged; a missing extra
                    // defaults to -1 and, like any other value, is reported as disconnected.
                    when (intent.getIntExtra("state", -1)) {
                        0 -> callback(false)
                        1 -> callback(true)
                        else -> callback(false)
                    }
                }
            }
        }
    )
}

fun OnInternetConnected(callback: (internetConnected: Boolean) -> Unit): ReceiverObject {
    return ReceiverObject(
        intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                if (intent.action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                    val connectivityManager =
                        context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                    if (connectivityManager != null) {
                        // With no active network the callback gets false at once, whereas a null
                        // Context or ConnectivityManager produces no callback at all.
                        if (connectivityManager.activeNetwork == null) {
                            callback(false)
                        } else {
                            val actNw =
                                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                                    ?: return
                            // Only Wi-Fi, cellular and Bluetooth transports count as connected,
                            // and any other transport such as Ethernet reports false; transport
                            // presence alone does not show that internet access works.
                            when {
                                actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> callback(true)
                                actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> callback(
                                    true
                                )

                                actNw.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> callback(
                                    true
                                )

                                else -> callback(false)
                            }
                        }
                    }
                }
            }
        }
    )
}
