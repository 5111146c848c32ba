/*
 * Shows the list of ways to earn points. On create it binds the layout and installs an adapter
 * whose row clicks do nothing. It then sets up the toolbar and error view and asks the presenter
 * to load the list. The presenter drives the screen back through the contract methods:
 * showProgress and hideProgress put up and remove a shimmer placeholder, and setDataToAdapter
 * fills the list or shows an empty state. showErrorView, showInfoDialog and redirect cover
 * failures, an info notice and navigation. Logout, app update and email verification are passed on
 * to the wallet implementer held by WalletApplication.
 */
package com.nortalia.module.wallet.pointStatement.howToEarn;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.nortalia.module.base.customView.customRecycler.ItemClickListener;
import com.nortalia.module.base.customView.dialog.AlertDialogClickListener;
import com.nortalia.module.base.customView.dialog.AlertDialogManager;
import com.nortalia.module.base.customView.dialog.CustomDialogBuilder;
import com.nortalia.module.base.customView.dialog.DialogDataModel;
import com.nortalia.module.base.customView.errorView.ErrorDialogInterface;
import com.nortalia.module.base.customView.errorView.ErrorDialogView;
import com.nortalia.module.base.customView.errorView.ErrorViewModel;
import com.nortalia.torvotec.customViews.customRecycler.LayoutManagers;
import com.nortalia.module.base.networking.errorhandling.ErrorResponse;
import com.nortalia.module.wallet.R;
import com.nortalia.module.wallet.WalletApplication;
import com.nortalia.module.wallet.base.CommonBaseActivity;
import com.nortalia.module.wallet.dataModel.HowToEarn;
import com.nortalia.module.wallet.databinding.ActivityHowToEarnBinding;
import com.nortalia.module.wallet.utils.ViewUtils;
import com.ethanhua.skeleton.SkeletonScreen;

import java.util.List;

public class HowToEarnActivity extends CommonBaseActivity implements ErrorDialogInterface, HowToEarnContract {
    private ActivityHowToEarnBinding mBinding;
    /**
     * Created with this activity as its contract before onCreate runs; the load it performs is
     * only started in initView, once mBinding and the adapter exist for its callbacks.
     */
    private HowToEarnPresenter howToEarnPresenter = new HowToEarnPresenter(this);
    private HowToEarnAdapter adapter;
    private ErrorDialogView mErrorView;
    /**
     * Null until the first showProgress and replaced on each one, which is why hideProgress checks
     * it before hiding.
     */
    private SkeletonScreen skeletonScreen;
    /**
     * Only the positive button acts: it dismisses the dialog opened by showInfoDialog, which
     * registers this listener just before showing it.
     */
    private final AlertDialogClickListener alertDialogClickListener = new AlertDialogClickListener() {
        @Override
        public void onPositiveButtonClick() {
            AlertDialogManager.INSTANCE.dismissDialog();
        }

        @Override
        public void onNegativeButtonClick() {

        }

        @Override
        public void onNeutralButtonClick() {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_how_to_earn);
        // The adapter must be in place before initView, because the load started there may call
        // showProgress, which builds its shimmer around this adapter.
        this.setAdapter();
        this.initView();
    }

    private void initView() {
        initToolBar(mBinding.toolbarRedeem.toolbar, getString(R.string.common_statement_earn_more_title));
        // Wraps the included error layout; setDataToAdapter and showErrorView both use it, so it
        // is built before the presenter is asked for data.
        mErrorView = new ErrorDialogView(this, this, mBinding.includeErrorLayout);
        this.howToEarnPresenter.getHowTorEarnList();
    }

    private void setAdapter() {
        // rows are not clickable
        ItemClickListener clickListener = (view, obj) -> {
        };
        this.adapter = new HowToEarnAdapter(R.layout.row_how_to_earn, clickListener);
        mBinding.recyclerView.setAdapter(this.adapter);
        mBinding.recyclerView.setLayoutManager(new LayoutManagers(this).getLinearLayoutManager());
    }


    @Override
    public void doLogout() {
        ((WalletApplication.INSTANCE.getWalletImplementer())).doLogout();
    }

    @Override
    public void showProgress() {
        // Puts three rows of the shimmer placeholder layout over the recycler and keeps the screen
        // so hideProgress can remove it.
        skeletonScreen = ViewUtils.INSTANCE.getShimmerRow(adapter, mBinding.recyclerView, R.layout.row_redeem_shimmer, 3);
    }

    @Override
    public void hideProgress() {
        if (skeletonScreen != null)
            skeletonScreen.hide();
    }

    @Override
    public void redirect(Intent redirectionIntent) {
        // A redirect intent that no activity can handle is logged and dropped, leaving the user on
        // this screen.
        try {
            startActivity(redirectionIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setDataToAdapter(List<HowToEarn> howToEarn) {
        // A null list and an empty list lead to the same no-data state.
        if (howToEarn != null && !howToEarn.isEmpty()) {
            mBinding.recyclerView.setVisibility(View.VISIBLE);
            mErrorView.hideErrorView();
            this.adapter.update(howToEarn);
        } else {
            // Empty-state message with refresh turned off, so the user has no retry from this
            // view, unlike a server error shown by showErrorView.
            ErrorViewModel errorViewModel = new ErrorViewModel(this);
            errorViewModel.setErrorTitle(getString(R.string.android_global_error_sorry));
            errorViewModel.setErrorDescription(getString(R.string.common_statement_earn_more_no_data));
            errorViewModel.setErrorImage(ContextCompat.getDrawable(this, R.drawable.empty_user));
            errorViewModel.setRefreshEnable(false);
            mErrorView.showError(errorViewModel);
        }
    }

    @Override
    public void doUpdateApp() {
        ((WalletApplication.INSTANCE.getWalletImplementer())).doUpdateApp();
    }

    @Override
    public void doVerifyEmail() {
        ((WalletApplication.INSTANCE.getWalletImplementer())).doVerifyEmail();

    }

    @Override
    public void showInfoDialog() {
        DialogDataModel info = new DialogDataModel(
                R.drawable.ic_error,
                getString(R.string.dialog_earn_more_point),
                getString(R.string.common_statement_earn_more_web_only_info)
        );
        CustomDialogBuilder builder = new CustomDialogBuilder(this);
        builder.setCustomUI(info);
        AlertDialogManager.INSTANCE.setClickListener(alertDialogClickListener);
        // Only an okay label is given and the other two buttons get null; its click reaches
        // alertDialogClickListener, registered on the shared manager just above.
        AlertDialogManager.INSTANCE.showDialog(builder, this.getString(R.string.common_global_okay), null, null, true);
    }

    @Override
    public void showErrorView(ErrorResponse error) {
        // Unlike the empty state, the server's ErrorResponse is handed to the error view as is.
        mErrorView.showError(error, true);
    }

}
