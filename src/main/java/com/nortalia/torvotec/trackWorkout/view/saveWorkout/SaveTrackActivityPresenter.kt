/*
 * Picks where the save screen gets its workout from the launching intent, then uploads the
 * completed workout. initBundle chooses the source. The model either reaches the view through
 * updateWorkModel or the view loads it by date itself. saveWorkout sends the request, and the two
 * API callbacks hide the progress and report the result to the view.
 */
package com.nortalia.torvotec.trackWorkout.view.saveWorkout

import android.content.Intent
import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.trackactivity.database.entity.WorkoutCompleteEntity
import com.nortalia.trackactivity.model.WorkoutModel
import com.nortalia.trackactivity.services.mainService.WorkoutManager
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.module.base.BasePresenterImpl
import com.nortalia.torvotec.util.FileHelper
import com.nortalia.torvotec.util.WorkoutJsonConverter
import com.google.gson.Gson

class SaveTrackActivityPresenter(private val mView: SaveTrackActivityView) : BasePresenterImpl(),
    ApiContract.ApiListener {

    private val tagApi = "Save"

    /**
     * If the stored text is null or parses to null, the view is not updated; a model read from the
     * file is passed with the old-workout flag set to true.
     */
    private fun getDataFromFile() {
        val header =
            FileHelper.getInstance().readFile(GlobalAppData.getInstance(), "userWorkout.txt")
        if (header != null) {
            val workoutModel: WorkoutModel? = Gson().fromJson(header, WorkoutModel::class.java)
            workoutModel?.let {
                mView.updateWorkModel(it, true)
            }
        }
    }

    private fun getDataModelBySource(dataSource: String?) {
        // Any other value, including null, matches no branch and leaves the screen without a
        // model.
        when (dataSource) {
            "DATA_FILE" -> {
                getDataFromFile()
            }
            "DATA_MODEL" -> {
                mView.updateWorkModel(WorkoutManager.workoutModel, false)
            }
        }
    }

    override fun apiCallFailed(error: ErrorResponse?, tag: String?) {
        mView.showProgress(false)
        mView.showErrorDialog(error)
        // A 400 response shows the error dialog and is then still handled as a save: onSaveSuccess
        // runs just as it does on success.
        if (error != null && error.responseCode == 400) {
            mView.onSaveSuccess()
        }
    }

    override fun apiCallSuccess(responseJsonString: String?, tag: String?) {
        mView.showProgress(false)
        mView.onSaveSuccess()
    }

    fun initBundle(intent: Intent?) {
        val dataSource = intent?.getStringExtra("data_source")
        val date = intent?.getStringExtra("data")
        // A date wins over a data source, so an intent with both extras loads by date; only when
        // both extras are missing does the screen close.
        if (dataSource == null && date == null) {
            mView.destroyActivity()
        } else if (date != null) {
            getDataModelByDate(date)
        } else {
            getDataModelBySource(dataSource)
        }
    }

    fun saveWorkout(workCompleteEntity: WorkoutCompleteEntity?) {
        val trackedWorkoutJsonElement =
            WorkoutJsonConverter.trackedWorkoutJsonElement(workCompleteEntity)
        // When the converter returns null, no progress is shown and no request is queued;
        // otherwise the call goes out under the "Save" tag with this presenter as listener.
        trackedWorkoutJsonElement?.let {
            mView.showProgress(true)
            enqueueCall(restApiService.saveActivity(it), tagApi, this)
        }
    }

    private fun getDataModelByDate(date: String) {
        mView.getWorkModelFromDB(date)
    }
}
