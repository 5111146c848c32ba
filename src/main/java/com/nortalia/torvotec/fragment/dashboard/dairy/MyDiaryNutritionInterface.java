/*
 * Callback through which the presenter hands a loaded meal list and a View visibility value to the
 * screen.
 */
package com.nortalia.torvotec.fragment.dashboard.dairy;

import com.nortalia.torvotec.model.viewModel.MyDiaryFoodViewModel;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public interface MyDiaryNutritionInterface {
    void updateFoodList(@NotNull List<MyDiaryFoodViewModel> consumedFoodList, int visibleReloadBtn);
}
