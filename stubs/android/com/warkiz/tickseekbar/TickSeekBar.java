/*
 * Stand-in for warkiz's TickSeekBar (com.warkiz.tickseekbar, not served): a seek bar over 0..100 that snaps to its
 * ticks, evenly spaced from one end to the other, and tells its listener each value it settles on.
 */
package com.warkiz.tickseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class TickSeekBar extends SeekBar {
    /**
     * Fixed at 100 here; the library's setMax and setMin change the range.
     */
    private static final int MAX = 100;
    private int tickCount = 2;
    private OnSeekChangeListener listener;

    public TickSeekBar(Context context) {
        this(context, null);
    }

    public TickSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setMax(MAX);
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int snapped = snap(progress);
                if (snapped != progress) {
                    TickSeekBar.super.setProgress(snapped);
                } else if (listener != null) {
                    SeekParams params = new SeekParams();
                    params.progress = progress;
                    listener.onSeeking(params);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private int snap(int progress) {
        if (tickCount < 2) return progress;
        float step = MAX / (float) (tickCount - 1);
        return Math.round(Math.round(progress / step) * step);
    }

    public void setTickCount(int tickCount) {
        this.tickCount = tickCount;
        super.setProgress(snap(getProgress()));
    }

    public void setProgress(float progress) {
        super.setProgress(snap(Math.round(progress)));
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }
}
