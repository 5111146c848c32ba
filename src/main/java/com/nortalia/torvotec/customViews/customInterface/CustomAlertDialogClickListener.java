/*
 * Callbacks for the negative, neutral and positive buttons of an alert dialog.
 */
package com.nortalia.torvotec.customViews.customInterface;

public interface CustomAlertDialogClickListener {
    void onNegativeButtonClick();
    void onNeutralButtonClick();
    void onPositiveButtonClick();
}
