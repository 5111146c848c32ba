/*
 * Keeps the welcome screen's greeting, date-of-birth text and four gender-card flags as LiveData,
 * reading them from and writing them back to the shared login model on BaseApplication.
 * Construction fills every value once from that model. After that, onDateSet changes the stored
 * date of birth and age, and genderSelected changes the stored gender.
 */
package com.nortalia.torvotec.showcase.viewmodels

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.nortalia.module.base.BaseApplication
import com.nortalia.torvotec.enums.Gender
import com.nortalia.torvotec.manager.DateTimeManager
import com.torvotec.core.extensions.toAge
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class WelcomeFragmentViewModel : ViewModel() {

    /**
     * Each public view reads its lazy backing field when the object is built, so every
     * MutableLiveData exists before the init block posts values.
     */
    private val _dateOfBirthText by lazy { MutableLiveData<String>() }
    val dateOfBirthText: LiveData<String> = _dateOfBirthText
    private val _welcomeText by lazy { MutableLiveData<String>() }
    val welcomeText: LiveData<String> = _welcomeText
    private val _cardMale by lazy { MutableLiveData<Boolean>() }
    val cardMale: LiveData<Boolean> = _cardMale
    private val _cardFemale by lazy { MutableLiveData<Boolean>() }
    val cardFemale: LiveData<Boolean> = _cardFemale
    private val _cardOthers by lazy { MutableLiveData<Boolean>() }
    val cardOthers: LiveData<Boolean> = _cardOthers
    private val _cardNA by lazy { MutableLiveData<Boolean>() }
    val cardNA: LiveData<Boolean> = _cardNA

    /**
     * now holds the date of birth loaded at start. year, month and day copy its fields, and month
     * uses Calendar's zero-based numbering, so January is 0.
     */
    private var now: Calendar = Calendar.getInstance()
    var year = 0
    var month = 0
    var day = 0

    /**
     * Each step reads the login model as it is at construction. With no login model, the greeting
     * is empty and no age or gender is stored.
     */
    init {
        initWelcomeMessage()
        initDateOfBirth()
        initGender()
    }

    private fun calculateAge(calendar: Calendar) {
        // Whole years are subtracted, then one less if the birthday has not yet come this year.
        // Born 15 Dec 2000 and checked on 10 Jan 2024 gives 23.
        val today = Calendar.getInstance()
        var age = today[Calendar.YEAR]
        age -= calendar[Calendar.YEAR]
        if (today[Calendar.MONTH] < calendar[Calendar.MONTH] ||
            (today[Calendar.MONTH] == calendar[Calendar.MONTH] &&
                today[Calendar.DAY_OF_MONTH] < calendar[Calendar.DAY_OF_MONTH])
        ) age--
        BaseApplication.loginModel?.torvotecData?.age = age
    }

    /**
     * Clearing all four flags first means only the one flag set by initGender ends up true.
     */
    private fun clearGenderCards() {
        _cardMale.value = false
        _cardFemale.value = false
        _cardOthers.value = false
        _cardNA.value = false
    }

    /**
     * Splits on single spaces. When the first word has three characters or fewer, the last word is
     * used instead, so "Dr. Ann Berg" gives "Hi, Berg" and "Al" gives "Hi, Al". A null name gives
     * an empty string.
     */
    private fun getFirstName(name: String?): String {
        var finalName = ""
        if (name != null) {
            val nameSplit = name.split(" ".toRegex()).toTypedArray()
            if (nameSplit[0].length <= 3) {
                nameSplit[0] = nameSplit[nameSplit.size - 1]
            }
            finalName = "Hi, " + nameSplit[0]
        }
        return finalName
    }


    /**
     * A missing date uses a default. An unparsable date falls back to today, and so does a null
     * parse result. The chosen date then sets now, the three fields and the stored age.
     */
    private fun initDateOfBirth() {
        val dateStr =
            BaseApplication.loginModel?.torvotecData?.dob
        val dateFormat: SimpleDateFormat = DateTimeManager.dateFormat

        var date: Date?
        if (TextUtils.isEmpty(dateStr)) {
            // no date of birth yet: default to twenty years ago
            val c = Calendar.getInstance()
            c[Calendar.YEAR] = c[Calendar.YEAR] - 20
            date = c.time
        } else {
            date = try {
                dateStr?.let {
                    dateFormat.parse(it)
                }
            } catch (e: ParseException) {
                e.printStackTrace()
                Date()
            }
            if (date == null) date = Date()
        }
        now.time = date
        year = now[Calendar.YEAR]
        month = now[Calendar.MONTH]
        day = now[Calendar.DAY_OF_MONTH]
        calculateAge(now)
        // The text is built from the stored string dateStr, not from the fallback date chosen
        // above.
        _dateOfBirthText.value =
            DateTimeManager.getInstance().getDefaultDate(dateStr, DateTimeManager.dateFormat)
    }

    private fun initGender() {
        clearGenderCards()
        val gender = BaseApplication.loginModel?.torvotecData?.gender
        // Matching ignores case, and a null or unrecognised gender falls through to NA.
        when {
            gender.equals(Gender.Male.name, true) -> {
                // Writing the enum name back normalises the stored value, so "male" becomes
                // "Male".
                genderSelected(Gender.Male)
                _cardMale.value = true
            }

            gender.equals(Gender.Female.name, true) -> {
                genderSelected(Gender.Female)
                _cardFemale.value = true
            }

            gender.equals(Gender.Other.name, true) -> {
                genderSelected(Gender.Other)
                _cardOthers.value = true
            }

            else -> {
                genderSelected(Gender.NA)
                _cardNA.value = true
            }
        }
    }

    private fun initWelcomeMessage() {
        _welcomeText.value = getFirstName(BaseApplication.loginModel?.name)
    }

    /**
     * Each write is skipped when the login model or its torvotecData is null.
     */
    fun genderSelected(gender: Gender) {
        BaseApplication.loginModel?.torvotecData?.gender = gender.name
        BaseApplication.loginModel?.gender = gender.name
    }

    fun onDateSet(selectedYear: Int, selectedMonth: Int, selectedDay: Int) {
        this.year = selectedYear
        this.month = selectedMonth
        this.day = selectedDay
        val localCalendar = Calendar.getInstance()
        // This sets year, month and day but keeps the current time of day.
        localCalendar[year, month] = day
        calculateAge(localCalendar)
        _dateOfBirthText.value = DateTimeManager.getInstance().getDefaultDate(localCalendar.time)
        // The date is stored in the same format that initDateOfBirth parses, so it reads back on
        // the next construction.
        BaseApplication.loginModel?.torvotecData?.dob =
            DateTimeManager.dateFormat.format(localCalendar.time)
        // Replaces the age that calculateAge stored just above.
        BaseApplication.loginModel?.torvotecData?.age =
            localCalendar.time.toAge()// set age too in user data
    }

}
