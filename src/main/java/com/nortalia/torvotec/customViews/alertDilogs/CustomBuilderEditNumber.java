/*
 * Builds and shows a titled dialog with an optional message line and a number input, and reports
 * the result through a CustomAlertWithReturnClickListener. setCustomUI must run first because it
 * creates the dialog that showDialog shows. The button callbacks read clickListener only when a
 * button is tapped, so setDialogListener may be called before or after setCustomUI, as long as it
 * comes before the user taps a button.
 */
package com.nortalia.torvotec.customViews.alertDilogs;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.nortalia.module.base.utils.ExtensionsKt;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.customViews.customInterface.CustomAlertWithReturnClickListener;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.Unit;

public class CustomBuilderEditNumber {

    private final Activity activity;
    private AlertDialog alertDialog;
    private CustomAlertWithReturnClickListener clickListener;
    private TextInputEditText editText;

    public CustomBuilderEditNumber(Activity activity) {
        this.activity = activity;
    }


    /**
     * The message view is shown only when showText is true and text is non-null. In every other
     * case it is removed from the layout with GONE.
     */
    public void setCustomUI(String title, String text, boolean showText) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View parentView = inflater
                .inflate(R.layout.custom_alert_dialog_edit_view, null);

        TextView mTvText = parentView.findViewById(R.id.tv_text);
        editText = parentView.findViewById(R.id.edt_number);

        if (showText && text!=null){
            mTvText.setVisibility(View.VISIBLE);
            mTvText.setText(text);
        }else {
            mTvText.setVisibility(View.GONE);
        }


        alertDialog = ExtensionsKt.alertDialog(this.activity, builder -> {

            builder.setIcon(R.drawable.ic_baseline_change_circle_24);
            builder.setTitle(title);
            builder.setView(parentView);


            // Passes the field's Editable itself, not a String, and dismisses the dialog only
            // after the listener returns.
            builder.positiveButton(activity.getString(R.string.android_main_set), di -> {
                clickListener.onPositiveButtonClick(editText.getText());
                di.dismiss();
                return Unit.INSTANCE;
            });

            builder.negativeButton(activity.getString(R.string.common_global_cancel_button_title), di -> {
                // Cancel always reports null, so the listener can tell it apart from a confirmed
                // value.
                clickListener.onNegativeButtonClick(null);
                di.dismiss();
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });


    }


    public void setDialogListener(CustomAlertWithReturnClickListener clickListener) {
        this.clickListener = clickListener;
    } //dialog listener

    public void showDialog() {
        ExtensionsKt.safeShow(alertDialog, activity);
    }
}
