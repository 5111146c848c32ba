/*
 * RelativeLayout that paints a blurred rounded-rectangle shadow under each child that is visible
 * and not fully transparent. The blurred shape is rendered once into a bitmap at construction. On
 * each draw that bitmap is stretched to the child's size, shifted by an offset taken from
 * shadowDepth, and transformed like the child. setShadowDepth changes both that offset and the
 * paint's alpha.
 */
package com.nortalia.torvotec.customViews.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class ShadowLayout extends RelativeLayout {

    static final RectF roundRectBounds = new RectF(0, 0, 200, 200);
    /**
     * 212 is the 200-unit shape plus 6 pixels on each side, leaving room for the blur radius of 6
     * so the blurred edges are not clipped.
     */
    static final Rect bitmapBounds = new Rect(0, 0, 212, 212);
    static RectF destRect = new RectF(0, 0, 0, 0);
    float shadowDepth;

    Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Bitmap shadowBitmap;

    public ShadowLayout(Context context) {
        super(context);
        init();
    }


    private void init() {
        shadowPaint.setColor(Color.parseColor("#ffffffff"));
        shadowPaint.setStyle(Paint.Style.FILL);


        // ViewGroups skip onDraw by default; without this call no shadow is drawn.
        setWillNotDraw(false);
        // create the shadow bitmap
        shadowBitmap = Bitmap.createBitmap(bitmapBounds.width(), bitmapBounds.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shadowBitmap);
        shadowPaint.setMaskFilter(new BlurMaskFilter(6, BlurMaskFilter.Blur.NORMAL));
        canvas.translate(6f, 6f);
        canvas.drawRoundRect(roundRectBounds, roundRectBounds.width() / 40f, roundRectBounds.height() / 40f, shadowPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view.getVisibility() == View.VISIBLE && view.getAlpha() != 0) {

                // For example, a depth of 0.5 gives a 40 pixel offset to the right and down.
                int shadowMargin = (int) (shadowDepth * 80);

                canvas.save();
                canvas.translate(view.getLeft() + shadowMargin, view.getTop() + shadowMargin);
                // Applies the child's rotation and scale so the shadow follows the child's
                // transform.
                canvas.concat(view.getMatrix());
                destRect.right = view.getWidth();
                destRect.bottom = view.getHeight();
                canvas.drawBitmap(shadowBitmap, bitmapBounds, destRect, shadowPaint);
                canvas.restore();
            }
        }

    }


    public void setShadowDepth(float shadowDepth) {
        if (shadowDepth != this.shadowDepth) {
            this.shadowDepth = shadowDepth;
            // Deeper shadows are fainter: depth 0 gives alpha 250, and depth 1 gives 100.
            shadowPaint.setAlpha((int) ((1f - shadowDepth) * 150f + 100f));
            invalidate();
        }
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }
}
