/*
 * Moves Room work for logged activities off the main thread. Each call starts a fresh AsyncTask
 * that runs one DAO method in the background. Inserts return nothing to the caller, while date
 * lookups hand their rows to a RoomDatabaseListener on the main thread.
 */
package com.nortalia.torvotec.roomDB.myRepository;

import android.app.Application;
import android.os.AsyncTask;

import com.nortalia.torvotec.roomDB.RoomDatabaseFit;
import com.nortalia.torvotec.roomDB.RoomDatabaseListener;
import com.nortalia.torvotec.roomDB.dao.DaoLogActivity;
import com.nortalia.torvotec.roomDB.myEntities.EntityLogActivity;

import java.util.List;

public class RepositoryLogActivity {

    private DaoLogActivity mDao;

    /**
     * Takes the DAO from the database returned by RoomDatabaseFit.getDatabase; both task types
     * receive this same DAO.
     */
    public RepositoryLogActivity(Application application) {
        RoomDatabaseFit db = RoomDatabaseFit.getDatabase(application);
        mDao = db.logActivityDao();
    }

    /**
     * Returns at once. The rows for date arrive later through mListener together with the
     * requested date, so a caller with several lookups in flight can tell the results apart.
     */
    public void getLogActivitiesByDate(String date, RoomDatabaseListener mListener) {
        new asyncLogActivityByDate(mDao, date, mListener).execute();
    }

    public void insert(EntityLogActivity activity) {
        new insertAsyncTask(mDao).execute(activity);
    }

    private static class insertAsyncTask extends AsyncTask<EntityLogActivity, Void, Void> {

        private DaoLogActivity mAsyncTaskDao;

        insertAsyncTask(DaoLogActivity dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final EntityLogActivity... params) {
            mAsyncTaskDao.insert(params[0]);
            return null;
        }
    }

    private static class asyncLogActivityByDate extends AsyncTask<Void, Void, List<EntityLogActivity>> {

        private final DaoLogActivity mAsyncTaskDao;
        private final String date;
        private final RoomDatabaseListener mListener;

        asyncLogActivityByDate(DaoLogActivity dao, String date, RoomDatabaseListener mListener) {
            mAsyncTaskDao = dao;
            this.date = date;
            this.mListener = mListener;
        }

        /**
         * Runs on the main thread after doInBackground, so the listener may touch views; it
         * receives the list exactly as the DAO returned it.
         */
        @Override
        protected void onPostExecute(List<EntityLogActivity> entityLogActivities) {
            super.onPostExecute(entityLogActivities);
            mListener.onRoomDataReceived(entityLogActivities, date);
        }

        @Override
        protected List<EntityLogActivity> doInBackground(Void... voids) {
            return mAsyncTaskDao.getAllLogActivityByDate(date);
        }
    }
}
