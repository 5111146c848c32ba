/*
 * Diary screen that pairs a date row with a tabbed view pager, both driven by
 * MyDiaryFragmentPresenter. onCreateView builds the presenter with this fragment as its view and
 * sets up the pager. It then passes two dimension values to the presenter and asks it to fill the
 * date list. initDateRecyclerView and updateRecyclerView are the callbacks. updateRecyclerView
 * uses both adapters, so the date row and the pager must exist before it runs.
 */
package com.nortalia.torvotec.fragment.dashboard.dairy;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.databinding.FragmentMyDairyBinding;
import com.torvotec.core.utils.viewutils.CenterLayoutManager;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MyDairyFragment extends Fragment implements MyDiaryFragmentInterface {

    private MyDiaryViewPagerAdapter viewPagerAdapter;
    private DateRecyclerAdapter dateRecyclerAdapter;
    private Context mContext;
    private MyDiaryFragmentPresenter myDiaryFragmentPresenter;
    private FragmentMyDairyBinding mBinding;

    public static Fragment newInstance() {
        return new MyDairyFragment();
    }

    /**
     * The tabs follow the pager's pages, and page 0 is shown first.
     */
    private void initViewPager() {
        viewPagerAdapter = new MyDiaryViewPagerAdapter(getChildFragmentManager());
        mBinding.viewPagerId.setAdapter(viewPagerAdapter);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPagerId);
        mBinding.viewPagerId.setCurrentItem(0);
    }

    @Override
    public void initDateRecyclerView(float footerWidth) {
        CenterLayoutManager centerLayoutManager = new CenterLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        mBinding.recyclerView.setLayoutManager(centerLayoutManager);
        // A tapped date's position goes back to the presenter, which recalculates the list. The
        // position arrives as a boxed value, hence the Integer cast.
        dateRecyclerAdapter = new DateRecyclerAdapter(R.layout.row_date_layout, footerWidth, (view, position) -> {
            myDiaryFragmentPresenter.updateDateList((Integer) position);
        });
        mBinding.recyclerView.setAdapter(dateRecyclerAdapter);
        // Snaps the row so that one date settles at the snap point after a fling.
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(mBinding.recyclerView);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_dairy, container, false);
        // Takes the context from the parent view, so a null container would throw here.
        mContext = container.getContext();
        myDiaryFragmentPresenter = new MyDiaryFragmentPresenter(this);
        initViewPager();
        myDiaryFragmentPresenter.getHeaderFooterWidth(mContext.getResources().getDimension(R.dimen.diary_row_dine_margin), mContext.getResources().getDimension(R.dimen.diary_row_dine));
        myDiaryFragmentPresenter.setDataList();
        mBinding.setObj(myDiaryFragmentPresenter);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Sends the presenter's current date to the pager again on each resume, but only once the
        // adapter, presenter and date all exist.
        if (viewPagerAdapter != null && myDiaryFragmentPresenter != null && myDiaryFragmentPresenter.mDate != null)
            viewPagerAdapter.updateDate(myDiaryFragmentPresenter.mDate);
    }

    @Override
    public void updateRecyclerView(List<MyDiaryDateModel> modelList, int centerScrollItemPosition) {
        dateRecyclerAdapter.updateList(modelList);
        viewPagerAdapter.updateDate(myDiaryFragmentPresenter.mDate);

        // Position 0 jumps without animation to four entries before the end; for a list of 30,
        // that is position 26. Any other position scrolls there smoothly.
        if (centerScrollItemPosition == 0)
            mBinding.recyclerView.scrollToPosition(modelList.size() - 4);
        else
            mBinding.recyclerView.smoothScrollToPosition(centerScrollItemPosition);
    }
}
