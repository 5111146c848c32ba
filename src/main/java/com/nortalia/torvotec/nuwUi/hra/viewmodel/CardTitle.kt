/*
 * The card types the adapter uses to pick each record's icon.
 */
package com.nortalia.torvotec.nuwUi.hra.viewmodel

enum class CardTitle {
    HEIGHT,
    WEIGHT,
    AGE,
    WAIST,
    SMOKING,
    CONSUME_ALCOHOL,
    EXERCISE,
    BLOOD_GROUP,
    BLOOD_PRESSURE,
    CHOLESTEROL,
    DIABETICS,
    PRENATAL
}
