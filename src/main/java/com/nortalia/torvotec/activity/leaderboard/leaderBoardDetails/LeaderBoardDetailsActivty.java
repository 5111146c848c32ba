/*
 * Shows one leader's details, with weekly and overall tabs under a header bound to the presenter's
 * view model. The presenter reads the intent extras and starts the detail request. When the
 * request succeeds, the same detail data goes to both tab fragments. Changing the tab makes the
 * presenter switch the rank and score shown in the header. A failed request shows the base
 * activity's error dialog.
 */
package com.nortalia.torvotec.activity.leaderboard.leaderBoardDetails;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.nortalia.module.base.networking.errorhandling.ErrorResponse;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.activity.base.CommonBaseActivity;
import com.nortalia.torvotec.databinding.ActivityLeaderBoardDetailsActivtyBinding;
import com.nortalia.torvotec.model.leaderboard.detail.LeaderUserDetailModel;

public class LeaderBoardDetailsActivty extends CommonBaseActivity implements LeaderBoardDetailsInerface {

    private LeaderBoardDetailsPresenter mPresenter;
    private LeaderBoardDetailViewPagerAdapter viewPagerAdapter;

    private ActivityLeaderBoardDetailsActivtyBinding mBinding;


    /**
     * The toolbar title is cleared, and the navigation arrow goes through onBackPressed.
     */
    private void initToolBar() {
        setSupportActionBar(mBinding.collapsingToolbar.materialToolbar);

        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        mBinding.collapsingToolbar.materialToolbar.setNavigationOnClickListener(view -> LeaderBoardDetailsActivty.this.onBackPressed());
    }

    private void initViewPager() {
        viewPagerAdapter = new LeaderBoardDetailViewPagerAdapter(getSupportFragmentManager());
        mBinding.viewPagerId.setAdapter(viewPagerAdapter);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPagerId);
        // The first tab is selected before the listener is added, so this does not call
        // updateRank. The presenter already set its current page from the same time period.
        mBinding.viewPagerId.setCurrentItem(mPresenter.getPagePosition());
        mBinding.viewPagerId.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {
                mPresenter.updateRank(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_leader_board_details_activty);
        initErrorDialog(null);
        mPresenter = new LeaderBoardDetailsPresenter(this);
        mPresenter.getBundleData(getIntent().getExtras());
        initToolBar();
        initViewPager();
        mBinding.setObj(mPresenter.getViewModel());
    }

    @Override
    public void onApiSuccess(LeaderUserDetailModel body) {
        if (body == null)
            return;
        if (viewPagerAdapter.getWeeklyFragment() != null)
            viewPagerAdapter.getWeeklyFragment().initData(body.getData());
        if (viewPagerAdapter.getOverallFragment() != null)
            viewPagerAdapter.getOverallFragment().initData(body.getData());
    }

    @Override
    public void onApiFail(ErrorResponse errorResponse) {
        if (errorDialogView != null)
            errorDialogView.showError(errorResponse);
    }
}
