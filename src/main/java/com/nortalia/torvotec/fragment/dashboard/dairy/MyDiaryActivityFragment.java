/*
 * Fragment that shows one date's diary activity entries in a list with sticky headers. A
 * MyDiaryActivityPresenter loads the entries. It hands them back through onListRefresh and toggles
 * the progress bar through showProgress. A date given through updateDate before the view exists is
 * kept in mDate and passed to the presenter in onCreateView. A date given after that goes to the
 * presenter at once.
 */
package com.nortalia.torvotec.fragment.dashboard.dairy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.customViews.customRecycler.LayoutManagers;
import com.nortalia.torvotec.databinding.FragmentMyDiaryActivityBinding;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import tellh.com.stickyheaderview_rv.adapter.DataBean;
import tellh.com.stickyheaderview_rv.adapter.StickyHeaderViewAdapter;

public class MyDiaryActivityFragment extends Fragment implements MyDiaryActivityInterface {

    private StickyHeaderViewAdapter stickyActivityRecyclerAdapter;
    private List<DataBean> activityBean = new ArrayList<>();
    private MyDiaryActivityPresenter presenter;
    private FragmentMyDiaryActivityBinding mBinding;

    private String mDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initializeStickyList() {
        mBinding.recyclerViewId.setLayoutManager(new LayoutManagers(getContext()).getLinearLayoutManager());

        // Registers one binder for entry rows and one for header rows; the adapter starts with the
        // empty activityBean list.
        stickyActivityRecyclerAdapter = new StickyHeaderViewAdapter(activityBean)
                .RegisterItemType(new StickyViewBinderMyDiaryItem())
                .RegisterItemType(new StickyViewBinderMyDiaryHeader());
        // Clear and remove events from the adapter are received but ignored.
        stickyActivityRecyclerAdapter.setDataSetChangeListener(new StickyHeaderViewAdapter.DataSetChangeListener() {
            @Override
            public void onClearAll() {
            }

            @Override
            public void remove(int position) {
            }
        });

        mBinding.recyclerViewId.setAdapter(stickyActivityRecyclerAdapter);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_diary_activity, container, false);
        presenter = new MyDiaryActivityPresenter(this);
        initializeStickyList();
        // Applies a date that arrived before the view was created.
        if (mDate != null) {
            presenter.setDate(mDate);
        }
        return mBinding.getRoot();
    }

    @Override
    public void onListRefresh(Object data) {
        // A null result leaves the current list shown.
        if (data == null) {
            return;
        }

        // Unchecked cast: data must be a List of DataBean, otherwise a ClassCastException is
        // thrown here.
        activityBean  = (List<DataBean>) data;
        stickyActivityRecyclerAdapter.refresh(activityBean);
    }

    @Override
    public void showProgress(int view) {
        // The argument is a View visibility constant such as View.VISIBLE or View.GONE, not a
        // view.
        mBinding.progressBar.setVisibility(view);
    }

    public void updateDate(String mDate) {
        this.mDate = mDate;
        // Before onCreateView the presenter is null, so the date is only stored here and applied
        // later.
        if (presenter != null) {
            presenter.setDate(mDate);
        }
    }

}
