/*
 * Fetches diary records from the remote API for one date range or for a span ending on a given
 * day, and is its own listener, so results come back through apiCallSuccess or apiCallFailed. On a
 * non-empty success it parses the JSON and, for each returned day, copies meals, water, logged
 * activities, heart rate, mindfulness, squat tracking and seven-minute workouts into local
 * repositories through GlobalRepo callbacks. Only then does it pass the raw JSON to the view. The
 * view is fixed at construction and may be null, so every view call is guarded.
 */
package com.nortalia.torvotec.showcase;

import com.nortalia.module.base.BaseApplication;
import com.nortalia.module.base.networking.di.base.ApiContract;
import com.nortalia.module.base.networking.errorhandling.ErrorResponse;
import com.nortalia.torvotec.database.SaveFoodDataToDB;
import com.nortalia.torvotec.manager.DateTimeManager;
import com.nortalia.torvotec.model.diary.AllData;
import com.nortalia.torvotec.model.diary.LoggedActivity;
import com.nortalia.torvotec.model.diary.MainDiaryData;
import com.nortalia.torvotec.module.base.BasePresenterImpl;
import com.nortalia.torvotec.util.GlobalUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.nortalia.torvotec.utils.Constant;
import com.torvotec.core.database.GlobalRepo;
import com.torvotec.core.database.entity.ExerciseEntity;
import com.torvotec.core.database.entity.HeartRateEntity;
import com.torvotec.core.database.entity.LogActivityEntity;
import com.torvotec.core.database.entity.MindfulnessEntity;
import com.torvotec.core.database.entity.SevenMinuteEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.Unit;

public class GetDiaryData extends BasePresenterImpl implements ApiContract.ApiListener {
    /**
     * Filter values callers can pass to getDiaryDataByMultipleDate; that method forwards whatever
     * filter it gets and does not check it against these.
     */
    public static final String FILTER_DIET = "diet";
    public static final String FILTER_ACTIVITY = "activity";
    private static final String BY_DATE = "BY_DATE";
    /**
     * Request tag for range requests; apiCallSuccess ignores the tag, so range and by-date
     * responses are handled identically.
     */
    private static final String MULTIPLE_DATE = "MULTIPLE_DATE";
    /**
     * Days subtracted from today by the one-argument overload, so a call made on the 31st of a
     * month starts on the 1st of that month.
     */
    private static final int defaultNoOfDays = 30;
    private AllData mMainDiaryData;

    /**
     * The view may be null; then responses still update the local database but nobody is notified.
     */
    public GetDiaryData(GetDiaryDataView mGetDiaryDataView) {
        this.mGetDiaryDataView = mGetDiaryDataView;
    }

    @Override
    public void apiCallFailed(ErrorResponse errorResponse, String s) {
        if (mGetDiaryDataView != null) {
            mGetDiaryDataView.errorResponse(errorResponse);
        }
    }

    @Override
    public void apiCallSuccess(String s, String s1) {
        if (s != null && !s.isEmpty()) {
            updateAllDatabase(s);
            if (mGetDiaryDataView != null) {
                mGetDiaryDataView.setResponseToModel(s);
            }
        }
    }

    /**
     * Builds the request body from both dates with GlobalUtil and sends it under its own tag; the
     * response follows the same path as range requests.
     */
    public void getDiaryDataByDate(String dateFrom, String dateTo) {
        JsonElement element = GlobalUtil.getInstance().getDiaryDataByDate(dateFrom, dateTo);
        enqueueCall(restApiService.getFoodDairyData(element), "GET_FOOD_DAIRY_DATA", this);
    }

    public void getDiaryDataByMultipleDate(String filter) {
        DateTimeManager.getInstance();
        // Today is formatted with DateTimeManager.dateFormat, the same format the three-argument
        // overload parses it back with.
        String currentDate = DateTimeManager.dateFormat.format(Calendar.getInstance().getTime());
        getDiaryDataByMultipleDate(currentDate, filter, defaultNoOfDays);
    }

    /**
     * currentDate must be in DateTimeManager.dateFormat; null or empty returns without a request
     * and without any view callback.
     */
    public void getDiaryDataByMultipleDate(String currentDate, String filter, int days) {
        if (currentDate == null || currentDate.isEmpty()) return;

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(DateTimeManager.getInstance().convertStringToDate(currentDate, DateTimeManager.dateFormat));
            // Calendar.add with a negative day count rolls across month and year ends, e.g. 10
            // January minus 30 days gives 11 December of the previous year.
            calendar.add(Calendar.DAY_OF_MONTH, -days);
            String startDate = DateTimeManager.dateFormat.format(calendar.getTime());

        // The requested span runs from the computed start date to currentDate itself, with the
        // caller's filter.
        JsonElement element = GlobalUtil.getInstance().getMultipleDiaryData(startDate, currentDate, filter);
        enqueueCall(restApiService.getFoodDairyData(element), MULTIPLE_DATE, this);
    }

    /**
     * Callbacks this presenter makes: errorResponse on failure, setResponseToModel with the raw
     * JSON body on a non-empty success.
     */
    public interface GetDiaryDataView {
        void errorResponse(ErrorResponse errorResponse);

        void setResponseToModel(String jsonResponse);
    }

    /**
     * Assigned only in the constructor and read by both API callbacks.
     */
    private final GetDiaryDataView mGetDiaryDataView;

    /**
     * Gson maps the body onto MainDiaryData; if parsing yields null the list stays empty and
     * nothing is saved. Each day then runs all seven savers in a fixed order. Every saver checks
     * its own part of the day, returns early when that part is absent, and queues its own
     * repository callback.
     */
    private void updateAllDatabase(String data) {
        final Gson gson = new Gson();
        MainDiaryData mainDiaryData = gson.fromJson(data, MainDiaryData.class);
        List<AllData> dataList = new ArrayList<>();
        if (mainDiaryData != null) {
            dataList = mainDiaryData.getAllDataList();
        }
        if (dataList.isEmpty()) {
            return;
        }

        for (AllData allData : dataList) {
            saveMeals(allData);
            saveWater(allData);
            saveLogActivity(allData);
            saveHeartRate(allData);
            saveMindfulness(allData);
            saveTrackExercise(allData);
            saveSevenMinute(allData);
        }
    }

    /**
     * Writes a day's logged activities only when the local store has no rows for that date, so a
     * day already stored locally is neither duplicated nor overwritten. Entries are skipped when
     * their ID is 1000 or more or when they have no unit display name. Stored rows are marked
     * synced.
     */
    private void saveLogActivity(AllData mainDiaryData) {
        if (mainDiaryData.getDiaryActivity() != null){
            if (mainDiaryData.getDiaryActivity().getLoggedActivities() != null && !mainDiaryData.getDiaryActivity().getLoggedActivities().isEmpty()){
                mMainDiaryData = mainDiaryData;
                GlobalRepo.Companion.getInstance().logActivityRepository(logActivityRepository -> {
                    List<LogActivityEntity> entityList = logActivityRepository.getLogActivitiesByDate(mainDiaryData.getDate());
                    // A null lookup result writes nothing for this day.
                    if (entityList == null) return this;
                    if (entityList.isEmpty()){
                        // Rows are taken from the day passed in, so each callback writes its own
                        // day's activities regardless of the order the callbacks run in.
                        for (LoggedActivity lActivity : mainDiaryData.getDiaryActivity().getLoggedActivities()){
                            // IDs of 1000 and above are never stored as log activities here.
                            if (lActivity.getActID() >= 1000) continue;
                            if (lActivity.getUnitDisplayName() != null){
                                LogActivityEntity logActivityEntity = new LogActivityEntity();
                                logActivityEntity.setId(lActivity.getActID());
                                logActivityEntity.setActivityDate(mainDiaryData.getDate());
                                logActivityEntity.setActivityStartTime(lActivity.getStartTime());
                                logActivityEntity.setActivityEndTime(lActivity.getEndTime());
                                // The user ID is read from the login model when the callback runs,
                                // not when the response arrived.
                                logActivityEntity.setUserId(String.valueOf(BaseApplication.INSTANCE.getLoginModel().getUserId()));
                                logActivityEntity.setActivityName(lActivity.getActName());
                                logActivityEntity.setActivityType(lActivity.getType());
                                logActivityEntity.setActivityIcon(lActivity.getIcon());
                                logActivityEntity.setGroupName(lActivity.getGroup());
                                logActivityEntity.setSynced(true);
                                // Maps the server unit to a measurement name and unit label:
                                // minute becomes Duration, rep becomes Repetition, meter becomes
                                // Distance with the label KM, and any other unit keeps the
                                // server's display name and unit ID. The value itself is copied
                                // unchanged in every case.
                                switch (lActivity.getUnitID()) {
                                    case "minute":
                                        logActivityEntity.setSelectedMeasurementName("Duration");
                                        logActivityEntity.setSelectedValueUnit(lActivity.getUnitID());
                                        break;
                                    case "rep":
                                        logActivityEntity.setSelectedMeasurementName("Repetition");
                                        logActivityEntity.setSelectedValueUnit(lActivity.getUnitID());
                                        break;
                                    case "meter":
                                        logActivityEntity.setSelectedMeasurementName("Distance");
                                        logActivityEntity.setSelectedValueUnit("KM");
                                        break;
                                    default:
                                        logActivityEntity.setSelectedMeasurementName(lActivity.getUnitDisplayName());
                                        logActivityEntity.setSelectedValueUnit(lActivity.getUnitID());
                                }
                                logActivityEntity.setSelectedMeasurementValue(lActivity.getValue());
                                logActivityEntity.setBurnedCalorie(lActivity.getBurnedCalories());
                                logActivityRepository.insertLogActivity(logActivityEntity);
                            }
                        }
                    }
                    return this;
                });
            }
        }
    }

    /**
     * Skips days with no diet or a zero water count. Inside the callback a non-zero local count
     * for that date is kept, so if the server sends 5, a local 0 becomes 5 while a local 3 stays
     * 3.
     */
    private void saveWater(AllData mainDiaryData) {
        if (mainDiaryData.getDiaryDiet() == null) return;
        if (mainDiaryData.getDiaryDiet().getWaterCount() == 0) return;

        GlobalRepo.Companion.getInstance().waterRepository(repository -> {
            int waterCount = repository.getWaterIntake(mainDiaryData.getDate());
            if (waterCount != 0) return Unit.INSTANCE;
            repository.addWaterIntake(mainDiaryData.getDiaryDiet().getWaterCount(), mainDiaryData.getDate());
            return Unit.INSTANCE;
        });
    }

    /**
     * Needs a food history; the per-record handling is delegated to SaveFoodDataToDB with the
     * day's date and the meal repository, using a new helper built from the presenter's context in
     * each callback.
     */
    private void saveMeals(AllData mainDiaryData) {
        if (mainDiaryData.getDiaryDiet() == null) return;
        if (mainDiaryData.getDiaryDiet().getFoodHistory() == null) return;

        GlobalRepo.Companion.getInstance().mealRepository(repository -> {
            SaveFoodDataToDB saveFoodDataToDB = new SaveFoodDataToDB(context);
            saveFoodDataToDB.setCheckRecord(mainDiaryData.getDiaryDiet().getFoodHistory(), mainDiaryData.getDate(), repository);
            return Unit.INSTANCE;
        });
    }

    /**
     * Only entries whose ID equals Constant.HEART_RATE_ID are stored. Their start time is parsed
     * with dateFormatReverse24 and split into a slash-formatted date and a separate time.
     */
    private void saveHeartRate(AllData mainDiaryData) {
        if (mainDiaryData.getDiaryActivity() == null) return;

        if (mainDiaryData.getDiaryActivity().getLoggedActivities() == null || mainDiaryData.getDiaryActivity().getLoggedActivities().isEmpty())
            return;

        GlobalRepo.Companion.getInstance().heartRateRepository(repository -> {
                    for (LoggedActivity loggedActivity : mainDiaryData.getDiaryActivity().getLoggedActivities()) {
                        if (loggedActivity.getActID() == Constant.HEART_RATE_ID) { // Check if heart rate
                            final Date date = DateTimeManager.getInstance().convertStringToDate(loggedActivity.getStartTime(), DateTimeManager.dateFormatReverse24);
                            // Entries whose start time fails to parse are skipped; the rest of the
                            // day's entries are still processed.
                            if (date == null) continue;

                            String rateDate = DateTimeManager.dateFormatBySlash.format(date.getTime());
                            String rateTime = DateTimeManager.timeFormat.format(date.getTime());
                            String zero = "";

                            int val, res;
                            val = loggedActivity.getValue();
                            res = String.valueOf(val).length();

                            // pad the value to three digits
                            if (res < 3) {
                                zero = "0";
                            } else {
                                zero = "";
                            }
                            // This check overrides the one above for single-digit values: 7 gives
                            // "007", 72 gives "072", 120 gives "120".
                            if (String.valueOf(val).length() < 2) {
                                zero = "00";
                            }

                            HeartRateEntity entity = new HeartRateEntity(zero + loggedActivity.getValue(), rateDate, rateTime, true);
                            repository.addHeartRate(entity);
                        }
                    }
                    return this;
                }
        );
    }

    /**
     * Only entries whose ID equals Constant.MINDFULNESS_ID are stored. The date is converted from
     * dateFormatReverse24 to dateFormatReverse, while start and end times are kept as the raw
     * server strings.
     */
    private void saveMindfulness(AllData mainDiaryData) {
        if (mainDiaryData.getDiaryActivity() == null) return;
        if (mainDiaryData.getDiaryActivity().getLoggedActivities() == null || mainDiaryData.getDiaryActivity().getLoggedActivities().isEmpty())
            return;

        GlobalRepo.Companion.getInstance().mindfulnessRepository(repository -> {
                    for (LoggedActivity loggedActivity : mainDiaryData.getDiaryActivity().getLoggedActivities()) {
                        if (loggedActivity.getActID() == Constant.MINDFULNESS_ID) { // Check if mindfulness
                            String date = DateTimeManager.getInstance().convertDateObject(loggedActivity.getStartTime(), DateTimeManager.dateFormatReverse24, DateTimeManager.dateFormatReverse);

                            //create Object and save
                            MindfulnessEntity entity = new MindfulnessEntity(loggedActivity.getDuration(), date, loggedActivity.getStartTime(), loggedActivity.getEndTime(), "", true);
                            repository.addMindfulness(entity);
                        }
                    }
                    return this;
                }
        );
    }

    /**
     * Only entries whose ID equals Constant.SQUAT_ID are stored, with the same date conversion as
     * mindfulness and raw start and end strings, plus type, name, duration, value and burned
     * calories.
     */
    private void saveTrackExercise(AllData mainDiaryData) {
        if (mainDiaryData.getDiaryActivity() == null) return;
        if (mainDiaryData.getDiaryActivity().getLoggedActivities() == null || mainDiaryData.getDiaryActivity().getLoggedActivities().isEmpty())
            return;

        GlobalRepo.Companion.getInstance().exerciseTrackingRepository(repository -> {
                    for (LoggedActivity loggedActivity : mainDiaryData.getDiaryActivity().getLoggedActivities()) {
                        if (loggedActivity.getActID() == Constant.SQUAT_ID) { // Check if track exercise
                            String date = DateTimeManager.getInstance().convertDateObject(loggedActivity.getStartTime(), DateTimeManager.dateFormatReverse24, DateTimeManager.dateFormatReverse);
                            ExerciseEntity entity = new ExerciseEntity(loggedActivity.getType(), loggedActivity.getActName(), loggedActivity.getDuration(), loggedActivity.getValue(), date, loggedActivity.getStartTime(), loggedActivity.getEndTime(), true, loggedActivity.getBurnedCalories());
                            repository.addExercise(entity);
                        }
                    }
                    return this;
                }
        );
    }

    /**
     * Only entries whose ID equals Constant.SEVEN_MIN_ID are stored. Unlike mindfulness and squat
     * entries, the date is converted to dateFormat, and start and end times are reformatted to
     * dateFormat24 instead of being kept raw.
     */
    private void saveSevenMinute(AllData mainDiaryData) {
        if (mainDiaryData.getDiaryActivity() == null) return;

        if (mainDiaryData.getDiaryActivity().getLoggedActivities() == null || mainDiaryData.getDiaryActivity().getLoggedActivities().isEmpty())
            return;

        GlobalRepo.Companion.getInstance().sevenMinuteRepository(repository -> {
                    for (LoggedActivity loggedActivity : mainDiaryData.getDiaryActivity().getLoggedActivities()) {
                        if (loggedActivity.getActID() == Constant.SEVEN_MIN_ID) { // Check if Seven minute workout
                            String date = DateTimeManager.getInstance().convertDateObject(loggedActivity.getStartTime(), DateTimeManager.dateFormatReverse24, DateTimeManager.dateFormat);
                            String startTime = DateTimeManager.getInstance().convertDateObject(loggedActivity.getStartTime(), DateTimeManager.dateFormatReverse24, DateTimeManager.dateFormat24);
                            String endTime = DateTimeManager.getInstance().convertDateObject(loggedActivity.getEndTime(), DateTimeManager.dateFormatReverse24, DateTimeManager.dateFormat24);
                            SevenMinuteEntity entity = new SevenMinuteEntity(date, startTime, endTime, true, loggedActivity.getBurnedCalories());
                            repository.saveSevenMinuteWorkout(entity);
                        }
                    }
                    return this;
                }
        );
    }
}
