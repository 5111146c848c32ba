/*
 * Holds one AlertDialog and one click listener in a lazily created shared instance, so all callers
 * work on the same pair. showDialog builds the dialog from a CustomBuilder and wires each titled
 * button to whatever listener is current at click time. It skips showing when the builder is null,
 * its activity is finishing, or isDialogShowing is set. Only callers raise that flag, through
 * setDialogShowing, and either dismissDialog clears it, including on cancel.
 */
package com.nortalia.torvotec.customViews.alertDilogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.nortalia.torvotec.customViews.customInterface.CustomAlertDialogClickListener;

public class CustomAlertDialog {
    private static CustomAlertDialog customAlertDialog;
    private AlertDialog alertDialog;
    private CustomAlertDialogClickListener customAlertDialogClickListener;
    private boolean isDialogShowing = false;

    public CustomAlertDialog() {
    }

    /**
     * The first call creates the instance; later calls return the same one.
     */
    public static CustomAlertDialog getInstance() {
        if (customAlertDialog == null) {
            customAlertDialog = new CustomAlertDialog();
        }
        return customAlertDialog;
    }

    public void showDialog(CustomBuilder customBuilder, String positiveButtonTitle,
                           String negativeButtonTitle, String neutralButtonTitle,
                           boolean isCancelable) {

        if (customBuilder == null ||
                customBuilder.getActivity().isFinishing() ||
                isDialogShowing) {
            return;
        }

        if (positiveButtonTitle != null) {
            // The listener field is read when the button is clicked, not when the dialog is built.
            customBuilder.setPositiveButton(positiveButtonTitle, (dialogInterface, i) -> {
                if (customAlertDialogClickListener != null) {
                    customAlertDialogClickListener.onPositiveButtonClick();
                }
            });
        }
        if (negativeButtonTitle != null) {
            customBuilder.setNegativeButton(negativeButtonTitle, (dialogInterface, i) -> {
                if (customAlertDialogClickListener != null) {
                    customAlertDialogClickListener.onNegativeButtonClick();
                }
            });
        }
        if (neutralButtonTitle != null) {
            customBuilder.setNeutralButton(neutralButtonTitle, (dialogInterface, i) -> {
                if (customAlertDialogClickListener != null) {
                    customAlertDialogClickListener.onNeutralButtonClick();
                }
            });
        }

        // Overwrites the stored reference, so dismissDialog acts only on the newest dialog.
        alertDialog = customBuilder.create();

        //When the dialog is cancelled
        alertDialog.setOnCancelListener(dialogInterface -> dismissDialog());
        // Controls only cancel-on-touch-outside; a cancel from any source clears the flag through
        // dismissDialog.
        alertDialog.setCanceledOnTouchOutside(isCancelable);

        alertDialog.show();
    }

    public void dismissDialog(Activity activity) {
        // The flag is cleared before the finishing check, so it resets even when the dismiss
        // itself is skipped.
        isDialogShowing = false;

        if (activity.isFinishing()) {
            return;
        }

        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    public void dismissDialog() {
        // Clears the flag even when no dialog was ever created.
        isDialogShowing = false;
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    public boolean isDialogShowing() {
        return isDialogShowing;
    }

    public void setDialogShowing(boolean isDialogShowing) {
        this.isDialogShowing = isDialogShowing;
    }

    public void setDialogListener(CustomAlertDialogClickListener customAlertDialogClickListener) {
        this.customAlertDialogClickListener = customAlertDialogClickListener;
    }
}
