/*
 * Turns an ErrorResponse into user feedback: either an alert dialog chosen by response code, or an
 * icon and message written into views the caller supplies. The two-argument show is the entry
 * point. The five-argument form first stores the button labels in fields and then delegates, so
 * those labels and the header from setHeaderText stay in effect for later calls on the same
 * instance. Dialog button clicks go to the optional listener given at construction, and then the
 * dialog is dismissed.
 */
package com.nortalia.torvotec.networking.httputil.errorhandling;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nortalia.module.base.imageUtils.ImageLoader;
import com.nortalia.module.base.networking.errorhandling.ErrorResponse;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.customViews.alertDilogs.CommonAlertDialog;
import com.nortalia.torvotec.customViews.alertDilogs.CustomAlertDialog;
import com.nortalia.torvotec.customViews.alertDilogs.CustomBuilder;
import com.nortalia.torvotec.customViews.customInterface.CustomAlertDialogClickListener;

public class ShowErrorMessage {

    /**
     * Fallback positive label, used from construction on and whenever show is given a null
     * positive label.
     */
    private final String OK = "OK";
    private final Activity mActivity;
    private final CustomAlertDialogClickListener mListener;
    /**
     * Dialog state read by showServerError; each value stays until replaced, so labels from one
     * five-argument call carry into a later two-argument call.
     */
    private String headerText;
    private String positiveButtonText = OK;
    private String negativeButtonText;
    private String neutralButtonText;

    public ShowErrorMessage(final Activity activity, CustomAlertDialogClickListener customAlertDialogClickListener) {
        mActivity = activity;
        mListener = customAlertDialogClickListener;
    }

    /**
     * Routes by response code: 741 goes to the no-internet dialog, 742 to the timeout dialog, and
     * anything else to the custom server-error dialog; each case shows the response's error
     * message.
     */
    private void showErrorDialog(ErrorResponse errorResponse) {
        if (errorResponse.getResponseCode() == 741) {
            new CommonAlertDialog(mActivity).showNoInternetDialog(errorResponse.getErrorMessage());
        } else if (errorResponse.getResponseCode() == 742) {
            new CommonAlertDialog(mActivity).showTimeOutError(errorResponse.getErrorMessage());
        } else {
            showServerError(errorResponse.getErrorMessage());
        }

    }

    /**
     * Builds the custom dialog from the stored header and button labels; the negative and neutral
     * labels stay null until set through the five-argument show.
     */
    private void showServerError(final String message) {
        CustomBuilder builder = new CustomBuilder(mActivity, R.style.CustomDialogTheme);
        builder.setHeader(null, R.drawable.bg_dialog_general, null, null);
        builder.setCustomUI(headerText, message);
        builder.setDividerVisible(true);
        builder.setDialogAnimation(R.anim.slide_in_up);

        // The listener is attached after showDialog; each handler calls the outer listener first,
        // when one was given, and then dismisses the dialog.
        final CustomAlertDialog dialog = CustomAlertDialog.getInstance();
        dialog.showDialog(builder, positiveButtonText, negativeButtonText, neutralButtonText, true);
        dialog.setDialogListener(new CustomAlertDialogClickListener() {
            @Override
            public void onNegativeButtonClick() {
                if (null != mListener) {
                    mListener.onNegativeButtonClick();
                }
                dialog.dismissDialog();
            }

            @Override
            public void onNeutralButtonClick() {
                if (null != mListener) {
                    mListener.onNeutralButtonClick();
                }
                dialog.dismissDialog();
            }

            @Override
            public void onPositiveButtonClick() {
                if (null != mListener) {
                    mListener.onPositiveButtonClick();
                }
                dialog.dismissDialog();
            }
        });
    }

    /**
     * A null positive label resets to OK rather than keeping the previous label, while the
     * negative and neutral labels are stored exactly as given, including null.
     */
    public void show(ErrorResponse errorResponse, boolean showDialogOnError, String positiveButtonText, String negativeButtonText, String neutralButtonText) {
        if (positiveButtonText == null) {
            this.positiveButtonText = OK;
        } else {
            this.positiveButtonText = positiveButtonText;
        }
        this.negativeButtonText = negativeButtonText;
        this.neutralButtonText = neutralButtonText;
        show(errorResponse, showDialogOnError);
    }

    /**
     * Shows the error inside the caller's views instead of a dialog. Codes 741 and 742 both get
     * the no-internet icon; otherwise a non-zero errorDrawable is used, and zero falls back to the
     * default alert icon. The message is parsed as HTML, so any markup in it is rendered.
     */
    public void showOnView(ErrorResponse response, View errorMessage, ImageView errorIcon, TextView errorMessageText, int errorDrawable) {
        errorMessage.setVisibility(View.VISIBLE);
        if (response.getResponseCode() == 741) {
            ImageLoader.INSTANCE.loadImage(errorIcon, R.drawable.no_internet);
        } else if (response.getResponseCode() == 742) {
            ImageLoader.INSTANCE.loadImage(errorIcon, R.drawable.no_internet);
        } else if (errorDrawable != 0) {
            ImageLoader.INSTANCE.loadImage(errorIcon, errorDrawable);
        } else {
            ImageLoader.INSTANCE.loadImage(errorIcon, R.drawable.ic_dialog_alert_holo_light);
        }
        errorMessageText.setText(Html.fromHtml(response.getErrorMessage()));
    }


    /**
     * Returns true only when the code is neither 401 nor 450 and showDialogOnError is false, which
     * leaves the caller to present the error itself (for example through showOnView); every other
     * path, including a null response or a finishing activity, returns false.
     */
    public boolean show(final ErrorResponse errorResponse, boolean showDialogOnError) {

        // Skips all UI when there is nothing to show, so no dialog is attached to an activity that
        // is finishing.
        if (null == errorResponse || null == mActivity || mActivity.isFinishing()) {
            return false;
        }

        // A 401 always shows the sign-up dialog, whatever showDialogOnError says; a 450 returns
        // with no UI at all.
        if (errorResponse.getResponseCode() == 401) {
            new CommonAlertDialog(mActivity).showSignUpDialog(errorResponse.getErrorMessage());
        } else if (errorResponse.getResponseCode() == 450) {
            return false;
        } else {
            if (!showDialogOnError) {
                return true;
            }
            showErrorDialog(errorResponse);
        }
        return false;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }
}
