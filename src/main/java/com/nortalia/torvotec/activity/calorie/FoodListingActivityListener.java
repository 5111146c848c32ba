/*
 * Empty callback type; FoodListingActivity implements it and the manager keeps it.
 */
package com.nortalia.torvotec.activity.calorie;

interface FoodListingActivityListener {

}
