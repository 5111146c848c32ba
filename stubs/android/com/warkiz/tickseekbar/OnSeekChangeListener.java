/*
 * Stand-in for warkiz's TickSeekBar listener (com.warkiz.tickseekbar, not served): hears each value the bar settles on.
 */
package com.warkiz.tickseekbar;

public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);
}
