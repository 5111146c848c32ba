/*
 * Drives the food detail screen: it reads the food or a previously eaten meal from the launching
 * intent, turns one serving into a calorie and macro breakdown for the view, and saves the chosen
 * portion. A fresh food is shown directly, while an edited meal is first rebuilt into a
 * one-serving food and then enriched with the servings fetched by food id through Algolia.
 * countNumber is shared state: every breakdown multiplies the per-serving values by it, so
 * setCountNumber must run before the view reads new totals. Saving writes the meal history and the
 * recent list on the repository callback, then posts that day's JSON to the server, whose outcome
 * reaches the view through the ApiListener callbacks.
 */
package com.nortalia.torvotec.activity.calorie.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.algolia.search.saas.Client;
import com.nortalia.module.base.networking.di.base.ApiContract;
import com.nortalia.module.base.networking.errorhandling.ErrorResponse;
import com.nortalia.torvotec.GlobalAppData;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.model.calorie.Composition;
import com.nortalia.torvotec.model.calorie.CompositionModel;
import com.nortalia.torvotec.model.calorie.Food;
import com.nortalia.torvotec.model.calorie.FoodComposition;
import com.nortalia.torvotec.model.calorie.FoodHistoryJson;
import com.nortalia.torvotec.module.base.BasePresenterImpl;
import com.nortalia.torvotec.networking.algolia.AlgoliaManager;
import com.nortalia.torvotec.networking.algolia.QueryLoader;
import com.nortalia.torvotec.util.CalorieUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.torvotec.core.database.GlobalRepo;
import com.torvotec.core.extensions.ExtensionsKt;
import com.torvotec.core.extensions.RoundingRule;
import com.torvotec.core.models.EatenMeal;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import org.json.JSONObject;

/**
 * Acts as listener both for Algolia lookups, through onLoadAlgoliaQuery and onErrorAlgoliaQuery,
 * and for REST calls, through apiCallSuccess and apiCallFailed.
 */
public class FoodDetailActivityPresenter extends BasePresenterImpl implements ApiContract.ApiListener, QueryLoader {
    @Inject
    public Client algoliaClient;
    @Inject
    public AlgoliaManager algoliaManager;

    private final Context mContext;
    private final FoodDetailView mFoodDetailView;
    private Food mFood;
    /**
     * Number of servings; multiplies every per-serving value in the breakdown and is stored as the
     * serving quantity on save.
     */
    private int countNumber = 1;//Default piece
    /**
     * Index into CalorieUtil.timeBreak that selects the meal break used when saving and reading
     * recent meals.
     */
    private int mTabPosition;
    private String mDate;
    /**
     * Used as the key for finding an existing history entry and for removing duplicates from the
     * recent list, so it must be set before saveFood.
     */
    private String mFoodName;
    /**
     * Identifier passed with the save request and handed back in the API callbacks.
     */
    private static final String FOOD = "Food";

    public FoodDetailActivityPresenter(FoodDetailView foodDetailView, Context context) {
        this.mFoodDetailView = foodDetailView;
        this.mContext = context;
        ((GlobalAppData) context.getApplicationContext()).getAppComponent().inject(this);
        algoliaClient.getIndex("torvotec_food_data");
        // Replaces the injected manager with one whose results come back to this presenter's
        // QueryLoader methods.
        algoliaManager = new AlgoliaManager(this);
    }

    public void bundleBreaker(Intent intent) {
        // Assumes the intent carries extras; a food from search takes priority over a meal being
        // edited, and with neither the screen closes.
        Bundle bundle = intent.getExtras();
        EatenMeal foodDetail = bundle.getParcelable("EDIT_FOOD");
        mFood = bundle.getParcelable("FOOD");
        mTabPosition = bundle.getInt("MEAL_POSITION");
        mDate = bundle.getString("DATE");
        if (mFood != null) {
            mFoodName = mFood.getFoodName();
            mFoodDetailView.setFoodData(mFood);
            // Builds the first breakdown from the first serving, so the food must have at least
            // one serving.
            constructFoodCompositionObject(mFood.getServings().get(0));
        } else if (foodDetail != null) {
            consturctionFoodCompostion(foodDetail);
            getFoodComposition(foodDetail.getFoodId());
        } else {
            mFoodDetailView.finishActivity();
        }
    }

    /**
     * Rebuilds a one-serving food from a saved meal, whose stored values are totals for the whole
     * quantity.
     */
    private void consturctionFoodCompostion(EatenMeal meal) {
        countNumber = meal.getServigQty();
        mFoodName = meal.getFoodName();
        mFood = new Food();
        mFood.setFoodId(meal.getFoodId());
        // A zero or negative quantity becomes 1, so the divisions below never divide by zero.
        if (countNumber <= 0) countNumber = 1;
        // Turns totals into per-serving values: 300 calories saved with quantity 3 give 100 per
        // serving.
        double calorie = meal.getCalorie() / countNumber;
        double fat = meal.getFat() / countNumber;
        double carbs = meal.getCarbohydrates() / countNumber;
        double protein = meal.getProtein() / countNumber;
        double green_score = meal.getGreenScore() / countNumber;

        FoodComposition foodCom = new FoodComposition();
        foodCom.setServingName(meal.getServing());
        foodCom.setCalorie(calorie);
        foodCom.setFat(fat);
        foodCom.setProtein(protein);
        foodCom.setCarbohydrates(carbs);
        foodCom.setGreenScore(green_score);
        foodCom.setFood_name(meal.getFoodName());
        mFoodDetailView.setCounterText(countNumber);

        mFood.getServings().add(foodCom);
        mFoodDetailView.setFoodData(mFood);
        constructFoodCompositionObject(foodCom);
    }

    private void getFoodComposition(String foodID) {
        if (foodID != null && !foodID.isEmpty()) {
            // The answer arrives asynchronously in onLoadAlgoliaQuery; an empty or null id skips
            // the lookup, and the food keeps only its rebuilt serving.
            algoliaManager.loadDataFromAlgoliaById(algoliaClient.getIndex("torvotec_food_data"), foodID, null, false);
        }
    }

    /**
     * Merges only while the food holds exactly the single rebuilt serving, keeping it first and
     * adding fetched servings with other names. With a saved "Cup" and fetched "Cup" and "Slice",
     * the result is "Cup", "Slice".
     */
    private void updateFoodServings(List<FoodComposition> servings) {
        if (mFood.getServings().size() == 1) {
            List<FoodComposition> list = new ArrayList<>();
            list.add(mFood.getServings().get(0));

            for (FoodComposition serving : servings) {
                if (!mFood.getServings().get(0).getServingName().equals(serving.getServingName())) {
                    list.add(serving);
                }
            }
            mFood.setServings(list);
        }
        mFoodDetailView.setFoodData(mFood);
    }

    /**
     * Converts grams into each macro's share of the serving's calories, using 4 kcal per gram of
     * carbohydrate and protein and 9 per gram of fat; zero calories give 0 percent.
     */
    public void constructFoodCompositionObject(FoodComposition foodCom) {
        double carbs = 4 * foodCom.carbohydrates;
        double protein = 4 * foodCom.protein;
        double fat = 9 * foodCom.fat;
        double newCal = foodCom.calorie;
        double carbPercentage = newCal == 0 ? 0 : carbs / newCal * 100;
        double proteinPercentage = newCal == 0 ? 0 : (protein / newCal) * 100;
        double fatPercentage = newCal == 0 ? 0 : fat / newCal * 100;

        // With 10 g carbs and 5 g protein in 100 kcal, the carb share is 40 percent and the
        // protein share 20 percent before rounding.
        int totalProcessCarb = ExtensionsKt.dynamicRoundToInt(carbPercentage, RoundingRule.THREE_QUARTER);
        int totalProcessProtin = ExtensionsKt.dynamicRoundToInt(proteinPercentage, RoundingRule.THREE_QUARTER);
        ExtensionsKt.dynamicRoundToInt(fatPercentage, RoundingRule.THREE_QUARTER);

        // The order carbs, protein, fats matters: saveFood reads the values back by index 0, 1 and
        // 2.
        List<Composition> compositionList = new ArrayList<>();
        Composition composition = new Composition();
        composition.setCompositionName(GlobalAppData.getInstance().getString(R.string.android_main_carbs));
        composition.setTotalCalorie(foodCom.calorie * countNumber);
        composition.setPortionPercentage(Math.min(totalProcessCarb, 100));
        composition.setValue(foodCom.carbohydrates * countNumber);
        composition.setColorCode("#f9cb4e");
        compositionList.add(composition);

        composition = new Composition();
        composition.setCompositionName(GlobalAppData.getInstance().getString(R.string.android_main_protein));
        composition.setTotalCalorie(foodCom.calorie * countNumber);
        composition.setPortionPercentage(Math.min(totalProcessProtin, 100));
        composition.setValue(foodCom.protein * countNumber);
        composition.setColorCode("#4caf50");
        compositionList.add(composition);

        composition = new Composition();
        composition.setCompositionName(GlobalAppData.getInstance().getString(R.string.android_main_fats));
        composition.setTotalCalorie(foodCom.calorie * countNumber);
        // The fat share is the rest of 100 after carbs and protein, so the three shares add to
        // 100: 100 - 40 - 20 gives 40 in the example above.
        composition.setPortionPercentage(Math.min(100 - totalProcessCarb - totalProcessProtin, 100));
        composition.setValue(foodCom.fat * countNumber);
        composition.setColorCode("#f44336");
        compositionList.add(composition);

        CompositionModel compositionModel = new CompositionModel();
        // Totals are truncated to whole numbers, so 2 servings of 150.6 kcal give 301.
        compositionModel.setCalorie((int) (foodCom.calorie * countNumber));
        compositionModel.setGreenScore((int) (foodCom.greenScore * countNumber));
        compositionModel.setFoodName(mFoodName);
        compositionModel.setCompositionList(compositionList);
        mFoodDetailView.setFoodCompositionList(compositionModel);
    }

    @Override
    public void onErrorAlgoliaQuery(ErrorResponse errorResponse, boolean isLoadMore) {

    }

    @Override
    public void onLoadAlgoliaQuery(JSONObject jsonObject, Object o, Object o1, String s, JSONObject resultObject) {
        // Servings are merged only when a result object arrives; errors reach onErrorAlgoliaQuery,
        // which leaves the view unchanged.
        if (resultObject == null) return;
        Gson gson = new Gson();
        Food foodNutritions = gson.fromJson(resultObject.toString(), Food.class);
        if (foodNutritions != null) {
            updateFoodServings(foodNutritions.getServings());
        }
    }

    /**
     * Expects a model built by constructFoodCompositionObject, because the macro values are read
     * from list positions 0 to 2.
     */
    public void saveFood(CompositionModel compositionModel, String servingName, int servingQyt) {
        mFoodDetailView.onAddFood();
        EatenMeal foodDetail = new EatenMeal();
        foodDetail.setFoodName(mFoodName);
        foodDetail.setFoodId(mFood.getFoodId());
        foodDetail.setCalorie(compositionModel.getCalorie());
        foodDetail.setCarbohydrates(compositionModel.getCompositionList().get(0).getValue());
        foodDetail.setProtein(compositionModel.getCompositionList().get(1).getValue());
        foodDetail.setFat(compositionModel.getCompositionList().get(2).getValue());
        foodDetail.setGreenScore(compositionModel.getGreenScore());
        foodDetail.setServing(servingName);
        foodDetail.setServigQty(servingQyt);
        foodDetail.setTimeSecession(CalorieUtil.timeBreak[mTabPosition]);
        foodDetail.setDate(mDate);

        // Runs the repository work, then the result callback, so the server call starts only after
        // local storage is updated.
        GlobalRepo.Companion.getInstance().mealRepository(mealRepository -> {
            List<EatenMeal> exestingMeal = mealRepository.getMealHistoryByNameDateMealBreak(mFoodName, mDate, CalorieUtil.timeBreak[mTabPosition]);
            // An entry with the same name, date and meal break is updated instead of being added a
            // second time.
            if (exestingMeal.size() > 0)
                mealRepository.updateEatenMealHistory(foodDetail);
            else
                mealRepository.addEatenMealHistory(foodDetail);
            List<EatenMeal> recentMealData = new ArrayList<>();
            List<EatenMeal> recentMealHistory = mealRepository.getMealRecentByMealBreak(CalorieUtil.timeBreak[mTabPosition]);
            // The saved meal goes to the top of the recent list, followed by earlier meals with
            // other names.
            recentMealData.add(foodDetail);
            for (int i = 0; i < recentMealHistory.size(); i++) {
                if (!recentMealHistory.get(i).getFoodName().equals(foodDetail.getFoodName()))
                    recentMealData.add(recentMealHistory.get(i));
            }
            // Drops the last entry when the list grows past 20.
            if (recentMealData.size() > 20)
                recentMealData.remove(recentMealData.size() - 1);
            // The recent list for this meal break is cleared and rewritten in the new order.
            mealRepository.deleteMealRecentByMealBreak(CalorieUtil.timeBreak[mTabPosition]);
            for (EatenMeal tempData : recentMealData) {
                mealRepository.addEatenMealRecent(tempData);
            }
            return Unit.INSTANCE;
        }).result(result -> {
            FoodHistoryJson obj = new FoodHistoryJson();
            // Sends the whole day's stored data for mDate to the server; success or failure comes
            // back through apiCallSuccess or apiCallFailed.
            obj.getOneDayJsonObject(mDate, json -> {
                JsonElement jsonElement = gson.fromJson(json.toString(), JsonElement.class);
                enqueueCall(restApiService.saveFoodActivity(jsonElement), FOOD, this);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    /**
     * Truncates the quantity, so 2.7 counts as 2, then recomputes the breakdown for the given
     * serving.
     */
    public void setCountNumber(double qty, FoodComposition foodComposition) {
        this.countNumber = (int) qty;
        constructFoodCompositionObject(foodComposition);
    }


    @Override
    public void apiCallFailed(ErrorResponse errorResponse, String identifier) {
        mFoodDetailView.onFoodAddFailed(errorResponse);
    }

    @Override
    public void apiCallSuccess(String identifier, String apiCallData) {
        mFoodDetailView.onFoodAdded();
    }

    public int getCountNumber() {
        return countNumber;
    }

    public int getTabPosition() {
        return mTabPosition;
    }

    public String getDate() {
        return mDate;
    }
}
