/*
 * Shows one food's nutrition for a chosen serving and count, and saves it to the log. The
 * presenter reads the intent in bundleBreaker and is kept informed as the user picks a serving or
 * types a count. Its results come back through the FoodDetailView callbacks, which fill the
 * spinner, nutrition rows and count field. Add saves the serving name and count. A progress dialog
 * is shown by onAddFood and dismissed on success or failure. Success clears the IsSync flag and
 * reopens the food listing at the meal tab and date.
 */
package com.nortalia.torvotec.activity.calorie.detail;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.nortalia.module.base.customView.MyProgressDialog;
import com.nortalia.module.base.networking.errorhandling.ErrorResponse;
import com.nortalia.torvotec.GlobalAppData;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.activity.base.CommonBaseActivity;
import com.nortalia.torvotec.activity.calorie.FoodListingActivity;
import com.nortalia.torvotec.databinding.ActivityFoodDetailBinding;
import com.nortalia.torvotec.model.calorie.CompositionModel;
import com.nortalia.torvotec.model.calorie.Food;
import com.nortalia.torvotec.model.calorie.FoodComposition;
import com.nortalia.torvotec.util.InAppRater;

public class FoodDetailActivity extends CommonBaseActivity implements FoodDetailView,
        AdapterView.OnItemSelectedListener {

    private static final String TAG = FoodDetailActivity.class.getSimpleName();

    private ActivityFoodDetailBinding mBinding;
    private FoodDetailActivityPresenter mFoodDetailActivityPresenter;

    private CompositionModel mCompositionModel;
    private Food mFood;
    private MyProgressDialog mProgressDialog;

    /*
     *****************************************************************************************************************
     *                            Life Cycles
     *****************************************************************************************************************
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_food_detail);
        initToolBar(mBinding.toolbar.materialToolbar, "");
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.md_theme_light_secondary));
        // A null argument is passed here; onFoodAddFailed null-checks errorDialogView before using
        // it.
        initErrorDialog(null);

        mFoodDetailActivityPresenter = new FoodDetailActivityPresenter(this, this);
        // The text watcher and add button read mFood, which is only set once setFoodData has been
        // called.
        mFoodDetailActivityPresenter.bundleBreaker(getIntent());

        mBinding.countEditTextId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The 1 is only a placeholder; when parsing succeeds, the parsed value is used.
                int countNumber = 1;
                // Clearing the field does nothing, so no error appears while the user retypes.
                if (s.length() == 0)
                    return;
                try {
                    countNumber = Integer.parseInt(mBinding.countEditTextId.getText().toString());
                    int servingListPosition = mBinding.servingSpinnerId.getSelectedItemPosition();
                    // The spinner position indexes mFood.servings, so the count is applied to the
                    // serving shown.
                    FoodComposition compositionModel = mFood.servings.get(servingListPosition);
                    mFoodDetailActivityPresenter.setCountNumber(countNumber, compositionModel);
                } catch (NumberFormatException e) {
                    // Non-numeric text, or a value past int range such as 99999999999, shows this
                    // message and leaves the presenter's count unchanged.
                    showSnapMessage2(mBinding.mainLayout, getString(R.string.android_main_please_type_a_number));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mBinding.addButtonId.setOnClickListener(v -> {
            int servingListPosition = mBinding.servingSpinnerId.getSelectedItemPosition();
            FoodComposition compositionObj = mFood.getServings().get(servingListPosition);
            // An empty field cancels the add, with no message.
            if (mBinding.countEditTextId.getText().length() == 0 || mBinding.countEditTextId.getText().toString().isEmpty())
                return;
            int count = 1;
            // If parsing fails, for example on 99999999999, the count falls back to 1 and the food
            // is still saved.
            try {
                count = Integer.parseInt(mBinding.countEditTextId.getText().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The global date is set to the presenter's date before saving.
            // FoodListingActivityManager falls back to this date when no DATE extra comes.
            GlobalAppData.getInstance().setStrDate(mFoodDetailActivityPresenter.getDate());
            // Saves using the composition last passed to setFoodCompositionList, together with the
            // selected serving's name.
            mFoodDetailActivityPresenter.saveFood(mCompositionModel, compositionObj.getServingName(), count);
        });

        InAppRater.INSTANCE.incrementUsage();
        mProgressDialog = new MyProgressDialog(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        finish();
    }

    /*
     *****************************************************************************************************************
     *                            FoodDetailView Interface Methods
     *****************************************************************************************************************
     */
    @Override
    public void onFoodAdded() {
        mProgressDialog.dismiss();
        // The dialog is dismissed before leaving, so it does not outlive the screen.
        navigateToFoodSearch();
    }

    @Override
    public void onFoodAddFailed(ErrorResponse errorResponse) {
        mProgressDialog.dismiss();
        if (this.errorDialogView != null){
            this.errorDialogView.showError(errorResponse);
        }
    }

    /*
     *****************************************************************************************************************
     *                            Presenter interface
     *****************************************************************************************************************
     */
    @Override
    public void setFoodCompositionList(CompositionModel compositionModel) {
        mCompositionModel = compositionModel;
        mBinding.setMFoodObj(compositionModel);
        // Composition entries 0, 1 and 2 feed both the composition rows and the carbs, protein and
        // fat rows, so the list needs at least three entries.
        mBinding.includeFoodNutritionLayout.includeCompositionOne
                .setCompostionObj(compositionModel.getCompositionList().get(0));

        mBinding.includeFoodNutritionLayout.includeCompositionTwo
                .setCompostionObj(compositionModel.getCompositionList().get(1));

        mBinding.includeFoodNutritionLayout.includeCompositionThree
                .setCompostionObj(compositionModel.getCompositionList().get(2));

        mBinding.includeFoodNutritionLayout.includeCarbs.setCompositionObj(compositionModel.getCompositionList().get(0));
        mBinding.includeFoodNutritionLayout.includeProtein.setCompositionObj(compositionModel.getCompositionList().get(1));
        mBinding.includeFoodNutritionLayout.includeFat.setCompositionObj(compositionModel.getCompositionList().get(2));
    }

    @Override
    public void setFoodData(Food food) {
        this.mFood = food;

        // The closed spinner uses the app's item layout, and the dropdown uses the platform
        // layout.
        ArrayAdapter arrayAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner_item,
                food.getServingList());

        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        mBinding.servingSpinnerId.setAdapter(arrayAdapter);

        // A Spinner reports its initial selection once laid out, so the first serving's
        // composition gets built without any user action.
        mBinding.servingSpinnerId.setOnItemSelectedListener(this);

    }

    @Override
    public void finishActivity() {
        onDestroy();
    }

    @Override
    public void onAddFood() {
        mProgressDialog.show();
    }

    /*
     *****************************************************************************************************************
     *                            AdapterView.OnItemSelectedListener Interfaces
     *****************************************************************************************************************
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Each serving change asks the presenter to rebuild the nutrition values for that serving.
        mFoodDetailActivityPresenter.constructFoodCompositionObject(mFood.servings.get(position));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /*
     *****************************************************************************************************************
     *                            Private Methods
     *****************************************************************************************************************
     */
    private void navigateToFoodSearch() {
        SharedPreferences sharedPreferences= getSharedPreferences("USER_PASS", Activity.MODE_PRIVATE);
        // Sets IsSync to false in the private USER_PASS preferences after a successful save.
        sharedPreferences.edit().putBoolean("IsSync", false).apply();
        Intent intent = new Intent(FoodDetailActivity.this, FoodListingActivity.class);
        // NEW_TASK with CLEAR_TOP brings an existing FoodListingActivity forward and removes the
        // activities above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FRAGMENT_NO becomes the manager's curPage there, so the listing opens on this food's
        // meal tab.
        intent.putExtra("FRAGMENT_NO", mFoodDetailActivityPresenter.getTabPosition());
        // The date comes from this activity's own intent. If it is absent, the listing falls back
        // to the global date set when Add was pressed.
        intent.putExtra("DATE", getIntent().getStringExtra("DATE"));
        // A negative request code returns no result, so this acts like startActivity.
        startActivityForResult(intent, -1);
        finish();
    }

    @Override
    public void setCounterText(int counterText) {
        // Setting the text fires the text watcher, which parses it again and passes the count to
        // the presenter.
        mBinding.countEditTextId.setText(String.valueOf(counterText));
    }

    /**
     * Click listener that finishes whichever activity its field holds.
     */
    static class FinishOnClick implements View.OnClickListener {
        FoodDetailActivity activity;

        @Override
        public void onClick(View view) {
            activity.finish();
        }
    }
}
