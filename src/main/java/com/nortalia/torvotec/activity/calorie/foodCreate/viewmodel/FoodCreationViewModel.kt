/*
 * Turns user-entered food details into a Food object and checks entered calories against the
 * macronutrients. getFoodDataModel maps pairs of resource id and typed text into a FoodDataModel
 * keyed by macro name. proceed writes that model as a JSON object with one serving, parses it with
 * Gson into Food and hands the result to a callback. Both proceed and validateFood estimate
 * calories through the private getCalculatedCalorie overloads, which scale each macro by its
 * quantity over 100 through getTotalNutrition.
 */
package com.nortalia.torvotec.activity.calorie.foodCreate.viewmodel

import com.nortalia.torvotec.activity.calorie.foodCreate.dto.FoodDataModel
import com.nortalia.torvotec.activity.calorie.foodCreate.dto.NutritionalMacroNames
import com.nortalia.torvotec.activity.calorie.foodCreate.dto.NutritionalMacroUnit
import com.nortalia.torvotec.model.calorie.Food
import com.nortalia.torvotec.module.base.BasePresenterImpl
import com.google.gson.Gson
import com.torvotec.core.extensions.round
import org.json.JSONArray
import org.json.JSONObject
import kotlin.math.abs

class FoodCreationViewModel : BasePresenterImpl() {


    fun getFoodDataModel(
        foodName: String,
        servingName: String,
        calorie: Float,
        macroInfo: List<Pair<Int, String>>,
        servingValue : Float? = null,
        servingUnit : String? = null,
        considerServingSize: Boolean = false
    ): FoodDataModel {
        var foodDataModel = FoodDataModel(
            foodName, servingName, calorieAmount = calorie,
            nutritionalInfo = macroInfo.associate {
                // A resource id that matches no NutritionalMacroNames entry yields an empty key,
                // and since associate keeps the last pair for a key, a later entry replaces an
                // earlier one with the same name.
                val macroName = NutritionalMacroNames.values()
                    .firstOrNull { nutritionMacro -> nutritionMacro.stringResource == it.first }?.macroName
                    .orEmpty()
                // Text that does not parse as a number, such as blank input, becomes 0.
                val amount = it.second.toFloatOrNull() ?: 0F
                // Amounts in this serving stand as entered; amounts per 100 scale to the serving.
                if (considerServingSize) macroName to NutritionalMacroUnit(amount, 100F)
                else macroName to NutritionalMacroUnit(amount, servingValue ?: 100F)
            }
        )
        // Serving value and unit are copied in only when given; otherwise the model keeps what its
        // constructor set.
        servingValue?.let { foodDataModel = foodDataModel.copy(servingValue = it) }
        return servingUnit?.let { foodDataModel.copy(servingUnit = it) } ?: foodDataModel
    }

    /**
     * Reads the carbohydrate, protein and fat amounts and quantities from the map, using 0 for any
     * missing macro, and sums them through the weighted overload.
     */
    private fun getCalculatedCalorie(foodDataModel: FoodDataModel) =
        getCalculatedCalorie(
            foodDataModel.nutritionalInfo[NutritionalMacroNames.CARBOHYDRATE.macroName]?.amount
                ?: 0F,
            foodDataModel.nutritionalInfo[NutritionalMacroNames.PROTEIN.macroName]?.amount
                ?: 0F,
            foodDataModel.nutritionalInfo[NutritionalMacroNames.FATS.macroName]?.amount
                ?: 0F,
            foodDataModel.nutritionalInfo[NutritionalMacroNames.CARBOHYDRATE.macroName]?.quantity
                ?: 0F,
            foodDataModel.nutritionalInfo[NutritionalMacroNames.PROTEIN.macroName]?.quantity
                ?: 0F,
            foodDataModel.nutritionalInfo[NutritionalMacroNames.FATS.macroName]?.quantity
                ?: 0F,
        )


    /**
     * The JSON round trip through Gson builds Food from field names rather than through a
     * constructor, and the value returned is whatever doContinue returns.
     */
    fun proceed(foodDataModel: FoodDataModel, doContinue: (Food) -> Unit = {}) = JSONObject().apply {
        put("calorie", 0.0)
        put("count", 0)
        put("objectID", foodDataModel.foodName)
        put("foodName", foodDataModel.foodName)
        put("servingList", JSONArray().apply {
            put(foodDataModel.servingName)
        })
        put("servings", JSONArray().apply {
            this.put(JSONObject().apply {
                put(
                    "calorie",
                    foodDataModel.calorieAmount.takeIf { it != 0F } ?: getCalculatedCalorie(
                        foodDataModel
                    )
                )
                // Each macro is stored scaled to the serving, so a carbohydrate amount of 20 with
                // quantity 50 gives 20 × 0.5 = 10.0.
                put(
                    "carbohydrates",
                    getTotalNutrition(foodDataModel.nutritionalInfo[NutritionalMacroNames.CARBOHYDRATE.macroName]?.amount
                        ?: 0F,
                        foodDataModel.nutritionalInfo[NutritionalMacroNames.CARBOHYDRATE.macroName]?.quantity
                            ?: 0F)
                )

                put("cholesterol", 0.0)
                put("fibre", 0.0)
                put("greenScore", 0.0)
                put(
                    "protein",
                    getTotalNutrition(foodDataModel.nutritionalInfo[NutritionalMacroNames.PROTEIN.macroName]?.amount
                        ?: 0F,
                        foodDataModel.nutritionalInfo[NutritionalMacroNames.PROTEIN.macroName]?.quantity
                            ?: 0F)
                )
                put(
                    "fat",
                    getTotalNutrition(foodDataModel.nutritionalInfo[NutritionalMacroNames.FATS.macroName]?.amount
                        ?: 0F,
                        foodDataModel.nutritionalInfo[NutritionalMacroNames.FATS.macroName]?.quantity
                            ?: 0F)
                )
                put("servingName", foodDataModel.servingName)
            })
        })
        put("tags", JSONArray())
    }.toString().let {
        Gson().fromJson(
            it,
            Food::class.java
        )
    }.let {
        doContinue(it)
    }


    fun validateFood(
        inputCalorie: Float,
        protein: Float,
        carbohydrate: Float,
        fats: Float,
        proteinServingAmount: Float = 100F,
        carbsServingAmount: Float = 100F,
        fatsServingAmount: Float = 100F
    ): Boolean {
        val calculatedCalories =
            getCalculatedCalorie(
                protein,
                carbohydrate,
                fats,
                proteinServingAmount,
                carbsServingAmount,
                fatsServingAmount
            )
        // The difference is relative to the estimate. Protein 10, carbohydrate 20 and fats 5 at
        // 100 each give 40 + 80 + 45 = 165, so an input of 170 differs by about 3% and passes. If
        // the estimate is 0, the division yields Infinity or NaN, and the check returns false.
        val percentageDiff = (abs(inputCalorie - calculatedCalories) / calculatedCalories) * 100
        return percentageDiff < 10
    }

    /**
     * Weights protein and carbohydrate by 4 and fat by 9; by operator precedence, round(2) applies
     * only to the fat term.
     */
    private fun getCalculatedCalorie(
        protein: Float,
        carbohydrate: Float,
        fats: Float,
        proteinServingAmount: Float,
        carbsServingAmount: Float,
        fatsServingAmount: Float
    ) =
        4 * getTotalNutrition(protein, proteinServingAmount) +
                4 * getTotalNutrition(carbohydrate, carbsServingAmount) +
                (9 * getTotalNutrition(fats, fatsServingAmount)).round(2)


    /**
     * The amount is taken as per 100 units and scaled to servingAmount; the division runs in
     * Double, so the result is a Double.
     */
    private fun getTotalNutrition(nutritionInfo: Float, servingAmount: Float) =
        nutritionInfo * (servingAmount / 100.0)

}
