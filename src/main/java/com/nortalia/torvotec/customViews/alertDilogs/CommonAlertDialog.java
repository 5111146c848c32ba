/*
 * Builds the app's preset dialogs for one activity. Each method fills a CustomBuilder with a
 * header image or color, title, message, divider, optional progress bar and slide-up animation. It
 * then shows the dialog through the shared CustomAlertDialog instance and sets that instance's
 * click listener. Because the instance holds one dialog and one listener, each call replaces both.
 * Every dialog here titles only the positive button. When a listener was passed to the
 * constructor, successfulSyncDialog and headerAndMessageDialog use it instead of a plain dismiss.
 */
package com.nortalia.torvotec.customViews.alertDilogs;

import android.app.Activity;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.customViews.customInterface.CustomAlertDialogClickListener;
import com.nortalia.torvotec.manager.LogoutManager;

public class CommonAlertDialog {

    private final Activity mActivity;
    /**
     * Null when the one-argument constructor is used, which selects the built-in dismiss listener.
     */
    private CustomAlertDialogClickListener mListener;

    public CommonAlertDialog(Activity activity) {
        this.mActivity = activity;
    }

    public CommonAlertDialog(Activity activity, CustomAlertDialogClickListener listener) {
        this.mActivity = activity;
        this.mListener = listener;
    }

    public void showNoInternetDialog(String errorMessage) {
        // A null or empty message falls back to the no-internet string, so title and body then
        // show the same text.
        if (errorMessage == null || errorMessage.isEmpty()) {
            errorMessage = mActivity.getString(R.string.android_main_no_internet);
        }

        CustomBuilder customBuilder = new CustomBuilder(mActivity, R.style.CustomDialogTheme);
        customBuilder.setHeader(null, R.drawable.bg_dialog_no_network, null,
                null);
        customBuilder.setCustomUI(mActivity.getString(R.string.android_main_no_internet),
                errorMessage);
        customBuilder.setDividerVisible(true);
        customBuilder.setDialogAnimation(R.anim.slide_in_up);

        // showDialog returns without showing anything while the shared isDialogShowing flag is
        // set, for example while a sync or loading dialog is open.
        final CustomAlertDialog dialog = CustomAlertDialog.getInstance();
        dialog.showDialog(customBuilder, mActivity.getString(R.string.common_global_okay),
                null, null, true);

        // Setting the listener after showDialog still works because the button handlers look up
        // the listener at click time. This call also runs when showDialog returned early,
        // replacing the listener of whatever dialog is on screen.
        dialog.setDialogListener(new CustomAlertDialogClickListener() {
            @Override
            public void onPositiveButtonClick() {
                dialog.dismissDialog();
            }

            @Override
            public void onNegativeButtonClick() {

            }

            @Override
            public void onNeutralButtonClick() {

            }
        });
    }

    /**
     * A progress dialog whose single button, titled with the cancel string, dismisses it.
     */
    public void showSyncDialog() {
        CustomBuilder customBuilder = new CustomBuilder(mActivity, R.style.CustomDialogTheme);
        customBuilder.setHeader(null, R.drawable.bg_dialog_sync, null,
                null);
        customBuilder.setCustomUI(mActivity.getString(R.string.android_main_syncing), null);
        customBuilder.setDividerVisible(false);
        customBuilder.setProgressBar(true);
        customBuilder.setDialogAnimation(R.anim.slide_in_up);

        final CustomAlertDialog dialog = CustomAlertDialog.getInstance();
        dialog.showDialog(customBuilder, mActivity.getString(R.string.common_global_cancel_button_title),
                null, null, true);

        // Raising the flag blocks every later showDialog until a dismissDialog call clears it. It
        // is set even if this dialog itself was not shown.
        dialog.setDialogShowing(true);
        dialog.setDialogListener(new CustomAlertDialogClickListener() {
            @Override
            public void onPositiveButtonClick() {
                dialog.dismissDialog();
            }

            @Override
            public void onNegativeButtonClick() {

            }

            @Override
            public void onNeutralButtonClick() {

            }
        });
    }

    public void successfulSyncDialog() {
        CustomBuilder customBuilder = new CustomBuilder(mActivity, R.style.CustomDialogTheme);
        customBuilder.setHeader(null, R.drawable.bg_dialog_done, null,
                null);
        customBuilder.setCustomUI(mActivity.getString(R.string.android_main_successful),
                mActivity.getString(R.string.android_main_data_synced_with_server));
        customBuilder.setDividerVisible(true);
        customBuilder.setProgressBar(false);
        customBuilder.setDialogAnimation(R.anim.slide_in_up);

        final CustomAlertDialog dialog = CustomAlertDialog.getInstance();
        dialog.showDialog(customBuilder, mActivity.getString(R.string.common_global_okay),
                null, null,
                true);

        // A caller's listener must dismiss the dialog itself, since the default dismiss is not
        // added in that case.
        if (mListener != null) {
            dialog.setDialogListener(mListener);
        } else {
            dialog.setDialogListener(new CustomAlertDialogClickListener() {
                @Override
                public void onPositiveButtonClick() {
                    dialog.dismissDialog();
                }

                @Override
                public void onNegativeButtonClick() {

                }

                @Override
                public void onNeutralButtonClick() {

                }
            });
        }
    }

    public void headerAndMessageDialog(String title, String message, String buttonText) {
        // Returns early for an activity that is finishing or destroyed; showDialog itself checks
        // only isFinishing.
        if (mActivity.isFinishing() || mActivity.isDestroyed()) {
            return;
        }
        CustomBuilder customBuilder = new CustomBuilder(mActivity, R.style.CustomDialogTheme);
        // Uses a color header with the caller's title instead of a drawable.
        customBuilder.setHeader(R.color.newGreen, null,
                null, title);
        customBuilder.setCustomUI(null, message);
        customBuilder.setDividerVisible(true);
        customBuilder.setProgressBar(false);
        customBuilder.setDialogAnimation(R.anim.slide_in_up);

        final CustomAlertDialog dialog = CustomAlertDialog.getInstance();
        dialog.showDialog(customBuilder, buttonText, null, null, true);

        if (mListener != null) {
            dialog.setDialogListener(mListener);
        } else {
            dialog.setDialogListener(new CustomAlertDialogClickListener() {
                @Override
                public void onPositiveButtonClick() {
                    dialog.dismissDialog();
                }

                @Override
                public void onNegativeButtonClick() {

                }

                @Override
                public void onNeutralButtonClick() {

                }
            });
        }
    }

    public void showLoadingDialog(boolean nonCancelable) {
        CustomBuilder customBuilder = new CustomBuilder(mActivity, R.style.CustomDialogTheme);
        customBuilder.setHeader(null, R.drawable.bg_dialog_sync, null,
                null);
        customBuilder.setCustomUI(mActivity.getString(R.string.android_main_loading), null);
        customBuilder.setDividerVisible(false);
        customBuilder.setProgressBar(true);
        customBuilder.setDialogAnimation(R.anim.slide_in_up);

        final CustomAlertDialog dialog = CustomAlertDialog.getInstance();
        // Inverting nonCancelable affects only whether a touch outside cancels the dialog.
        dialog.showDialog(customBuilder, mActivity.getString(R.string.common_global_cancel_button_title),
                null, null, !nonCancelable);

        // Like the sync dialog, this holds the shared flag so other dialogs stay blocked until
        // dismissed.
        dialog.setDialogShowing(true);
        dialog.setDialogListener(new CustomAlertDialogClickListener() {
            @Override
            public void onPositiveButtonClick() {
                dialog.dismissDialog();
            }

            @Override
            public void onNegativeButtonClick() {

            }

            @Override
            public void onNeutralButtonClick() {

            }
        });
    }

    public void showTimeOutError(String errorMessage) {
        // A null or empty message falls back to the generic timeout text.
        if (errorMessage == null || errorMessage.isEmpty()) {
            errorMessage = mActivity.getString(R.string.android_main_time_out_please_try_again);
        }

        CustomBuilder customBuilder = new CustomBuilder(mActivity, R.style.CustomDialogTheme);
        customBuilder.setHeader(null, R.drawable.bg_dialog_general, null,
                null);
        customBuilder.setCustomUI(mActivity.getString(R.string.android_main_time_out), errorMessage);
        customBuilder.setDividerVisible(true);
        customBuilder.setDialogAnimation(R.anim.slide_in_up);

        final CustomAlertDialog dialog = CustomAlertDialog.getInstance();
        dialog.showDialog(customBuilder, mActivity.getString(R.string.common_global_okay), null, null,
                true);

        dialog.setDialogListener(new CustomAlertDialogClickListener() {
            @Override
            public void onPositiveButtonClick() {
                dialog.dismissDialog();
            }

            @Override
            public void onNegativeButtonClick() {

            }

            @Override
            public void onNeutralButtonClick() {

            }
        });
    }

    public void showSignUpDialog(String message) {
        CustomBuilder customBuilder = new CustomBuilder(mActivity, R.style.CustomDialogTheme);
        customBuilder.setHeader(null, R.drawable.bg_dialog_auth_error, null,
                null);
        customBuilder.setCustomUI(mActivity.getString(R.string.android_main_authentication_failed),
                message);
        customBuilder.setDividerVisible(true);
        customBuilder.setDialogAnimation(R.anim.slide_in_up);

        final CustomAlertDialog dialog = CustomAlertDialog.getInstance();
        // The only button is titled with the logout string.
        dialog.showDialog(customBuilder, mActivity.getString(R.string.android_main_logout), null,
                null,
                true);

        dialog.setDialogListener(new CustomAlertDialogClickListener() {
            @Override
            public void onPositiveButtonClick() {
                // Logout runs before the dialog is dismissed.
                LogoutManager logoutManager = new LogoutManager();
                logoutManager.logout();
                dialog.dismissDialog();
            }

            @Override
            public void onNegativeButtonClick() {
                dialog.dismissDialog();
            }

            @Override
            public void onNeutralButtonClick() {

            }
        });
    }
}
