/*
 * Builds a JSON snapshot of one day's eaten meals. getJSONObject queries the meal repository once
 * per meal break, turns each list into an array through createMealObject and passes the finished
 * object to a callback. getOneDayJsonObject wraps that object in a one-element "foods" array.
 * Results come only through callbacks, never as return values.
 */
package com.nortalia.torvotec.model.calorie

import com.nortalia.torvotec.util.CalorieUtil
import com.torvotec.core.database.GlobalRepo
import com.torvotec.core.models.EatenMeal
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FoodHistoryJson {

    /**
     * Maps each EatenMeal to one JSON object, keeping list order; an empty list gives an empty
     * array.
     */
    private fun createMealObject(meals: List<EatenMeal>): JSONArray {
        val mealArray = JSONArray()
        for (meal in meals) {
            val mealsObj = JSONObject()
            mealsObj.put("objectID", meal.foodId)
            mealsObj.put("foodName", meal.foodName)
            mealsObj.put("serving", meal.serving)
            mealsObj.put("calorie", meal.calorie)
            mealsObj.put("fat", meal.fat)
            mealsObj.put("crabs", meal.carbohydrates)
            mealsObj.put("protein", meal.protein)
            mealsObj.put("greenScore", meal.greenScore)
            mealsObj.put("quantity", meal.servigQty)

            mealArray.put(mealsObj)
        }
        return mealArray
    }

    fun getJSONObject(date:String, onResult: (JSONObject) -> Unit) {
        val foodObj = JSONObject()
        // The DAO is this block's receiver. The four queries differ only in the
        // CalorieUtil.timeBreak index: 0 to 3 fill breakfast, lunch, snacks and dinner.
        GlobalRepo.getInstance().mealRepository { val mealDao = this
            // If any put throws JSONException, onResult is skipped, so the caller gets no
            // callback.
            try {
                foodObj.put("date", date)
                foodObj.put("breakfast", createMealObject(mealDao.getMealHistoryByDateMealBreak(date,CalorieUtil.timeBreak[0])))
                foodObj.put("lunch", createMealObject(mealDao.getMealHistoryByDateMealBreak(date,CalorieUtil.timeBreak[1])))
                foodObj.put("snacks", createMealObject(mealDao.getMealHistoryByDateMealBreak(date,CalorieUtil.timeBreak[2])))
                foodObj.put("dinner", createMealObject(mealDao.getMealHistoryByDateMealBreak(date,CalorieUtil.timeBreak[3])))

                onResult(foodObj)
            } catch (e: JSONException) {

            }
        }
    }

    fun getOneDayJsonObject(date: String, onResult: (JSONObject) -> Unit) {
        val oneDayFoodArray = JSONArray()
        val foodArrayObj = JSONObject()
        try {
            getJSONObject(date) {result->
                oneDayFoodArray.put(result)
                foodArrayObj.put("foods", oneDayFoodArray)
                onResult(foodArrayObj)
            }
        } catch (ex: JSONException) {

        }
    }
}
