package com.nortalia.torvotec.activity.calorie.detail;

import android.view.View;

/**
 * Closes the held activity on click. The activity field must be assigned before the first click.
 */
class FoodDetailActivity$2 implements View.OnClickListener {
    FoodDetailActivity activity;

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
