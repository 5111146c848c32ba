/*
 * Supplies group participants to a recycler list in which every row uses the same layout and the
 * same click listener. updateList replaces the whole list, stamping each participant with the
 * group's admin flag, then redraws.
 */
package com.nortalia.torvotec.activity.group.groupDetails;

import com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener;
import com.nortalia.torvotec.customViews.customRecycler.BaseAdapterManager;
import com.nortalia.torvotec.model.group.GroupDetailsModel;
import com.nortalia.torvotec.model.group.Participant;

import java.util.ArrayList;
import java.util.List;

class MemberListAdapter extends BaseAdapterManager {
    private final CustomOnClickListener customOnClickListener;
    private final int layout;
    private List<Participant> modelList = new ArrayList<>();

    public MemberListAdapter(int layout, CustomOnClickListener customOnClickListener) {
        this.customOnClickListener = customOnClickListener;
        this.layout = layout;
    }

    @Override
    public int getItemCount() {
        if (modelList == null || modelList.isEmpty())
            return 0;
        return modelList.size();
    }

    @Override
    protected Object getObjForPosition(int position) {
        if (modelList == null || modelList.isEmpty())
            return null;
        return modelList.get(position);
    }

    /**
     * Returns -1 for null input or an empty list, otherwise indexOf, which is also -1 when the
     * object is not in the list.
     */
    public int getSelectedItemPosition(Object object) {
        if (object == null || modelList == null || modelList.isEmpty())
            return -1;
        return modelList.indexOf(object);
    }

    public void updateList(GroupDetailsModel model) {
        // A null model or participant list leaves the current rows in place.
        if (model == null || model.getParticipantList() == null)
            return;
        List<Participant> list = new ArrayList<>();
        for (Participant participant : model.getParticipantList()) {
            // Sets the flag on the model's own participant objects, so each row's participant
            // carries the group's admin state.
            participant.setUserAdmin(model.isAdmin());
            list.add(participant);
        }
        modelList = list;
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
}
