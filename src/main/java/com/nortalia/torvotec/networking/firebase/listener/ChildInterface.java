/*
 * Callbacks for child events on a database node, each handed a DataModel carrying the event's
 * data.
 */
package com.nortalia.torvotec.networking.firebase.listener;

import com.nortalia.torvotec.networking.firebase.model.DataModel;

public interface ChildInterface {
    void onChildNew(DataModel dataModel);

    void onChildCancelled(DataModel dataModel);

    void onChildDelete(DataModel dataModel);

    void onChildModified(DataModel dataModel);

    void onChildRelocate(DataModel dataModel);
}
