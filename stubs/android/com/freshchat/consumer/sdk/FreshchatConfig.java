/*
 * Stand-in for the Freshchat SDK (see Freshchat): the app's chat account and options.
 */
package com.freshchat.consumer.sdk;

public class FreshchatConfig {
    private final String appId;
    private final String appKey;
    private boolean cameraCaptureEnabled;
    private boolean gallerySelectionEnabled;

    public FreshchatConfig(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public FreshchatConfig setCameraCaptureEnabled(boolean enabled) {
        cameraCaptureEnabled = enabled;
        return this;
    }

    public FreshchatConfig setGallerySelectionEnabled(boolean enabled) {
        gallerySelectionEnabled = enabled;
        return this;
    }
}
