/*
 * Rebuilds a hexagon path whenever the view's size changes and clips all image drawing to it, so
 * anything outside the hexagon is not drawn.
 */
package com.nortalia.torvotec.customViews.views.hexagon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that shows its picture inside a hexagon (a leaderboard topper's photo).
 */
public class HexagonImageView extends AppCompatImageView {

    private final Path hexagon = new Path();

    public HexagonImageView(Context context) {
        this(context, null);
    }

    public HexagonImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The radius is half the shorter side, so the hexagon also fits a view that is not square.
        // Vertices step 60 degrees from -90, which puts the first at top centre.
        float radius = Math.min(w, h) / 2f;
        float cx = w / 2f, cy = h / 2f;
        hexagon.reset();
        for (int i = 0; i < 6; i++) {
            double angle = Math.toRadians(60 * i - 90);
            float x = cx + (float) (radius * Math.cos(angle));
            float y = cy + (float) (radius * Math.sin(angle));
            if (i == 0) hexagon.moveTo(x, y); else hexagon.lineTo(x, y);
        }
        hexagon.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // save and restore keep the clip from lasting beyond this draw.
        canvas.save();
        canvas.clipPath(hexagon);
        super.onDraw(canvas);
        canvas.restore();
    }
}
