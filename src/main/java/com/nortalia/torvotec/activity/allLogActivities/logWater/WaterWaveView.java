/*
 * Draws a water level that moves with setProgress against setMax. Every setter stores its value
 * and calls invalidate, and onDraw rebuilds the glass or circle outline and the wave path on each
 * pass. It then clips to the outline, paints the background, and fills the area under the wave.
 */
package com.nortalia.torvotec.activity.allLogActivities.logWater;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The glass of the water log: filled with a wave up to progress out of max. In "drawable" mode the
 * water stands in a glass (wider at the rim than at the base); in any other mode, in a circle.
 */
public class WaterWaveView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path shape = new Path();
    private final Path wave = new Path();
    private int progress;
    private int max = 100;
    private String mode = "circle";
    private int bgColor = Color.LTGRAY;
    private int waterColor = Color.rgb(66, 165, 245);

    public WaterWaveView(Context context) {
        super(context);
    }

    public WaterWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The value is held within 0 to max, so 150 with max 100 is stored as 100 and -5 as 0.
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    /**
     * The floor of 1 keeps the division in onDraw away from zero. Progress is clamped again, so
     * setMax(50) after a progress of 80 leaves 50; set max before progress, because a progress
     * clamped earlier does not come back.
     */
    public void setMax(int max) {
        this.max = Math.max(1, max);
        setProgress(progress);
    }

    public void setMode(String mode) {
        this.mode = mode;
        invalidate();
    }

    public void setbgColor(int color) {
        bgColor = color;
        invalidate();
    }

    public void setWaterColor(int color) {
        waterColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth(), h = getHeight();
        shape.reset();
        if ("drawable".equals(mode)) {
            shape.moveTo(w * 0.1f, 0);
            shape.lineTo(w * 0.9f, 0);
            shape.lineTo(w * 0.75f, h);
            shape.lineTo(w * 0.25f, h);
            shape.close();
        } else {
            shape.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        }
        // The clip stays only until restoreToCount below, so nothing drawn after this view's water
        // is clipped.
        int save = canvas.save();
        canvas.clipPath(shape);
        canvas.drawColor(bgColor);
        // The level is measured from the top: with h 400 and progress 25 of 100 it is 400 - 100 =
        // 300.
        float level = h - h * progress / max;
        // An empty or full glass has a flat surface; otherwise the wave rises and falls by a
        // thirtieth of the height, so about 13 px when h is 400.
        float amplitude = progress == 0 || progress == max ? 0 : h / 30f;
        wave.reset();
        wave.moveTo(0, level);
        // Points every 4 px trace two full sine periods across the width, because x / w runs from
        // 0 to 1 and is multiplied by 4π.
        for (float x = 0; x <= w; x += 4) {
            wave.lineTo(x, level + (float) Math.sin(x / w * 4 * Math.PI) * amplitude);
        }
        wave.lineTo(w, h);
        wave.lineTo(0, h);
        wave.close();
        paint.setColor(waterColor);
        canvas.drawPath(wave, paint);
        canvas.restoreToCount(save);
    }
}
