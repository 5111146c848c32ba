/*
 * Builds and shows a titled dialog with an optional message line and a text input, and returns the
 * entry through a CustomAlertWithReturnClickListener. setCustomUI creates the dialog and binds the
 * input, so both setEditText and showDialog depend on it having run first. The listener is read
 * only when a button is tapped.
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

public class CustomBuilderEditText {

    private final Activity activity;
    private AlertDialog alertDialog;
    private CustomAlertWithReturnClickListener clickListener;
    private TextInputEditText editText ;

    public  CustomBuilderEditText(Activity activity) {
        this.activity = activity;
    }


    /**
     * The message view is visible only when showText is true and text is non-null. The input's
     * hint and content are applied separately through setEditText.
     */
    public void setCustomUI(String title, String text, String hintText , String editText, boolean showText) {
        LayoutInflater inflater = this.activity.getLayoutInflater();
        View parentView = inflater
                .inflate(R.layout.custom_alert_dialog_edit_text, null);

        TextView mTvText = parentView.findViewById(R.id.tv_text);
        this.editText = parentView.findViewById(R.id.edt_text);

        if (showText && text!=null){
            mTvText.setVisibility(View.VISIBLE);
            mTvText.setText(text);
        }else {
            mTvText.setVisibility(View.GONE);
        }


        this.alertDialog = ExtensionsKt.alertDialog(this.activity, builder -> {

            builder.setIcon(R.drawable.ic_baseline_change_circle_24);
            builder.setTitle(title);
            builder.setView(parentView);


            builder.positiveButton(activity.getString(R.string.android_main_set), di -> {
                // The method parameter also named editText shadows the field inside this lambda,
                // so the qualified reference is needed to reach the TextInputEditText.
                clickListener.onPositiveButtonClick(CustomBuilderEditText.this.editText.getText());
                di.dismiss();
                return Unit.INSTANCE;
            });

            builder.negativeButton(this.activity.getString(R.string.common_global_cancel_button_title), di -> {
                clickListener.onNegativeButtonClick(null);
                di.dismiss();
                return Unit.INSTANCE;
            });

            return Unit.INSTANCE;
        });


    }

    
    /**
     * Does nothing until setCustomUI has bound the input. The hint is applied only when no text is
     * given. For example, setEditText("Name", null, true) shows a hint, while setEditText("Name",
     * "Ann", true) sets the text and leaves the hint unchanged.
     */
    public void setEditText(String hitText, String text, boolean editTextActive) {
        if (this.editText == null) return;
        
        if (hitText != null && text == null){
            this.editText.setHint(hitText);
        }

        if (text != null){
            this.editText.setText(text);
        }

        // The field is only ever made non-focusable and non-clickable here, never re-enabled, so a
        // read-only field stays read-only on later calls.
        if (!editTextActive) {
            this.editText.setFocusable(false);
            this.editText.setClickable(false);
        }
    }


    public void setDialogListener(CustomAlertWithReturnClickListener clickListener) {
        this.clickListener = clickListener;
    } //dialog listener

    public void showDialog() {
        ExtensionsKt.safeShow(alertDialog, activity);
    }
}
