/*
 * Shows every logged activity type as a list grouped under sticky section headers, with
 * LogActivityPresenter as the data source. The screen creates the presenter, and the presenter
 * reads the intent, registers a broadcast receiver and starts a Firestore fetch. Results come back
 * through the LogActivityView callbacks, which toggle the progress dialog and hand over the
 * flattened header-and-row bean list. Tapping a row opens either a strength list for collections
 * or the details screen, and returning from a collection reloads the list.
 */
package com.nortalia.torvotec.activity.allLogActivities.logActivity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.nortalia.module.base.customView.MyProgressDialog;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.activity.allLogActivities.logActivity.details.LogActivityDetailsActivity;
import com.nortalia.torvotec.activity.allLogActivities.strengthActivityList.StrengthListActivity;
import com.nortalia.torvotec.activity.base.CommonBaseActivity;
import com.nortalia.torvotec.customViews.customRecycler.LayoutManagers;
import com.nortalia.torvotec.databinding.ActivityLogListBinding;
import com.nortalia.torvotec.model.dataModel.LogActivityModel;
import com.nortalia.torvotec.util.InAppRater;

import java.util.ArrayList;
import java.util.List;

import tellh.com.stickyheaderview_rv.adapter.DataBean;
import tellh.com.stickyheaderview_rv.adapter.StickyHeaderViewAdapter;

public class LogActivityList extends CommonBaseActivity  implements LogActivityView,LogActivityRowOnClick {
    /**
     * Only returns from the collection screen (request code 99) trigger a reload; returns from
     * details (100) leave the list as it is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == requestCodeCollection){
            initializeStickyList();
            // The presenter keeps a single receiver field and registerReceiver replaces it, so
            // unregistering first stops the previous receiver from staying registered with the
            // application context.
            logActivityPresenter.unregisterReceiver();
            logActivityPresenter.registerReceiver();
            logActivityPresenter.callFireStore();
        }
    }

    /**
     * Drives loading and grouping; it is created in onCreate and its receiver must be unregistered
     * in onDestroy.
     */
    private LogActivityPresenter logActivityPresenter;
    private StickyHeaderViewAdapter stickyActivityRecyclerAdapter;
    /**
     * Replaced by the list passed to setDataToAdapter, so a later initializeStickyList builds its
     * new adapter from the last loaded data.
     */
    private List<DataBean> activityBean = new ArrayList<>();
    private ActivityLogListBinding mBinding;
    private MyProgressDialog progressDialog;
    public static final int defaultResultCode = 0;
    /**
     * Request codes that let onActivityResult tell which child screen has returned.
     */
    private final int requestCodeCollection = 99;
    private final int requestCodeDetails = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before getIntentObject runs, because that call comes back
        // through initToolBar, which reads the toolbar from mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_log_list);
        progressDialog = new MyProgressDialog(this);
        logActivityPresenter = new LogActivityPresenter(this);
        logActivityPresenter.getIntentObject(getIntent());

        initializeStickyList();
        // The receiver is registered before the fetch starts, so the Success or Fail broadcast is
        // not missed.
        logActivityPresenter.registerReceiver();
        logActivityPresenter.callFireStore();
        InAppRater.INSTANCE.incrementUsage();
    }

    /**
     * Builds a new adapter each time, with one binder for activity rows and one for group headers,
     * and attaches it to the RecyclerView.
     */
    private void initializeStickyList(){
        mBinding.recyclerViewId.setLayoutManager(new LayoutManagers(LogActivityList.this).getLinearLayoutManager());
        StickyHeaderViewAdapter.DataSetChangeListener dataSetChangeListener = new StickyHeaderViewAdapter.DataSetChangeListener() {
            @Override
            public void onClearAll() {

            }

            @Override
            public void remove(int index) {

            }
        };
        stickyActivityRecyclerAdapter = new StickyHeaderViewAdapter(activityBean)
                .RegisterItemType(new StickyActivityViewBinder(this))
                .RegisterItemType(new StickyActivityHeaderViewBinder());
        stickyActivityRecyclerAdapter.setDataSetChangeListener(dataSetChangeListener);
        mBinding.recyclerViewId.setAdapter(stickyActivityRecyclerAdapter);
    }

    @Override
    protected void onDestroy() {
        logActivityPresenter.unregisterReceiver();
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Collections go to StrengthListActivity for a result so the list can reload; single
     * activities open the details screen with a centred-image header.
     */
    @Override
    public void onRowSelected(LogActivityModel logActivityModel) {
        if (logActivityModel.isCollection()){
            Intent intent = new Intent(LogActivityList.this, StrengthListActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("ACTIVITY_MODEL", logActivityModel);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCodeCollection);
        } else {
            Intent intent = new Intent(LogActivityList.this, LogActivityDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("ACTIVITY_MODEL", logActivityModel);
            bundle.putString("HEADER_TYPE", "CENTER_IMAGE");
            intent.putExtras(bundle);
            startActivityForResult(intent,requestCodeDetails);
        }
    }

    /**
     * Called by the presenter when the fetched list holds the id passed in as "SpecialTag"; the
     * details screen replaces this one, so back from details does not return here.
     */
    @Override
    public void navigateToDetails(LogActivityModel logActivityModel) {
        Intent intent = new Intent(LogActivityList.this, LogActivityDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("ACTIVITY_MODEL", logActivityModel);
        bundle.putString("HEADER_TYPE", "CENTER_IMAGE");
        intent.putExtras(bundle);
        startActivity(intent);
        // overridePendingTransition is called after finish so the swap uses a fade instead of the
        // default animation.
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

    }

    /**
     * super is not called; the screen always reports RESULT_OK with an empty intent to whoever
     * started it.
     */
    @Override
    public void onBackPressed() {
        this.setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void progressVisibilityChanged(boolean shouldVisible) {
        if (shouldVisible)
            progressDialog.show();
        else
            progressDialog.dismiss();
    }

    /**
     * The data is the bean list from the presenter's createBeanList, cast unchecked to
     * List<DataBean>.
     */
    @Override
    public void setDataToAdapter(Object data) {
        activityBean = (List<DataBean>) data;
        stickyActivityRecyclerAdapter.refresh(activityBean);
    }

    /**
     * Passes the title to the base-class overload, together with the toolbar from the binding.
     */
    @Override
    public void initToolBar(String name) {
        initToolBar(mBinding.toolbar.materialToolbar,name);
    }
}
