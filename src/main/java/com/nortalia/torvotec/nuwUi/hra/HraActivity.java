/*
 * Shows a health score and a list of tips, using a presenter that is given this activity as its
 * view; setHealthScore and setHealthTipModel are the view callbacks that receive the data.
 * onCreate binds the layout, then creates the presenter and requests both data sets before wiring
 * the listeners and the toolbar. Updating the score opens UpdateHraDetailActivity. A successful
 * return reloads both data sets and marks the score as updated, which onBackPressed reports to the
 * caller as RESULT_OK instead of RESULT_CANCELED. The collapsing app bar fades the health card and
 * swaps the toolbar title.
 */
package com.nortalia.torvotec.nuwUi.hra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nortalia.module.base.utils.ExtensionsKt;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.activity.base.CommonBaseActivity;
import com.nortalia.torvotec.adapter.HRARecyclerViewAdapter;
import com.nortalia.torvotec.databinding.ActivityHraBinding;
import com.nortalia.torvotec.model.hra.HealthScore;
import com.nortalia.torvotec.model.hraTips.HraTipList;
import com.nortalia.torvotec.nuwUi.hra.bond.HraMainView;
import com.nortalia.torvotec.nuwUi.hra.presenter.HraPresenterImpl;
import com.google.android.material.appbar.AppBarLayout;

import kotlin.Unit;

public class HraActivity extends CommonBaseActivity implements HraMainView  {

    private HraPresenterImpl mHraPresenter;
    private ActivityHraBinding mBinding;
    private HealthScore mHealthScore;
    /**
     * Set only after a successful update round trip; it decides the result code sent back on back
     * press.
     */
    private Boolean isScoreUpdated = false;

    private void initListener() {
        mBinding.updateHealthScoreButtonId.setOnClickListener(view -> {
            Intent intent = new Intent(this, UpdateHraDetailActivity.class);
            // Request code 200 must match the check in onActivityResult, or a returning update is
            // ignored.
            startActivityForResult(intent, 200);
        });

        mBinding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // Read from the app bar on the first offset callback and kept from then on.
            int totalScrollRange = -1;
            // Starts true so the first non-collapsed callback writes the plain title once; after
            // that, the plain title is rewritten only after the score title has been shown.
            boolean showingScoreTitle = true;

            @Override
            public void onOffsetChanged(AppBarLayout appbar, int verticalOffset) {
                if (totalScrollRange == -1) {
                    totalScrollRange = appbar.getTotalScrollRange();
                }

                // The card fades 1.25 times faster than the scroll: with a range of 400, an offset
                // of -200 gives 1 - 0.5 * 1.25 = 0.375, and an offset of -320 gives 0.
                mBinding.healthCardId.setAlpha((float) (1 - (float) Math.abs(verticalOffset) / (float) totalScrollRange * 1.25));

                // Within 25 pixels of full collapse (for example, a range of 400 and an offset of
                // -380 leave 20), the title shows the fitness percentage cut to an int, and it is
                // rewritten on each such callback.
                if (totalScrollRange + verticalOffset <= 25 && mHealthScore.getResult() != null) {
                    mBinding.toolbarTitle.setText(getString(R.string.android_main_my_health_text_value, (int) mHealthScore.getResult().getFitnessPercentage()));
                    showingScoreTitle = true;
                } else {
                    if (showingScoreTitle) {
                        mBinding.toolbarTitle.setText(getString(R.string.android_main_my_health));
                        showingScoreTitle = false;
                    }
                }
            }
        });
    }

    /**
     * setHealthScore and setHealthTipModel write into mBinding, which is why onCreate creates the
     * binding before this runs.
     */
    private void initPresenter() {
        mHraPresenter = new HraPresenterImpl(this);
        mHraPresenter.initHealthScore();
        mHraPresenter.makeHraTipApiCall();
    }

    private void initToolBar() {

        mBinding.toolbarTitle.setText(getString(R.string.android_main_my_health));

        mBinding.toolbar.setNavigationIcon(R.drawable.ic_close_white_24dp);
        mBinding.toolbar.setNavigationOnClickListener(view -> onBackPressed());

        mBinding.toolbar.setOnMenuItemClickListener(menuItem -> {
            if (menuItem.getItemId() == R.id.action_disclaimer) {
                showDisclaimer();
                return true;
            }
            return false;
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return reloads; a cancel leaves the current data and isScoreUpdated
        // unchanged.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            mHraPresenter.initHealthScore();
            mHraPresenter.makeHraTipApiCall();
            isScoreUpdated = true;
        }
    }

    @Override
    public void onBackPressed() {
        // An empty Intent is set in both branches; only the result code differs.
        if (isScoreUpdated) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
        } else {
            Intent intent = new Intent();
            setResult(RESULT_CANCELED, intent);
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_hra);
        initPresenter();
        initListener();
        initToolBar();
    }

    @Override
    public void setHealthScore(HealthScore healthScore) {
        // Kept in a field so the app bar listener can read the result; initDisclaimer is requested
        // each time a score is set, after it is bound.
        mHealthScore = healthScore;
        mBinding.setMHealthScore(healthScore);
        mHraPresenter.initDisclaimer();
    }

    @Override
    public void setHealthTipModel(HraTipList hraTipList) {
        // A new adapter and layout manager replace the previous ones on each call, so a reload
        // after an update rebuilds the whole list.
        HRARecyclerViewAdapter mAdapter = new HRARecyclerViewAdapter(hraTipList.getHraTips());
        mBinding.recyclerViewId.recyclerViewId.setHasFixedSize(true);
        mBinding.recyclerViewId.recyclerViewId.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.recyclerViewId.recyclerViewId.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerViewId.recyclerViewId.setAdapter(mAdapter);
    }

    @Override
    public void showDisclaimer() {

        // The presenter learns of acceptance only through the Continue button, which dismisses the
        // dialog first and then calls disclaimerAccepted; the Unit.INSTANCE returns satisfy the
        // Kotlin lambda types.
        ExtensionsKt.safeShow(ExtensionsKt.alertDialog(this, builder -> {
                    builder.setIcon(R.drawable.ic_error);
                    builder.setTitle(getString(R.string.android_global_disclaimer));
                    builder.setMessage(getString(R.string.android_main_disclaimer_description_hra));
                    builder.positiveButton(getString(R.string.android_global_continue), dialog -> {
                        dialog.dismiss();
                        mHraPresenter.disclaimerAccepted();
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                }
        ), this);
    }
}
