/*
 * Loads and deletes the meals of one date and meal break and reports to a
 * FoodListingFragmentInterface. A deletion removes matching rows from the local meal repository,
 * builds that day's food history as JSON and posts it through the inherited enqueueCall. Whether
 * the call succeeds or fails, the list is then reloaded from the repository. getRequiredCalorie
 * reads the recommended calories for the tab's meal break from the stored user configuration for
 * the empty state.
 */
package com.nortalia.torvotec.fragment.foodListingFragment;

import android.content.Context;

import com.nortalia.module.base.networking.di.base.ApiContract;
import com.nortalia.module.base.networking.errorhandling.ErrorResponse;
import com.nortalia.torvotec.GlobalAppData;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.fragment.dashboard.home.dto.Configuration;
import com.nortalia.torvotec.model.calorie.FoodHistoryJson;
import com.nortalia.torvotec.module.base.BasePresenterImpl;
import com.nortalia.torvotec.pref.AppData;
import com.nortalia.torvotec.util.CalorieUtil;
import com.google.gson.JsonElement;
import com.torvotec.core.database.GlobalRepo;

import kotlin.Unit;

public class FoodListingFragmentPresenter extends BasePresenterImpl implements ApiContract.ApiListener {

    /**
     * Type tag sent with the save call; the two result callbacks receive it but do not check it.
     */
    private static final String FOOD = "Food";

    private final FoodListingFragmentInterface mListener;
    private final Context mContext;
    private final String mDate;
    private final int mTabPosition;
    private final CalorieUtil util = new CalorieUtil();

    public FoodListingFragmentPresenter(Context mContext, FoodListingFragmentInterface mListener, String mDate, int mTabPosition) {
        this.mContext = mContext;
        this.mListener = mListener;
        this.mDate = mDate;
        this.mTabPosition = mTabPosition;
    }

    @Override
    public void apiCallFailed(ErrorResponse response, String type) {
        // The local delete has already happened by now, so the list is reloaded even though the
        // server save failed.
        mListener.onFoodDataChangeFailed(response.getErrorMessage());
        getEatenMeals();
    }

    @Override
    public void apiCallSuccess(String data, String type) {
        mListener.onFoodDataChanged();
        getEatenMeals();
    }

    /**
     * Removes every meal with this name for this date and meal break. The day's JSON is built and
     * sent in the result step of the repository call, after the delete block.
     */
    public void deleteFood(String foodName) {
        mListener.onFoodDataChanging();
        GlobalRepo.Companion.getInstance()
                .mealRepository(repository -> {
                    repository.deleteMealHistoryByNameDateMealBreak(foodName, mDate,
                            CalorieUtil.timeBreak[this.mTabPosition]);
                    return Unit.INSTANCE;
                })
                .result(successBoolean -> {
                    new FoodHistoryJson().getOneDayJsonObject(mDate, jsonObject -> {
                        // Re-parses the day's object from its string form into a Gson JsonElement
                        // for the request body. gson, restApiService and enqueueCall are inherited
                        // from BasePresenterImpl.
                        JsonElement jsonObject1 = gson.fromJson(jsonObject.toString(), JsonElement.class);
                        enqueueCall(restApiService.saveFoodActivity(jsonObject1),
                                FOOD,
                                FoodListingFragmentPresenter.this);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                });
    }

    public void getEatenMeals() {
        GlobalRepo.Companion.getInstance()
                .mealRepository(repository ->
                        repository.getMealHistoryByDateMealBreak(mDate,
                                CalorieUtil.timeBreak[this.mTabPosition]))
                .result(eatenMealList -> {
                    // The list may be empty; the fragment then shows the empty state and calls
                    // back into getRequiredCalorie.
                    mListener.updateList(eatenMealList);
                    return Unit.INSTANCE;
                });
    }

    public void getRequiredCalorie() {
        Configuration.UserConfig.NutritionData.Recommended recommended = new Configuration.UserConfig.NutritionData.Recommended();
        Configuration.UserConfig currentUserConfig = null;
        // Each step of the stored configuration is null-checked. With no user config or no
        // recommendation, nothing is reported and the empty-state views keep their previous
        // contents.
        if (AppData.getInstance().getConfig() != null && AppData.getInstance().getConfig().getUserConfig() != null) {
            currentUserConfig = AppData.getInstance().getConfig().getUserConfig();
        }
        if (currentUserConfig != null && currentUserConfig.getNutritionData() != null && currentUserConfig.getNutritionData().getRecommended() != null) {
            recommended = currentUserConfig.getNutritionData().getRecommended();
        }
        if (currentUserConfig != null && currentUserConfig.getNutritionData() != null && currentUserConfig.getNutritionData().getRecommended() != null) {
            int maxMeal = 0;
            // Tabs 0 to 3 pick the breakfast, lunch, snacks and dinner image and value. Any other
            // tab keeps the generic image and 0 calories; for example, tab 1 gives the lunch image
            // and recommended.getLunch().
            int image = R.drawable.ic_meal;
            if (mTabPosition == 0) {
                image = R.drawable.breakfast_white;
                maxMeal = recommended.getBreakfast();
            } else if (mTabPosition == 1) {
                image = R.drawable.lunch_white;
                maxMeal = recommended.getLunch();
            } else if (mTabPosition == 2) {
                image = R.drawable.snacks_white;
                maxMeal = recommended.getSnacks();
            } else if (mTabPosition == 3) {
                image = R.drawable.dinner_white;
                maxMeal = recommended.getDinner();
            }


            // The display text is formatted with the meal-break name from timeBreak at the same
            // tab index.
            String fornat = GlobalAppData.getInstance().getString(R.string.android_main_recommended_calories_for_x_items, CalorieUtil.timeBreak[mTabPosition]);
            mListener.updateNoFood(fornat, maxMeal, image);
        }

    }
}
