/*
 * Android fragment that shows the profile screen: header stats, vital stats, lifestyle, badges and
 * a weight graph, each in an included data-binding layout. On every resume it asks its presenter
 * to reload, and the presenter calls back through the MyProfileView methods to fill each section.
 * Several buttons start screens with REQUEST_CODE_UPDATE, and an OK result from any of them
 * triggers another full reload. The health score from the presenter is kept in a field and copied
 * into GlobalAppData before the header is rebuilt, so the header's score item reads the fresh
 * value.
 */
package com.nortalia.torvotec.fragment.dashboard.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.nortalia.torvotec.GlobalAppData;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.activity.allLogActivities.logWeight.LogWeightActivity;
import com.nortalia.torvotec.activity.graphTimeline.graphFragment.WeightLineGraphFragment;
import com.nortalia.torvotec.activity.myBadges.BadgeActivity;
import com.nortalia.torvotec.activity.profile.UserProfileActivity;
import com.nortalia.torvotec.databinding.MyProfileFragmentBinding;
import com.nortalia.torvotec.model.graphTimeLine.Stats;
import com.nortalia.torvotec.model.hra.HealthScore;
import com.nortalia.torvotec.model.profile.Badges;
import com.nortalia.torvotec.model.profile.MyProfileHeaderData;
import com.nortalia.torvotec.model.profile.OtherPageItem;
import com.nortalia.torvotec.model.profile.UserItem;
import com.nortalia.torvotec.nuwUi.hra.HraActivity;
import com.nortalia.torvotec.nuwUi.hra.UpdateHraDetailActivity;
import com.nortalia.torvotec.util.Identifiers;
import com.nortalia.torvotec.util.NavigationUtil;

import java.util.Map;

public class MyProfileFragment extends Fragment implements MyProfileView {
    // Request code for screens whose result should reload the profile data
    private static final int REQUEST_CODE_UPDATE = 201;

    /**
     * Created in createChildView during onCreateView, which runs before onResume calls init on it.
     */
    private MyProfileFragmentPresenter mMyProfileFragmentPresenter;
    private MyProfileFragmentBinding mBinding;
    /**
     * Last score delivered by setHealthScore; while it is null the update-vital-info button does
     * nothing.
     */
    private HealthScore mHealthScore;

    public static Fragment newInstance() {
        return new MyProfileFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false because the fragment manager attaches the
        // returned root itself.
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.my_profile_fragment, container, false);
        createChildView();
        return mBinding.getRoot();
    }

    private void createChildView() {
        mMyProfileFragmentPresenter = new MyProfileFragmentPresenter(this);

        // Acts only once a score with a result has arrived; the fitness percentage is cast to int,
        // so 72.9 is sent as 72, together with the health status string.
        mBinding.includeVitalStatsBinding.btnUpdateVitalInfo.setOnClickListener(view -> {
            if (mHealthScore != null && mHealthScore.getResult() != null) {
                Intent intent = new Intent(view.getContext(), UpdateHraDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("WellnessScore", (int) mHealthScore.getResult().getFitnessPercentage());
                bundle.putString("HealthStatus", mHealthScore.getResult().getHealthStatus());
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CODE_UPDATE);
            }
        });
    }


    @Override
    public void noVitalStats() {
        mBinding.includeVitalStatsBinding.llVitalStats.setVisibility(View.GONE);
        mBinding.includeVitalStatsBinding.tvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from any screen refreshes all sections.
        mMyProfileFragmentPresenter.init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for this request code reloads; cancelled results leave the screen as it
        // is.
        if (requestCode == REQUEST_CODE_UPDATE && resultCode == Activity.RESULT_OK) {
            mMyProfileFragmentPresenter.init();
        }

    }

    @Override
    public void hideBadgeView() {
        mBinding.includeBadgeBinding.constraintLayout.setVisibility(View.GONE);
    }

    @Override
    public void setMyBadgeItem(OtherPageItem otherPageItem) {

    }

    @Override
    public void populateBade(Badges badges) {
        // Visibility is restored here because hideBadgeView may have hidden the section on an
        // earlier load.
        mBinding.includeBadgeBinding.constraintLayout.setVisibility(View.VISIBLE);
        mBinding.includeBadgeBinding.setObj(badges);
        mBinding.includeBadgeBinding.btnViewMoreBadge.setOnClickListener(view ->
                startActivity(new Intent(view.getContext(), BadgeActivity.class))
        );
    }

    @Override
    public void populateLifeStyle(String goal, String about) {
        mBinding.includeLifeStyleBinding.tvGoalValue.setText(goal);
        mBinding.includeLifeStyleBinding.tvActiveValue.setText(about);
        mBinding.includeLifeStyleBinding.btnUpdateLifeStyle.setOnClickListener(view ->
                NavigationUtil.INSTANCE.startShowcaseActivity(requireContext(), true, false)
        );
    }

    @Override
    public void populateVitalStats(Map<String, UserItem> userItemsVitalStats) {
        // Switches from the no-data state to the list; keys the presenter did not add, such as
        // waist and BMI when login data is absent, give null from the map, and that null is handed
        // to the binding.
        mBinding.includeVitalStatsBinding.llVitalStats.setVisibility(View.VISIBLE);
        mBinding.includeVitalStatsBinding.tvNoData.setVisibility(View.GONE);
        mBinding.includeVitalStatsBinding.includeWaist.setObj(userItemsVitalStats.get(Identifiers.waist));
        mBinding.includeVitalStatsBinding.includeBMI.setObj(userItemsVitalStats.get(Identifiers.bmi));
        mBinding.includeVitalStatsBinding.includeBloodPressure.setObj(userItemsVitalStats.get(Identifiers.bloodPressure));
        mBinding.includeVitalStatsBinding.includeCholesterol.setObj(userItemsVitalStats.get(Identifiers.cholesterol));
        mBinding.includeVitalStatsBinding.includeDiabetic.setObj(userItemsVitalStats.get(Identifiers.diabetic));
    }

    @Override
    public void populateWeightGraph(@Nullable Stats weightStats) {
        // A response arriving while the fragment is detached or not visible is dropped, since the
        // child transactions below need a live view.
        if (isDetached() || !isVisible()) return;
        Bundle bundle;
        // Any earlier graph in the container is removed, so each load builds a fresh graph from
        // the new arguments; commitAllowingStateLoss lets the commit go through even after state
        // was saved.
        Fragment graphFragment = getChildFragmentManager().findFragmentById(mBinding.includeWeightGraphBinding.flGraphFragment.getId());
        if (graphFragment != null) {
            getChildFragmentManager().beginTransaction()
                    .remove(graphFragment)
                    .commitAllowingStateLoss();
        }
        bundle = new Bundle();
        // The stats may be null when the presenter found no weight points, and are still passed
        // on.
        bundle.putParcelable("STATS", weightStats);
        graphFragment = new WeightLineGraphFragment();
        graphFragment.setArguments(bundle);
        getChildFragmentManager().beginTransaction()
                .replace(mBinding.includeWeightGraphBinding.flGraphFragment.getId(), graphFragment)
                .commitAllowingStateLoss();
        mBinding.includeWeightGraphBinding.btnUpdateWeight.setOnClickListener(view ->
                startActivityForResult(new Intent(view.getContext(), LogWeightActivity.class), REQUEST_CODE_UPDATE)
        );
    }

    @Override
    public void setHealthScore(HealthScore healthScore) {
        mHealthScore = healthScore;
        // The score is stored globally first because refreshHeaderData rebuilds the header item
        // from GlobalAppData; calling it earlier would show the previous score.
        GlobalAppData.getInstance().wellnessScore = (int) healthScore.getResult().getFitnessPercentage();
        GlobalAppData.getInstance().healthStatus = healthScore.getResult().getHealthStatus();
        mMyProfileFragmentPresenter.refreshHeaderData();
    }

    @Override
    public void setProfileHeaderData(MyProfileHeaderData headerData) {
        mBinding.includeProfileHeaderLayoutBinding.setMyProfileHeaderObj(headerData);

        // Items are looked up by the same Identifiers keys the presenter's setDataForHeader puts
        // into the header map.
        mBinding.includeProfileHeaderLayoutBinding.personalWeightLayoutId.setObj(headerData.getUserItems().get(Identifiers.weight));
        mBinding.includeProfileHeaderLayoutBinding.personalHeightLayoutId.setObj(headerData.getUserItems().get(Identifiers.height));
        mBinding.includeProfileHeaderLayoutBinding.personalAgeLayoutId.setObj(headerData.getUserItems().get(Identifiers.age));
        mBinding.includeProfileHeaderLayoutBinding.personalHealthScoreLayoutId.setObj(headerData.getUserItems().get(Identifiers.healthScore));
        mBinding.includeProfileHeaderLayoutBinding.profileClickViewid.setOnClickListener(view -> {
            Intent intent = new Intent(view.getContext(), UserProfileActivity.class);
            view.getContext().startActivity(intent);
        });
        // HraActivity is started for a result so finishing it with OK reloads the profile.
        mBinding.includeProfileHeaderLayoutBinding.personalHealthScoreLayoutId.personalHealthScoreClickViewId.setOnClickListener(v ->
                startActivityForResult(new Intent(v.getContext(), HraActivity.class), REQUEST_CODE_UPDATE)
        );
    }
}
