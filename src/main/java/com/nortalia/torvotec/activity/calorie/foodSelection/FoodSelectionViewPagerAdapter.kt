/*
 * Supplies the three food-selection pages to a ViewPager2, and each page is built with the same
 * date and meal type.
 */
package com.nortalia.torvotec.activity.calorie.foodSelection

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FoodSelectionViewPagerAdapter(val date: String?, val mealType: Int, fragmentActivity: FragmentActivity)
    :
    FragmentStateAdapter(fragmentActivity) {


    override fun getItemCount(): Int {
        return 3
    }

    /**
     * Position 0 is search and position 1 is suggestions; any other position, in practice 2, falls
     * through to favourites.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> FoodSelectionSearchFragment.newInstance(date, mealType)
            1 -> FoodSelectionSuggestoinFragment.newInstance(date, mealType)
            else -> {
                FoodSelectionFavouriteFragment.newInstance(date, mealType)
            }
        }
    }
}
