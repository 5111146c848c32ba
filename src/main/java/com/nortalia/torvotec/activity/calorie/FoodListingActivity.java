/*
 * Shows one day's meal log as coloured tabs linked to a ViewPager of meal pages. The manager must
 * read the intent first, because it supplies the date, the start page and the tab resources. Tabs
 * are built before the pager, since the adapter is sized from the tab count. The fab opens
 * FoodSelectionActivity for the visible page. A returning result switches to the named meal page
 * and is handed to that page's fragment. Back sets a result and closes the screen.
 */
package com.nortalia.torvotec.activity.calorie;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.activity.base.CommonBaseActivity;
import com.nortalia.torvotec.activity.calorie.foodSelection.FoodSelectionActivity;
import com.nortalia.torvotec.activity.dashboard.NavigationActivity;
import com.nortalia.torvotec.analytics.TrackerManager;
import com.nortalia.torvotec.databinding.ActivityFoodListingBinding;
import com.nortalia.torvotec.manager.AlgoliaCityLatLngRepository;
import com.nortalia.torvotec.manager.DateTimeManager;
import com.nortalia.torvotec.utils.Constant;
import com.torvotec.core.extensions.ExtensionsKt;
import com.yalantis.colormatchtabs.colormatchtabs.adapter.ColorTabAdapter;
import com.yalantis.colormatchtabs.colormatchtabs.listeners.ColorTabLayoutOnPageChangeListener;
import com.yalantis.colormatchtabs.colormatchtabs.listeners.OnColorTabSelectedListener;
import com.yalantis.colormatchtabs.colormatchtabs.model.ColorTab;

import java.util.Date;

public class FoodListingActivity extends CommonBaseActivity implements FoodListingActivityListener {

    /**
     * Request code used when FoodSelectionActivity is started from the fab.
     */
    public static final int FOOD_RESULT = 101;

    private FoodListingActivityManager mManager;

    private ActivityFoodListingBinding mBinding;
    private ColorTabsAdapter adapter;
    /*
     *****************************************************************************************************************
     *                            Life Cycles
     *****************************************************************************************************************
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_food_listing);

        // Starts loading country data through a repository built from the inherited algoliaManager
        // and algoliaClient.
        new AlgoliaCityLatLngRepository(algoliaManager, algoliaClient).loadCountryData();

        TrackerManager.getInstance().trackScreenView(this, "/foodEntry");

        mManager = new FoodListingActivityManager(this, this);
        // This must run before initToolBar and initView, since both read the date and page that it
        // sets.
        mManager.getBundleData(getIntent());


        initToolBar();
        initView();

    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /*
     *****************************************************************************************************************
     *                            Private Methods
     *****************************************************************************************************************
     */


    /**
     * Create Tab inside listing
     */
    private void createTab() {
        // One tab is made per entry of the colour array; each index supplies the tab's name,
        // colour and icon.
        for (int i = 0; i < mManager.geArrayLength(); i++) {
            mBinding.colorMatchTabLayout.addTab(ColorTabAdapter.createColorTab(
                    mBinding.colorMatchTabLayout, mManager.getSelectedTabName(i), mManager.getSelectedColor(i), mManager.getSelectedDrwable(i)
            ));
        }
    }


    /**
     * Process event handler when click on fab
     * Will start activity food selection
     * @param current_page Give current Page ID to get selected tab
     */
    private void fabClick(int current_page) {
        Intent intent = new Intent(this, FoodSelectionActivity.class);
        Bundle bundle = new Bundle();

        // DATE is the manager's resolved date and PAGE is the pager index, for example 2 for the
        // third tab.
        bundle.putString("DATE", mManager.getDate());
        bundle.putInt("PAGE", current_page);

        intent.putExtras(bundle);
        // The result returns through onActivityResult below.
        startActivityForResult(intent, FOOD_RESULT);
    }


    private void initToolBar() {
        DateTimeManager dateTimeManager = DateTimeManager.getInstance();
        // The manager's date: the DATE extra, or the global date when none came (the campaign's
        // meal button sends none).
        String originalString = mManager.getDate();
        // The stored string is parsed with DateTimeManager.dateFormat and turned back into
        // readable text for the toolbar title.
        Date date = dateTimeManager.convertStringToDate(originalString, DateTimeManager.dateFormat);
        String dateType = ExtensionsKt.toHumanReadableDate(date, this, DateTimeManager.dateFormat);
        initToolBar(mBinding.toolbar.materialToolbar, getString(R.string.android_main_log_meal_title) + " (" + dateType + ")");
    }


    /**
     * Function will btn action like fab action, tab changed action, view page setup
     */
    private void initView() {
        // createTab must come first, because initViewPager sizes its adapter from
        // colorMatchTabLayout.count().
        createTab();
        initViewPager();

        mBinding.colorMatchTabLayout.addOnColorTabSelectedListener(new OnColorTabSelectedListener() {
            @Override
            public void onSelectedTab(ColorTab tab) {
                // A null tab falls back to page 0 and its background colour.
                mBinding.viewPager.setCurrentItem(tab != null ? tab.getPosition() : 0);
                mBinding.viewPager.setBackgroundColor(tab != null ? mManager.getBackgroundSelectedColor(tab.getPosition()) : mManager.getBackgroundSelectedColor(0));
            }

            @Override
            public void onUnselectedTab(ColorTab tab) {

            }

        });

        // Opens the food selection for the currently shown meal tab
        mBinding.fab.setOnClickListener((v) -> fabClick(mBinding.viewPager.getCurrentItem()));
    }


    /**
     * Food Listing tabs
     */
    private void initViewPager() {
        // The page count equals the number of tabs just added, and every page is given the
        // manager's date.
        adapter = new ColorTabsAdapter(getSupportFragmentManager(), mBinding.colorMatchTabLayout.count(), mManager.getDate());
        mBinding.viewPager.setAdapter(adapter);
        // Pager swipes are reported back to the tab layout, so tabs and pages stay in step in both
        // directions.
        mBinding.viewPager.addOnPageChangeListener(new ColorTabLayoutOnPageChangeListener(mBinding.colorMatchTabLayout));
        // The background starts at page 0's colour. Later changes come only from the tab-selected
        // listener.
        mBinding.viewPager.setBackgroundColor(mManager.getBackgroundSelectedColor(0));
        // curPage is 0 when no FRAGMENT_NO extra arrived, so the first tab opens by default.
        mBinding.viewPager.setCurrentItem(mManager.getCurPage(), true);
    }


    /**
     * Switches to the meal tab named in the result and forwards the result to its fragment
     * @param requestCode request code from callback
     * @param resultCode result code from callback
     * @param data intent data from callback
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any RESULT_OK is handled here, whatever the request code.
        if (resultCode == RESULT_OK) {
            //Get Current MealType Number
            int mealNo = data.getIntExtra("FRAGMENT_NO", -1);
            // -1 means the result carried no FRAGMENT_NO, so the pager is left unchanged.
            if (mealNo == -1)
                return;
            // The pager moves first, so the fragment that receives the result is the one on
            // screen.
            mBinding.viewPager.setCurrentItem(mealNo);
            // instantiateItem returns the fragment already attached to the pager, including one
            // restored by the fragment manager.
            ((Fragment) adapter.instantiateItem(mBinding.viewPager, mealNo)).onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public void onBackPressed() {

        // When opened from a notification, NavigationActivity is brought forward. CLEAR_TOP with
        // SINGLE_TOP reuses an existing instance and clears the activities above it. The result
        // below is still set either way.
        if (mManager.isNotification()){
            Intent restartMainActivity = new Intent(this, NavigationActivity.class);
            restartMainActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(restartMainActivity);
        }
        Intent resultIntent = new Intent();
        // Tells the caller that the meal screen is the activity returning.
        resultIntent.putExtra("activity", Constant.MEAL_ID);
        setResult(RESULT_OK, resultIntent);
        finish();

    }
}
