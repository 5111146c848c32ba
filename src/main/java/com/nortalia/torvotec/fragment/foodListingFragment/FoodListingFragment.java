/*
 * Shows the meals eaten in one meal break, chosen by tab position, on one date, and shows an empty
 * state with the recommended calories when there are none. onCreateView builds the adapter and
 * presenter, then asks the presenter for meals; it asks again on resume and on activity results.
 * The presenter answers through updateList and updateNoFood. Row clicks open the edit screen or a
 * delete confirmation. A deletion drives the progress dialog through onFoodDataChanging, then
 * onFoodDataChanged or onFoodDataChangeFailed.
 */
package com.nortalia.torvotec.fragment.foodListingFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.nortalia.module.base.customView.MyProgressDialog;
import com.nortalia.module.base.utils.ExtensionsKt;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.activity.calorie.detail.FoodDetailActivity;
import com.nortalia.torvotec.customViews.customRecycler.LayoutManagers;
import com.nortalia.torvotec.databinding.FragmentFoodListingBinding;
import com.nortalia.torvotec.util.UnitSystem;
import com.torvotec.core.models.EatenMeal;

import java.util.List;

import kotlin.Unit;

public class FoodListingFragment extends Fragment implements FoodListingFragmentInterface {

    /**
     * Bundle keys written by newInstance and read back in onCreate, so both places must use the
     * same constants.
     */
    private static final String ARG_PARAM_TAB = "param1";
    private static final String ARG_PARAM_DATE = "param2";
    private FragmentFoodListingBinding mBinding;
    private Context mContext;

    private int mTabPosition;
    private String mDate;
    private FoodListingFragmentPresenter presenter;
    private FoodListingAdapter foodListingAdapter;
    private MyProgressDialog mProgressDialog;

    /**
     * Values travel in the arguments Bundle instead of constructor parameters, so they survive the
     * system recreating the fragment.
     */
    public static FoodListingFragment newInstance(int tabPosition, String date) {
        FoodListingFragment fragment = new FoodListingFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM_TAB, tabPosition);
        args.putString(ARG_PARAM_DATE, date);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A null meal, meaning the clicked object was not found in the adapter, shows no dialog.
     * Confirming deletes by food name, so the presenter removes every entry with that name in this
     * date and meal break, not just the clicked row.
     */
    private void showItemDeletePopup(EatenMeal obj) {
        if (obj == null) {
            return;
        }
        ExtensionsKt.safeShow(ExtensionsKt.alertDialog(requireContext(), helper -> {
            helper.setIcon(R.drawable.ic_baseline_delete_forever_24);
            helper.setTitle(getString(R.string.android_main_delete) + " " + obj.getFoodName());
            helper.setMessage(getString(R.string.android_main_are_you_sure_you_want_to_delete));
            helper.positiveButton(getString(R.string.common_global_okay), dialogInterface -> {
                // pass food name here to delete if user want to delete
                presenter.deleteFood(obj.getFoodName());
                dialogInterface.dismiss();
                return Unit.INSTANCE;
            });
            helper.negativeButton(getString(R.string.android_main_cancel), dialogInterface -> {
                dialogInterface.dismiss();
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }), requireActivity());
    }

    protected void setRecyclerViewAdapter() {
        mBinding.recyclerView.setLayoutManager(new LayoutManagers(mContext).getLinearLayoutManager());
        // One callback serves all rows. A null view or the edit icon opens the detail screen with
        // the meal for editing, the delete icon asks for confirmation and any other view is
        // ignored.
        foodListingAdapter = new FoodListingAdapter(R.layout.row_eaten_meal, (view, obj) -> {
            // Resolved through the adapter's current list and used only by the delete branch.
            EatenMeal meal = foodListingAdapter.getSelectedEatenMeal(obj);
            if (view == null || (view.getId() == R.id.img_edit)) {
                Intent intent = new Intent(mContext, FoodDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("EDIT_FOOD", (EatenMeal) obj);
                bundle.putInt("MEAL_POSITION", mTabPosition);
                bundle.putString("DATE", mDate);
                intent.putExtras(bundle);
                // Launched from the hosting activity with request code 101, so the result goes to
                // the activity; when the user comes back, onResume reloads the list in any case.
                getActivity().startActivityForResult(intent, 101);
            } else if (view.getId() == R.id.img_delete) {
                showItemDeletePopup(meal);
            }
        });
        mBinding.recyclerView.setAdapter(foodListingAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // presenter stays null until onCreateView runs, so a result that arrives earlier triggers
        // no reload.
        if (presenter != null) {
            presenter.getEatenMeals();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mTabPosition = getArguments().getInt(ARG_PARAM_TAB);
            mDate = getArguments().getString(ARG_PARAM_DATE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_food_listing, container, false);
        mContext = mBinding.getRoot().getContext();
        // The adapter must exist before getEatenMeals, because the loaded list reaches updateList,
        // which calls foodListingAdapter.
        setRecyclerViewAdapter();
        presenter = new FoodListingFragmentPresenter(mContext, this, mDate, this.mTabPosition);
        presenter.getEatenMeals();
        mProgressDialog = new MyProgressDialog(requireActivity());
        return mBinding.getRoot();
    }

    @Override
    public void onFoodDataChangeFailed(String message) {
        // Skips the dialog work when the fragment is no longer attached to an activity.
        if (getActivity() != null) {
            mProgressDialog.dismiss();
            ExtensionsKt.alertDialog(requireContext(), helper -> {
                helper.setIcon(R.drawable.alert_icon);
                helper.setTitle(getString(R.string.android_main_error));
                helper.setMessage(message);
                helper.positiveButton(getString(R.string.android_main_okay), dialogInterface -> {
                    dialogInterface.dismiss();
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }).show();
        }
    }

    @Override
    public void onFoodDataChanged() {
        if (getActivity() != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onFoodDataChanging() {
        // Called at the start of deleteFood and relies on the dialog created in onCreateView.
        mProgressDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.getEatenMeals();
        }
    }

    @Override
    public void updateList(List<EatenMeal> data) {

        // An empty result shows the no-food panel and asks the presenter for the recommended
        // calories, which come back through updateNoFood. The adapter is updated in both branches
        // and turns null into an empty list.
        if (data == null || data.isEmpty()) {
            mBinding.flNoFoodData.setVisibility(View.VISIBLE);
            presenter.getRequiredCalorie();
        } else {
            mBinding.flNoFoodData.setVisibility(View.GONE);
        }
        foodListingAdapter.updateList(data);
    }

    @Override
    public void updateNoFood(String text, int requiredCal, int image) {
        mBinding.tvRecommendedText.setText(text);
        // The text and image are always set, but the value line is set only while attached. For
        // example, requiredCal 450 becomes "450", a space and the current energy unit.
        if (getActivity() != null && isAdded()) {
            mBinding.tvRecommendedValue.setText(requiredCal + " " + UnitSystem.INSTANCE.getEnergyUnit());
        }
        mBinding.imgNoBreakfast.setImageResource(image);

    }
}
