/*
 * A FrameLayout that also acts as a Picasso Target, so a loaded bitmap becomes its background.
 * CustomBuilder loads String header images into its header view through this class. On failure or
 * while loading it does nothing, so the layout keeps its current background.
 */
package com.nortalia.torvotec.customViews.alertDilogs;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class CustomLayout extends FrameLayout implements Target {
    public CustomLayout(Context context) {
        super(context);
    }

    public CustomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        // Wraps the bitmap with this view's Resources, so the drawable gets the display density of
        // the view's context.
        this.setBackground(new BitmapDrawable(this.getResources(), bitmap));
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {

    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {

    }
}
