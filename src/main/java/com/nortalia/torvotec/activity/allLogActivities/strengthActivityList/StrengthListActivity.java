/*
 * Lists the entries of one strength activity collection. It reads the parent LogActivityModel from
 * the "ACTIVITY_MODEL" extra, shows a progress dialog and asks StrengthActivityPresenter to fetch
 * the model's collection name through the Firestore service. The presenter answers through
 * NetworkCallResponse: on success the list goes to StrengthListAdapter, and on failure the error
 * dialog is shown, after the progress dialog is dismissed in both cases. Tapping a row opens
 * LogActivityDetailsActivity for that entry. The receiver is registered in onCreate before the
 * fetch starts and unregistered in onDestroy.
 */
package com.nortalia.torvotec.activity.allLogActivities.strengthActivityList;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.nortalia.module.base.customView.MyProgressDialog;
import com.nortalia.module.base.customView.errorView.ErrorDialogView;
import com.nortalia.module.base.networking.errorhandling.ErrorResponse;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.activity.allLogActivities.NetworkCallResponse;
import com.nortalia.torvotec.activity.allLogActivities.logActivity.details.LogActivityDetailsActivity;
import com.nortalia.torvotec.activity.base.CommonBaseActivity;
import com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener;
import com.nortalia.torvotec.customViews.customRecycler.LayoutManagers;
import com.nortalia.torvotec.databinding.ActivityStrengthListBinding;
import com.nortalia.torvotec.model.dataModel.LogActivityModel;

import java.util.List;

public class StrengthListActivity extends CommonBaseActivity implements NetworkCallResponse {

    private ActivityStrengthListBinding mBinding;
    private LogActivityModel activityModel;
    private MyProgressDialog progressDialog;
    private StrengthActivityPresenter strengthActivityPresenter;
    private StrengthListAdapter strengthListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_strength_list);

        progressDialog = new MyProgressDialog(this);
        // The dialog stays up until successResponse or errorResponse dismisses it.
        progressDialog.show();

        initErrorDialog(null);
        // Must run before callFireStore, which reads activityModel's collection name.
        getBundleData();
        strengthActivityPresenter = new StrengthActivityPresenter(this, this);
        // The adapter is created and the receiver registered before the fetch starts, so a fast
        // result already has both in place.
        setAdapter();
        strengthActivityPresenter.registerReceiver();
        strengthActivityPresenter.callFireStore(activityModel.getCollectionName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreate.
        strengthActivityPresenter.unregisterReceiver();
    }

    /*get the bundle data*/
    private void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) return;
        // activityModel supplies the toolbar title here and, later, the collection path for the
        // fetch.
        activityModel = bundle.getParcelable("ACTIVITY_MODEL");
        initToolBar(mBinding.toolbar.materialToolbar, activityModel.getName());
    }

    /*set adapter*/
    protected void setAdapter() {

        LayoutManagers layoutManagers = new LayoutManagers(this);
        mBinding.recyclerView.setLayoutManager(layoutManagers.getLinearLayoutManager());
        strengthListAdapter = new StrengthListAdapter(R.layout.row_sticky_log_activity, strengthCallback);
        mBinding.recyclerView.setAdapter(strengthListAdapter);

    }

    /**
     * Each row click passes its LogActivityModel, which is forwarded to the details screen with a
     * "CENTER_IMAGE" header under request code 99.
     */
    CustomOnClickListener strengthCallback = new CustomOnClickListener() {
        @Override
        public void onClick(View v, Object object) {

            Intent intent = new Intent(v.getContext(), LogActivityDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("ACTIVITY_MODEL", (LogActivityModel) object);
            bundle.putString("HEADER_TYPE", "CENTER_IMAGE");
            intent.putExtras(bundle);
            startActivityForResult(intent, 99);

        }
    };

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    public void successResponse(Object obj) {
        progressDialog.dismiss();
        // The presenter passes a List<LogActivityModel>, which matches this cast; updateList
        // replaces the adapter's whole list.
        List<LogActivityModel> activityList = (List<LogActivityModel>) obj;
        strengthListAdapter.updateList(activityList);
    }

    @Override
    public void errorResponse(ErrorResponse errorResponse) {
        progressDialog.dismiss();
        // errorDialogView comes from CommonBaseActivity, and the dialog is skipped when it is
        // null.
        ErrorDialogView errorDialogView = this.errorDialogView;
        if (errorDialogView != null) {
            errorDialogView.showError(errorResponse);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

    }
}
