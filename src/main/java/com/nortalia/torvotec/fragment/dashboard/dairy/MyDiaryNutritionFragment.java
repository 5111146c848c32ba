/*
 * Shows one day's nutrition diary by inflating a bound layout, creating a presenter that loads
 * that day's totals and meal list, and embedding a water intake child fragment for the same date.
 * onCreateView builds the binding, context and presenter, then initView wires the list, binds the
 * presenter, applies any date set earlier and adds the water fragment. The presenter reports back
 * through updateFoodList, which passes the list to the adapter. updateDate may run before the view
 * exists; it always stores the date and forwards it only once a presenter is there.
 */
package com.nortalia.torvotec.fragment.dashboard.dairy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.activity.calorie.FoodListingActivity;
import com.nortalia.torvotec.customViews.customRecycler.LayoutManagers;
import com.nortalia.torvotec.databinding.FragmentMyDiaryNutrationBinding;
import com.nortalia.torvotec.fragment.WaterIntakeFragment;
import com.nortalia.torvotec.model.viewModel.MyDiaryFoodViewModel;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class MyDiaryNutritionFragment extends Fragment implements MyDiaryNutritionInterface {

    private MyDiaryNutritionPresenter presenter;
    private FragmentMyDiaryNutrationBinding mBinding;
    private Context mContext;
    private NutritionFoodRecyclerAdapter nutritionFoodRecyclerAdapter;
    private String mDate;


    public MyDiaryNutritionFragment() {
    }

    private void initView() {
        setFoodRecyclerView();
        mBinding.setObj(presenter);
        // A date stored by updateDate before the view was created is applied here. setmDate also
        // starts the food load, and it must run before setWaterIntake, which reads the date back
        // from the presenter.
        if (mDate != null) {
            presenter.setmDate(mDate);
        }
        setWaterIntake();


        // Opens the food listing screen for the selected date.
        mBinding.imgAddFood.setOnClickListener(v -> {
            Bundle extras = new Bundle();
            Intent in = new Intent(mContext, FoodListingActivity.class);
            // The listing screen gets 0 under FRAGMENT_NO and the presenter's current date under
            // DATE. It is started for a result with request code 4000.
            extras.putInt("FRAGMENT_NO", 0);
            extras.putString("DATE", presenter.getmDate());

            in.putExtras(extras);
            startActivityForResult(in, 4000);
        });
    }

    private void onFragmentTransaction(int containerID, Fragment fragment) {
        // getChildFragmentManager throws when the fragment is not attached to a host, so a date
        // change that arrives while detached is dropped here.
        if(!isAdded()) return;

        // Any fragment already in the container is removed before the replace, so each call leaves
        // exactly one child there. commitAllowingStateLoss avoids an exception after state is
        // saved, at the cost that the change may not survive a restore.
        Fragment fragmentNow = getChildFragmentManager().findFragmentById(containerID);
        if (fragmentNow != null) {
            getChildFragmentManager().beginTransaction().remove(fragmentNow).commitAllowingStateLoss();
        }
        getChildFragmentManager().beginTransaction().replace(containerID, fragment).commitAllowingStateLoss();

    }


    private void setFoodRecyclerView() {
        RecyclerView recyclerView_meal_post = mBinding.recyclerView;
        // The layout manager comes from the project's LayoutManagers helper.
        recyclerView_meal_post.setLayoutManager(new LayoutManagers(mContext).getLinearLayoutManager());
        nutritionFoodRecyclerAdapter = new NutritionFoodRecyclerAdapter(R.layout.row_my_diary_food_layout,(view, objForPosition) -> {
        });
        recyclerView_meal_post.setAdapter(nutritionFoodRecyclerAdapter);
    }

    private void setWaterIntake() {
        Bundle bundle = new Bundle();
        bundle.putString("Date", presenter.getmDate());
        Fragment fragment = new WaterIntakeFragment();
        fragment.setArguments(bundle);
        // Each call builds a new water intake fragment, with the presenter's date under "Date",
        // and swaps it into the water intake container.
        onFragmentTransaction(mBinding.waterIntakeLayoutId.getId(),fragment);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_diary_nutration, container, false);
        // The context is taken from the parent container and kept for the intent, the layout
        // manager and the presenter.
        mContext = container.getContext();
        presenter = new MyDiaryNutritionPresenter(mContext, this);
        initView();
        return mBinding.getRoot();
    }

    /**
     * @param mDate
     */
    public void updateDate(String mDate){
        this.mDate = mDate;
        // presenter is null until onCreateView runs. In that case only the field is set, and
        // initView applies it later.
        if(presenter!=null){
            presenter.setmDate(mDate);
            setWaterIntake();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void updateFoodList(@NotNull List<MyDiaryFoodViewModel> consumedFoodList, int visibleReloadBtn) {
        // The visibility flag sent by the presenter is not used here; only the list reaches the
        // adapter.
        nutritionFoodRecyclerAdapter.updateList(consumedFoodList);
    }


}
