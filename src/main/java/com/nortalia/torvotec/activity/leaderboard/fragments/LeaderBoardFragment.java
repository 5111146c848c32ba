/*
 * Shows a paged leaderboard for one campaign and week. LeaderBoardFragmentPresenter makes the
 * network calls, and results come back through the LeaderBoardFragmentInterface callbacks. Every
 * request carries a tag: the first load, a scroll page, a swipe refresh or a filter. Paging
 * follows the "page" query parameter of the next URL returned by the server, and swipe refresh is
 * allowed only when a previous URL exists. Row taps open a team or an individual breakdown screen.
 * The host activity must implement OnLeaderboardFragmentListener so it can receive the filter
 * lists and the completion and close signals.
 */
package com.nortalia.torvotec.activity.leaderboard.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nortalia.module.base.customView.MyProgressDialog;
import com.nortalia.module.base.networking.errorhandling.ErrorResponse;
import com.nortalia.module.base.utils.ExtensionsKt;
import com.nortalia.torvotec.GlobalAppData;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.activity.leaderboard.leaderBoardDetails.LeaderBoardDetailsActivty;
import com.nortalia.torvotec.activity.leaderboard.teamMembers.TeamMembersBreakdownActivity;
import com.nortalia.torvotec.customViews.customRecycler.LayoutManagers;
import com.nortalia.torvotec.customViews.views.RecyclerViewOnScrollListener;
import com.nortalia.torvotec.databinding.FragmentLeaderBoardBinding;
import com.nortalia.torvotec.fragment.base.CommonBaseFragment;
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.EnabledSegments;
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.LeaderboardConfig;
import com.nortalia.torvotec.model.leaderboard.FilterTag;
import com.nortalia.torvotec.model.leaderboard.Leader;
import com.nortalia.torvotec.model.leaderboard.LeaderBoard;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * Use the {@link LeaderBoardFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class LeaderBoardFragment extends CommonBaseFragment implements LeaderBoardFragmentInterface {


    /**
     * Argument keys: param1 holds the week number, param2 the campaign id, param3 the config and
     * param4 the segment.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    private FragmentLeaderBoardBinding mBinding;
    private int mWeekNumber;
    private int mCampaignId;
    private OnLeaderboardFragmentListener mListener;
    /**
     * The page sent with the next request; it is 0 for the first load, a refresh or a filter, and
     * otherwise it is read from mNext.
     */
    private int mPageNumber = 0;
    private LeaderBoardAdapter mRecyclerViewAdapter;
    /**
     * True until the first successful response, which records both paging URLs;
     * clearAndShowFilterData sets it back to true.
     */
    private boolean isFirstTime = true;
    /**
     * The next-page and previous-page URLs from the latest response. An empty mNext stops paging,
     * and an empty mPrev turns swipe refresh into a no-op.
     */
    private String mNext;
    private String mPrev;

    private LeaderboardConfig mConfig;
    private EnabledSegments mSegment;

    private LeaderBoardFragmentPresenter mPresenter;

    /**
     * Copied from every successful response; while it is false, row taps do nothing.
     */
    private boolean mIsShowBreakdown;

    private MyProgressDialog progressDialog;

    /**
     * Ignores the page counter the listener supplies and takes the page from the server's next
     * URL; for example, a next URL ending in "?page=3" requests page 3 with the scroll tag.
     */
    private RecyclerViewOnScrollListener recyclerViewOnScrollListener = new RecyclerViewOnScrollListener() {
        @Override
        public void onLoadMore(int current_page) {

            if (!TextUtils.isEmpty(mNext)) {
                // reading the page number from the next-page url
                Uri myuri = Uri.parse(mNext);
                String itemString = myuri.getQueryParameter("page");

                if (itemString != null && !itemString.isEmpty()) {
                    // converting to number
                    mPageNumber = Integer.parseInt(itemString);

                    mPresenter.makeApiCall(mPageNumber, mPresenter.getScrollTag());
                }
            }
        }
    };

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // The host must implement the listener interface, otherwise attaching fails at once with a
        // RuntimeException.
        if (context instanceof OnLeaderboardFragmentListener) {
            mListener = (OnLeaderboardFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Set to null so that later callbacks skip any calls to the activity once the fragment is
        // detached.
        mListener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The values stay at 0 and null when no arguments were set, which happens when newInstance
        // is not used.
        if (getArguments() != null) {
            mWeekNumber = getArguments().getInt(ARG_PARAM1);
            mCampaignId = getArguments().getInt(ARG_PARAM2);
            mConfig = getArguments().getParcelable(ARG_PARAM3);
            mSegment = getArguments().getParcelable(ARG_PARAM4);
        }
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        progressDialog = new MyProgressDialog(requireActivity());

        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_leader_board, container, false);

        setupErrorDialogView(null);
        // Built in onCreateView so it receives the arguments already read in onCreate; the first
        // request uses page 0 and the first-load tag.
        mPresenter = new LeaderBoardFragmentPresenter(this, mCampaignId, mWeekNumber, mConfig, mSegment);
        initRecyclerView();
        mPresenter.makeApiCall(mPageNumber, mPresenter.getFirstTag());

        // The dialog is dismissed again by the success, failure or empty callbacks.
        progressDialog.show();

        return mBinding.getRoot();
    }

    @Override
    public void onSuccessResponse(LeaderBoard leaderBoard, String tag) {
        progressDialog.dismiss();
        mIsShowBreakdown = leaderBoard.isShowScoreBreakdown();

        // The first response fills both URLs; after that, mPrev changes only during a swipe
        // refresh.
        if (isFirstTime) {
            isFirstTime = false;
            mNext = leaderBoard.getNext();
            mPrev = leaderBoard.getPrev();
        }

        if (mBinding.mainSwipe.isRefreshing()) {
            mPrev = leaderBoard.getPrev();
            mBinding.mainSwipe.setRefreshing(false);
        }
        // Updated on every success, so scrolling continues from the newest response.
        mNext = leaderBoard.getNext();
        // The presenter builds the rows from the response and its request tag and then calls
        // updateList.
        mPresenter.constructList(leaderBoard, tag);
    }

    @Override
    public void updateList(List<Leader> list, boolean needReset) {
        mRecyclerViewAdapter.updateList(list, needReset);
    }

    @Override
    public void onFailedResponse(ErrorResponse para) {
        progressDialog.dismiss();
        mBinding.mainSwipe.setRefreshing(false);
        // A failure while rows are already shown only ends the spinners, so the loaded data stays
        // in place.
        if (mRecyclerViewAdapter != null && mRecyclerViewAdapter.getItemCount() > 0) return;
        if (getErrorDialogView() != null)
            getErrorDialogView().showError(para);
    }

    @Override
    public void showEmptyMessage() {

        // The empty-data dialog appears only when nothing has been loaded; an empty later page
        // leaves the list as it is.
        if (mRecyclerViewAdapter != null && mRecyclerViewAdapter.getItemCount() > 0) return;

        progressDialog.dismiss();
        // safeShow receives the activity along with the dialog.
        ExtensionsKt.safeShow(ExtensionsKt.alertDialog(requireContext(), helper -> {
            helper.setIcon(R.drawable.ic_error);
            helper.setTitle(getString(R.string.android_main_oops));
            helper.setMessage(GlobalAppData.getInstance()
                    .getString(R.string.android_main_empty_string));

            helper.positiveButton(getString(R.string.android_main_okay), dialogInterface -> {
                dialogInterface.dismiss();
                return Unit.INSTANCE;
            });

            return Unit.INSTANCE;
        }), requireActivity());
    }

    @Override
    public void sendFilterDataToActivity(ArrayList<FilterTag> list) {
        // Passes the filter tags from a response to the host activity; the call is skipped after
        // detach.
        if (mListener != null) mListener.updateFilterList(list);
    }

    private void initRecyclerView() {

        mBinding.recyclerViewId.setLayoutManager(
                new LayoutManagers(mBinding.getRoot().getContext()).getLinearLayoutManager());

        // Uses a header row layout and an item row layout, and sends row taps to cardClick.
        mRecyclerViewAdapter = new LeaderBoardAdapter(R.layout.row_header, R.layout.row_item_leader,
                this::cardClick);

        mBinding.recyclerViewId.setAdapter(mRecyclerViewAdapter);
        mBinding.recyclerViewId.addOnScrollListener(recyclerViewOnScrollListener);

        mBinding.mainSwipe.setRefreshing(false);
        // A refresh asks for page 0 with the refresh tag; when there is no previous URL, the
        // spinner is stopped at once.
        mBinding.mainSwipe.setOnRefreshListener(() -> {

            if (!TextUtils.isEmpty(mPrev)) {
                mPageNumber = 0;
                mPresenter.makeApiCall(mPageNumber, mPresenter.getRefreshTag());
            } else
                mBinding.mainSwipe.setRefreshing(false);
        });

        mBinding.mainSwipe.setColorSchemeResources(android.R.color.holo_blue_dark,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
    }

    private void cardClick(View view, Object object) {

        // Taps do nothing unless the latest response allowed a score breakdown.
        if (!mIsShowBreakdown) return;

        if (object instanceof Leader) {
            // Team leaderboards open the team members screen; otherwise the details screen opens
            // and also gets the time period from the presenter.
            if (mPresenter.isTeam()) {

                Leader dataModel = (Leader) object;
                Intent intent = new Intent(view.getContext(), TeamMembersBreakdownActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("LEADER", dataModel);
                bundle.putInt("CampaignId", mCampaignId);
                bundle.putInt("themeWeek", mWeekNumber);

                intent.putExtras(bundle);

                startActivity(intent);
            } else {

                Leader dataModel = (Leader) object;
                Intent intent = new Intent(view.getContext(), LeaderBoardDetailsActivty.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("LEADER", dataModel);
                bundle.putInt("CampaignId", mCampaignId);
                bundle.putString("TimePeriod", mPresenter.getTimeSlug());
                bundle.putInt("themeWeek", mWeekNumber);

                intent.putExtras(bundle);

                startActivity(intent);
            }
        }
    }

    public void doFilter(String filterBy, String filter) {
        // When the fragment is no longer added or its view was never created, the host is asked to
        // close instead of running the request.
        if (!isAdded() || mBinding == null) {
            if (mListener != null) mListener.destroyActivity();
            return;
        }
        progressDialog.show();
        mPresenter.setFilterBy(filterBy);
        mPresenter.setFilterByValue(filter);
        // Filtering starts again from page 0 with the filter tag, after the presenter has stored
        // the filter key and value.
        mPageNumber = 0;
        mPresenter.makeApiCall(mPageNumber, mPresenter.getFilterTag());
    }

    @Override
    public void clearAndShowFilterData() {
        // Resets the paging state so the next response records its URLs afresh.
        isFirstTime = true;
        mPageNumber = 0;
        recyclerViewOnScrollListener.setPreviousTotal(0);
        recyclerViewOnScrollListener.setLoading(false);
        // Zeroes the scroll listener's counters and calls onLoadMore directly, which requests the
        // page named in the current mNext, if there is one.
        recyclerViewOnScrollListener.onLoadMore(0);

        // Empties the adapter and then tells the host that the call succeeded.
        mRecyclerViewAdapter.clearData();
        if (mListener != null)
            mListener.onSuccessfulApiCall();
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment LeaderBoardFragment.
     */
    public static LeaderBoardFragment newInstance(int campaignID, int
            weekNumber, LeaderboardConfig configObject, EnabledSegments segment) {
        LeaderBoardFragment fragment = new LeaderBoardFragment();
        Bundle args = new Bundle();
        // The week goes under param1 and the campaign under param2, the reverse of the parameter
        // order; onCreate reads them back the same way.
        args.putInt(ARG_PARAM1, weekNumber);
        args.putInt(ARG_PARAM2, campaignID);
        args.putParcelable(ARG_PARAM3, configObject);
        args.putParcelable(ARG_PARAM4, segment);
        fragment.setArguments(args);

        return fragment;
    }


}
