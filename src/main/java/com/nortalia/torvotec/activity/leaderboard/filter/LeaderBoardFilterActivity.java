/*
 * Shows two linked selection lists, filter tags and the sub-tags of the chosen tag, built from the
 * parcelable list under "Filter" in the launching intent. It hands that same list back, with its
 * selection flags changed, as the result. Row clicks go to LeaderBoardFilterPresenter, which
 * changes the selection flags and pushes fresh lists back through updateTagList and
 * updateSubTagList. Apply finishes with RESULT_OK and the list. Back, or input that is missing or
 * empty, finishes with RESULT_CANCELED.
 */
package com.nortalia.torvotec.activity.leaderboard.filter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.activity.base.CommonBaseActivity;
import com.nortalia.torvotec.customViews.customRecycler.LayoutManagers;
import com.nortalia.torvotec.databinding.ActivityLeaderBoardFilterBinding;
import com.nortalia.torvotec.model.leaderboard.FilterSubTag;
import com.nortalia.torvotec.model.leaderboard.FilterTag;

import java.util.ArrayList;
import java.util.List;

public class LeaderBoardFilterActivity extends CommonBaseActivity implements LeaderBoardFilterView {

    /**
     * Holds the tag list and the selection state, and is created only after the adapters exist,
     * because loading the extras pushes lists into them straight away.
     */
    private LeaderBoardFilterPresenter mPresenter;

    private ActivityLeaderBoardFilterBinding mBinding;
    private TagListAdapter tagListAdapter;
    private SubTagListAdapter subTagListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before initView, because initView reaches the toolbar, the
        // recycler views and the buttons through it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_leader_board_filter);

        // The adapters are built here, before the presenter, so the first updateTagList and
        // updateSubTagList calls made from getBundle have somewhere to land.
        initView();

        mPresenter = new LeaderBoardFilterPresenter(this);
        // Reads the "Filter" list, selects its first tag and shows that tag's sub-tags; with null
        // extras or an empty list it calls destroy, which cancels the activity.
        mPresenter.getBundle(getIntent().getExtras());

    }

    private void initView() {
        initToolBar(mBinding.include.whiteToolbar, getString(R.string.android_main_filter));

        setTagAdapter();

        setSubTagAdapter();

        // Clears every flag and then reselects the first tag, so the screen falls back to its
        // initial state rather than showing nothing.
        mBinding.btnClear.setOnClickListener(v -> mPresenter.clearSelections());

        mBinding.btnApply.setOnClickListener(v -> doApply());
    }

    /**
     * Returns the presenter's own list object, with its selected flags set, to the caller under
     * the same "Filter" key that was read on entry.
     */
    private void doApply() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("Filter", mPresenter.getFilterTagList());
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void setSubTagAdapter() {
        mBinding.rvSubTag.setLayoutManager(new LayoutManagers(this).getLinearLayoutManager());
        // The click listener passes only FilterSubTag rows to the presenter and ignores any other
        // bound object.
        subTagListAdapter = new SubTagListAdapter(R.layout.row_sub_tag_list, (view, object) -> {
            if (object instanceof FilterSubTag) {
                mPresenter.selectSubTag((FilterSubTag) object);
            }
        });
        mBinding.rvSubTag.setAdapter(subTagListAdapter);
    }

    private void setTagAdapter() {
        mBinding.rvTag.setLayoutManager(new LayoutManagers(this).getLinearLayoutManager());
        // Only FilterTag rows are forwarded; the presenter makes the clicked tag the current one
        // and shows its sub-tags.
        tagListAdapter = new TagListAdapter(R.layout.row_tag_list, (view, object) -> {
            if (object instanceof FilterTag) {
                mPresenter.selectTag((FilterTag) object);
            }
        });
        mBinding.rvTag.setAdapter(tagListAdapter);
    }

    /**
     * The presenter calls this when the extras hold no usable list; back presses end the same way,
     * so leaving without Apply never returns a filter.
     */
    @Override
    public void destroy() {
        setResult(Activity.RESULT_CANCELED, new Intent());
        finish();
    }

    /**
     * Cancels instead of using the default back handling, so the caller always gets an explicit
     * RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        destroy();
    }

    /**
     * Replaces the adapter's whole list, so selection changes made by the presenter become visible
     * on the next bind.
     */
    @Override
    public void updateTagList(ArrayList<FilterTag> list) {
        tagListAdapter.updateList(list);
    }

    @Override
    public void updateSubTagList(List<FilterSubTag> list) {
        subTagListAdapter.updateList(list);
    }
}
