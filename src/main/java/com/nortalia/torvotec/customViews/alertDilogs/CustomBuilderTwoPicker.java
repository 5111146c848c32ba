/*
 * Builds a dialog with two NumberPickers, each labeled and each filled from a list of strings, and
 * reports the pair as one "first:second" string through a CustomAlertWithReturnClickListener.
 * Calls must come in order: setCustomUI inflates the view and assigns the pickers, setValues then
 * fills them and installs change listeners, and showDialog shows the dialog. The selected strings
 * are kept in fields that the change listeners update and the positive button reads.
 */
package com.nortalia.torvotec.customViews.alertDilogs;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.nortalia.module.base.utils.ExtensionsKt;
import com.nortalia.torvotec.GlobalAppData;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.customViews.customInterface.CustomAlertWithReturnClickListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class CustomBuilderTwoPicker {

    private final Activity activity;
    private AlertDialog alertDialog;
    private CustomAlertWithReturnClickListener clickListener;
    private NumberPicker picker1, picker2;
    
    private List<String> list1 = new ArrayList<>();
    private List<String> list2 = new ArrayList<>();

    /**
     * These fields stay null until a picker is moved or the positive button fills them. They are
     * not reset, so a choice survives later shows of the same dialog.
     */
    private String selectedValue1, selectedValue2;

    public CustomBuilderTwoPicker(Activity activity) {
        this.activity = activity;
        
    }


    public void setCustomUI(String title, String text1, String text2) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View parentView = inflater
                .inflate(R.layout.custom_alert_dialog_picker, null);

        TextView mTvText1 = parentView.findViewById(R.id.tv_text1);
        TextView mTvText2 = parentView.findViewById(R.id.tv_text2);
        picker1 =  parentView.findViewById(R.id.number_picker_1);
        picker2 =  parentView.findViewById(R.id.number_picker_2);

        mTvText1.setText(text1);
        mTvText2.setText(text2);

        alertDialog = ExtensionsKt.alertDialog(this.activity, builder -> {

            builder.setIcon(R.drawable.ic_baseline_change_circle_24);
            builder.setTitle(title);
            builder.setView(parentView);

            builder.positiveButton(GlobalAppData.getInstance().getString(R.string.android_main_set), di -> {
                // An untouched picker still sits on index 0, its minimum value, so the first list
                // entry is the correct fallback. For example, lists ["08","09"] and ["00","30"]
                // with only the second picker moved to index 1 give "08:30".
                if (selectedValue1 == null) {
                    selectedValue1 = list1.get(0);
                }
                if (selectedValue2 == null) {
                    selectedValue2 = list2.get(0);
                }
                clickListener.onPositiveButtonClick(selectedValue1+":"+selectedValue2);
                di.dismiss();
                return Unit.INSTANCE;
            });

            builder.negativeButton(GlobalAppData.getInstance().getString(R.string.android_global_cancel), di -> {
                clickListener.onNegativeButtonClick(null);
                di.dismiss();
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });


    }

    /**
     * Requires setCustomUI to have run, since picker1 and picker2 are null before it. The pickers
     * display the list strings, and the index range 0 to size-1 makes each picker value equal to
     * its list index.
     */
    public void setValues(List<String> list1, List<String> list2){
        this.list1 = list1;
        this.list2 =  list2;
        
        String[] values = list1.toArray(new String[list1.size()]);
        picker1.setDisplayedValues(values);
        picker1.setMinValue(0);
        picker1.setMaxValue(values.length-1);
        picker1.setWrapSelectorWheel(false);
        // Blocking descendant focus stops the picker's inner text field from taking focus, so
        // values can only be chosen by scrolling.
        picker1.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        picker1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int i, int i1) {
                // The new value, i1, is used directly as an index into the list passed to this
                // call, which is the same list now held in the field.
                selectedValue1 = list1.get(i1);
            }
        });
        
        
        String[] values2 = list2.toArray(new String[list2.size()]);
        picker2.setDisplayedValues(values2);
        picker2.setMinValue(0);
        picker2.setMaxValue(values2.length-1);
        picker2.setWrapSelectorWheel(false);
        picker2.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        picker2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int i, int i1) {
                selectedValue2 = list2.get(i1);
            }
        });

    }
  
    

    public void setDialogListener(CustomAlertWithReturnClickListener clickListener) {
        this.clickListener = clickListener;
    } //dialog listener

    public void showDialog() {
        ExtensionsKt.safeShow(alertDialog, activity);
    }
}
