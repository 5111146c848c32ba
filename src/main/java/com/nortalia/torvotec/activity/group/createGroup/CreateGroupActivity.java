/*
 * Screen for creating a team or editing an existing one, with the work done by
 * CreateGroupPresenter and results reported back through the CreateGroupInterface callbacks.
 * onCreate binds the layout, builds the presenter, hands it the launch extras and then wires the
 * photo and button listeners. createNewGroup and updateGroup set up the toolbar and form for each
 * mode. The create button creates at once when the presenter has no group details, or asks for
 * confirmation first when it does. Photo cropping and upload run through the base class, and
 * isGroupCreated decides the result code sent back when the screen closes.
 */
package com.nortalia.torvotec.activity.group.createGroup;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.nortalia.module.base.customView.MyProgressDialog;
import com.nortalia.module.base.imageUtils.ImageLoader;
import com.nortalia.module.base.networking.errorhandling.ErrorResponse;
import com.nortalia.module.base.utils.ExtensionsKt;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.activity.base.BaseImageUploadActivity;
import com.nortalia.torvotec.activity.group.inviteMember.InviteMemberActivity;
import com.nortalia.torvotec.databinding.ActivityCreateGroupBinding;
import com.nortalia.torvotec.model.group.GroupDetailsModel;
import com.nortalia.torvotec.util.ViewUtils;
import com.google.android.material.snackbar.Snackbar;

import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

/**
 * class for create and update group screen
 */

public class CreateGroupActivity extends BaseImageUploadActivity implements CreateGroupInterface {

    private final String photoBorderColor = "#7d7d7d";
    private final int photoBorderWidth = 2;
    private ActivityCreateGroupBinding mBinding;
    private MyProgressDialog mProgressDialog;
    private CreateGroupPresenter mPresenter;

    /**
     * Set by either success popup; onBackPressed then returns RESULT_OK instead of
     * RESULT_CANCELED.
     */
    private boolean isGroupCreated;

    /**
     * Needs mBinding and mPresenter already set, since it attaches listeners to bound views that
     * call the presenter; onCreate runs it last.
     */
    private void initView() {
        mProgressDialog = new MyProgressDialog(this);

        // Photo selection is left to the presenter, which gets the group image string as its
        // argument.
        mBinding.profileImage.setOnClickListener(view -> mPresenter.getImageUrl(getResources().getString(R.string.group_image)));

        mBinding.btnCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // When getText returns null the presenter receives null, not an empty string.
                String groupName = mBinding.groupName.getText() != null ? mBinding.groupName.getText().toString() : null;
                String groupSubtitle = mBinding.groupSubTitle.getText() != null ? mBinding.groupSubTitle.getText().toString() : null;

                // No group details means create mode, which submits at once; in edit mode the same
                // createGroup call waits for the user to confirm.
                if (mPresenter.getGroupDetailsModel() == null) {
                    mPresenter.createGroup(groupName, groupSubtitle);

                } else {
                    showUpdateConfirmationPopUp(groupName, groupSubtitle);
                }
            }
        });
    }

    /**
     * Method to display confirmation popup for team update
     *
     * @param groupName     group name
     * @param groupSubtitle group subtitle
     */
    private void showUpdateConfirmationPopUp(String groupName, String groupSubtitle) {

        // Builds no dialog once the activity is destroyed; the success popups use the same guard.
        if (isDestroyed())
            return;

        String titleString = getString(R.string.android_main_update);
        String messageString = getString(R.string.android_main_are_you_sure_change_team_details);

        ExtensionsKt.safeShow(ExtensionsKt.alertDialog(this, helper -> {
            helper.setIcon(R.drawable.ic_check);
            helper.setTitle(titleString);
            helper.setMessage(messageString);
            // Confirming reuses createGroup, leaving create versus update to the presenter.
            helper.positiveButton(getString(R.string.android_main_update), di -> {
                mPresenter.createGroup(groupName, groupSubtitle);
                di.dismiss();
                return Unit.INSTANCE;
            });

            helper.negativeButton(getString(R.string.common_global_cancel_button_title), di -> {
                di.dismiss();
                return Unit.INSTANCE;
            });

            return Unit.INSTANCE;
        }), this);
    }

    /*
     * init toolbar
     * */
    @Override
    public void initToolBar(Toolbar toolbar, String toolbarTitle) {
        // Setting toolbar as the ActionBar with setSupportActionBar() call
        setSupportActionBar(toolbar);

        // getSupportActionBar is non-null here because setSupportActionBar was just called; the
        // title is parsed as HTML, so tags in it are rendered.
        getSupportActionBar().setTitle(Html.fromHtml(toolbarTitle));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_vf_arrow_back_black_24dp);
        // Routes the back arrow through onBackPressed so it sets the same result code.
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // in case of on invite coming back from invite member activity
        if (requestCode == 102) {
            // 102 is the request code used when opening the invite screen from the create success
            // popup, so returning from it closes this screen too.
            onBackPressed();
        }
    }

    /**
     * Replaces the default back handling: it always sets a result and finishes, and does not call
     * super.
     */
    @Override
    public void onBackPressed() {
        // in case of on press from conformation popup
        if (isGroupCreated)
            setResult(Activity.RESULT_OK, new Intent());

        else
            setResult(Activity.RESULT_CANCELED, new Intent());

        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_group);

        // Set up before the presenter exists, as showErrorMessage drops errors while
        // errorDialogView is null.
        initErrorDialog(null);

        mPresenter = new CreateGroupPresenter(this);

        // getExtras is null when the intent has no extras; the value is passed on as is.
        mPresenter.getBundle(getIntent().getExtras());

        initView();
    }

    @Override
    public void showCreateSuccessfulPopup(String groupName) {

        if (isDestroyed())
            return;

        // Marked before showing the dialog, so invite, skip or the back key all end with
        // RESULT_OK.
        isGroupCreated = true;

        String title = getString(R.string.android_main_created_successfully);

        ExtensionsKt.safeShow(ExtensionsKt.alertDialog(this, helper -> {

            helper.setIcon(R.drawable.ic_check);
            helper.setTitle(title);
            helper.setMessage(groupName);
            helper.positiveButton(getString(R.string.android_main_invite_member), di -> {

                Intent inviteIntent = new Intent(this, InviteMemberActivity.class);
                Bundle bundle = new Bundle();

                String imageUri = mPresenter.getImageUri();
                String GroupName = mPresenter.getGroupName();
                int InvitedMember = mPresenter.getInvitedMemberNumber();
                // One less than the presenter's maximum is sent, e.g. a max of 10 passes 9.
                int MaxNumber = (mPresenter.getMaxMember() - 1);
                int TeamId = mPresenter.getTeamId();

                bundle.putString("ImageUri", imageUri);
                bundle.putString("GroupName", GroupName);
                bundle.putInt("InvitedMember", InvitedMember);
                bundle.putInt("MaxNumber", MaxNumber);
                bundle.putInt("TeamId", TeamId);
                inviteIntent.putExtras(bundle);

                // onActivityResult watches for this code and closes this screen once the invite
                // screen returns.
                startActivityForResult(inviteIntent, 102);
                di.dismiss();

                return Unit.INSTANCE;
            });

            helper.negativeButton(getString(R.string.common_global_skip), di -> {
                // Skip closes with RESULT_OK, since isGroupCreated is already true.
                onBackPressed();
                di.dismiss();
                return Unit.INSTANCE;
            });

            return Unit.INSTANCE;
        }), this);
    }

    @Override
    public void showErrorMessage(ErrorResponse response) {
        // Errors are dropped when the base class has no error dialog view.
        if (errorDialogView != null)
            errorDialogView.showError(response);
    }

    /**
     * @param message message to be show
     */
    @Override
    public void showMessage(@Nullable String message) {
        ExtensionsKt.safeShow(ExtensionsKt.alertDialog(this, helper -> {
            helper.setIcon(R.drawable.ic_error);
            helper.setTitle(getString(R.string.android_main_oops));
            helper.setMessage(message);
            helper.positiveButton(getString(R.string.android_main_okay), di -> {
                di.dismiss();
                return Unit.INSTANCE;
            });

            return Unit.INSTANCE;
        }), this);

        // Reset the border and photo
        mBinding.profileImage.setImageResource(R.drawable.circle_transparent);
        // Undoes the dimming and spinner that uploadImageProgress(true) sets, so the photo does
        // not stay half transparent after an error message.
        mBinding.profileImage.setAlpha(1f);
        mBinding.pbUploadProgressId.setVisibility(View.GONE);
    }

    /*
     * show progress
     * */
    @Override
    public void showProgress(boolean loading) {
        // Null only if called before initView has created the dialog.
        if (mProgressDialog == null) return;

        if (loading) mProgressDialog.show();
        else mProgressDialog.dismiss();
    }

    /**
     * show message in a snackbar
     * *
     */
    @Override
    public void showToast(String toastMessage) {
        // The bar has no timeout; its OK action dismisses it.
        Snackbar snackbar = Snackbar.make(mBinding.llMain, toastMessage, Snackbar.LENGTH_INDEFINITE)
                .setActionTextColor(Color.WHITE);
        snackbar.setAction(getString(R.string.common_global_okay), view -> snackbar.dismiss());
        snackbar.show();
    }

    @Override
    public void showUpdateSuccessfulPopup(String message) {
        if (isDestroyed())
            return;

        // Set before the dialog, so closing through OK or back returns RESULT_OK.
        isGroupCreated = true;

        String title = getString(R.string.android_main_update_successfull);

        ExtensionsKt.safeShow(ExtensionsKt.alertDialog(this, helper -> {
            helper.setIcon(R.drawable.ic_check);
            helper.setTitle(title);
            helper.setMessage(message);
            helper.positiveButton(getString(R.string.android_main_okay), di -> {
                onBackPressed();
                di.dismiss();
                return Unit.INSTANCE;
            });

            return Unit.INSTANCE;
        }), this);
    }

    @Override
    public void uploadImage(String imagePath) {
        init(imagePath, mBinding.llMain);
    }

    @Override
    public void updateGroup(GroupDetailsModel groupDetailsModel) {
        // Edit mode: toolbar and button switch to update wording and the layout binds the existing
        // details through data binding.
        initToolBar(mBinding.toolbar.materialToolbar, getString(R.string.android_main_update_team));

        mBinding.btnCreate.setText(getString(R.string.android_main_update));
        mBinding.setObj(groupDetailsModel);
    }

    @Override
    public void uploadImageProgress(boolean show) {
        // Half opacity plus a visible spinner mark an upload in progress; false restores both.
        if (show) {
            mBinding.profileImage.setAlpha(0.5f);
            mBinding.pbUploadProgressId.setVisibility(View.VISIBLE);

        } else {
            mBinding.profileImage.setAlpha(1f);
            mBinding.pbUploadProgressId.setVisibility(View.GONE);
        }
    }

    @Override
    public void onImageUploadFail() {
    }

    @Override
    public void onImageUploaded(@Nullable String imageToken) {
        // Keeps the upload token on the presenter; a null token is passed on unchanged.
        mPresenter.setImageId(imageToken);
    }

    @Override
    public void startImageCropping(@Nullable Uri inputUri, @Nullable Uri outputUri) {
        // Uses the round crop screen, matching the circular profile image loaded in bitmapImage.
        ViewUtils.getInstance().startCropImageActivityRound(this, inputUri, outputUri);
    }

    // set the uri to image view
    @Override
    public void bitmapImage(Uri uri) {
        ImageLoader.INSTANCE.loadCircleImage(mBinding.profileImage, uri);
    }

    @Override
    public void createNewGroup() {
        // Create mode only sets the toolbar title; the button keeps its layout text.
        initToolBar(mBinding.toolbar.materialToolbar, getString(R.string.android_main_create_team));
    }
}
