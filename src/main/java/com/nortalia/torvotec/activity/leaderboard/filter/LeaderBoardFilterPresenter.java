/*
 * Keeps the filter tag list received by the screen and the tag that is currently chosen, and edits
 * their selected flags in response to clicks. Every change is pushed to the view by calling
 * updateTagList and updateSubTagList. getBundle must run first, because every other method reads
 * mFilterTagList and mSelectedFilterTag. The list is edited in place, so getFilterTagList hands
 * back the edited objects.
 */
package com.nortalia.torvotec.activity.leaderboard.filter;

import android.os.Bundle;

import com.nortalia.torvotec.model.leaderboard.FilterSubTag;
import com.nortalia.torvotec.model.leaderboard.FilterTag;

import java.util.ArrayList;
import java.util.List;

class LeaderBoardFilterPresenter {

    private final LeaderBoardFilterView mView;
    /**
     * Replaced wholesale in getBundle by the list read from the extras, which can be null.
     */
    private ArrayList<FilterTag> mFilterTagList = new ArrayList<>();
    /**
     * The tag whose sub-tags are on screen; selectSubTag needs it to be set.
     */
    private FilterTag mSelectedFilterTag;

    LeaderBoardFilterPresenter(LeaderBoardFilterView view) {
        this.mView = view;
    }

    /**
     * Expects a non-empty list: it marks the first tag selected and shows that tag's sub-tags.
     */
    private void updateInitialListItems() {
        mFilterTagList.get(0).setSelected(true);
        mView.updateTagList(mFilterTagList);
        mView.updateSubTagList(mFilterTagList.get(0).getFilterSubTagList());
    }

    void clearSelections() {
        if (mFilterTagList != null && !mFilterTagList.isEmpty()) {
            // Clears the tag flags and the sub-tag flags, stopping at the first null entry in the
            // list.
            for (final FilterTag tag : mFilterTagList) {
                if (tag != null) {
                    tag.setSelected(false);
                    for (FilterSubTag subTag : tag.getFilterSubTagList()) {
                        subTag.setSelected(false);
                    }
                } else break;
            }
            // After the clear, the first tag becomes selected and current again, which matches the
            // state getBundle sets up.
            updateInitialListItems();
            mSelectedFilterTag = mFilterTagList.get(0);
        }
    }


    /**
     * Marks only the sub-tag whose key equals the clicked one as selected, within the tag whose
     * filterBy matches the current tag. Its siblings are unmarked.
     */
    void selectSubTag(FilterSubTag item) {
        List<FilterSubTag> filterSubTagList = new ArrayList<>();
        for (FilterTag tag : mFilterTagList) {
            if (tag.getFilterBy().equals(mSelectedFilterTag.getFilterBy())) {
                for (FilterSubTag subTag : tag.getFilterSubTagList()) {
                    if (subTag.getKey().equals(item.getKey())) {
                        subTag.setSelected(true);
                    } else subTag.setSelected(false);
                    filterSubTagList.add(subTag);
                }
            }
        }
        // The rebuilt list holds the same sub-tag objects, so this mainly hands the view the
        // updated flags.
        mSelectedFilterTag.setFilterSubTagList(filterSubTagList);
        mView.updateSubTagList(mSelectedFilterTag.getFilterSubTagList());
    }

    /**
     * The loop selects every tag whose filterBy equals the clicked one and unselects all others,
     * so only one filterBy group stays marked.
     */
    void selectTag(FilterTag item) {
        mSelectedFilterTag = item;
        item.setSelected(true);
        for (FilterTag tag : mFilterTagList) {
            if (tag.getFilterBy().equals(item.getFilterBy())) {
                tag.setSelected(true);
            } else {
                tag.setSelected(false);
            }
        }
        mView.updateTagList(mFilterTagList);
        mView.updateSubTagList(mSelectedFilterTag.getFilterSubTagList());
    }

    public void getBundle(Bundle extras) {
        if (extras != null) {
            // The key "Filter" must match the key that LeaderBoardFilterActivity uses when it
            // returns its result.
            mFilterTagList = extras.getParcelableArrayList("Filter");
            if (mFilterTagList != null && !mFilterTagList.isEmpty()) {
                updateInitialListItems();
                mSelectedFilterTag = mFilterTagList.get(0);
            } else mView.destroy();
        } else mView.destroy();
    }

    /**
     * Returns the live list, not a copy, so the caller sees every flag changed by the clicks.
     */
    public ArrayList<FilterTag> getFilterTagList() {
        return mFilterTagList;
    }
}
