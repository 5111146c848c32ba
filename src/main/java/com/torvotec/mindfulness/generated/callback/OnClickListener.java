/*
 * Adapts a View click into a call on one shared Listener, passing the fixed callbackId given at
 * construction so a single listener can tell many click sources apart.
 */
package com.torvotec.mindfulness.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
  final Listener listener;

  final int callbackId;

  public OnClickListener(Listener listener, int callbackId) {
    this.listener = listener;
    this.callbackId = callbackId;
  }

  @Override
  public void onClick(View view) {
    listener._internalCallbackOnClick(callbackId, view);
  }

  public interface Listener {
    void _internalCallbackOnClick(int callbackId, View view);
  }
}
