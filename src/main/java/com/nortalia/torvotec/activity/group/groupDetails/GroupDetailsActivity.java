/*
 * Shows a team's details and member list, and offers invite, edit, delete or exit actions
 * depending on the user's role. The presenter is built from the intent extras in onCreate, and
 * every onResume asks it to reload the details. onApiSuccess stores the result, rebinds the view
 * and adapter, and rebuilds the options menu from it. Until the first successful load, the stored
 * details are null and most actions do nothing. Removing or withdrawing a member, or leaving the
 * team, sets a flag that makes the activity finish with RESULT_OK instead of RESULT_CANCELED.
 */
package com.nortalia.torvotec.activity.group.groupDetails;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.nortalia.module.base.customView.MyProgressDialog;
import com.nortalia.module.base.networking.errorhandling.ErrorResponse;
import com.nortalia.module.base.utils.ExtensionsKt;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.activity.base.CommonBaseActivity;
import com.nortalia.torvotec.activity.group.createGroup.CreateGroupActivity;
import com.nortalia.torvotec.activity.group.inviteMember.InviteMemberActivity;
import com.nortalia.torvotec.customViews.customRecycler.LayoutManagers;
import com.nortalia.torvotec.databinding.ActivityGroupDetailsAtivityBinding;
import com.nortalia.torvotec.model.group.GroupDetailsModel;
import com.nortalia.torvotec.model.group.Participant;
import com.nortalia.torvotec.util.NavigationUtil;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public class GroupDetailsActivity extends CommonBaseActivity implements GroupDetailActivityInterface {

    /**
     * Item ids given to menu.add in onPrepareOptionsMenu and matched in onOptionsItemSelected.
     */
    private static final int MENU_INVITE = 1;
    private static final int MENU_EDIT = 2;
    private static final int MENU_EXIT = 4;
    private ActivityGroupDetailsAtivityBinding mBinding;
    /**
     * Null until the first onApiSuccess; the click and menu handlers check it before using it.
     */
    private GroupDetailsModel mGroupDetailModels;
    private GroupDetailsActivityPresenter mPresenter;
    private MyProgressDialog progressDialog;
    private MemberListAdapter memberListAdapter;
    private Menu mMenu;
    /**
     * Chooses the result code in onBackPressed; set by the member-change and group-exit callbacks.
     */
    private boolean isGroupExitOrRemoveMember;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = new MyProgressDialog(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_group_details_ativity);
        initErrorDialog(null);
        // The presenter must read the extras before initView, because the rank click reads its
        // campaign id and leaderboard config.
        mPresenter = new GroupDetailsActivityPresenter(this);
        mPresenter.getBundle(getIntent().getExtras());
        initToolBar();
        initView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        showProgress(false);
    }

    private void initToolBar() {

        Toolbar toolbar = mBinding.collapsingToolbar;
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle("");

        // Enable the Up button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        //changing the color of status bar
        getWindow().setStatusBarColor(ContextCompat.getColor(GroupDetailsActivity.this, R.color.newRed));

        //set navigation icon
        toolbar.setNavigationIcon(R.drawable.ic_vf_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

    }

    private void initView() {
        // Creates the adapter here, before onResume starts the first load, because onApiSuccess
        // writes into it.
        setAdapter();
        //Clicked on rank
        mBinding.rankButtonLayout.setOnClickListener(v -> {
            // Ignores rank taps until details have loaded; the theme week extra defaults to 0 when
            // it is absent.
            if (mGroupDetailModels == null)
                return;
            NavigationUtil.INSTANCE.startLeaderBoardActivity(GroupDetailsActivity.this, mPresenter.mCampaignId,
                    getIntent().getIntExtra("themeWeek", 0), mPresenter.mLeaderBoardConfig);
        });

    }


    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case MENU_INVITE:
                doInvite();
                break;
            case MENU_EDIT:
                doTeamEdit();
                break;
            case MENU_EXIT:
                doTeamExit();
                break;
        }
        return false;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The menu is rebuilt from scratch each time, so repeated invalidations do not duplicate
        // items. An admin with invites enabled gets invite, edit and delete. An admin without
        // invites gets edit and delete. Anyone else, or any state before loading, gets only exit.
        menu.clear();
        if (mGroupDetailModels != null && mGroupDetailModels.isInviteEnable() && mGroupDetailModels.isAdmin()) {
            menu.add(Menu.NONE, MENU_INVITE, Menu.NONE, R.string.android_main_invite_member);
        }

        if (mGroupDetailModels != null && mGroupDetailModels.isAdmin()) {
            menu.add(Menu.NONE, MENU_EDIT, Menu.NONE, R.string.android_main_edit_team_info);
            menu.add(Menu.NONE, MENU_EXIT, Menu.NONE, R.string.android_main_delete_team);
        } else {
            menu.add(Menu.NONE, MENU_EXIT, Menu.NONE, R.string.android_main_exit_team);
        }

        mMenu = menu;
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Returns quietly unless the whole campaign, theme and team chain is present.
     */
    private void doInvite() {
        if (mGroupDetailModels == null || mGroupDetailModels.getCurrentCampaign() == null
                || mGroupDetailModels.getCurrentCampaign().getThemeData() == null
                || mGroupDetailModels.getCurrentCampaign().getThemeData().getTeam_data() == null) {
            return;
        }
        Intent intent = new Intent(this, InviteMemberActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ImageUri", mGroupDetailModels.getCurrentCampaign()
                .getThemeData().getTeam_data().getImage());

        bundle.putString("GroupName", mGroupDetailModels.getCurrentCampaign().
                getThemeData().getTeam_data().getTeamName());

        // Both counts leave out one slot. For example, 3 participants and a max size of 5 send
        // InvitedMember 2 and MaxNumber 4.
        bundle.putInt("InvitedMember", mGroupDetailModels.getParticipantList().size() - 1);

        bundle.putInt("MaxNumber", mGroupDetailModels.getCurrentCampaign().
                getThemeData().getTeam_data().getMaxTeamSize() - 1);

        bundle.putInt("TeamId", mGroupDetailModels.getCurrentCampaign()
                .getThemeData().getTeam_data().getId());

        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void doTeamExit() {
        exitGroupPopup();
    }

    /**
     * Admins are offered deleting the team; other members are offered leaving it. Both confirm
     * through the same presenter exitGroup call.
     */
    private void exitGroupPopup() {
        if (mGroupDetailModels == null)
            return;
        String titleText;
        String message;
        if (mGroupDetailModels.isAdmin()) {
            titleText = getString(R.string.android_main_delete_team) + " ?";
            message = getString(R.string.android_main_delete_team_msg);
        } else {
            titleText = getString(R.string.android_main_exit_team) + " ?";
            message = getString(R.string.android_main_exit_team_msg);
        }

        String positiveBtnText = getString(R.string.common_global_confirm);

        ExtensionsKt.safeShow(ExtensionsKt.alertDialog(GroupDetailsActivity.this, dialog -> {
            dialog.setIcon(R.drawable.ic_error);
            dialog.setTitle(titleText);
            dialog.setMessage(message);
            dialog.positiveButton(positiveBtnText, di -> {
                mPresenter.exitGroup();
                return Unit.INSTANCE;
            });
            dialog.negativeButton(getString(R.string.android_global_cancel), di -> {
                di.dismiss();
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }), GroupDetailsActivity.this);

    }

    private void doTeamEdit() {
        if (mGroupDetailModels == null)
            return;
        Intent intent = new Intent(this, CreateGroupActivity.class);
        Bundle bundle = new Bundle();
        // Passing "GroupDetails" makes CreateGroupPresenter.getBundle enter UPDATE mode; onResume
        // then reloads the edited details on return.
        bundle.putParcelable("GroupDetails", mGroupDetailModels);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void doGroupInfoApiCall() {
        mPresenter.makeApiCall();
    }

    @Override
    public void onMemberRemoveOrWithdraw(Participant participant) {
        // Only records that the membership changed; the participant argument is not used here.
        isGroupExitOrRemoveMember = true;
    }

    @Override
    public void onGroupExit() {
        // The flag is set before onBackPressed so the result is RESULT_OK.
        isGroupExitOrRemoveMember = true;
        onBackPressed();
    }

    @Override
    public void showProgress(boolean show) {
        // Does nothing while the activity is finishing, so no dialog is shown or dismissed on a
        // closing window.
        if (progressDialog != null && !GroupDetailsActivity.this.isFinishing()) {
            if (show) {
                progressDialog.show();
            } else {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void showErrorMessage(ErrorResponse errorResponseBody) {
        // Progress is hidden before the error shows; nothing is displayed when the base error
        // dialog view is null.
        showProgress(false);
        if (errorDialogView != null) {
            errorDialogView.showError(errorResponseBody);
        }
    }

    @Override
    public void updateView(GroupDetailsModel groupDetailsModel) {
        mBinding.setObj(groupDetailsModel);
    }

    @Override
    public void onApiSuccess(GroupDetailsModel groupDetailsModel, boolean isLeaderBoardRefresh) {
        showProgress(false);
        // The model is stored before invalidateOptionsMenu, so the rebuilt menu reflects the new
        // admin and invite flags. The isLeaderBoardRefresh flag is not read here.
        mGroupDetailModels = groupDetailsModel;
        updateView(mGroupDetailModels);
        memberListAdapter.updateList(groupDetailsModel);
        invalidateOptionsMenu();
    }

    protected void setAdapter() {
        mBinding.recyclerView.setLayoutManager(new LayoutManagers(GroupDetailsActivity.this).getLinearLayoutManager());
        memberListAdapter = new MemberListAdapter(R.layout.row_memeber_grouop_activity,
                (v, objects) -> {

                    // Row clicks carry the tapped view and its Participant. Only the remove icon
                    // and the withdraw button act; other views and other payload types are
                    // ignored.
                    if (v != null && objects != null && objects instanceof Participant) {

                        Participant participant = (Participant) objects;
                        if (v.getId() == R.id.img_remove) {
                            removeMemberPopup(participant);
                        } else if (v.getId() == R.id.btn_withdraw) {
                            withdrawMemberPopup(participant);
                        }

                    }


                });
        mBinding.recyclerView.setAdapter(memberListAdapter);

    }

    private void removeMemberPopup(Participant participant) {
        // For example, for the user "Ana" the title is the remove label followed by " Ana ?".
        String titleText = getString(R.string.android_main_remove) + " " + participant.getUserName() + " ?";
        String message = getString(R.string.android_main_are_you_sure_to_remove_x_from_the_team, participant.getUserName());
        String positiveBtnText = getString(R.string.android_main_remove);
        ExtensionsKt.safeShow(ExtensionsKt.alertDialog(GroupDetailsActivity.this, dialog -> {
            dialog.setIcon(R.drawable.ic_error);
            dialog.setTitle(titleText);
            dialog.setMessage(message);
            dialog.positiveButton(positiveBtnText, (di) -> {
                mPresenter.removeMember(participant);
                return Unit.INSTANCE;
            });
            dialog.negativeButton(getString(R.string.android_global_cancel), (di) -> {
                di.dismiss();
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }), GroupDetailsActivity.this);
    }

    private void withdrawMemberPopup(Participant participant) {
        String titleText = getString(R.string.android_main_withdraw_invite);
        String message = getString(R.string.android_main_are_you_sure_to_withdraw_x_from_the_team, participant.getUserName());
        String positiveBtnText = getString(R.string.android_main_withdraw);
        ExtensionsKt.safeShow(ExtensionsKt.alertDialog(GroupDetailsActivity.this, dialog -> {
            dialog.setIcon(R.drawable.ic_error);
            dialog.setTitle(titleText);
            dialog.setMessage(message);
            dialog.positiveButton(positiveBtnText, di -> {
                mPresenter.withdrawMember(participant);
                return Unit.INSTANCE;
            });
            dialog.negativeButton(getString(R.string.android_global_cancel), di -> {
                di.dismiss();
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }), GroupDetailsActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, including after the invite and edit screens
        // close.
        doGroupInfoApiCall();
    }

    @Override
    public void onBackPressed() {
        // Does not call super; it sets the result and calls finish() itself.
        if (isGroupExitOrRemoveMember) {
            setResult(RESULT_OK, new Intent());
        } else {
            setResult(RESULT_CANCELED, new Intent());
        }
        finish();
    }
}
