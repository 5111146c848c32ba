/*
 * Turns a CompoundButton checked-change event into a call on Listener that also carries the
 * callbackId fixed at construction, so a single Listener can tell several widgets apart by id.
 */
package com.torvotec.reminders.generated.callback;

public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final Listener listener;
    final int callbackId;
    public OnCheckedChangeListener(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
        listener._internalCallbackOnCheckedChanged(
            callbackId,arg0,arg1);
    }

    public interface Listener {

        void _internalCallbackOnCheckedChanged(int callbackId,
            android.widget.CompoundButton arg0,
            boolean arg1);
    }

}
