/*
 * Kinds of value a profile field can hold: text, number, date or email.
 */
package com.nortalia.torvotec.activity.profile.dataModel

enum class FieldValueType {
    Text,
    Number,
    Date,
    Email
}
