/*
 * Drives the date strip above the diary. It builds the last thirty days ending today, with null
 * entries at both ends, keeps the selected day in mDate and exposes its display text as the
 * bindable viewDate. Taps go through updateDateList, which moves the selection and pushes the list
 * back to the fragment. getHeaderFooterWidth computes the side padding the fragment applies.
 */
package com.nortalia.torvotec.fragment.dashboard.dairy;

import android.util.DisplayMetrics;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.nortalia.torvotec.BR;
import com.nortalia.torvotec.GlobalAppData;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.manager.DateTimeManager;

import java.util.ArrayList;
import java.util.Calendar;

public class MyDiaryFragmentPresenter extends BaseObservable {

    public String mDate;
    public String viewDate;
    private final MyDiaryFragmentInterface mFragmentInterface;
    private ArrayList<MyDiaryDateModel> myDiaryDateModelList = new ArrayList<>();
    /**
     * Number of real day entries; the list holds two more for the null ends.
     */
    private static final int NO_OF_DAYS = 30;

    public MyDiaryFragmentPresenter(MyDiaryFragmentInterface fragmentInterface) {
        this.mFragmentInterface = fragmentInterface;
    }

    @Bindable
    public String getViewDate() {
        return viewDate;
    }

    public void setViewDate(String viewDate) {
        this.viewDate = viewDate;
        // Notifies data binding so anything bound to viewDate refreshes.
        notifyPropertyChanged(BR.viewDate);
    }

    /**
     * Padding is half of the screen width left after the base width and two item widths. For
     * example, a 1080 px screen with base 200 and width 100 gives (1080 - 400) / 2 = 340.
     */
    public void getHeaderFooterWidth(float width, float baseWidth) {
        DisplayMetrics displayMetrics = GlobalAppData.getInstance().getResources().getDisplayMetrics();
        float screenWidth = displayMetrics.widthPixels;
        float calWidth = screenWidth - (baseWidth + (2 * width));
        float equalCalWidth = calWidth / 2;
        mFragmentInterface.initDateRecyclerView(equalCalWidth);
    }

    public void setDataList() {
        myDiaryDateModelList = new ArrayList<>();
        // The nulls at both ends are placeholders that updateDateList refuses to select.
        myDiaryDateModelList.add(null);
        Calendar cal = Calendar.getInstance();
        // Going back thirty days and then adding one before each entry yields today minus 29 up to
        // today, oldest first.
        cal.add(Calendar.DATE, -NO_OF_DAYS);
        for (int i = 0; i < NO_OF_DAYS; i++) {
            cal.add(Calendar.DATE, 1);
            String dayDate = DateTimeManager.dateFormat.format(cal.getTime());
            myDiaryDateModelList.add(new MyDiaryDateModel(dayDate));
        }

        // Index size - 1 is today here because the closing null is not added yet. Today is
        // preselected, and its display date gets the Today prefix.
        mDate = myDiaryDateModelList.get(myDiaryDateModelList.size() - 1).getDate();
        String todayStr = GlobalAppData.getInstance().getString(R.string.android_main_today) + ", ";
        setViewDate(todayStr + myDiaryDateModelList.get(myDiaryDateModelList.size() - 1).getViewDate());
        myDiaryDateModelList.get(myDiaryDateModelList.size() - 1).setViewDate(viewDate);

        myDiaryDateModelList.get(myDiaryDateModelList.size() - 1).setSelected(true);
        myDiaryDateModelList.add(null);


        mFragmentInterface.updateRecyclerView(myDiaryDateModelList, 0);
    }


    public void updateDateList(int position) {
        // Positions 0 and size - 1 are the null placeholders, so taps on them are ignored.
        if (position == 0 || position == myDiaryDateModelList.size() - 1)
            return;
        mDate = myDiaryDateModelList.get(position).getDate();
        setViewDate(myDiaryDateModelList.get(position).getViewDate());
        // Only the real entries between the placeholders are visited, which leaves exactly one of
        // them selected.
        for (int i = 1; i < myDiaryDateModelList.size() - 1; i++) {
            if (position == i)
                myDiaryDateModelList.get(i).setSelected(true);
            else
                myDiaryDateModelList.get(i).setSelected(false);

        }
        mFragmentInterface.updateRecyclerView(myDiaryDateModelList, position);
    }
}
