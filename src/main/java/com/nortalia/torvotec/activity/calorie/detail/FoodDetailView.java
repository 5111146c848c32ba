/*
 * Callbacks through which the presenter pushes food data, the macro breakdown, the serving count
 * and save progress or failure to the screen.
 */
package com.nortalia.torvotec.activity.calorie.detail;

import com.nortalia.module.base.networking.errorhandling.ErrorResponse;
import com.nortalia.torvotec.model.calorie.CompositionModel;
import com.nortalia.torvotec.model.calorie.Food;

public interface FoodDetailView {
    void setFoodData(Food foodNutritions);

    void setFoodCompositionList(CompositionModel compositionList);

    void finishActivity();

    void setCounterText(int counterText);

    void onAddFood();

    void onFoodAdded();

    void onFoodAddFailed(ErrorResponse errorResponse);

}
