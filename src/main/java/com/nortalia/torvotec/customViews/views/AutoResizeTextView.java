/*
 * Both constructors reach the two-argument one. That constructor turns on uniform autosizing with
 * the default size range for every instance, whether it is built in code or from a layout.
 */
package com.nortalia.torvotec.customViews.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

/**
 * A text view whose text shrinks to fit its width (the nutrition card's calories left to eat).
 */
public class AutoResizeTextView extends AppCompatTextView {

    public AutoResizeTextView(Context context) {
        this(context, null);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This runs after super, so it applies after the layout attributes are read.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
    }
}
