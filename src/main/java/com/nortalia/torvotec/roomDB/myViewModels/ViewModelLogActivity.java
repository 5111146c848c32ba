/*
 * Gives UI code a lifecycle-aware entry point to logged activities, passing each call unchanged to
 * one RepositoryLogActivity built from the Application.
 */
package com.nortalia.torvotec.roomDB.myViewModels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.nortalia.torvotec.roomDB.RoomDatabaseListener;
import com.nortalia.torvotec.roomDB.myEntities.EntityLogActivity;
import com.nortalia.torvotec.roomDB.myRepository.RepositoryLogActivity;

public class ViewModelLogActivity extends AndroidViewModel {

    private RepositoryLogActivity mRepository;

    public ViewModelLogActivity(Application application) {
        super(application);
        mRepository = new RepositoryLogActivity(application);
    }

    /**
     * Asynchronous: the rows come back through mListener, not as a return value.
     */
    public void getLogActivitiesByDate(String date, RoomDatabaseListener mListener) {
        mRepository.getLogActivitiesByDate(date, mListener);
    }

    public void insert(EntityLogActivity activity) { mRepository.insert(activity); }
}
