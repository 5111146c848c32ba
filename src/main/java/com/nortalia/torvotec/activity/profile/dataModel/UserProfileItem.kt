/*
 * A profile field, filled from JSON by Gson, from which the code derives display text, selectable
 * options and the value to send to the API. The names birthdayFeed, workAnniversaryFeed and
 * regularAlert mark yes/no toggles. For these the field is checkable, shows localized yes/no, and
 * replaces its JSON options with a generated two-entry list. After changing value, callers invoke
 * updateApiKey to recompute apiValue.
 */
package com.nortalia.torvotec.activity.profile.dataModel

import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.torvotec.core.utils.DateTimeManager

data class UserProfileItem(
    @SerializedName("name")
    @Expose
    val name: String? = null,
    @SerializedName("fieldType")
    @Expose
    val fieldType: String? = null,
    @SerializedName("showinprofile")
    @Expose
    val showInProfile: Boolean = false,
    @SerializedName("editableinprofile")
    @Expose
    val editableInProfile: Boolean = false,
    @SerializedName("headLine")
    @Expose
    val title: String? = null,
    @SerializedName("subText")
    @Expose
    val subText: String? = null,
    @SerializedName("value")
    @Expose
    var value: String? = null,
    @SerializedName("isRequired")
    @Expose
    val isRequired: Boolean = false,
    @SerializedName("options")
    @Expose
    private val options_: List<UserOption> = ArrayList<UserOption>(),
    @SerializedName("apiKey")
    @Expose
    val apiKey: String? = null,
) {
    /**
     * Stays null until updateApiKey runs, and does not follow later changes to value on its own.
     */
    var apiValue: Any? = null

    /**
     * True only for a toggle field whose value is exactly "1"; any other string counts as
     * unchecked.
     */
    val checked : Boolean
        get() = if(!checkable){
            false
        } else {
            value == "1"
        }

    val checkable: Boolean
        get() = when(name){
            "birthdayFeed","workAnniversaryFeed",
            "regularAlert"->true
            else->false
        }

    /**
     * Built fresh on each call; the ids "1" and "0" match the strings stored in value, so lookups
     * by id work.
     */
    private fun createFeedOptionList(): List<UserOption>{
        val optionList = mutableListOf<UserOption>()
        val trueObj = UserOption(
            "1",
            GlobalAppData.getInstance().getString(R.string.android_main_yes)
        )
        optionList.add(trueObj)
        val falseObj = UserOption(
            "0",
            GlobalAppData.getInstance().getString(R.string.android_main_no)
        )
        optionList.add(falseObj)

        return optionList
    }

    val valueType: FieldValueType
        get() = when(name) {
            "personalEmail"-> FieldValueType.Email
            "mobile"-> FieldValueType.Number
            "dob"-> FieldValueType.Date
            else-> FieldValueType.Text
        }

    /**
     * Toggle values "1" and "0" become localized yes/no; any other toggle string, and every
     * non-toggle value, passes through unchanged.
     */
    val displayValue: String? get() {
        if(value == null){
            return value
        }
        if(name == "birthdayFeed" || name == "workAnniversaryFeed"
            || name=="regularAlert") {
            if (value == "1") {
                return GlobalAppData.getInstance()
                    .getString(R.string.android_main_yes)
            } else if (value == "0") {
                return GlobalAppData.getInstance().getString(R.string.android_main_no)
            }
        }
        return value
    }

    /**
     * Toggle fields ignore options_ entirely, even if the JSON supplied options.
     */
    val optionList: List<UserOption>? get() {
        return if(name == "birthdayFeed" || name == "workAnniversaryFeed"
            || name=="regularAlert"){
            createFeedOptionList()
        } else {
            options_
        }
    }

    // Derives apiValue from the current value: option id for option fields, reformatted date for dates
    val updateApiKey: ()-> Unit = {
        this.apiValue = when{
            // This branch is checked first, so a field with options is never date-converted, even
            // when named dob.
            optionList?.isNotEmpty() == true ->{
                if(checkable){
                    // Toggles match on id and send it as an Int, e.g. "1" becomes 1; if nothing
                    // matches, apiValue is null.
                    optionList?.lastOrNull { option-> option.id == value }?.id?.toInt()
                } else {
                    // Other option fields match the option's value text and send its id, so a
                    // value with no matching option yields null.
                    optionList?.lastOrNull { option-> option.value == value }?.id
                }
            }
            // Dates are reformatted from dateFormatFullMonthDay to dateFormatReverse before
            // sending.
            valueType == FieldValueType.Date-> {
                DateTimeManager.convertDateObject(
                    value,
                    DateTimeManager.dateFormatFullMonthDay,
                    DateTimeManager.dateFormatReverse
                )
            }
            else-> value
        }
    }
}
