/*
 * Copies food-diary entries into a MealRepository, stamping each eaten meal with a meal-time label
 * and a date. The entry point is setCheckRecord, which takes either a JSON string of many days or
 * one day's FoodHistory object. It asks CalorieUtil.getFoodHistory what the repository already
 * holds for that date and decides whether to write. Writing goes through populateDb, which walks
 * the four serving groups and hands each meal to addEatenMeal. The EatenMeal objects are changed
 * in place before they are stored.
 */
package com.nortalia.torvotec.database;

import android.content.Context;

import com.nortalia.torvotec.model.calorie.record.FoodHistory;
import com.nortalia.torvotec.model.calorie.record.UserFoodHistory;
import com.nortalia.torvotec.util.CalorieUtil;
import com.google.gson.Gson;
import com.torvotec.core.database.repositories.MealRepository;
import com.torvotec.core.models.EatenMeal;

public class SaveFoodDataToDB
{
    private Context mContext;
    private CalorieUtil mCalorieUtil;

    public SaveFoodDataToDB(final Context mContext)
    {
        this.mContext = mContext;
        this.mCalorieUtil = new CalorieUtil();
    }

    /**
     * Sets the label and the date on the caller's own EatenMeal object, so the source FoodHistory
     * also carries them after the call.
     */
    private void addEatenMeal(MealRepository mealRepository, EatenMeal eatenMeal, final String breakFast, final String currentDay)
    {
        eatenMeal.setTimeSecession(breakFast);
        eatenMeal.setDate(currentDay);
        mealRepository.addEatenMealHistory(eatenMeal);
    }

    /**
     * Handles the groups in a fixed order: breakfast, lunch, snacks, then dinner, with labels
     * taken from CalorieUtil.timeBreak indices 0, 1, 2 and 3. A group is skipped when
     * getServings() or that group is null. The list from getServingsPerMeal is iterated with no
     * null check of its own.
     */
    private void populateDb(FoodHistory foodHistory, final String currentDay, MealRepository mealRepository)
    {
        if (foodHistory.getServings() != null && foodHistory.getServings().getBreakfast() != null)
            for (EatenMeal eatenMeal : foodHistory.getServings().getBreakfast().getServingsPerMeal())
                addEatenMeal(mealRepository, eatenMeal, CalorieUtil.timeBreak[0], currentDay);

        if (foodHistory.getServings() != null && foodHistory.getServings().getLunch() != null)
            for (EatenMeal eatenMeal : foodHistory.getServings().getLunch().getServingsPerMeal())
                addEatenMeal(mealRepository, eatenMeal, CalorieUtil.timeBreak[1], currentDay);

        if (foodHistory.getServings() != null && foodHistory.getServings().getSnacks() != null)
            for (EatenMeal eatenMeal : foodHistory.getServings().getSnacks().getServingsPerMeal())
                addEatenMeal(mealRepository, eatenMeal, CalorieUtil.timeBreak[2], currentDay);
        if (foodHistory.getServings() != null && foodHistory.getServings().getDinner() != null)
            for (EatenMeal eatenMeal : foodHistory.getServings().getDinner().getServingsPerMeal())
                addEatenMeal(mealRepository, eatenMeal, CalorieUtil.timeBreak[3], currentDay);
    }

    /**
     * Parses the JSON into UserFoodHistory, then writes each day only when the repository returns
     * null for that date. Days that are already stored are left as they are.
     */
    public void setCheckRecord(String foodHistory, MealRepository mealRepository)
    {
        Gson gson = new Gson();
        UserFoodHistory userFoodHistory = gson.fromJson(foodHistory, UserFoodHistory.class);
        for (int i = 0; i < userFoodHistory.getFoodHistory().size(); i++)
        {
            FoodHistory foodHistoryObj = userFoodHistory.getFoodHistory().get(i);
            String currentDay = foodHistoryObj.getDate();
            if (mCalorieUtil.getFoodHistory(currentDay, mealRepository) == null)
            {
                populateDb(foodHistoryObj, currentDay, mealRepository);
            }
        }
    }

    /**
     * Overwrites the object's date with currentDay before the lookup. It then writes if nothing is
     * stored, if the stored total is 0, or if the incoming total is above 0. For example, stored
     * 250 with incoming 0 is skipped, while stored 250 with incoming 300 is written.
     */
    public void setCheckRecord(FoodHistory foodHistoryObj, String currentDay, MealRepository mealRepository)
    {
        foodHistoryObj.setDate(currentDay);
        FoodHistory foodHistoryDb = mCalorieUtil.getFoodHistory(currentDay, mealRepository);
        if (foodHistoryDb == null)
        {
            populateDb(foodHistoryObj, currentDay, mealRepository);
        }else if (foodHistoryDb.getTotalCalorie()==0 || foodHistoryObj.getTotalCalorie()>0){
            populateDb(foodHistoryObj, currentDay, mealRepository);
        }
    }
}
