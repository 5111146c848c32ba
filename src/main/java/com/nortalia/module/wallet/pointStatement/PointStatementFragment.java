/*
 * Shows the points balance header and the points statement list, and implements the contract the
 * presenter drives. onCreateView inflates the binding, wires the redeem and header clicks, the
 * error helper, the refresh button and the adapter, and only then creates the presenter, whose
 * constructor at once starts both loads and so calls showShimmer on the views just set up.
 * Presenter callbacks toggle the scroll view, swap shimmer placeholders, fill the adapter or show
 * the error layout. Tapping a row opens a bottom sheet with that entry's details.
 */
package com.nortalia.module.wallet.pointStatement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.nortalia.module.base.customView.customRecycler.ItemClickListener;
import com.nortalia.module.base.customView.errorView.ErrorDialogInterface;
import com.nortalia.module.base.customView.errorView.ErrorDialogView;
import com.nortalia.module.base.customView.errorView.ErrorViewModel;
import com.nortalia.torvotec.customViews.customRecycler.LayoutManagers;
import com.nortalia.module.base.networking.errorhandling.ErrorResponse;
import com.nortalia.module.base.utils.ColorUtils;
import com.nortalia.module.base.utils.CommonAccessibilityUtils;
import com.nortalia.module.wallet.R;
import com.nortalia.module.wallet.WalletApplication;
import com.nortalia.module.wallet.base.BaseFragment;
import com.nortalia.module.wallet.dataModel.PointsStatementViewModel;
import com.nortalia.module.wallet.dataModel.VantagePointHistory;
import com.nortalia.module.wallet.databinding.FragmentPointStatementBinding;
import com.nortalia.module.wallet.databinding.PointsDetailViewBinding;
import com.nortalia.module.wallet.utils.IntentUtils;
import com.nortalia.module.wallet.utils.ViewUtils;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PointStatementFragment extends BaseFragment implements ErrorDialogInterface, PointStatementContract, View.OnClickListener {

    private FragmentPointStatementBinding mBinding;
    private ErrorDialogView errorViewHelper;
    /**
     * Kept so the sheet's buttons can dismiss it, and so a tap while it is showing does not stack
     * a second sheet.
     */
    private BottomSheetDialog bottomSheetDialog;
    private PointsStatementPresenterImpl mPresenter;
    private PointStatementAdapter mPointStatementAdapter;
    /**
     * Created in showShimmer and hidden in hideShimmer, so each hide needs an earlier show with
     * the same isList value.
     */
    private SkeletonScreen listShimmer, headerShimmer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_point_statement, container, false);

        // activity and companyColor are inherited; the redeem button is tinted with that color.
        ColorUtils.INSTANCE.setBackgroundDrawable(activity, mBinding.includedView.btnRedeem, companyColor, null);
        mBinding.includedView.btnRedeem.setOnClickListener(view -> IntentUtils.INSTANCE.navigateToRedeem(requireActivity()));
        // The balance tells how to earn more points.
        mBinding.includedView.pointsHeader.setOnClickListener(this);

        // Built before initView and the presenter, since the refresh handler and the error
        // callbacks use it.
        errorViewHelper = new ErrorDialogView(requireActivity(), this, mBinding.includedErrorLayoutRedeem);

        initView();

        // The adapter must exist before the presenter is built, because the presenter's
        // constructor triggers showShimmer(true), which passes mPointStatementAdapter to the
        // shimmer helper.
        initRecycler();

        mPresenter = new PointsStatementPresenterImpl(this);
        // Reports the notification that opened the host activity, if its extras carry one.
        mPresenter.updateNotificationViewed(requireActivity().getIntent().getExtras());

        return mBinding.getRoot();
    }

    private void initRecycler() {

        // The row object comes from getObjForPosition, so the cast holds for the
        // VantagePointHistory rows this adapter stores.
        ItemClickListener pointStatementClickListener = (view, obj) ->
                showInfo((VantagePointHistory) obj);

        mPointStatementAdapter = new PointStatementAdapter(R.layout.row_point_statement,
                pointStatementClickListener);

        mBinding.recyclerView.setAdapter(mPointStatementAdapter);

        mBinding.recyclerView.setLayoutManager(new LayoutManagers(getContext()).getLinearLayoutManager());
    }

    private void showInfo(VantagePointHistory pointsStatement) {

        PointsDetailViewBinding pointsDetailsLayoutBinding = DataBindingUtil.
                inflate(getLayoutInflater(), R.layout.points_detail_view, null, false);

        // The close button appears only when accessibility is on; otherwise the sheet is closed by
        // swiping or tapping outside.
        if (CommonAccessibilityUtils.INSTANCE.isAccessibleEnable()) {
            pointsDetailsLayoutBinding.btnClose.setVisibility(View.VISIBLE);
        } else {
            pointsDetailsLayoutBinding.btnClose.setVisibility(View.GONE);
        }

        pointsDetailsLayoutBinding.setObj(pointsStatement);

        pointsDetailsLayoutBinding.needHelp.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            WalletApplication.INSTANCE.getWalletImplementer().openSupport(requireActivity());
        });

        CommonAccessibilityUtils.INSTANCE.setAsButton(pointsDetailsLayoutBinding.btnClose);
        pointsDetailsLayoutBinding.btnClose.setOnClickListener(view -> bottomSheetDialog.dismiss());

        // A new sheet is shown only while the activity is alive and no other sheet is showing; the
        // layout inflated above is otherwise dropped.
        if (getActivity() != null && getContext() != null && !getActivity().isFinishing() && (bottomSheetDialog == null || !bottomSheetDialog.isShowing())) {

            bottomSheetDialog = new BottomSheetDialog(getContext(), R.style.Widget_App_BottomSheetDialog);
            bottomSheetDialog.setContentView(pointsDetailsLayoutBinding.getRoot());
            bottomSheetDialog.show();
        }
    }

    @Override
    public void doLogout() {
        WalletApplication.INSTANCE.getWalletImplementer().doLogout();
    }

    @Override
    public void doUpdateApp() {
        WalletApplication.INSTANCE.getWalletImplementer().doUpdateApp();
    }

    @Override
    public void doVerifyEmail() {
        WalletApplication.INSTANCE.getWalletImplementer().doVerifyEmail();
    }

    @Override
    public void bindPointsViewModel(PointsStatementViewModel pointsStatementViewModel) {

        // Header data can arrive after an empty or failed list hid the scroll view, so it is made
        // visible again here.
        mBinding.scrollView.setVisibility(View.VISIBLE);

        mBinding.includedView.setPresenter(pointsStatementViewModel);
    }

    @Override
    public void hideShimmer(boolean isList) {

        if (isList) {
            listShimmer.hide();
            if (isAdded()) {
                // The announcement runs only while attached, since getString needs a context.
                CommonAccessibilityUtils.INSTANCE.announceTextForView(mBinding.scrollView, getString(R.string.android_loading_finish));
            }
        } else {
            headerShimmer.hide();
        }
    }

    @Override
    public void onClick(View view) {
        IntentUtils.INSTANCE.startHowToEarn(requireActivity());
    }

    @Override
    public void setAllPoints(List<VantagePointHistory> pointsStatementArrayList) {

        // A null or empty list hides the content and shows the no-data error view, but only while
        // the fragment is attached.
        if (pointsStatementArrayList == null || pointsStatementArrayList.isEmpty()) {

            if (isFragmentAttached()) {

                mBinding.scrollView.setVisibility(View.GONE);

                ErrorViewModel errorViewModel = new ErrorViewModel(requireContext());
                errorViewModel.setErrorTitle(getString(R.string.android_global_empty_string));
                errorViewModel.setErrorDescription(getString(R.string.common_global_no_data_found));
                errorViewModel.setErrorImage(ContextCompat.getDrawable(requireActivity(), R.drawable.myvoucher_error));
                errorViewHelper.showError(errorViewModel);
            }
        } else {

            mBinding.scrollView.setVisibility(View.VISIBLE);

            mPointStatementAdapter.update(pointsStatementArrayList);
        }
    }

    @Override
    public void showError(boolean isList, ErrorResponse response) {

        if (isFragmentAttached()) {

            mBinding.scrollView.setVisibility(View.GONE);

            // Either failure, header or list, hides the whole scroll view and shows the same error
            // layout.
            errorViewHelper.showError(response, true);
        }
    }

    @Override
    public void showShimmer(boolean isList) {

        // Made visible first, since an earlier error or empty result may have hidden it.
        mBinding.scrollView.setVisibility(View.VISIBLE);

        if (isList) {

            CommonAccessibilityUtils.INSTANCE.announceTextForView(mBinding.scrollView, getString(R.string.android_global_loading));
            // Four placeholder rows stand in for the list while loading; the returned screen is
            // what hideShimmer(true) hides.
            listShimmer = ViewUtils.INSTANCE.getShimmerRow(
                    mPointStatementAdapter,
                    mBinding.recyclerView,
                    R.layout.row_point_statement_shimmer,
                    4
            );
        } else {
            headerShimmer = ViewUtils.INSTANCE.getShimmerView(mBinding.includedView.pointsHeader, R.layout.points_header_view_shimmer);
        }
    }

    private void initView() {

        // Refresh reloads both the header and the list, each showing its own shimmer again.
        mBinding.includedErrorLayoutRedeem.btnRefresh.setOnClickListener(view -> {

            errorViewHelper.hideErrorView();

            mPresenter.getVantagePoint();

            mPresenter.getVantagePointStatement();
        });
    }

    public static PointStatementFragment newInstance() {
        return new PointStatementFragment();
    }
}
