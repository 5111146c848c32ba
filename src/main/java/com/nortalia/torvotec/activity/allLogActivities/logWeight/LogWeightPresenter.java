/*
 * Validates a typed weight against per-unit limits, converts pounds to kilograms and uploads it
 * through restApiService and enqueueCall, which come from BasePresenterImpl. The unit arrives from
 * the activity's picker through setSelectedUnit. setWeight runs the checks and calls
 * saveToBackend, which shows progress and enqueues the request with the weight as its tag. On
 * success the weight is stored in the local WeightRepository, copied into the cached login data
 * and persisted, and the screen is told to finish. On failure progress is hidden and the error's
 * message is shown.
 */
package com.nortalia.torvotec.activity.allLogActivities.logWeight;

import android.text.Editable;

import com.nortalia.module.base.BaseApplication;
import com.nortalia.module.base.networking.di.base.ApiContract;
import com.nortalia.module.base.networking.errorhandling.ErrorResponse;
import com.nortalia.torvotec.GlobalAppData;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.manager.DateTimeManager;
import com.nortalia.torvotec.module.base.BasePresenterImpl;
import com.nortalia.torvotec.pref.PrefManager;
import com.nortalia.torvotec.util.Constants;
import com.nortalia.torvotec.util.UnitConverter;
import com.nortalia.torvotec.util.UnitConverterKt;
import com.nortalia.torvotec.util.WorkoutUtil;
import com.google.gson.JsonElement;
import com.torvotec.core.database.GlobalRepo;
import com.torvotec.core.database.entity.WeightEntity;
import com.torvotec.core.database.repositories.WeightRepository;

import java.util.Calendar;

public class LogWeightPresenter extends BasePresenterImpl implements ApiContract.ApiListener {

    private final LogWeightInterface mInterface;
    /**
     * The order must match the picker's indices; setWeight treats units[0] as kg and any other
     * value as lbs.
     */
    final String[] units = {"kg", "lbs"};
    private String selectedUnit = units[0]; // Default unit

    LogWeightPresenter(LogWeightInterface anInterface) {
        mInterface = anInterface;
    }

    /*update on the server*/
    private void saveToBackend(float weight) {
        mInterface.setProgressVisible(true);
        Calendar c = Calendar.getInstance();
        // The same timestamp is passed as both time arguments of createJsonElement.
        String dateAndTime = DateTimeManager.dateFormat24.format(c.getTime());

        JsonElement jsonElement = WorkoutUtil.getInstance().createJsonElement(weight, dateAndTime, dateAndTime);
        // Tags the call with the kg value as text; for example, 70.5f becomes "70.5".
        enqueueCall(restApiService.saveActivity(jsonElement), weight + "", this);
    }

    @Override
    public void apiCallFailed(ErrorResponse error, String tag) {
        mInterface.setProgressVisible(false);
        mInterface.popUToast(error.getErrorMessage());
    }

    @Override
    public void apiCallSuccess(String tag, String responseData) {
        mInterface.setProgressVisible(false);

        // The weight is read from the response body, not from the tag; if the body does not parse
        // or parses to 0, nothing is stored and the screen stays open, with progress already
        // hidden.
        float weight = 0;
        try {
            weight = Float.parseFloat(responseData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (weight == 0) return;

        float finalW = weight;
        // The lambda has to return a value, so it returns this; the entry is flagged true and
        // stamped with the current time in both date formats.
        GlobalRepo.Companion.getInstance().weightRepository((WeightRepository weightRepository) -> {
            weightRepository.addWeight(new WeightEntity(finalW, DateTimeManager.dateFormat24.format(System.currentTimeMillis()),
                    DateTimeManager.dateFormat.format(System.currentTimeMillis()), true));
            return this;
        });
        // The cached weight is updated and the login data saved to preferences only when both the
        // login model and its Torvotec data exist.
        if (BaseApplication.INSTANCE.getLoginModel() != null && BaseApplication.INSTANCE.getLoginModel().getTorvotecData() != null) {
            // formatDecimal turns the weight into text with 2 decimal places, and that text is
            // parsed back into the float that is stored.
            BaseApplication.INSTANCE.getLoginModel().getTorvotecData().setWeight(Float.parseFloat(UnitConverterKt.formatDecimal(weight, 2)));
            PrefManager.getInstance().setLoginData(BaseApplication.INSTANCE.getLoginModel());
        }
        mInterface.finishActivity(true);
    }

    public void setWeight(Editable text) {
        // An empty field shows the enter-weight message and unparsable text such as "7..5" shows
        // the valid-weight message; in both cases nothing reaches the server.
        if (text == null || text.toString().isEmpty()) {
            mInterface.popUToast(GlobalAppData.getInstance().getString(R.string.android_main_please_enter_weights));
            return;
        }

        float weight = 0;
        try {
            weight = Float.parseFloat(text.toString());
        } catch (Exception e) {
            mInterface.popUToast(GlobalAppData.getInstance().getString(R.string.android_main_please_enter_valid_weights));
            return;
        }

        // Limits are checked in the unit the user typed, and the value is converted only after
        // that; for example, with "lbs" selected, 150 is checked against the lbs limits and then
        // converted to kg.
        if (selectedUnit.isEmpty() || selectedUnit.equals(units[0])) {
            // Default to kg if no unit is selected
            if (weight < Constants.LOWER_WEIGHT_LIMIT_KG) {
                // The message names the limit that was broken and appends the selected unit, such
                // as the lower kg limit followed by " kg".
                mInterface.popUToast(GlobalAppData.getInstance().getString(R.string.android_main_min_limit_x, Constants.LOWER_WEIGHT_LIMIT_KG + " " + selectedUnit));
                return;
            } else if (weight > Constants.UPPER_WEIGHT_LIMIT_KG) {
                mInterface.popUToast(GlobalAppData.getInstance().getString(R.string.android_main_max_limit_x, Constants.UPPER_WEIGHT_LIMIT_KG + " " + selectedUnit));
                return;
            }
        } else {
            // Convert to kg if lbs is selected
            if (weight < Constants.LOWER_WEIGHT_LIMIT_LBS) {
                mInterface.popUToast(GlobalAppData.getInstance().getString(R.string.android_main_min_limit_x, Constants.LOWER_WEIGHT_LIMIT_LBS + " " + selectedUnit));
                return;
            } else if (weight > Constants.UPPER_WEIGHT_LIMIT_LBS) {
                mInterface.popUToast(GlobalAppData.getInstance().getString(R.string.android_main_max_limit_x, Constants.UPPER_WEIGHT_LIMIT_LBS + " " + selectedUnit));
                return;
            }
            weight = UnitConverter.INSTANCE.poundToKg(weight);
        }

        // Both branches hand over kilograms, so saveToBackend only ever uploads kg.
        saveToBackend(weight);
    }

    void setSelectedUnit(String unit) {
        selectedUnit = unit;
    }
}
