/*
 * Callbacks that report how a value read ended, each passing a DataModel.
 */
package com.nortalia.torvotec.networking.firebase.listener;

import com.nortalia.torvotec.networking.firebase.model.DataModel;

public interface ValueInterface {
    void onDataSuccess(DataModel dataModel);

    void onDataCancelled(DataModel dataModel);
}
