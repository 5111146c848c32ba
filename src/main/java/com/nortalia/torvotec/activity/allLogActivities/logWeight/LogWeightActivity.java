/*
 * Runs the weight entry screen, with a number field, a kg/lbs picker, save and cancel buttons and
 * a progress bar. LogWeightPresenter drives it through the LogWeightInterface callbacks that this
 * activity implements. Save hides the keyboard and passes the raw text to the presenter, which
 * validates, converts and uploads it. The presenter then calls back to show progress, show a
 * message or finish the screen. The result set on finishing tells the caller whether a weight was
 * logged, and a success carries Constant.WEIGHT_ID under the "activity" extra.
 */
package com.nortalia.torvotec.activity.allLogActivities.logWeight;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.NumberPicker;

import androidx.databinding.DataBindingUtil;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.activity.base.CommonBaseActivity;
import com.nortalia.torvotec.databinding.ActivityLogWeightBinding;
import com.nortalia.torvotec.util.InAppRater;
import com.nortalia.torvotec.utils.Constant;

public class LogWeightActivity extends CommonBaseActivity implements LogWeightInterface {

    private ActivityLogWeightBinding mBinding;
    private LogWeightPresenter mPresenter;

    /**
     * Result code used on cancel; its value 0 is the same as Activity.RESULT_CANCELED.
     */
    public static final int DEFAULT_RESULT_CODE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_log_weight);
        // The binding must be set first, because the presenter calls back into views through this
        // activity.
        mPresenter = new LogWeightPresenter(this);
        initializeView();
    }

    private void initializeView() {
        mBinding.progressBar.setVisibility(View.GONE);
        // The picker shows units[0] as index 0 and units[1] as index 1, so its initial "kg"
        // matches the presenter's default of units[0].
        mBinding.numberPicker.setDisplayedValues(mPresenter.units);
        mBinding.numberPicker.setMinValue(0);
        mBinding.numberPicker.setMaxValue(mPresenter.units.length - 1);
        mBinding.numberPicker.setWrapSelectorWheel(false);
        // Blocks focus on the picker's inner text field, so the unit can only be chosen by
        // scrolling and not by typing.
        mBinding.numberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        // Mirrors each change into the presenter; for example, moving to index 1 sets the unit to
        // "lbs", so the next save checks the lbs limits and converts the value to kg.
        mBinding.numberPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            String selectedUnit = mPresenter.units[newVal];
            mPresenter.setSelectedUnit(selectedUnit);
        });

        mBinding.btnSave.setOnClickListener(v -> {
            hideKeyboard();
            // The presenter may reject the text with a message and leave the screen open; only a
            // successful upload calls finishActivity(true).
            mPresenter.setWeight(mBinding.edtNumber.getText());
        });

        mBinding.btnCancel.setOnClickListener(v -> finishActivity(false));

        // Counts each creation of this screen as one use for InAppRater.
        InAppRater.INSTANCE.incrementUsage();
    }

    @Override
    public void setProgressVisible(boolean isTrue) {
        if (isTrue) {
            mBinding.progressBar.setVisibility(View.VISIBLE);
        } else {
            mBinding.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void initializeEditView() {
        mBinding.edtNumber.setText(null);
    }

    @Override
    public void popUToast(String message) {
        showSnapMessage2(mBinding.mainLayout, message);
    }

    @Override
    public void finishActivity(boolean isSuccess) {
        if (isSuccess) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("activity", Constant.WEIGHT_ID);
            setResult(Activity.RESULT_OK, resultIntent);
        } else {
            setResult(DEFAULT_RESULT_CODE, new Intent());
        }
        finish();
    }

    public void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(mBinding.edtNumber.getWindowToken(), 0);
        }
    }

    @Override
    public void onBackPressed() {
        // Back returns the same RESULT_OK and WEIGHT_ID extra as a successful save, whereas cancel
        // returns DEFAULT_RESULT_CODE with an empty intent.
        Intent resultIntent = new Intent();
        resultIntent.putExtra("activity", Constant.WEIGHT_ID);
        setResult(Activity.RESULT_OK, resultIntent);
        super.onBackPressed();
    }


}
