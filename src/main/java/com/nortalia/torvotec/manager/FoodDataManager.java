/*
 * Stores and reads logged meals in a local database through an injected TorvoTecDatabase, using
 * two tables with the same columns: "meal" holds the dated history and "meal_recent" holds entries
 * listed per time session. Writers copy an EatenMeal's fields into ContentValues keyed by column
 * name. Readers run a filtered select and rebuild EatenMeal objects from each cursor row. Deleters
 * remove rows by date, by session, or by a name, session and date triple.
 * FoodDataManager_MembersInjector must fill the database field before any of these calls, since
 * each one dereferences it.
 */
package com.nortalia.torvotec.manager;

import android.content.ContentValues;
import android.database.Cursor;

import com.nortalia.torvotec.database.TorvoTecDatabase;
import com.torvotec.core.models.EatenMeal;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FoodDataManager {

    @Inject
    public TorvoTecDatabase mTorvoTecDatabase;
    private static FoodDataManager mFoodDataManager = null;

    /**
     * Builds the manager on the first call without injecting it, so the database field stays null
     * until injectMTorvoTecDatabase is applied to this same object.
     */
    public static FoodDataManager getInstance() {
        if (mFoodDataManager == null)
            mFoodDataManager = new FoodDataManager();
        return mFoodDataManager;
    }




    // add eaten meal

    public void addEatenMeal(EatenMeal eatenMeal) {
        // Columns are matched by key, so the order of these puts does not matter, but all eleven
        // keys must exist as columns in the meal table.
        ContentValues cv = new ContentValues();
        cv.put("food_name", eatenMeal.getFoodName());
        cv.put("calorie", Double.valueOf(eatenMeal.getCalorie()));
        cv.put("protien", Double.valueOf(eatenMeal.getProtein()));
        cv.put("carbs", Double.valueOf(eatenMeal.getCarbohydrates()));
        cv.put("greenScore", Double.valueOf(eatenMeal.getGreenScore()));
        cv.put("fats", Double.valueOf(eatenMeal.getFat()));
        cv.put("serving_unit", eatenMeal.getServing());
        cv.put("serving_qty", eatenMeal.getServigQty());
        cv.put("time_secession", eatenMeal.getTimeSecession());
        cv.put("date", eatenMeal.getDate());
        cv.put("food_id", eatenMeal.getFoodId());
        mTorvoTecDatabase.insertQuery("meal", null, cv);
    }

    /**
     * Writes the same eleven columns as addEatenMeal, but into meal_recent.
     * getAllRecentMealsByTime reads that table and deleteAllMealRecentByTime clears it by session.
     */
    public void addRecentEatenMeal(EatenMeal eatenMeal) {
        ContentValues cv = new ContentValues();
        cv.put("food_name", eatenMeal.getFoodName());
        cv.put("calorie", Double.valueOf(eatenMeal.getCalorie()));
        cv.put("protien", Double.valueOf(eatenMeal.getProtein()));
        cv.put("carbs", Double.valueOf(eatenMeal.getCarbohydrates()));
        cv.put("greenScore", Double.valueOf(eatenMeal.getGreenScore()));
        cv.put("fats", Double.valueOf(eatenMeal.getFat()));
        cv.put("serving_unit", eatenMeal.getServing());
        cv.put("serving_qty", eatenMeal.getServigQty());
        cv.put("time_secession", eatenMeal.getTimeSecession());
        cv.put("date", eatenMeal.getDate());
        cv.put("food_id", eatenMeal.getFoodId());
        mTorvoTecDatabase.insertQuery("meal_recent", null, cv);
    }

    // delete eaten meal

    public void deleteMealHistory(String foodName, String timeSession, String date) {
        // Deletes every row whose name, session and date all match, so a food logged twice in one
        // session on one day loses both rows. String.valueOf turns a null argument into the text
        // "null", which then matches only rows holding that text.
        mTorvoTecDatabase.deleteQuery("meal", "food_name=? AND time_secession=? AND date=?", new String[]{String.valueOf(foodName), String.valueOf(timeSession), String.valueOf(date)});
        mTorvoTecDatabase.close();
    }

    // get all meal from history

    public List<EatenMeal> getAllMealsByDate(String date) {
        // Returns an empty list, not null, when no row has this date, because moveToFirst is false
        // on an empty cursor.
        List<EatenMeal> eatenMealList = new ArrayList<>();

        // The projection order fixes the indexes read below, for example index 9 is greenScore and
        // 10 is food_id, so reordering this array means changing every getString and getInt index
        // in the loop.
        Cursor cursor = mTorvoTecDatabase.selectQuery("meal", new String[]{"food_name",
                        "calorie", "protien", "carbs", "fats",
                        "serving_unit", "serving_qty", "time_secession",
                        "date", "greenScore", "food_id"},
                "date=?",
                new String[]{String.valueOf(date)});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                EatenMeal eatenMeal = new EatenMeal();
                eatenMeal.setFoodName(cursor.getString(0));
                eatenMeal.setCalorie(Integer.parseInt(cursor.getString(1)));
                eatenMeal.setProtein(Double.parseDouble(cursor.getString(2)));
                eatenMeal.setCarbohydrates(Double.parseDouble(cursor.getString(3)));
                eatenMeal.setFat(Double.parseDouble(cursor.getString(4)));
                eatenMeal.setServing(cursor.getString(5));
                eatenMeal.setServigQty(Integer.parseInt(cursor.getString(6)));
                eatenMeal.setTimeSecession(cursor.getString(7));
                eatenMeal.setDate(cursor.getString(8));
                eatenMeal.setGreenScore(cursor.getInt(9));
                eatenMeal.setFoodId(cursor.getString(10));
                // Adding meal to list
                eatenMealList.add(eatenMeal);
            } while (cursor.moveToNext());

        }

        cursor.close();
        // return meal list
        return eatenMealList;
    }

    public List<EatenMeal> getAllMealsByDateTime(String date, String timeSession) {
        List<EatenMeal> eatenMealList = new ArrayList<>();

        // Uses the same projection and row mapping as getAllMealsByDate, narrowed to one session
        // on one date. Both values must equal the stored text exactly, so the date has to be in
        // the same form addEatenMeal wrote.
        Cursor cursor = mTorvoTecDatabase.selectQuery("meal", new String[]{"food_name",
                        "calorie", "protien", "carbs", "fats",
                        "serving_unit", "serving_qty", "time_secession",
                        "date", "greenScore", "food_id"},
                "date=? AND time_secession=?",
                new String[]{String.valueOf(date), String.valueOf(timeSession)});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                EatenMeal eatenMeal = new EatenMeal();
                eatenMeal.setFoodName(cursor.getString(0));
                eatenMeal.setCalorie(Integer.parseInt(cursor.getString(1)));
                eatenMeal.setProtein(Double.parseDouble(cursor.getString(2)));
                eatenMeal.setCarbohydrates(Double.parseDouble(cursor.getString(3)));
                eatenMeal.setFat(Double.parseDouble(cursor.getString(4)));
                eatenMeal.setServing(cursor.getString(5));
                eatenMeal.setServigQty(Integer.parseInt(cursor.getString(6)));
                eatenMeal.setTimeSecession(cursor.getString(7));
                eatenMeal.setDate(cursor.getString(8));
                eatenMeal.setGreenScore(cursor.getInt(9));
                eatenMeal.setFoodId(cursor.getString(10));
                // Adding meal to list
                eatenMealList.add(eatenMeal);
            } while (cursor.moveToNext());

        }

        cursor.close();
        // return meal list

        return eatenMealList;
    }

    public List<EatenMeal> getAllRecentMealsByTime(String timeSession) {
        List<EatenMeal> eatenMealList = new ArrayList<>();

        // Filters meal_recent by session only, so entries from every date come back together, and
        // each row's date is still copied into its EatenMeal.
        Cursor cursor = mTorvoTecDatabase.selectQuery("meal_recent", new String[]{"food_name",
                        "calorie", "protien", "carbs", "fats",
                        "serving_unit", "serving_qty", "time_secession",
                        "date", "greenScore", "food_id"},
                "time_secession=?",
                new String[]{String.valueOf(timeSession)});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                EatenMeal eatenMeal = new EatenMeal();
                eatenMeal.setFoodName(cursor.getString(0));
                eatenMeal.setCalorie(Integer.parseInt(cursor.getString(1)));
                eatenMeal.setProtein(Double.parseDouble(cursor.getString(2)));
                eatenMeal.setCarbohydrates(Double.parseDouble(cursor.getString(3)));
                eatenMeal.setFat(Double.parseDouble(cursor.getString(4)));
                eatenMeal.setServing(cursor.getString(5));
                eatenMeal.setServigQty(Integer.parseInt(cursor.getString(6)));
                eatenMeal.setTimeSecession(cursor.getString(7));
                eatenMeal.setDate(cursor.getString(8));
                eatenMeal.setGreenScore(cursor.getInt(9));
                eatenMeal.setFoodId(cursor.getString(10));
                // Adding meal to list
                eatenMealList.add(eatenMeal);
            } while (cursor.moveToNext());

        }

        cursor.close();
        // return meal list

        return eatenMealList;
    }


    // delete table

    public void deleteAllEatenMeal() {
        // Acts on the history table only through deleteTable, and meal_recent is left as it is.
        mTorvoTecDatabase.deleteTable("meal");
    }


    public void deleteAllMealHistoryByDate(String date) {
        // Removes the history rows for one date across every session, binding the date exactly as
        // given, without the String.valueOf step used in deleteMealHistory.
        mTorvoTecDatabase.deleteQuery("meal", "date = ?", new String[]{date});
    }

    public void deleteAllMealRecentByTime(String timeSession) {
        // Clears recent entries for one session only, leaving other sessions and the history table
        // untouched.
        mTorvoTecDatabase.deleteQuery("meal_recent", "time_secession = ?", new String[]{timeSession});
    }

}
