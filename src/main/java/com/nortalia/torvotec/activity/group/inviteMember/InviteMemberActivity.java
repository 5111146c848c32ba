/*
 * Screen for finding people to invite into a group. Each change of the search text hands the query
 * to InviteMemberPresenter and asks it to load matches, which come back through populateList into
 * MemberSearchListingAdapter; clearing the text empties the list. Tapping a result records its
 * adapter position in the presenter and opens an invite alert, whose optional note goes to
 * doInvite. The presenter then reports back through successfulPopup, unsuccessfulInvitePopup,
 * showErrorMessage and showProgressDialog.
 */
package com.nortalia.torvotec.activity.group.inviteMember;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;

import com.nortalia.module.base.customView.MyProgressDialog;
import com.nortalia.module.base.customView.errorView.ErrorViewModel;
import com.nortalia.module.base.imageUtils.ImageLoader;
import com.nortalia.module.base.networking.errorhandling.ErrorHandler;
import com.nortalia.module.base.networking.errorhandling.ErrorResponse;
import com.nortalia.module.base.utils.ExtensionsKt;
import com.nortalia.torvotec.GlobalAppData;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.activity.base.CommonBaseActivity;
import com.nortalia.torvotec.activity.group.customAlertForGroup.GroupInviteAlert;
import com.nortalia.torvotec.customViews.customInterface.CustomAlertWithReturnClickListener;
import com.nortalia.torvotec.customViews.customRecycler.LayoutManagers;
import com.nortalia.torvotec.databinding.ActivityInviteMemberBinding;
import com.nortalia.torvotec.model.group.GroupSearchMember;

import java.util.List;

import kotlin.Unit;

public class InviteMemberActivity extends CommonBaseActivity implements InviteMemberInterface {

     final private int photoBorderWidth = 2;
     final private String photoBorderColor = "#7d7d7d";
     final private String SUCCESS_MESSAGE = GlobalAppData.getInstance().getString(R.string.android_main_invitation_request_sent_successfully);
     private ActivityInviteMemberBinding mBinding;
     private InviteMemberPresenter mPresenter;
     private MemberSearchListingAdapter memberSearchListingAdapter;
     private MyProgressDialog progressDialog;
     /**
      * Read once when the activity object is built; shown as the error text when a search returns
      * nothing.
      */
     private final String NO_RESULT_MESSAGE=GlobalAppData.getInstance().getString(R.string.android_main_no_results_found);
     @Override
     protected void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          mBinding = DataBindingUtil.setContentView(this, R.layout.activity_invite_member);
          // The error layout is wired before the presenter exists, so it is in place before any
          // presenter call can report an error.
          initErrorDialog(mBinding.includedErrorLayout);
          mPresenter = new InviteMemberPresenter(this);
          // Must run before initView, which reads the group name and image from the presenter.
          mPresenter.getBundle(getIntent().getExtras());
          initView();
          mBinding.setObj(mPresenter);
     }

     private void initView() {
          initToolBar(mBinding.toolbar.materialToolbar,getString(R.string.android_main_invite_member));

          progressDialog = new MyProgressDialog(this);
          setSearchAutoComplete();
          setAdapter();
          mBinding.tvGroupName.setText(mPresenter.getGroupName());
          ImageLoader.INSTANCE.loadCircleImage(mBinding.imgGroup, mPresenter.getGroupImage());

     }

     private void invitePopUp(GroupSearchMember groupSearchMember) {
          GroupInviteAlert alert = new GroupInviteAlert(InviteMemberActivity.this);
          alert.setCustomUI(groupSearchMember.getName(),groupSearchMember.getEmail());
          alert.setDialogListener(new CustomAlertWithReturnClickListener() {
               @Override
               public void onPositiveButtonClick(Object object) {
                    // The alert hands its note back as an object; null means no note and is passed
                    // on as null.
                    String note = null;
                    if (object != null)
                         note = object.toString();
                    mPresenter.doInvite(getResources().getString(R.string.group_invite_member), note, groupSearchMember);
               }

               @Override
               public void onNegativeButtonClick(Object object) {
                    //ignored
               }
          });
          alert.showDialog();
     }

     private void onCustomClick(View view, Object object) {
          if (object instanceof GroupSearchMember) {
               GroupSearchMember member = (GroupSearchMember) object;
               // The position is stored before the alert opens, so the presenter knows which row
               // the invite is for.
               mPresenter.setInvitePosition(memberSearchListingAdapter.getItemPosition(member));
               invitePopUp(member);
          }
     }

     private void setAdapter() {
          mBinding.recyclerView.setLayoutManager(new LayoutManagers(this).getLinearLayoutManager());
          memberSearchListingAdapter = new MemberSearchListingAdapter(R.layout.row_member_search, InviteMemberActivity.this::onCustomClick);
          mBinding.recyclerView.setAdapter(memberSearchListingAdapter);
     }

     private void setSearchAutoComplete() {
          mBinding.searchAutoComplete.setQueryHint(getString(R.string.android_main_invite_colleague));
          // Expanded from the start so the field is ready to type into.
          mBinding.searchAutoComplete.setIconified(false);
          mBinding.searchAutoComplete.setOnQueryTextListener(queryTextListener);
     }

     SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
          @Override
          public boolean onQueryTextSubmit(String s) {
               return false;
          }

          @Override
          public boolean onQueryTextChange(String newText) {
               // Every non-empty change starts a new search, and an empty or null text clears the
               // list without a request; both paths return true to mark the change as handled.
               if (newText != null && !newText.isEmpty()) {
                    mPresenter.setQuery(newText);
                    mPresenter.loadData(getResources().getString(R.string.group_member_search));
                    return true;
               }
               memberSearchListingAdapter.clearList();
               return true;
          }
     };

     @Override
     public void populateList(List<GroupSearchMember> filteredList) {
          // No matches: the no-results message (code 0) goes into the error view and the list is
          // hidden.
          if (filteredList == null || filteredList.isEmpty()) {
               ErrorResponse errorResponse= ErrorHandler.getInstance().getErrorMessage(NO_RESULT_MESSAGE, 0);
               ErrorViewModel errorViewModel = new ErrorViewModel(this, errorResponse);
               if (errorDialogView != null) {
                    errorDialogView.showError(errorViewModel);
               }
               mBinding.recyclerView.setVisibility(View.GONE);
               return;
          }

          // Hides both the error view and its panel, so an earlier no-results or error state does
          // not stay over the new rows.
          if(errorDialogView != null){
               errorDialogView.hideErrorView();
          }
          mBinding.recyclerView.setVisibility(View.VISIBLE);
          mBinding.includedErrorLayout.errorPanel.setVisibility(View.GONE);
          memberSearchListingAdapter.updateList(filteredList);
     }

     @Override
     public void showErrorMessage(ErrorResponse errorResponse) {
          // Without an error view nothing happens and the list stays visible.
          if (errorDialogView != null) {
               ErrorViewModel errorViewModel = new ErrorViewModel(this, errorResponse);
               errorDialogView.showError(errorViewModel);
               mBinding.recyclerView.setVisibility(View.GONE);
          }
     }

     @Override
     public void showProgressDialog(boolean show) {
          // Calls made before initView has created the dialog are ignored.
          if (progressDialog == null) {
               return;
          }
          if (show) {
               progressDialog.show();
          } else {
               progressDialog.dismiss();
          }
     }

     @Override
     public void onBackPressed() {
          // Closes the screen directly instead of calling super.
          finish();
     }

     @Override
     public void successfulPopup() {
          // Success dialog with an icon, a title and an OK button that does nothing more; each
          // lambda returns Unit.INSTANCE because the builder takes Kotlin functions, which must
          // return a value.
          ExtensionsKt.safeShow(ExtensionsKt.alertDialog(this, alertDialogBuilderHelper -> {
               alertDialogBuilderHelper.setIcon(R.drawable.success_icon);
               alertDialogBuilderHelper.setTitle(getString(R.string.common_global_success));
               alertDialogBuilderHelper.positiveButton(getString(R.string.common_global_okay), dialogInterface -> Unit.INSTANCE);
               return Unit.INSTANCE;
          }), this);


     }

     @Override
     public void unsuccessfulInvitePopup(ErrorResponse errorResponse) {
          // A null response shows nothing; otherwise the error appears in a dialog titled as a
          // failed invitation.
          if (errorResponse!=null){
               ErrorViewModel errorViewModel = new ErrorViewModel(this, errorResponse);
               errorViewModel.setErrorTitle(getString(R.string.android_main_invitation_failed));
               if (errorDialogView != null) {
                    errorDialogView.showErrorDialog(errorViewModel, false);
               }
          }
     }


}
