/*
 * RecyclerView adapter over the user's group invitations. It uses one fixed row layout as the only
 * view type and hands the same click listener to every row. The presenter's list reference is
 * stored as given, without a copy.
 */
package com.nortalia.torvotec.activity.group.myGroupInvite;

import com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener;
import com.nortalia.torvotec.customViews.customRecycler.BaseAdapterManager;
import com.nortalia.torvotec.model.group.MyGroupInvites;

import java.util.ArrayList;
import java.util.List;

class InviteRecyclerViwAdapter extends BaseAdapterManager {

    private final int layout;
    private List<MyGroupInvites> modelList = new ArrayList<>();
    private final CustomOnClickListener customOnClickListener;

    public InviteRecyclerViwAdapter(int layout, CustomOnClickListener customOnClickListener) {
        this.customOnClickListener = customOnClickListener;
        this.layout = layout;
    }

    @Override
    public int getItemCount() {
        // A null or empty list reports zero rows.
        return  (modelList == null || modelList.isEmpty()) ? 0 : modelList.size();
    }

    @Override
    protected Object getObjForPosition(int position) {
        // Returns null for a null or empty list. An index past the end still throws from List.get.
        return  (modelList == null || modelList.isEmpty()) ? null : modelList.get(position);
    }

    public void updateList(List<MyGroupInvites> list) {
        // The full data set is refreshed, with no item-level diff.
        this.modelList = list;
        notifyDataSetChanged();
    }

    @Override
    protected int getViewTypeForPosition(int position) {
        // The layout resource id doubles as the view type, so all rows share one holder type.
        return layout;
    }

    @Override
    protected Object getCallbackForPosition(int position) {
        return customOnClickListener;
    }

    public int getItemPosition(MyGroupInvites invites) {
        // A null argument gives 0. An item that is absent, by equals, gives -1.
        return  (invites != null) ? modelList.indexOf(invites) : 0;
    }
}
