/*
 * Shows the user's pending group invitations and lets each one be accepted or declined. onCreate
 * builds the binding, creates the presenter with the launch extras, wires the error panel and
 * list, and then requests the invites. The presenter reports back through MyGroupInviteInterface.
 * Accepting sets a flag so that leaving the screen returns RESULT_OK to the caller; otherwise
 * RESULT_CANCELED is returned.
 */
package com.nortalia.torvotec.activity.group.myGroupInvite;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.nortalia.module.base.customView.MyProgressDialog;
import com.nortalia.module.base.networking.errorhandling.ErrorHandler;
import com.nortalia.module.base.networking.errorhandling.ErrorResponse;
import com.nortalia.module.base.utils.ExtensionsKt;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.activity.base.CommonBaseActivity;
import com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener;
import com.nortalia.torvotec.customViews.customRecycler.LayoutManagers;
import com.nortalia.torvotec.databinding.ActivityInviteGroupBinding;
import com.nortalia.torvotec.model.group.MyGroupInvites;

import java.util.List;

import kotlin.Unit;

public class MyGroupInviteActivity extends CommonBaseActivity implements MyGroupInviteInterface{

    private MyGroupInvitePresenter mPresenter;
    private ActivityInviteGroupBinding mBinding;
    private MyProgressDialog progressDialog;
    /**
     * Decides the result code in onBackPressed. It is only set to true in onAccept.
     */
    private boolean isGroupJoined = false;
    private InviteRecyclerViwAdapter mAdapter;

    /**
     * Relies on mBinding, so it must run after setContentView in onCreate.
     */
    private void initView() {

        initToolBar(mBinding.toolbar.materialToolbar, getString(R.string.android_main_my_invite));

        progressDialog = new MyProgressDialog(this);
        mBinding.recyclerView.setLayoutManager(new LayoutManagers(this).getLinearLayoutManager());
        mAdapter = new InviteRecyclerViwAdapter(R.layout.row_my_group_invites, new CustomOnClickListener() {
            @Override
            public void onClick(View view, Object item) {
                // Items that are not MyGroupInvites are ignored. The decline button opens a
                // confirmation, and a click on any other view in the row accepts at once.
                if (item instanceof MyGroupInvites) {
                    if (view.getId() == R.id.btn_decline) {
                        showDeclinePopUp((MyGroupInvites) item);
                    } else {
                        mPresenter.submitInviteResponse((MyGroupInvites)item , true);
                    }
                }
            }
        });
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void showDeclinePopUp(final MyGroupInvites item) {
        String sTitle = getString(R.string.android_main_decline);
        String sMessage = getString(R.string.android_main_are_you_sure_decline_invitation);

        ExtensionsKt.safeShow(
                ExtensionsKt.alertDialog(this, helper -> {
                    helper.setIcon(R.drawable.alert_icon);
                    helper.setTitle(sTitle);
                    helper.setMessage(sMessage);
                    helper.positiveButton(getString(R.string.android_main_decline), di -> {
                        // The decline is submitted first, then the row's adapter index is handed
                        // to the presenter. That index is -1 if the item is no longer in the list.
                        mPresenter.submitInviteResponse(item, false);
                        mPresenter.setDeclinePosition(mAdapter.getItemPosition(item));
                        di.dismiss();
                        return Unit.INSTANCE;
                    });
                    helper.negativeButton(getString(R.string.common_global_cancel_button_title), di -> {
                        di.dismiss();
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                })
                , this
        );
    }

    @Override
    public void onAccept() {
        //Successfully joined this group
        showSnapMessage2(mBinding.mainLayout, getString(R.string.android_main_invitation_accepted));
        // The flag is set before onBackPressed so the caller receives RESULT_OK. The activity then
        // finishes right after the snack message is queued.
        isGroupJoined = true;
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // A result with an empty Intent is always set before finishing, so the caller never gets a
        // result without an Intent.
        if (isGroupJoined)
            setResult(RESULT_OK, new Intent());
        else
            setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes first because the presenter callbacks, initErrorDialog and initView all
        // use it. Error handling is wired before the list and the request, so an early failure has
        // a panel to show in.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_invite_group);
        mPresenter = new MyGroupInvitePresenter(this);
        mPresenter.getBundle(getIntent().getExtras());

        initErrorDialog(mBinding.includedErrorLayout);
        initView();
        callMyInviteApi();
    }


    @Override
    public void showErrorMessage(ErrorResponse errorResponse) {
        // errorDialogView comes from the base activity and stays null until initErrorDialog has
        // set it.
        if (errorDialogView != null) {
            errorDialogView.showError(errorResponse);
        }
    }

    @Override
    public void showErrorMessagePopup(ErrorResponse errorResponse) {
        // Shows a fixed "request failed" title and message with a single Okay button.
        ExtensionsKt.safeShow(
                ExtensionsKt.alertDialog(this, helper -> {
                    helper.setIcon(R.drawable.alert_icon);
                    helper.setTitle(getString(R.string.android_main_oops));
                    helper.setMessage(getString(R.string.android_main_request_failed));
                    helper.positiveButton(getString(R.string.android_main_okay), di -> {
                        di.dismiss();
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                })
                , this
        );
    }

    @Override
    public void showProgress(boolean show) {
        // Guards against a call arriving before initView has created the dialog.
        if (progressDialog == null){
            return;
        }
        if (show){
            progressDialog.show();
        }else {
            progressDialog.dismiss();
        }
    }

    @Override
    public void updateList(List<MyGroupInvites> list) {
        // A null or empty result shows the error panel with a "no group invitation" message built
        // with code 0. The adapter is not touched, so it keeps whatever rows it held.
        if (list != null && !list.isEmpty()) {
            mBinding.includedErrorLayout.errorPanel.setVisibility(View.GONE);
            mAdapter.updateList(list);
        } else {
            ErrorResponse errorResponse = ErrorHandler.getInstance()
                    .getErrorMessage(getResources().getString(R.string.android_main_no_group_invitation),0);
            mBinding.includedErrorLayout.errorPanel.setVisibility(View.VISIBLE);
            if (errorDialogView != null) {
                errorDialogView.showError(errorResponse, true);
            }
        }

    }

    private void callMyInviteApi() {
        mPresenter.getMyInvites();
    }
}
