/*
 * Shows one campaign's detail screen: a toolbar coloured from the theme and a list with the
 * campaign card and its tasks. Each onResume asks the presenter to load data. The presenter calls
 * back to read the cached text, which goes straight back into validateCacheData, and later to save
 * a fresh response as JSON. Going back, directly or through navigateToHome, returns the current
 * campaign to the caller as a result.
 */
package com.nortalia.torvotec.activity.detail;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.activity.base.CommonBaseActivity;
import com.nortalia.torvotec.activity.dashboard.DashboardItemClickListener;
import com.nortalia.torvotec.adapter.CampaignThemeViewViewRecyclerViewAdapter;
import com.nortalia.torvotec.customViews.customRecycler.LayoutManagers;
import com.nortalia.torvotec.databinding.ActivityMyThemeDetailBinding;
import com.nortalia.torvotec.fragment.theme.meThemeFragment.ThemeCardViewModel;
import com.nortalia.torvotec.model.SerializeExclusionStrategy;
import com.nortalia.torvotec.model.campaign.CurrentCampaign;
import com.nortalia.torvotec.model.campaign.TaskDatum;
import com.nortalia.torvotec.model.campaign.TaskModel;
import com.nortalia.torvotec.model.campaign.UserData;
import com.nortalia.torvotec.util.FileHelper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

public class MyThemeDetailActivity extends CommonBaseActivity implements CampaignDetailInterface, DashboardItemClickListener {

    private ActivityMyThemeDetailBinding mBinding;
    private CampaignThemeDetailPresenter mCampaignThemeDetailPresenter;
    private CampaignThemeViewViewRecyclerViewAdapter mCampaignThemeViewViewRecyclerViewAdapter;

    private void initRecyclerViewProperty() {
        mCampaignThemeViewViewRecyclerViewAdapter = new CampaignThemeViewViewRecyclerViewAdapter(R.layout.theme_task_layout, R.layout.theme_detail_layout, this, false);
        mBinding.themeRecyclerViewId.setLayoutManager(new LayoutManagers(mBinding.getRoot().getContext()).getLinearLayoutManager());
        mBinding.themeRecyclerViewId.setAdapter(mCampaignThemeViewViewRecyclerViewAdapter);
    }

    @Override
    public void getCacheData() {
        // Read and write share the campaign's own task<campaign id>.txt, so change both together.
        String buffer = FileHelper.getInstance().readFile(mBinding.getRoot().getContext(), "task" + mCampaignThemeDetailPresenter.mThemeId + ".txt");
        mCampaignThemeDetailPresenter.validateCacheData(buffer);
    }

    @Override
    public void initToolBar(String primaryColor, String serverDataOrHardCode) {
        Toolbar toolbar = mBinding.toolbarNoColor.toolbar;
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // Color.parseColor throws IllegalArgumentException on a string it can't parse, so the
        // colour passed in must be a valid colour string such as "#ff2659".
        getWindow().setStatusBarColor(Color.parseColor(primaryColor));
        mBinding.toolbarNoColor.toolbarTitle.setText(serverDataOrHardCode);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        Intent returnIntent = new Intent();
        Bundle bundle = new Bundle();
        // The caller gets back the presenter's campaign, including progress written by
        // setThemeProgress. It is null when the screen was opened from a notification.
        bundle.putParcelable("CurrentCampaign", mCampaignThemeDetailPresenter.currentCampaign);
        returnIntent.putExtras(bundle);
        setResult(RESULT_OK, returnIntent);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the adapter is set up and before the presenter can call
        // initToolBar.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_theme_detail);
        // The adapter is built before the presenter reads the bundle, because getBundleData calls
        // setCurrentCampaignData, which adds the campaign card to the adapter.
        initRecyclerViewProperty();
        mCampaignThemeDetailPresenter = new CampaignThemeDetailPresenter(this);
        mCampaignThemeDetailPresenter.getBundleData(getIntent().getExtras());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen reloads from cache and then from the
        // network.
        mCampaignThemeDetailPresenter.makeApiCall();
    }

    @Override
    public void saveCacheData(TaskModel data) {
        if (data == null) {
            return;
        }
        // Serializes with SerializeExclusionStrategy, so any fields it excludes are left out of
        // the cache file.
        final Gson gson = new GsonBuilder().setExclusionStrategies(new SerializeExclusionStrategy()).create();
        FileHelper.getInstance().saveToFile(gson.toJson(data), "task" + mCampaignThemeDetailPresenter.mThemeId + ".txt", mBinding.getRoot().getContext());
    }

    @Override
    public void setCurrentCampaignData(CurrentCampaign currentCampaign) {
        if (currentCampaign == null) {
            return;
        }
        mBinding.setObj(currentCampaign);
        // setThemeProgress calls this again after writing progress, so the card is rebuilt from
        // the updated campaign.
        mCampaignThemeViewViewRecyclerViewAdapter.addCurrentCampaign(new ThemeCardViewModel(false, true, currentCampaign));
    }

    @Override
    public void setThemeProgress(UserData userData, boolean isCacheData) {
        // Writes the progress onto the presenter's campaign and marks whether it came from cache,
        // then redisplays the card.
        mCampaignThemeDetailPresenter.currentCampaign.setCacheData(isCacheData);
        mCampaignThemeDetailPresenter.currentCampaign.getThemeData().setUserData(userData);
        setCurrentCampaignData(mCampaignThemeDetailPresenter.currentCampaign);
    }

    @Override
    public Object dashboardItemClick(int position) {
        // Only records the position. On the next resume, validateCacheData flags only that task as
        // cached.
        mCampaignThemeDetailPresenter.itemClickPosition = position;
        return null;
    }

    @Override
    public Object dashboardLeaderBoardClick(CurrentCampaign currentCampaign) {
        // Leaderboard clicks do nothing on this screen.
        return null;
    }

    @Override
    public void navigateToHome() {
        // Reuses the back path so the caller still receives a result.
        onBackPressed();
    }

    @Override
    public void setTaskData(List<TaskDatum> taskData) {
        mCampaignThemeViewViewRecyclerViewAdapter.addTaskDatum(taskData);
    }
}
