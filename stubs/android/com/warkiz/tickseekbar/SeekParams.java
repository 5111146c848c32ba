/*
 * Stand-in for warkiz's TickSeekBar values (com.warkiz.tickseekbar, not served): where the bar settled.
 */
package com.warkiz.tickseekbar;

public class SeekParams {
    public int progress;
}
