/*
 * Feeds a campaign theme list whose row 0 is a header bound to the ThemeCardViewModel and whose
 * other rows are group members or tasks, chosen once by the group flag. Each row's view type is
 * its layout resource id. Adding tasks copies them into the adapter's own list and gives each task
 * a ButtonContent holding its index and the dashboard click listener; adding members keeps the
 * caller's list.
 */
package com.nortalia.torvotec.adapter;

import com.nortalia.torvotec.activity.dashboard.DashboardItemClickListener;
import com.nortalia.torvotec.customViews.customRecycler.BaseAdapterManager;
import com.nortalia.torvotec.fragment.theme.meThemeFragment.ThemeCardViewModel;
import com.nortalia.torvotec.model.campaign.ButtonContent;
import com.nortalia.torvotec.model.campaign.Member;
import com.nortalia.torvotec.model.campaign.TaskDatum;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CampaignThemeViewViewRecyclerViewAdapter extends BaseAdapterManager {

    /**
     * Layout resource ids, returned as view types: the header id for row 0 and the item id for all
     * other rows.
     */
    private final int mLayout, mHeaderLayout;
    private final DashboardItemClickListener mDashboardItemClickListener;
    private final boolean mIsGroup;
    private ThemeCardViewModel mThemeCardViewModel;
    private ArrayList<TaskDatum> mThemeTaskList = new ArrayList<>();
    private ArrayList<Member> mMemberList = new ArrayList<>();
    private int mItemCount = -1;

    public CampaignThemeViewViewRecyclerViewAdapter(int Layout, int HeaderLayout, DashboardItemClickListener dashboardItemClickListener, boolean iSGroup) {
        this.mLayout = Layout;
        this.mHeaderLayout = HeaderLayout;
        this.mDashboardItemClickListener = dashboardItemClickListener;
        this.mIsGroup = iSGroup;
    }

    @Override
    protected int getViewTypeForPosition(int position) {
        if (position == 0)
            return mHeaderLayout;
        else
            return mLayout;
    }

    @Override
    protected Object getCallbackForPosition(int position) {
        return null;
    }

    @Override
    protected Object getObjForPosition(int position) {
        // Row n reads list index n - 1, e.g. row 3 binds the third member or task.
        if (position == 0)
            return mThemeCardViewModel;
        else if (mIsGroup)
            return mMemberList.get(position - 1);
        else {
            return mThemeTaskList.get(position - 1);
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty list still gives a count of 1.
        return mIsGroup ? mMemberList.size() + 1 : mThemeTaskList.size() + 1;
    }

    public void addCurrentCampaign(ThemeCardViewModel currentCampaign) {
        this.mThemeCardViewModel = currentCampaign;
        notifyDataSetChanged();
    }

    public void addMembers(List<Member> members) {
        // The cast requires the caller to pass an ArrayList; any other List type throws
        // ClassCastException.
        this.mMemberList = (ArrayList<Member>) members;
        this.mItemCount = mMemberList.size();
        notifyDataSetChanged();
    }

    public void addTaskDatum(List<TaskDatum> taskDatumList) {
        TaskDatum taskDatum;
        ButtonContent buttonContent;
        // Clears and notifies first, so the rows are rebuilt from an empty list before the insert
        // notifications below.
        mThemeTaskList.clear();
        notifyDataSetChanged();

        int index = 0;
        for (Iterator iterator = taskDatumList.iterator(); iterator.hasNext(); ++index) {
            taskDatum = (TaskDatum) iterator.next();
            this.mThemeTaskList.add(taskDatum);
            buttonContent = new ButtonContent(taskDatum, mDashboardItemClickListener);
            // The click index is the task's list index, so index 0 sits in adapter row 1 below the
            // header.
            buttonContent.setClicikPosition(index);
            taskDatum.setButtonContent(buttonContent);
            this.mItemCount++;
            // Right after adding, the list size equals the new item's row, because row 0 is the
            // header; e.g. the first task makes the size 1 and is inserted at row 1.
            notifyItemInserted(mThemeTaskList.size());
        }


    }
}
