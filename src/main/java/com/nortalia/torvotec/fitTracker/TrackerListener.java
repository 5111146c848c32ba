/*
 * Receives fetch or upload results, with the call's API tag as type.
 */
package com.nortalia.torvotec.fitTracker;

public interface TrackerListener {
    void onSuccess(Object data, String type);

    void onFailed(Object error, String type);

}
