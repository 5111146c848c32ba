/*
 * Keeps the meal tab resources and the launch state for the food listing screen. The constructor
 * reads the colour, background colour, icon and label arrays once. getBundleData then sets the
 * notification flag, start page and date from the intent, with fallbacks. The per-index getters
 * check the index against each array's length and fall back to white, the breakfast icon or an
 * empty label.
 */
package com.nortalia.torvotec.activity.calorie;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.nortalia.torvotec.GlobalAppData;
import com.nortalia.torvotec.R;

class FoodListingActivityManager {

    private final Context mContext;

    private final FoodListingActivityListener mListener;

    private boolean isNotification;
    private int curPage;
    private String mDate;

    private final String[] colorsArray;
    private final TypedArray iconArray;
    private final String[] tabArray;
    private final String[] background_colorsArray;

    public FoodListingActivityManager(Context context, FoodListingActivityListener listener){

        mContext = context;
        mListener = listener;

        colorsArray = mContext.getResources().getStringArray(R.array.colors);
        background_colorsArray = mContext.getResources().getStringArray(R.array.background_colors);
        // The TypedArray is kept open for the manager's lifetime so getSelectedDrwable can read
        // icons later.
        iconArray = mContext.getResources().obtainTypedArray(R.array.icons);
        tabArray = mContext.getResources().getStringArray(R.array.texts);
    }


    public void getBundleData( Intent intent){
        if(intent != null){
            isNotification = intent.getBooleanExtra("IsNotification", false );
            // -1 marks a missing extra, so the time-based page can replace it.
            curPage = intent.getIntExtra("FRAGMENT_NO", -1);
            mDate = intent.getStringExtra("DATE");
        }
        // With a null intent, curPage keeps its field default of 0 and this branch does not run.
        if (curPage == -1)
            curPage = setCurPageByTime();
        // A missing or empty DATE falls back to the app-wide date held by GlobalAppData.
        if (mDate == null || mDate.isEmpty())
            mDate = GlobalAppData.getInstance().getStrDate();
    }

    public int getBackgroundSelectedColor(int PageID){

        // Only the upper bound is checked. For example, PageID 5 with four colours gives white.
        if (PageID < background_colorsArray.length)
            return Color.parseColor(background_colorsArray[PageID]);
        return ContextCompat.getColor(mContext, R.color.white);
    }

    public int getSelectedColor(int PageID){

        if (PageID < colorsArray.length)
            return Color.parseColor(colorsArray[PageID]);
        return ContextCompat.getColor(mContext, R.color.white);
    }

    public Drawable getSelectedDrwable(int PageID){

        if (PageID < iconArray.length())
            return iconArray.getDrawable(PageID);

        return ContextCompat.getDrawable(mContext, R.drawable.breakfast);

    }

    public String getSelectedTabName(int PageID){
        if (PageID < tabArray.length)
            return tabArray[PageID];
        return "";
    }

    /**
     * Always returns 0, so a missing FRAGMENT_NO opens the first tab.
     */
    private int setCurPageByTime() {
        return 0;
    }
    /**
     * The tab count follows the colour array alone. Shorter label or icon arrays fall back through
     * their getters.
     */
    public int geArrayLength(){
        return colorsArray.length;
    }
    public int getCurPage(){
        return curPage;
    }
    public String getDate(){
        return mDate;
    }
    public boolean isNotification(){
        return isNotification;
    }
}
