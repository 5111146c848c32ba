/*
 * Computes the signed-in user's age from the stored birth-date string and packages profile fields
 * as JSON, reading and writing the shared login model's torvotecData. getAge writes the age it
 * computes back into the model. getJSONHealthData then reads that age and fills zero or null
 * fields of the model with fixed defaults, so calling getAge first lets a real age reach the JSON.
 */
package com.nortalia.torvotec.showcase.helpers

import android.text.TextUtils
import com.nortalia.module.base.BaseApplication
import com.nortalia.torvotec.enums.Gender
import com.nortalia.torvotec.manager.DateTimeManager
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import org.json.JSONException
import org.json.JSONObject

object HealthData {
    /**
     * Scratch calendar shared by all getAge calls; together with the three fields below it keeps
     * the last birth date's year, zero-based month and day.
     */
    private var now = Calendar.getInstance()
    private var year = 0
    private var month = 0
    private var day = 0

    fun getAge(): Pair<String?, Int> {
        var dob = BaseApplication.loginModel?.torvotecData?.dob
        var dobDate: Date
        if(TextUtils.isEmpty(dob)) {
            //standard age
            val dateOfBirth = Calendar.getInstance()
            // With no stored birth date, this is the same day twenty years back, so the age
            // computed below comes out as exactly 20.
            dateOfBirth.set(dateOfBirth.get(Calendar.YEAR) - 20, dateOfBirth.get(Calendar.MONTH), dateOfBirth.get(Calendar.DATE))
            dobDate = dateOfBirth.time
        } else {
            dobDate = try {
                DateTimeManager.dateFormat.parse(dob)
            } catch (e: ParseException) {
                e.printStackTrace()
                // A parse failure gives age 0, which getJSONHealthData later replaces with 30.
                Date()
            }
        }
        now.time = dobDate
        year = now.get(Calendar.YEAR)
        month = now.get(Calendar.MONTH)
        day = now.get(Calendar.DAY_OF_MONTH)
        // Calendar years are compared, less one when the birthday has not yet come this year.
        val today = Calendar.getInstance()
        var age = today.get(Calendar.YEAR) - now.get(Calendar.YEAR)
        // Example: born month 5 day 10, and today is month 3 thirty years on, so the difference of
        // 30 becomes 29.
        if (today.get(Calendar.MONTH) < month || (today.get(Calendar.MONTH) == month && today.get(Calendar.DAY_OF_MONTH) < day))
            age--

        BaseApplication.loginModel?.torvotecData?.age = age
        // The returned date string comes from the raw dob, not from the fallback date used for the
        // age.
        return Pair(DateTimeManager.getInstance().getDefaultDate(dob, DateTimeManager.dateFormat), age)
    }

    fun getJSONHealthData(): JSONObject {
        val healthData = JSONObject()
        try {
            // Each default below is written into the shared model itself, so later readers of
            // torvotecData see it too.
            if (BaseApplication.loginModel?.torvotecData?.age == 0)
                BaseApplication.loginModel?.torvotecData?.age = 30

            healthData.put("age", BaseApplication.loginModel?.torvotecData?.age)

            if (BaseApplication.loginModel?.torvotecData?.dob == null)
                BaseApplication.loginModel?.torvotecData?.dob = "12-12-1986"

            healthData.put("dateOfBirth", BaseApplication.loginModel?.torvotecData?.dob)

            if (BaseApplication.loginModel?.torvotecData?.gender == null)
                BaseApplication.loginModel?.torvotecData?.gender = Gender.NA.name

            healthData.put("gender", BaseApplication.loginModel?.torvotecData?.gender)

            if (BaseApplication.loginModel?.torvotecData?.height == 0f)
                BaseApplication.loginModel?.torvotecData?.height = 170f

            healthData.put("height", BaseApplication.loginModel?.torvotecData?.height)

            if (BaseApplication.loginModel?.torvotecData?.weight == 0f)
                BaseApplication.loginModel?.torvotecData?.weight = 65f

            healthData.put("weight", BaseApplication.loginModel?.torvotecData?.weight)

            // Activity has no default, and JSONObject.put with null drops the key; a null login
            // model leaves the whole object empty.
            healthData.put("activity", BaseApplication.loginModel?.torvotecData?.activity)

            if (BaseApplication.loginModel?.torvotecData?.goal == null)
                BaseApplication.loginModel?.torvotecData?.goal = "maintain"

            healthData.put("goal", BaseApplication.loginModel?.torvotecData?.goal)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return healthData
    }
}
