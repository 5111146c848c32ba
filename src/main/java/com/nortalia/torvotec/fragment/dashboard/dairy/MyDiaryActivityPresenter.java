/*
 * Builds the diary list for one day. It has a tracked section with steps and with walk, run and
 * cycle distances, then a logged section. The logged section merges manual logs with heart rates,
 * seven-minute workouts, mindfulness sessions and squat tracking, each turned into
 * LogActivityEntity rows. setDate resets the shared totals and list, then starts five repository
 * queries and a step request; each callback adds its part and rebuilds the whole list through
 * createDataBean, so the view is redrawn once per source that finishes. A generation counter,
 * bumped on every setDate, lets a query started for an earlier date drop its rows instead of
 * mixing them into the current day.
 */
package com.nortalia.torvotec.fragment.dashboard.dairy;

import android.view.View;

import com.nortalia.module.base.imageUtils.cloudinary.CloudinaryManager;
import com.nortalia.torvotec.utils.Constant;
import com.nortalia.trackactivity.database.WorkoutRepository;
import com.nortalia.torvotec.GlobalAppData;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.fitTracker.GarminTracker;
import com.nortalia.torvotec.fitTracker.TrackerListener;
import com.nortalia.torvotec.manager.DateTimeManager;
import com.nortalia.torvotec.model.fitbitModel.ActivitiesValue;
import com.nortalia.torvotec.model.viewModel.StickyMyDiaryBeanHeader;
import com.nortalia.torvotec.model.viewModel.StickyMyDiaryBeanItem;
import com.nortalia.torvotec.util.CalorieCalculator;
import com.nortalia.torvotec.util.UnitSystem;
import com.torvotec.core.database.GlobalRepo;
import com.torvotec.core.database.entity.ExerciseEntity;
import com.torvotec.core.database.entity.LogActivityEntity;
import com.torvotec.core.database.entity.MindfulnessEntity;
import com.torvotec.core.database.entity.SevenMinuteEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import tellh.com.stickyheaderview_rv.adapter.DataBean;

public class MyDiaryActivityPresenter implements TrackerListener {

    private final MyDiaryActivityInterface activityInterface;
    /**
     * Step count for mDate, set only in onSuccess from the tracker's answer. It stays 0 until that
     * answer arrives or when the answer cannot be read.
     */
    private int steps;
    /**
     * Distances come from WorkoutRepository. The row builders divide them by 1000 to get
     * kilometres and show a row only when the value is above zero.
     */
    private float walkDistance;
    private float runDistance;
    private float cycleDistance;
    private String mDate;
    /**
     * Incremented by setDate. Each query captures it first and drops its result if it changed
     * meanwhile. It is volatile so the comparison inside the repository lambdas sees the latest
     * increment.
     */
    private volatile int fetchGeneration;

    /**
     * Shared accumulator filled by every source callback and sorted in place by createDataBean;
     * only setDate empties it.
     */
    List<LogActivityEntity> logActivities = new ArrayList<>();

    public MyDiaryActivityPresenter(MyDiaryActivityInterface activityInterface) {
        this.activityInterface = activityInterface;
    }

    /**
     * The generation is bumped before clearing, so queries still running for the old date see the
     * mismatch and skip writing into the freshly cleared state.
     */
    public void setDate(String mDate) {
        this.mDate = mDate;
        fetchGeneration++;
        clear();
        getActivityData();
    }

    private void clear() {
        steps = 0;
        runDistance = 0f;
        cycleDistance = 0f;
        walkDistance = 0f;
        logActivities.clear();
    }

    /** -------------------------------- TOP ACTIVITY ITEMS -----------------------------------------*/
    private void getActivityData() {
        // The spinner stays visible until the step request answers; onSuccess and onFailed are the
        // only places that hide it.
        activityInterface.showProgress(View.VISIBLE);

        // Each source reports back through its own callback, so createDataBean can run several
        // times for one date as the sources complete.
        getLoggedActivities();
        getHeartRates();
        getSevenMinuteWorkouts();
        getMindfulness();
        getTrackExercises();
        new GarminTracker(this).getStepDateWise(mDate);
    }

    private void getLoggedActivities() {
        // Date and generation are captured now, so the lambda works on this request's day even if
        // setDate changes mDate before it runs.
        final int generation = fetchGeneration;
        final String date = mDate;
        GlobalRepo.Companion.getInstance().logActivityRepository(repository -> {
            WorkoutRepository workoutRepository = WorkoutRepository.INSTANCE;
            workoutRepository.invoke(GlobalAppData.getInstance());
            float walk = workoutRepository.getDistanceByTimeAndType(date, "walking");
            float run = workoutRepository.getDistanceByTimeAndType(date, "running");
            float cycle = workoutRepository.getDistanceByTimeAndType(date, "cycling");

            List<LogActivityEntity> list = repository.getLogActivitiesByDate(date);
            // The reads above happen before this check, so a stale request still runs its queries
            // but writes nothing into the fields.
            if (generation != fetchGeneration) {
                return this;
            }
            walkDistance = walk;
            runDistance = run;
            cycleDistance = cycle;
            if (list != null) {
                this.logActivities.addAll(list);
            }
            return this;
        }).result(presenter -> {
            createDataBean();
            return Unit.INSTANCE;
        });
    }

    /**
     * Rebuilds the full list from the current fields instead of appending, which is why every
     * callback can call it. Example: walkDistance 2500, run and cycle 0, and two logged rows give
     * the tracked header, steps, walking, the logged header, then the two rows in date order.
     */
    private void createDataBean() {

        List<DataBean> items = new ArrayList<>();
        items.add(new StickyMyDiaryBeanHeader(GlobalAppData.getInstance().getString(R.string.android_main_tracked_activities)));
        items.add(getStepBean());
        // Any exception while building the optional rows stops the build there. The partial list,
        // which always holds at least the header and the step row, is still sent to the view.
        try {
            if (walkDistance > 0) {
                items.add(getWalkBean());
            }
            if (runDistance > 0) {
                items.add(getRunBean());
            }
            if (cycleDistance > 0) {
                items.add(getCycleBean());
            }

            if (!logActivities.isEmpty()) {
                items.add(new StickyMyDiaryBeanHeader(GlobalAppData.getInstance().getString(R.string.android_main_logged_activities)));

                // Collections.sort is stable, so rows with equal parsed dates, such as all
                // converted entries dated mDate, keep the order in which their sources added them.
                Collections.sort(logActivities, (lhs, rhs) -> DateTimeManager.getInstance().convertStringToDate(lhs.getActivityDate(), DateTimeManager.dateFormat).compareTo(DateTimeManager.getInstance().convertStringToDate(rhs.getActivityDate(), DateTimeManager.dateFormat)));

                for (LogActivityEntity activity : logActivities) {
                    items.add(getLoggedBean(activity));
                }
            }

        } catch (Exception ignored) {
        }

        activityInterface.onListRefresh(items);
    }

    private void getHeartRates() {
        // Heart rates are queried with the slash-formatted date, while mindfulness and exercises
        // use the reverse format. All three are converted from mDate's dateFormat.
        String date = DateTimeManager.getInstance().convertDateObject(mDate, DateTimeManager.dateFormat, DateTimeManager.dateFormatBySlash);
        final int generation = fetchGeneration;
        GlobalRepo.Companion.getInstance().heartRateRepository(repository -> {
            List<LogActivityEntity> list = crateEntityListForHeartRate(repository.getOnlyHeartRates(date));
            if (generation != fetchGeneration) {
                return this;
            }
            this.logActivities.addAll(list);
            return this;
        }).result(presenter -> {
            createDataBean();
            return Unit.INSTANCE;
        });
    }

    private void getSevenMinuteWorkouts() {
        final int generation = fetchGeneration;
        final String date = mDate;
        GlobalRepo.Companion.getInstance().sevenMinuteRepository(repository -> {
            List<SevenMinuteEntity> workouts = repository.getSevenMinuteWorkouts(date);
            List<LogActivityEntity> list = crateEntityListForSevenMinute(workouts);
            if (generation != fetchGeneration) {
                return this;
            }
            this.logActivities.addAll(list);
            return this;
        }).result(presenter -> {
            createDataBean();
            return Unit.INSTANCE;
        });
    }

    private void getMindfulness() {
        String date = DateTimeManager.getInstance().convertDateObject(mDate, DateTimeManager.dateFormat, DateTimeManager.dateFormatReverse);
        final int generation = fetchGeneration;
        GlobalRepo.Companion.getInstance().mindfulnessRepository(repository -> {
            List<LogActivityEntity> list = crateEntityListForMindfulness(repository.getMindfulnessByDate(date));
            if (generation != fetchGeneration) {
                return this;
            }
            logActivities.addAll(list);
            return this;
        }).result(presenter -> {
            createDataBean();
            return Unit.INSTANCE;
        });
    }

    private void getTrackExercises() {
        String date = DateTimeManager.getInstance().convertDateObject(mDate, DateTimeManager.dateFormat, DateTimeManager.dateFormatReverse);
        final int generation = fetchGeneration;
        GlobalRepo.Companion.getInstance().exerciseTrackingRepository(repository -> {
            List<LogActivityEntity> list = crateEntityListForTrackExercise(repository.getExercisesByDate(date));
            if (generation != fetchGeneration) {
                return this;
            }
            logActivities.addAll(list);
            return this;
        }).result(presenter -> {
            createDataBean();
            return Unit.INSTANCE;
        });
    }

    /**
     * Always added, even with zero steps; calories come from the step count via CalorieCalculator.
     */
    private DataBean getStepBean() {
        StickyMyDiaryBeanItem bean = new StickyMyDiaryBeanItem();
        bean.setId(0);
        bean.setIntIcon(R.drawable.ic_walk);
        bean.setActivityName("Steps");
        bean.setActivityType("walking");
        bean.setSynced(true);
        bean.setSelectedMeasurementIcon(getSelectedIcon("Steps"));
        bean.setSelectedMeasurementName("Steps");
        bean.setSelectedMeasurementValue(steps + "");
        bean.setBurnedCalorie(CalorieCalculator.getInstance().getStepCalorie(steps) + "");
        bean.setTrackedActivity(false);
        return bean;
    }

    private DataBean getCycleBean() {
        // Dividing by 1000 gives kilometres, which UnitSystem converts to the user's preferred
        // unit. For example, 12500 becomes 12.5 km and shows as 12.50 followed by the unit symbol.
        UnitSystem.Scalar cycleDst = UnitSystem.INSTANCE.convertValue(UnitSystem.Metric.KILOMETRE, cycleDistance / 1000, UnitSystem.Type.UserPref);

        StickyMyDiaryBeanItem bean = new StickyMyDiaryBeanItem();
        bean.setId(0);
        bean.setIntIcon(R.drawable.ic_cycle);
        bean.setActivityName("Cycling");
        bean.setActivityType("cycling");
        bean.setSynced(true);
        bean.setSelectedMeasurementIcon(getSelectedIcon("Distance"));
        bean.setSelectedMeasurementName("Distance");
        bean.setSelectedMeasurementValue(String.format("%.02f", cycleDst.getValue()) + " " + cycleDst.getSymbol());
        // The calorie formula gets the undivided distance truncated to int; for example, 12500.7
        // passes 12500.
        bean.setBurnedCalorie(CalorieCalculator.getInstance().getCycleCalorie((int) cycleDistance) + "");
        bean.setTrackedActivity(true);
        return bean;
    }

    /**
     * Same scheme as the cycling row, with the walking icon, type and calorie formula.
     */
    private DataBean getWalkBean() {
        UnitSystem.Scalar walkDst = UnitSystem.INSTANCE.convertValue(UnitSystem.Metric.KILOMETRE, walkDistance / 1000, UnitSystem.Type.UserPref);

        StickyMyDiaryBeanItem bean = new StickyMyDiaryBeanItem();
        bean.setId(0);
        bean.setIntIcon(R.drawable.ic_walk);
        bean.setActivityName("Walking");
        bean.setActivityType("walking");
        bean.setSynced(true);
        bean.setSelectedMeasurementIcon(getSelectedIcon("Distance"));
        bean.setSelectedMeasurementName("Distance");
        bean.setSelectedMeasurementValue(String.format("%.02f", walkDst.getValue()) + " " + walkDst.getSymbol());
        bean.setBurnedCalorie(CalorieCalculator.getInstance().getWalkCalorie((int) walkDistance) + "");
        bean.setTrackedActivity(true);
        return bean;
    }

    /**
     * Same scheme as the cycling row, with the running icon, type and calorie formula.
     */
    private DataBean getRunBean() {
        UnitSystem.Scalar runDst = UnitSystem.INSTANCE.convertValue(UnitSystem.Metric.KILOMETRE, runDistance / 1000, UnitSystem.Type.UserPref);

        StickyMyDiaryBeanItem bean = new StickyMyDiaryBeanItem();
        bean.setId(0);
        bean.setIntIcon(R.drawable.ic_run);
        bean.setActivityName("Running");
        bean.setActivityType("running");
        bean.setSynced(true);
        bean.setSelectedMeasurementIcon(getSelectedIcon("Distance"));
        bean.setSelectedMeasurementName("Distance");
        bean.setSelectedMeasurementValue(String.format("%.02f", runDst.getValue()) + " " + runDst.getSymbol());
        bean.setBurnedCalorie(CalorieCalculator.getInstance().getRunCalorie((int) runDistance) + "");
        bean.setTrackedActivity(true);
        return bean;
    }

    /**
     * Maps one entity to a row. Ids equal to the heart-rate, squat, mindfulness or seven-minute
     * constants pick a bundled drawable. Every id except the seven-minute one also gets a 50x50
     * Cloudinary thumbnail of the entity's icon.
     */
    private DataBean getLoggedBean(LogActivityEntity activity) {
        StickyMyDiaryBeanItem bean = new StickyMyDiaryBeanItem();
        bean.setId(activity.getId());
        if (activity.getId() == Constant.HEART_RATE_ID) {
            bean.setIntIcon(R.drawable.ic_heart_red);
        }
        if (activity.getId() == Constant.SQUAT_ID) {
            bean.setIntIcon(R.drawable.ic_squat);
        }
        if (activity.getId() == Constant.MINDFULNESS_ID)
            bean.setIntIcon(R.drawable.ic_yoga);

        if (activity.getId() == Constant.SEVEN_MIN_ID) {
            bean.setIntIcon(R.drawable.workout2);
        } else {
            bean.setActivityIcon(CloudinaryManager.getInstance().getCustomThumbImage(activity.getActivityIcon(), 50, 50));
        }
        bean.setActivityName(activity.getActivityName());
        bean.setActivityType(activity.getActivityType());
        bean.setGroupName(activity.getGroupName());
        bean.setSynced(activity.isSynced());
        bean.setSelectedMeasurementIcon(getSelectedIcon(activity.getSelectedMeasurementName()));
        bean.setSelectedMeasurementName(activity.getSelectedMeasurementName());
        // Distance values are divided by 1000 and converted like the tracked rows, so 5000 shows
        // as 5.00 plus the unit symbol. Every other measurement prints the raw value followed by
        // its stored unit, such as 72 BPM.
        if (activity.getSelectedMeasurementName().equals("Distance")) {
            UnitSystem.Scalar distance = UnitSystem.INSTANCE.convertValue(UnitSystem.Metric.KILOMETRE, activity.getSelectedMeasurementValue() / 1000f, UnitSystem.Type.UserPref);
            bean.setSelectedMeasurementValue(String.format("%.02f", distance.getValue()) + " " + distance.getSymbol());
        } else {
            bean.setSelectedMeasurementValue(activity.getSelectedMeasurementValue() + " " + activity.getSelectedValueUnit());
        }
        bean.setBurnedCalorie(activity.getBurnedCalorie() + "");
        bean.setTrackedActivity(false);
        bean.setEntityLogActivity(activity);
        return bean;
    }

    /**
     * Each reading becomes its own row dated mDate with the heart-rate id, so three readings give
     * three rows.
     */
    private List<LogActivityEntity> crateEntityListForHeartRate(List<Integer> rates) {
        List<LogActivityEntity> list = new ArrayList<>();
        for (int value : rates) {
            LogActivityEntity entity = new LogActivityEntity();
            entity.setId(Constant.HEART_RATE_ID);
            entity.setActivityDate(mDate);
            entity.setActivityName("Heart Rate");
            entity.setActivityType("heartrate");
            entity.setSelectedMeasurementName("Heart Rate");
            entity.setSelectedMeasurementValue(value);
            entity.setSelectedValueUnit("BPM");
            list.add(entity);
        }
        return list;
    }

    /**
     * Each stored workout becomes a row with a fixed duration of 7 and its own burned calories; a
     * null list gives an empty result.
     */
    private List<LogActivityEntity> crateEntityListForSevenMinute(List<SevenMinuteEntity> minutes) {
        List<LogActivityEntity> list = new ArrayList<>();
        if (minutes != null) {
            for (SevenMinuteEntity minute : minutes) {
                LogActivityEntity entity = new LogActivityEntity();
                entity.setId(Constant.SEVEN_MIN_ID);
                entity.setActivityDate(mDate);
                entity.setActivityName("7-Minute Workout");
                entity.setActivityType("video");
                entity.setBurnedCalorie(minute.getBurnedCalorie());
                entity.setSelectedMeasurementName("Duration");
                entity.setSelectedMeasurementValue(7);
                entity.setSelectedValueUnit("min(s)");
                list.add(entity);
            }
        }
        return list;
    }

    /**
     * Durations are copied as they are and labelled in seconds; a null list gives an empty result.
     */
    private List<LogActivityEntity> crateEntityListForMindfulness(List<MindfulnessEntity> list) {
        List<LogActivityEntity> list1 = new ArrayList<>();
        if (list != null) {
            for (MindfulnessEntity entity : list) {
                LogActivityEntity entity1 = new LogActivityEntity();
                entity1.setId(Constant.MINDFULNESS_ID);
                entity1.setActivityDate(mDate);
                entity1.setActivityName("Mindfulness");
                entity1.setActivityType("mindfulness");
                entity1.setSelectedMeasurementName("Duration");
                entity1.setSelectedMeasurementValue(entity.getDuration());
                entity1.setSelectedValueUnit("sec(s)");
                list1.add(entity1);
            }
        }
        return list1;
    }

    /**
     * Only entries with a non-null exercise and type track_squats are kept. Null repetition or
     * calorie values become 0.
     */
    private List<LogActivityEntity> crateEntityListForTrackExercise(List<ExerciseEntity> list) {
        List<LogActivityEntity> list1 = new ArrayList<>();
        for (ExerciseEntity entity : list) {
            LogActivityEntity entity1 = new LogActivityEntity();

            if (entity.getExercise() != null) {
                if (entity.getType() != null && entity.getType().equals("track_squats")) {
                    entity1.setId(Constant.SQUAT_ID);
                    entity1.setActivityType(entity.getType());
                    entity1.setActivityDate(mDate);
                    entity1.setActivityName(entity.getExercise());
                    entity1.setSelectedMeasurementName("Repetition");
                    entity1.setSelectedMeasurementValue(entity.getRepetition() == null ? 0 : entity.getRepetition());
                    entity1.setSelectedValueUnit("Time(s)");
                    entity1.setBurnedCalorie(entity.getBurnedCalorie() == null ? 0 : entity.getBurnedCalorie());
                    list1.add(entity1);
                }
            }
        }
        return list1;
    }

    /**
     * Unknown names fall back to the repetition icon; a null name throws, because a switch on a
     * String rejects null.
     */
    private int getSelectedIcon(String selectedMeasurementName) {
        switch (selectedMeasurementName) {
            case "Date":
                return R.drawable.log_date;
            case "Duration":
                return R.drawable.log_time;
            case "Heart Rate":
                return R.drawable.ic_heart_stroke;
            case "Steps":
                return R.drawable.ic_steps;
            case "Distance":
                return R.drawable.log_distance;
            default:
                return R.drawable.log_repetition;
        }
    }

    @Override
    public void onSuccess(Object response, String id) {
        activityInterface.showProgress(View.GONE);
        if (response == null) {
            return;
        }
        // An empty list, a wrong element type or a non-numeric value throws here, and the catch
        // turns it into zero steps.
        try {
            List<ActivitiesValue> list = (List<ActivitiesValue>) response;
            if (mDate.equals(list.get(0).getDateTime())) {
                steps = Integer.parseInt(list.get(0).getValue());
            }
        } catch (Exception ignored) {
            steps = 0;
        }
        // The list is rebuilt whether or not the date matched.
        createDataBean();
    }

    @Override
    public void onFailed(Object error, String id) {
        activityInterface.showProgress(View.GONE);
    }
}
