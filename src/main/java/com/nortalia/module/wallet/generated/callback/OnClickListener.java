/*
 * One OnClickListener is made per click source, and every instance can share one Listener; onClick
 * passes the fixed callbackId and the clicked view to _internalCallbackOnClick, so the Listener
 * can branch on the id.
 */
package com.nortalia.module.wallet.generated.callback;

/**
 * Forwards a view click to a shared Listener together with callbackId. This lets one Listener tell
 * which click source fired.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener listener;
    /**
     * Set once in the constructor and final, so an instance always reports the same id.
     */
    final int callbackId;
    public OnClickListener(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }

    @Override
    public void onClick(android.view.View view) {
        listener._internalCallbackOnClick(callbackId, view);
    }
    public interface Listener {
        void _internalCallbackOnClick(int callbackId, android.view.View view);
    }
}
