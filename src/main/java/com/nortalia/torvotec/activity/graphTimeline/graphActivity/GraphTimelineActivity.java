/*
 * Hosts the week, month and year graph tabs for one activity type. onCreate binds the layout and
 * then hands the intent extras to GraphTimelineActivityPresenter. The presenter calls back into
 * initViewPager and initToolBar, so mBinding must be assigned before getBundle runs.
 */
package com.nortalia.torvotec.activity.graphTimeline.graphActivity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.activity.base.CommonBaseActivity;
import com.nortalia.torvotec.databinding.ActivityGraphTimelineBinding;

public class GraphTimelineActivity extends CommonBaseActivity implements GraphTimelineActivityInterface {

    private ActivityGraphTimelineBinding mBinding;
    private GraphTimelineActivityPresenter mPresenter;
    private GraphTimelineViewPagerAdapter viewPagerAdapter;

    @Override
    public void initViewPager(String mActivityType) {
        // The adapter creates all three period fragments at once for the given activity type.
        viewPagerAdapter = new GraphTimelineViewPagerAdapter(getSupportFragmentManager(), mActivityType);
        mBinding.viewPagerId.setAdapter(viewPagerAdapter);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPagerId);
        // Opens on the first tab, which is the week tab.
        mBinding.viewPagerId.setCurrentItem(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_graph_timeline);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_graph_timeline);
        mPresenter = new GraphTimelineActivityPresenter(this);
        mPresenter.getBundle(getIntent().getExtras());
    }

    @Override
    public void initToolBar(String toolBarTitle) {
        // Calls the base class overload, passing the toolbar from the bound layout.
        initToolBar(mBinding.toolbar.materialToolbar, toolBarTitle);
    }

    @Override
    public void onBackPressed() {
        // Back simply closes this screen.
        finish();
    }

}
