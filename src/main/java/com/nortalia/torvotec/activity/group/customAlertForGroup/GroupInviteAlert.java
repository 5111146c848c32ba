/*
 * Builds an invite confirmation dialog that shows an email address and a free-text message field,
 * and reports the user's choice to a listener. setCustomUI must run before showDialog, because it
 * is the only place the dialog is created. The listener is read when a button is clicked, so it
 * can be set before or after setCustomUI as long as it is set before a click.
 */
package com.nortalia.torvotec.activity.group.customAlertForGroup;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.nortalia.module.base.utils.ExtensionsKt;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.customViews.customInterface.CustomAlertWithReturnClickListener;

import kotlin.Unit;

public class GroupInviteAlert {

    private final Activity activity;
    private EditText editText;
    private AlertDialog alertDialog;
    private CustomAlertWithReturnClickListener clickListener;

    public GroupInviteAlert(Activity activity) {
        this.activity = activity;
    }

    public void setCustomUI(String title, String emailId) {
        View dialogView = activity.getLayoutInflater().inflate(R.layout.group_invite_alert_dialog, null);
        TextView txtEmailId = dialogView.findViewById(R.id.tv_email);
        editText = dialogView.findViewById(R.id.edt_msg);
        txtEmailId.setText(emailId);
        // The dialog is not cancelable, so closing it goes through one of the two buttons and
        // always reaches the listener.
        alertDialog = ExtensionsKt.alertDialog(activity, dialog -> {
            dialog.setIcon(R.drawable.alert_icon);
            dialog.setTitle(activity.getString(R.string.android_main_invite));
            dialog.setMessage(title);
            dialog.setView(dialogView);
            dialog.positiveButton(activity.getString(R.string.android_main_invite), di -> {
                // Passes the live Editable from the message field; the negative button passes null
                // instead.
                clickListener.onPositiveButtonClick(editText.getText());
                return Unit.INSTANCE;
            });
            dialog.negativeButton(activity.getString(R.string.android_global_cancel), di -> {
                clickListener.onNegativeButtonClick(null);
                return Unit.INSTANCE;
            });
            dialog.setCancelable(false);

            return Unit.INSTANCE;
        });
    }

    public void showDialog() {
        ExtensionsKt.safeShow(alertDialog, activity);
    }

    public void setDialogListener(CustomAlertWithReturnClickListener listener) {
        this.clickListener = listener;
    }
}
