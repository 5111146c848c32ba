/*
 * Turns Firebase food snapshots and locally stored eaten meals into the app's food models. It also
 * sums the meals for a date, or for a date plus meal break, into a FoodHistory of totals.
 * populateGlobalEatenCal can then copy those totals into the shared GlobalAppData. Numeric text
 * from snapshots goes through lenient parsers that turn bad input into 0.
 */
package com.nortalia.torvotec.util;

import com.nortalia.torvotec.GlobalAppData;
import com.nortalia.torvotec.model.SearchDataSnapshot;
import com.nortalia.torvotec.model.calorie.Food;
import com.nortalia.torvotec.model.calorie.FoodComposition;
import com.nortalia.torvotec.model.calorie.record.FoodHistory;
import com.google.firebase.database.DataSnapshot;
import com.torvotec.core.database.repositories.MealRepository;
import com.torvotec.core.models.EatenMeal;

import java.util.ArrayList;
import java.util.List;

public class CalorieUtil {

    public final int MAXIMUM_RECENT_TRAY_SIZE = 20;
    public static final String[] timeBreak =
            {"Breakfast", "Lunch", "Snacks", "Dinner"};

    public CalorieUtil() {
    }

    /**
     * A snapshot with no foodName comes back as an empty SearchDataSnapshot. Priority and link are
     * read only after the name is found.
     */
    public SearchDataSnapshot getFoodSnap(DataSnapshot dataSnapshot) {
        SearchDataSnapshot foodSnapshot = new SearchDataSnapshot();
        if (dataSnapshot.child("foodName").getValue() != null) {
            foodSnapshot.setFoodName(dataSnapshot.child("foodName").getValue().toString());
            // A non-numeric priority is stored as 0 by parseInteger.
            if (dataSnapshot.child("priority").getValue() != null)
                foodSnapshot.setPriority(parseInteger(dataSnapshot.child("priority").getValue().toString()));
            if (dataSnapshot.child("link").getValue() != null)
                foodSnapshot.setLink(dataSnapshot.child("link").getValue().toString());

        }
        return foodSnapshot;
    }

    /**
     * Requires servings, calorie, carbohydrates, protein and fat to all be present, because
     * toString is called on each child value without a null check. Numeric values that cannot be
     * parsed become 0.0.
     */
    public FoodComposition getFoodComposition(DataSnapshot dataSnapshot) {
        FoodComposition foodComposition = new FoodComposition();
        foodComposition.setServings(dataSnapshot.child("servings").getValue().toString());

        foodComposition.setCalorie(parseDouble(dataSnapshot.child("calorie").getValue().toString()));

        foodComposition.setCarbohydrates(parseDouble(dataSnapshot.child("carbohydrates").getValue().toString()));

        foodComposition.setProtein(parseDouble(dataSnapshot.child("protein").getValue().toString()));
        foodComposition.setFat(parseDouble(dataSnapshot.child("fat").getValue().toString()));
        return foodComposition;
    }

    /**
     * Totals every meal stored for the date, across all meal breaks.
     */
    public FoodHistory getFoodHistory(String date, MealRepository dbHandler) {
        return createFoodHistory(dbHandler.getMealHistoryByDate(date), date);
    }

    /**
     * Totals only the meals stored for the date under the given meal break, such as one of the
     * timeBreak names.
     */
    public FoodHistory getFoodHistory(String date, String time, MealRepository dbHandler) {
        return createFoodHistory(dbHandler.getMealHistoryByDateMealBreak(date, time), date);
    }

    /**
     * An empty list yields a history with all totals at 0 and the given date still set.
     */
    private FoodHistory createFoodHistory(List<EatenMeal> eatenFoodsList, String date) {
        double calorie = 0.0;
        double crabs = 0.0;
        double protein = 0.0;
        double fat = 0.0;
        double greenScore = 0.0;
        int size = eatenFoodsList.size();
        if (size > 0) {
            for (EatenMeal item : eatenFoodsList) {
                calorie += item.getCalorie();
                crabs += item.getCarbohydrates();
                protein += item.getProtein();
                fat += item.getFat();
                greenScore += item.getGreenScore();
            }
        }
        FoodHistory foodHistory = new FoodHistory();
        foodHistory.setTotalCalorie(calorie);
        // Carbohydrate, protein and fat totals are truncated to whole numbers only after summing,
        // so 10.6 + 20.7 = 31.3 is stored as 31. Calorie and green score keep their fractions.
        foodHistory.setTotalCrabs((int) crabs);
        foodHistory.setTotalProtein((int) protein);
        foodHistory.setTotalFat((int) fat);
        foodHistory.setTotalGreenScore(greenScore);
        foodHistory.setDate(date);
        return foodHistory;
    }

    /**
     * Writes to the single shared GlobalAppData object, so it replaces whatever totals another
     * screen set there. Passing null resets all four totals to 0.
     */
    public void populateGlobalEatenCal(FoodHistory calorieList) {
        if (calorieList != null) {
            GlobalAppData.getInstance().totalCalorieEaten
                    = calorieList.getTotalCalorie();
            GlobalAppData.getInstance().totalCrabsEaten
                    = (int) calorieList.getTotalCrabs();
            GlobalAppData.getInstance().totalProteinEaten
                    = (int) calorieList.getTotalProtein();
            GlobalAppData.getInstance().totalFatEaten
                    = (int) calorieList.getTotalFat();
        } else {
            GlobalAppData.getInstance().totalCalorieEaten = 0;
            GlobalAppData.getInstance().totalCrabsEaten = 0;
            GlobalAppData.getInstance().totalProteinEaten = 0;
            GlobalAppData.getInstance().totalFatEaten = 0;
        }

    }

    /**
     * Builds a new Food for each meal, with exactly one FoodComposition. The meal's serving string
     * is used as both serving name and servings, and the meal's food name as both the food and
     * display name. Order follows the input list.
     */
    public List<Food> covertEatenMealToFoodModel(List<EatenMeal> eatenMealList) {
        List<Food> mFoodItemList = new ArrayList<>();
        for (EatenMeal eatenMeal : eatenMealList) {
            Food foodList = new Food();
            FoodComposition foodComposition = new FoodComposition();
            List<FoodComposition> foodCompositions = new ArrayList<>();
            foodList.setFoodId(eatenMeal.getFoodId());
            foodList.setFoodName(eatenMeal.getFoodName());
            foodList.setDisplayName(eatenMeal.getFoodName());
            foodComposition.setServingName(eatenMeal.getServing());
            foodComposition.setServings(eatenMeal.getServing());
            foodComposition.setCalorie(eatenMeal.getCalorie());
            foodComposition.setCarbohydrates(eatenMeal.getCarbohydrates());
            foodComposition.setCholesterol(eatenMeal.getCholesterol());

            foodComposition.setProtein(eatenMeal.getProtein());
            foodComposition.setFat(eatenMeal.getFat());
            foodComposition.setFibre(eatenMeal.getFibre());
            foodComposition.setFood_name(eatenMeal.getFoodName());
            foodComposition.setGreenScore(eatenMeal.getGreenScore());
            foodCompositions.add(foodComposition);
            foodList.setServings(foodCompositions);
            mFoodItemList.add(foodList);
        }
        return mFoodItemList;
    }

    /**
     * Changes the given list's elements in place and returns that same list, not a copy.
     */
    public List<FoodComposition> addFoodName(List<FoodComposition> serving, String foodName) {
        for (int j = 0; j < serving.size(); j++) {
            serving.get(j).setFood_name(foodName);
        }
        return serving;
    }

    /**
     * Also returns 0.0 for null input, because the NullPointerException from parseDouble is
     * caught.
     */
    private double parseDouble(String newStr) {
        double newDouble = 0.0;
        try {

            newDouble = Double.parseDouble(newStr);

        } catch (Exception e) {
            // unparsable values default to 0
        }
        return newDouble;
    }

    /**
     * Null or out-of-range text, such as a value above Integer.MAX_VALUE, makes parseInt throw and
     * so gives 0.
     */
    private int parseInteger(String newStr) {
        int newInt = 0;
        try {

            newInt = Integer.parseInt(newStr);

        } catch (Exception e) {
            // unparsable values default to 0
        }
        return newInt;
    }


}
