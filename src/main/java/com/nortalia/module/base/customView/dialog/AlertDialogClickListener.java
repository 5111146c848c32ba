/*
 * Callback contract with one method for each of a dialog's three buttons.
 */
package com.nortalia.module.base.customView.dialog;

/**
 * The three buttons of a dialog shown by AlertDialogManager.
 */
public interface AlertDialogClickListener {
    void onPositiveButtonClick();

    void onNegativeButtonClick();

    void onNeutralButtonClick();
}
