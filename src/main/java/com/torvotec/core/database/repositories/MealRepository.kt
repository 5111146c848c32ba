/*
 * Keeps one meal DAO taken from the database and converts between the EatenMeal model and two
 * stored row types, a dated meal history and a per-meal-break recent list. The DAO is stored only
 * by the first invoke call with a database; later calls keep it even if given another database.
 * Until then every DAO call is skipped through the null-safe operator, so reads return empty lists
 * and writes and deletes do nothing. Reads turn each row into a new EatenMeal by copying field by
 * field, and writes build the matching entity the other way.
 */
package com.torvotec.core.database.repositories

import com.torvotec.core.database.GlobalDB
import com.torvotec.core.database.dao.MealDao
import com.torvotec.core.database.entity.MealHistoryEntity
import com.torvotec.core.database.entity.MealRecentEntity
import com.torvotec.core.models.EatenMeal

object MealRepository {
    /**
     * Null until the first invoke; every method below relies on this staying non-null afterwards.
     */
    private var mealDao: MealDao? = null
    /**
     * Returns the object itself, so callers can chain a query straight after passing in the
     * database.
     */
    operator fun invoke(globalDb: GlobalDB): MealRepository {
        if (mealDao == null) {
            mealDao = globalDb.mealDao()
        }
        return this
    }

    /**
     * Several names differ between the row and the model (carbs to carbohydrates, fats to fat,
     * servingUnit to serving), so a new column needs a line here and in the reverse mapping.
     */
    private fun transformFromHistoryEntity(mealHistory: MealHistoryEntity): EatenMeal {
        val meal = EatenMeal()
        meal.foodName = mealHistory.foodName
        meal.foodId = mealHistory.foodId
        meal.carbohydrates = mealHistory.carbs
        meal.calorie = mealHistory.calorie
        meal.protein = mealHistory.protein
        meal.greenScore = mealHistory.greenScore
        meal.fat = mealHistory.fats
        meal.serving = mealHistory.servingUnit
        meal.servigQty = mealHistory.servingQty
        meal.timeSecession = mealHistory.timeSession
        meal.date = mealHistory.date
        return meal
    }

    /**
     * Same copy as for history rows, kept separate because the recent rows are a distinct entity
     * type.
     */
    private fun transformFromRecentEntity(mealRecent: MealRecentEntity): EatenMeal {
        val meal = EatenMeal()
        meal.foodName = mealRecent.foodName
        meal.foodId = mealRecent.foodId
        meal.carbohydrates = mealRecent.carbs
        meal.calorie = mealRecent.calorie
        meal.protein = mealRecent.protein
        meal.greenScore = mealRecent.greenScore
        meal.fat = mealRecent.fats
        meal.serving = mealRecent.servingUnit
        meal.servigQty = mealRecent.servingQty
        meal.timeSecession = mealRecent.timeSession
        meal.date = mealRecent.date
        return meal
    }

    /**
     * Arguments are positional, so their order must match the entity constructor's parameters; if
     * neighbouring fields share a type, a swapped pair would still compile and write values into
     * the wrong columns.
     */
    private fun transformToHistoryEntity(eatenMeal: EatenMeal): MealHistoryEntity {
        return MealHistoryEntity(
            eatenMeal.foodName,
            eatenMeal.foodId,
            eatenMeal.calorie,
            eatenMeal.protein,
            eatenMeal.carbohydrates,
            eatenMeal.greenScore,
            eatenMeal.fat,
            eatenMeal.serving,
            eatenMeal.servigQty,
            eatenMeal.timeSecession,
            eatenMeal.date
        )
    }

    /**
     * Uses the same argument order as the history mapping, so both constructors must keep that
     * order.
     */
    private fun transformToRecentEntity(eatenMeal: EatenMeal): MealRecentEntity {
        return MealRecentEntity(
            eatenMeal.foodName,
            eatenMeal.foodId,
            eatenMeal.calorie,
            eatenMeal.protein,
            eatenMeal.carbohydrates,
            eatenMeal.greenScore,
            eatenMeal.fat,
            eatenMeal.serving,
            eatenMeal.servigQty,
            eatenMeal.timeSecession,
            eatenMeal.date
        )
    }

    /**
     * Always returns a fresh list; it is empty both when no rows match the date and when the DAO
     * was never set.
     */
    fun getMealHistoryByDate(date: String): List<EatenMeal> {
        val meals: MutableList<EatenMeal> = ArrayList()
        val dbData = mealDao?.queryMealHistoryByDate(date)
        if (dbData != null) {
            for (mealHistoryEntity in dbData) {
                val meal = transformFromHistoryEntity(mealHistoryEntity)
                meals.add(meal)
            }
        }
        return meals
    }

    /**
     * Narrows the date query to one meal break; the result is empty in the same two cases.
     */
    fun getMealHistoryByDateMealBreak(date: String, mealBreak: String): List<EatenMeal> {
        val meals: MutableList<EatenMeal> = ArrayList()
        val dbData = mealDao?.queryMealHistoryByDateMealBreak(date, mealBreak)
        if (dbData != null) {
            for (mealHistoryEntity in dbData) {
                val meal = transformFromHistoryEntity(mealHistoryEntity)
                meals.add(meal)
            }
        }
        return meals
    }

    /**
     * Matches name, date and meal break together, and can return several rows if duplicates were
     * stored.
     */
    fun getMealHistoryByNameDateMealBreak(name: String, date: String, mealBreak: String)
            : List<EatenMeal> {
        val meals: MutableList<EatenMeal> = ArrayList()
        val dbData = mealDao?.queryMealHistoryByNameDateMealBreak(name, date, mealBreak)
        if (dbData != null) {
            for (mealHistoryEntity in dbData) {
                val meal = transformFromHistoryEntity(mealHistoryEntity)
                meals.add(meal)
            }
        }
        return meals
    }

    /**
     * Recent rows are selected by meal break alone, with no date filter.
     */
    fun getMealRecentByMealBreak(mealBreak: String): List<EatenMeal> {
        val meals: MutableList<EatenMeal> = ArrayList()
        val dbData = mealDao?.queryMealRecentByMealBreak(mealBreak)
        if (dbData != null) {
            for (mealRecentEntity in dbData) {
                val meal = transformFromRecentEntity(mealRecentEntity)
                meals.add(meal)
            }
        }
        return meals
    }

    /**
     * Clears recent rows before history rows; both calls are skipped if the DAO is unset.
     */
    fun nukeTables() {
        mealDao?.clearMealRecentTable()
        mealDao?.clearMealHistoryTable()
    }

    /**
     * The DAO's insert is picked by the entity type passed, so this call writes to history and not
     * to recent.
     */
    fun addEatenMealHistory(eatenMeal: EatenMeal) {
        mealDao?.insert(transformToHistoryEntity(eatenMeal))
    }

    fun addEatenMealRecent(eatenMeal: EatenMeal) {
        mealDao?.insert(transformToRecentEntity(eatenMeal))
    }

    /**
     * Builds a new history entity from the model and hands it to the DAO's update.
     */
    fun updateEatenMealHistory(eatenMeal: EatenMeal) {
        mealDao?.update(transformToHistoryEntity(eatenMeal))
    }

    /**
     * Removes history rows only; recent rows remain.
     */
    fun deleteAllMealHistory() {
        mealDao?.nukeMealHistory()
    }

    fun deleteMealHistoryByDate(date: String) {
        mealDao?.deleteMealHistoryByDate(date)
    }

    fun deleteMealHistoryByNameDateMealBreak(name: String, date: String, mealBreak: String) {
        mealDao?.deleteMealHistoryByNameDateMealBreak(name, date, mealBreak)
    }

    /**
     * Leaves history rows for that meal break untouched.
     */
    fun deleteMealRecentByMealBreak(mealBreak: String) {
        mealDao?.deleteMealRecentByMealBreak(mealBreak)
    }


}
