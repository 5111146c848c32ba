/*
 * RecyclerView adapter over member search results, built on BaseAdapterManager's hooks. Every row
 * uses the single layout id given at construction as its view type. Every row shares one click
 * listener, so the listener must tell rows apart by the item it is handed.
 */
package com.nortalia.torvotec.activity.group.inviteMember;

import com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener;
import com.nortalia.torvotec.customViews.customRecycler.BaseAdapterManager;
import com.nortalia.torvotec.model.group.GroupSearchMember;

import java.util.ArrayList;
import java.util.List;

class MemberSearchListingAdapter extends BaseAdapterManager {

    private final int layout;
    private List<GroupSearchMember> modelList = new ArrayList<>();
    private final CustomOnClickListener customOnClickListener;

    public MemberSearchListingAdapter(int layout, CustomOnClickListener customOnClickListener) {
        this.layout = layout;
        this.customOnClickListener = customOnClickListener;
    }

    public void clearList() {
        // A new empty list replaces the reference, so a list previously passed to updateList is
        // never emptied by this call.
        modelList = new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so updateList(null) is tolerated here.
        return  (modelList == null || modelList.isEmpty()) ? 0 : modelList.size();
    }

    @Override
    protected Object getObjForPosition(int position) {
        // Returns null when the list is null or empty. Otherwise a position outside the list
        // throws from List.get.
        return  (modelList == null || modelList.isEmpty()) ? null : modelList.get(position);
    }

    public void updateList(List<GroupSearchMember> list) {
        // Keeps the caller's list reference without copying it, so later changes to that list show
        // up on the next refresh.
        this.modelList = list;
        notifyDataSetChanged();
    }


    @Override
    protected int getViewTypeForPosition(int position) {
        return layout;
    }

    @Override
    protected Object getCallbackForPosition(int position) {
        return customOnClickListener;
    }

    public int getItemPosition(GroupSearchMember member) {
        // A null member gives 0, which is the same as the first row. A member not in the list
        // gives -1, because indexOf uses equals.
        return member != null ? modelList.indexOf(member) : 0;
    }
}
