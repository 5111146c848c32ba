/*
 * A shared base for the selection pages that reads the date and meal-time type from the fragment
 * arguments in onCreate and exposes them to subclasses. It opens the detail screen with both
 * values attached. Subclasses build their arguments with the argParam1/argParam2 keys, so the keys
 * they write match the keys read here.
 */
package com.nortalia.torvotec.activity.calorie.foodSelection

import android.content.Intent
import android.os.Bundle
import com.nortalia.torvotec.activity.calorie.detail.FoodDetailActivity
import com.nortalia.torvotec.fragment.base.CommonBaseFragment

open class FoodSelectionBaseFragment: CommonBaseFragment() {
    /**
     * This key carries the date, and ARG_PARAM2 carries the meal-time type.
     */
    private val ARG_PARAM1 = "param1"
    private val ARG_PARAM2 = "param2"

    protected var foodListingAdapter: FoodSearchListingAdapter? = null
    /**
     * Stays 0 until onCreate runs, and also when the argument is absent.
     */
    private var mealTimeType = 0
    private var date: String? = null


    /**
     * This changes the caller's bundle by adding "MEAL_POSITION" and "DATE". Request code 101 is
     * the code subclasses check in onActivityResult.
     */
    protected fun startDetailActivity(bundle: Bundle){
        val intent = Intent(activity, FoodDetailActivity::class.java)
        bundle.putInt("MEAL_POSITION", mealTimeType)
        bundle.putString("DATE", date)
        intent.putExtras(bundle)
        startActivityForResult(intent, 101)
    }


    protected val argParam1: String
        get() = ARG_PARAM1

    protected val argParam2: String
        get() = ARG_PARAM2

    protected fun getDate(): String? {
        return date
    }

    protected fun getMealTimeType(): Int {
        return mealTimeType
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The date stays null when the fragment has no arguments.
        arguments?.let { bundle ->
            date = bundle.getString(ARG_PARAM1)
            mealTimeType = bundle.getInt(ARG_PARAM2)
        }
    }
}
