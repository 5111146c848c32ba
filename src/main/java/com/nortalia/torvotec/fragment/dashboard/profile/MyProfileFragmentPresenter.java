/*
 * Presenter that gathers the profile screen's data and pushes it into a MyProfileView. init builds
 * the header and lifestyle text straight away from the login model in BaseApplication, then
 * enqueues two REST calls whose replies come back through apiCallSuccess, told apart by tag. The
 * HRA reply goes to the view, which stores the score globally and calls refreshHeaderData back;
 * the my-health reply is unpacked into weight graph, vital stats and badges. Failed calls change
 * nothing, so each section keeps what it last showed. A static data-binding adapter for badge
 * images also lives here.
 */
package com.nortalia.torvotec.fragment.dashboard.profile;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.nortalia.module.base.BaseApplication;
import com.nortalia.module.base.imageUtils.ImageLoader;
import com.nortalia.module.base.networking.di.base.ApiContract;
import com.nortalia.module.base.networking.errorhandling.ErrorResponse;
import com.nortalia.torvotec.GlobalAppData;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.model.hra.HealthScore;
import com.nortalia.torvotec.model.hra.HraFormModel;
import com.nortalia.torvotec.model.profile.MyHealth;
import com.nortalia.torvotec.model.profile.MyProfileHeaderData;
import com.nortalia.torvotec.model.profile.OtherPageItem;
import com.nortalia.torvotec.model.profile.UserItem;
import com.nortalia.torvotec.module.base.BasePresenterImpl;
import com.nortalia.torvotec.pref.AppData;
import com.nortalia.torvotec.util.Identifiers;
import com.nortalia.torvotec.util.UnitConverter;
import com.nortalia.torvotec.util.UnitSystem;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public class MyProfileFragmentPresenter extends BasePresenterImpl implements ApiContract.ApiListener {
    private static final String TAG_HRA = "hra";
    private static final String TAG_MY_HEALTH = "myHealth";
    private final MyProfileView mMyProfileView;
    private final AppData mAppData = AppData.getInstance();
    private final GlobalAppData mGlobalData = GlobalAppData.getInstance();

    MyProfileFragmentPresenter(MyProfileView myProfileView) {
        mMyProfileView = myProfileView;
    }

    @Override
    public void apiCallSuccess(String json, String tag) {
        // Tags match those given to enqueueCall in init; replies with any other tag are ignored.
        if (TAG_HRA.equals(tag)) {
            HealthScore healthScore = new Gson().fromJson(json, HealthScore.class);
            mMyProfileView.setHealthScore(healthScore);
        } else if (TAG_MY_HEALTH.equals(tag)) {
            MyHealth myHealth = new Gson().fromJson(json, MyHealth.class);
            setMyHealthApiValues(myHealth);
        }
    }

    @Override
    public void apiCallFailed(ErrorResponse errorResponse, String tag) {

    }

    /**
     * Builds label/value pairs keyed by Identifiers constants; waist and BMI need the login
     * model's data, so without it only blood pressure, cholesterol and diabetic entries reach the
     * view.
     */
    private void constructVitalStatsData(HraFormModel hraFormModel) {
        Map<String, UserItem> userItemMap = new HashMap<>();

        if (BaseApplication.INSTANCE.getLoginModel() != null && BaseApplication.INSTANCE.getLoginModel().getTorvotecData() != null) {
            // Height is stored in cm; BMI = weight / height(m)^2
            double feet = BaseApplication.INSTANCE.getLoginModel().getTorvotecData().getHeight() / 100.0;
            // Example: height 175 and weight 70 give 1.75 and 70 / 3.0625 = 22.857, which the
            // "##.#" format shows as "22.9"; a zero height gives Infinity from double division
            // rather than an exception.
            double bmiValue = (BaseApplication.INSTANCE.getLoginModel().getTorvotecData().getWeight()) / (feet * feet);

            // The HRA waist size is in centimetres and is converted to the user's preferred unit,
            // shown as value, space, symbol.
            UnitSystem.Scalar waistScalar = UnitSystem.INSTANCE.convertValue(UnitSystem.Metric.CM, hraFormModel.getWaistSize(), UnitSystem.Type.UserPref);
            userItemMap.put(Identifiers.waist, new UserItem(mGlobalData.getString(R.string.android_main_waist), waistScalar.getValue() + " " + waistScalar.getSymbol()));
            userItemMap.put(Identifiers.bmi, new UserItem(mGlobalData.getString(R.string.android_main_bmi), new DecimalFormat("##.#").format(bmiValue)));
        }

        // Blood pressure and cholesterol keep their raw values with a localized unit label
        // appended.
        userItemMap.put(Identifiers.bloodPressure, new UserItem(mGlobalData.getString(R.string.android_main_blood_pressure), hraFormModel.getBloodPressure() + " " + mGlobalData.getString(R.string.android_main_sys_dia)));
        userItemMap.put(Identifiers.cholesterol, new UserItem(mGlobalData.getString(R.string.android_main_cholesterol), hraFormModel.getCholesterolLevel() + " " + mGlobalData.getString(R.string.android_main_mg_dl)));
        String isDiabetic;
        if (hraFormModel.isDiabetes()) {
            isDiabetic = mGlobalData.getString(R.string.android_main_yes);
        } else {
            isDiabetic = mGlobalData.getString(R.string.android_main_no);
        }
        userItemMap.put(Identifiers.diabetic, new UserItem(mGlobalData.getString(R.string.android_main_diabetic), isDiabetic));
        mMyProfileView.populateVitalStats(userItemMap);
    }

    private void setMyHealthApiValues(MyHealth myHealth) {
        // Graph, vital stats and badges are each decided separately, so one missing part does not
        // stop the others.
        if (myHealth == null) return;
        // A graph is shown only when the stats list has entries; otherwise null is still passed so
        // the view replaces the graph.
        if (myHealth.getWeightGraph() != null && myHealth.getWeightGraph().getStats() != null && myHealth.getWeightGraph().getStats().getGraphStatsList() != null && !myHealth.getWeightGraph().getStats().getGraphStatsList().isEmpty()) {
            mMyProfileView.populateWeightGraph(myHealth.getWeightGraph().getStats());
        } else {
            mMyProfileView.populateWeightGraph(null);
        }
        if (myHealth.getHraData() != null && myHealth.getHraData().getHraFormModel() != null) {
            constructVitalStatsData(myHealth.getHraData().getHraFormModel());
        } else {
            mMyProfileView.noVitalStats();
        }

        // A badge list present shows the section; no badges object or an empty confirmation text
        // hides it; otherwise the section is shown for the confirmation text alone.
        if (myHealth.getBadges() != null && myHealth.getBadges().getBadgeList() != null) {
            mMyProfileView.populateBade(myHealth.getBadges());
        } else if (myHealth.getBadges() == null || myHealth.getBadges().getBadgeConfirmationText().isEmpty()) {
            mMyProfileView.hideBadgeView();
        } else {
            mMyProfileView.populateBade(myHealth.getBadges());
        }
    }

    /**
     * Without login data the view is not called at all and the header keeps its previous content.
     */
    private void setDataForHeader() {
        if (BaseApplication.INSTANCE.getLoginModel() != null && BaseApplication.INSTANCE.getLoginModel().getTorvotecData() != null) {
            UnitSystem.Scalar weight = UnitSystem.INSTANCE.convertValue(UnitSystem.Metric.KILOGRAM, BaseApplication.INSTANCE.getLoginModel().getTorvotecData().getWeight(), UnitSystem.Type.UserPref);
            UnitSystem.Scalar heightScalar = UnitSystem.INSTANCE.convertValue(UnitSystem.Metric.CM, BaseApplication.INSTANCE.getLoginModel().getTorvotecData().getHeight(), UnitSystem.Type.UserPref);

            UserItem weightItem = new UserItem(mGlobalData.getString(R.string.android_main_weight),
                    weight.getValue(), weight.getSymbol());
            UserItem heightItem;
            // Metric users see the converted scalar; otherwise the raw centimetre height is turned
            // into a feet string by UnitConverter.
            if (UnitSystem.INSTANCE.isMetric(UnitSystem.Category.Height)) {
                heightItem = new UserItem(mGlobalData.getString(R.string.android_main_height),
                        heightScalar.getValue(), heightScalar.getSymbol());
            } else {
                heightItem = new UserItem(mGlobalData.getString(R.string.android_main_height),
                        UnitConverter.INSTANCE.cmToFeetString(BaseApplication.INSTANCE.getLoginModel().getTorvotecData().getHeight()));
            }
            // Age is passed as a float with a blank unit string.
            UserItem ageItem = new UserItem(mGlobalData.getString(R.string.android_main_age),
                    Float.valueOf(BaseApplication.INSTANCE.getLoginModel().getTorvotecData().getAge()), " ");
            // Reads the score setHealthScore stored globally; on the first init of a load it still
            // holds any earlier value until the HRA reply arrives.
            UserItem healthScoreItem = new UserItem(mGlobalData.getString(R.string.android_global_my_health_score), Float.valueOf(GlobalAppData.getInstance().wellnessScore), true);


            MyProfileHeaderData myProfileHeaderData = new MyProfileHeaderData();
            myProfileHeaderData.getUserItems().put(Identifiers.weight, weightItem);
            myProfileHeaderData.getUserItems().put(Identifiers.height, heightItem);
            myProfileHeaderData.getUserItems().put(Identifiers.age, ageItem);
            myProfileHeaderData.getUserItems().put(Identifiers.healthScore, healthScoreItem);
            myProfileHeaderData.setUserEmail(BaseApplication.INSTANCE.getLoginModel().getEmailId());
            myProfileHeaderData.setUserName(BaseApplication.INSTANCE.getLoginModel().getName());
            myProfileHeaderData.setImage(BaseApplication.INSTANCE.getLoginModel().getProfilePic());

            mMyProfileView.setProfileHeaderData(myProfileHeaderData);
        }
    }

    /**
     * Hands the view a badge entry built from a drawable and a localized label.
     */
    private void setOtherPagesLayout() {
        OtherPageItem myHealthItem = new OtherPageItem(R.drawable.ic_my_health, mGlobalData.getString(R.string.android_main_my_health));
        OtherPageItem myBadgeItem = new OtherPageItem(R.drawable.ic_my_badge, mGlobalData.getString(R.string.android_main_my_badges));
        mMyProfileView.setMyBadgeItem(myBadgeItem);
    }

    void refreshHeaderData() {
        setDataForHeader();
    }

    /**
     * Activity and goal default to empty strings without login data; codes not listed, including
     * the empty string, pass through unchanged, e.g. "medium" becomes the moderately-active text
     * while an unknown code is shown as is.
     */
    public void getLifeStyleData() {
        String userActivity = "";
        String userGoal = "";
        if (BaseApplication.INSTANCE.getLoginModel() != null && BaseApplication.INSTANCE.getLoginModel().getTorvotecData() != null
                && BaseApplication.INSTANCE.getLoginModel().getTorvotecData().getActivity() != null
        ) {
            userActivity = BaseApplication.INSTANCE.getLoginModel().getTorvotecData().getActivity();
            userGoal = BaseApplication.INSTANCE.getLoginModel().getTorvotecData().getGoal();
        }
        switch (userActivity) {
            case "little":
                userActivity = mGlobalData.getString(R.string.android_main_not_very_active);
                break;
            case "light":
                userActivity = mGlobalData.getString(R.string.android_main_slightly_active);
                break;
            case "medium":
                userActivity = mGlobalData.getString(R.string.android_main_moderately_active);
                break;
            case "heavy":
                userActivity = mGlobalData.getString(R.string.android_main_very_active);
                break;
        }
        switch (userGoal) {
            case "gain":
                // Newlines in the goal texts are replaced with spaces so they read as one line.
                userGoal = mGlobalData.getString(R.string.android_main_goal_gain_muscle).replace("\n", " ");
                break;
            case "loose":
                userGoal = mGlobalData.getString(R.string.android_main_goal_lose_weight).replace("\n", " ");
                break;
            case "maintain":
                userGoal = mGlobalData.getString(R.string.android_main_goal_be_fitter).replace("\n", " ");
                break;
            case "loose_belly_fat":
                userGoal = mGlobalData.getString(R.string.android_main_goal_reduce_fat).replace("\n", " ");
                break;
        }
        mMyProfileView.populateLifeStyle(userGoal, userActivity);
    }

    /**
     * Local sections are built first, then both network calls are queued, and lifestyle is set
     * last; replies arrive later through apiCallSuccess. The fragment calls this on every resume
     * and after OK results.
     */
    public void init() {
        refreshHeaderData();
        setOtherPagesLayout();
        enqueueCall(restApiService.getHraScore(), TAG_HRA, this);
        enqueueCall(restApiService.getMyHealth(), TAG_MY_HEALTH, this);
        getLifeStyleData();
    }

    /**
     * Static binding adapter for the loadBadgeImage attribute; it passes the badge placeholder
     * drawable for both image arguments.
     */
    @BindingAdapter("loadBadgeImage")
    public static void loadBadgeImage(ImageView view, String url) {
        ImageLoader.INSTANCE.loadImage(view, url, R.drawable.placeholder_badge, R.drawable.placeholder_badge);
    }
}
