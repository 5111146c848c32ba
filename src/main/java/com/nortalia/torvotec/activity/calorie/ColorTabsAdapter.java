/*
 * Supplies the four meal pages of the food-log pager, building one FoodListingFragment per meal
 * index (0 to 3) for a single date as soon as the adapter is created. The pager asks getItem for
 * each position and getCount for how many pages there are.
 */
package com.nortalia.torvotec.activity.calorie;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.nortalia.torvotec.fragment.foodListingFragment.FoodListingFragment;

/**
 * The page count comes from the caller and is independent of the four fixed fragments.
 */
public class ColorTabsAdapter extends FragmentStatePagerAdapter {

    private final FoodListingFragment breakfastFragment;
    private final FoodListingFragment lunchFragment;
    private final FoodListingFragment snacksFragment;
    private final FoodListingFragment dinnerFragment;



    private final int amountTab;
    private String date;
    public ColorTabsAdapter(@NonNull FragmentManager fm, int amountTab, String date) {
        super(fm);
        this.amountTab = amountTab;
        this.date = date;
        // Each fragment gets its meal index and the same date, so all four pages show one day.
        breakfastFragment = FoodListingFragment.newInstance(0, this.date);
        lunchFragment = FoodListingFragment.newInstance(1, this.date);
        snacksFragment = FoodListingFragment.newInstance(2, this.date);
        dinnerFragment = FoodListingFragment.newInstance(3, this.date);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (position == 0) return breakfastFragment;
        else if (position == 1) return lunchFragment;
        else if (position == 2) return snacksFragment;
        // Position 3 and any other unmatched position get the dinner fragment.
        return dinnerFragment;
    }

    @Override
    public int getCount() {
        return amountTab;
    }
}
