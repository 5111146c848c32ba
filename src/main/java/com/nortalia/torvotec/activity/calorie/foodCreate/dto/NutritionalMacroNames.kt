/*
 * Three macronutrients, each pairing a lowercase text name with the Android string resource id
 * used for its label.
 */
package com.nortalia.torvotec.activity.calorie.foodCreate.dto

import androidx.annotation.StringRes
import com.nortalia.torvotec.R

enum class NutritionalMacroNames(val macroName:String,@StringRes val stringResource:Int){
    PROTEIN("protein",R.string.android_main_protein),CARBOHYDRATE("carbohydrates",R.string.android_main_carbs),
    FATS("fat",R.string.android_main_fats)

}
