/*
 * Callbacks through which the presenter reports deletion progress and outcome, delivers loaded
 * meals and supplies the empty-state recommendation.
 */
package com.nortalia.torvotec.fragment.foodListingFragment;

import com.torvotec.core.models.EatenMeal;

import java.util.List;

public interface FoodListingFragmentInterface {

    void onFoodDataChangeFailed(String message);

    void onFoodDataChanged();

    void onFoodDataChanging();

    void updateList(List<EatenMeal> data);

    void updateNoFood(String title, int requiredCal, int image);


}
