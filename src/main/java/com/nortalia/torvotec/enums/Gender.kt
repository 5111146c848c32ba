/*
 * Lists the gender choices, including Other and NA.
 */
package com.nortalia.torvotec.enums

enum class Gender{
    Male,
    Female,
    Other,
    NA
}
