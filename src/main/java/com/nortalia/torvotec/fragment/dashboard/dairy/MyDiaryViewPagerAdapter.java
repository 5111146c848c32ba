/*
 * Pager adapter with two fixed pages: nutrition at position 0 and activity at every other
 * position. Both fragments are created once in the constructor and reused, so updateDate can push
 * a new date straight into the live instances without a lookup.
 */
package com.nortalia.torvotec.fragment.dashboard.dairy;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.nortalia.torvotec.GlobalAppData;
import com.nortalia.torvotec.R;

public class MyDiaryViewPagerAdapter extends FragmentPagerAdapter {
    private MyDiaryActivityFragment myDiaryActivityFragment;
    private MyDiaryNutritionFragment myDiaryNutrationFragment;

    /**
     * Titles are resolved once, at construction, from the application-wide GlobalAppData.
     */
    private final CharSequence[] title = {GlobalAppData.getInstance().getString(R.string.android_main_nutrition_string),
            GlobalAppData.getInstance().getString(R.string.android_main_activity_string)};

    public MyDiaryViewPagerAdapter(FragmentManager fm) {
        super(fm);
        myDiaryActivityFragment = new MyDiaryActivityFragment();
        myDiaryNutrationFragment = new MyDiaryNutritionFragment();
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 returns the activity page, so 1 and any larger value map to
        // the same page.
        if (position == 0) {
            return myDiaryNutrationFragment;
        } else {
            return myDiaryActivityFragment;
        }
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes notifyDataSetChanged treat every page as changed, so the
        // pager rebuilds the pages instead of keeping them as they are.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return title[0];
        } else {
            return title[1];
        }
    }

    public void updateDate(String mDate){
        if (myDiaryNutrationFragment != null) {
            myDiaryNutrationFragment.updateDate(mDate);
        }
        if (myDiaryActivityFragment != null) {
            myDiaryActivityFragment.updateDate(mDate);
        }
    }
}
