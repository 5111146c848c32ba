package com.nortalia.torvotec.networking.firebase.handler;

/**
 * The app's handler of Realtime Database reads, provided by FirebaseModule. No caller reads
 * through it; screens read the nodes through FirebaseUtil.
 */
public class GetDataHandler {
}
