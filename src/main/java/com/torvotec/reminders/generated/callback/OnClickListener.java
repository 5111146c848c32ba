/*
 * Turns a view click into a call on Listener that carries the callbackId fixed at construction, so
 * a single Listener can tell apart clicks from several widgets.
 */
package com.torvotec.reminders.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener listener;
    final int callbackId;
    public OnClickListener(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }

    @Override
    public void onClick(android.view.View arg0) {
        listener._internalCallbackOnClick(
            callbackId,arg0);
    }

    public interface Listener {

        void _internalCallbackOnClick(int callbackId,
            android.view.View arg0);
    }

}
