/*
 * Extends the platform AlertDialog.Builder with a custom content view that holds an optional
 * header, a title, a description, a divider, an edit field and a progress bar. setHeader and
 * setDividerVisible only store values in fields, and setCustomUI reads them once when it inflates
 * the view, so they must be called before it. setCustomUI also keeps references to the edit field
 * and the progress bar for the later helpers. Before it runs, those helpers return without doing
 * anything, except setEditTextType, which has no such guard.
 */
package com.nortalia.torvotec.customViews.alertDilogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.nortalia.torvotec.R;
import com.squareup.picasso.Picasso;

public class CustomBuilder extends AlertDialog.Builder {

    // Fields
    private final Activity activity;
    /**
     * Color resource id. When it is non-null, setCustomUI uses it and ignores
     * headerBackgroundImage.
     */
    private Integer headerBackgroudColor;
    /**
     * Either an Integer drawable resource id or a String passed to Picasso. Values of any other
     * type are ignored by setCustomUI.
     */
    private Object headerBackgroundImage;
    private Integer headerIconDrawable;
    private String headerText = "";
    private boolean isHeaderVisible = false;
    private boolean isDividerVisible = true;
    /**
     * This field and progressBar stay null until setCustomUI binds them from the inflated layout,
     * which is why the helpers below check for null.
     */
    private EditText alertDialogEditText;
    private ProgressBar progressBar;

    // Constructors
    public CustomBuilder(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public CustomBuilder(Activity activity, int theme) {
        super(activity, theme);
        this.activity = activity;
    }

    // Functions
    public Activity getActivity() {
        return this.activity;
    }

    public void setDialogAnimation(int styleResId) {
        // Sets windowAnimations on the hosting activity's window attributes, not on the window of
        // a dialog built here.
        this.activity.getWindow().getAttributes().windowAnimations = styleResId;
    }

    public String getEditTextData() {
        if (alertDialogEditText == null) return "";
        return alertDialogEditText.getText().toString();
    }

    public void setEditTextType(int inputType) {
        this.alertDialogEditText.setInputType(inputType);
    }

    /**
     * Inflates the dialog layout, sets it as the builder's view, then shows or hides each part
     * from the stored header and divider fields and the two arguments. Title, description and
     * header text are parsed as HTML.
     */
    public void setCustomUI(String title, String description) {
        View view = this.getActivity().getLayoutInflater().inflate(R.layout.custom_alert_dialog, null);
        this.setView(view);

        FrameLayout headerLayout = view.findViewById(R.id.ll_header);
        TextView headerTextView = view.findViewById(R.id.tv_header);
        ImageView iconImageView = view.findViewById(R.id.img_icon);
        TextView titleTextView = view.findViewById(R.id.tv_title);
        TextView descriptionTextView = view.findViewById(R.id.tv_description);
        View dividerView = view.findViewById(R.id.divider);
        progressBar = view.findViewById(R.id.progressBar);
        alertDialogEditText = view.findViewById(R.id.alert_dialog_edittext_id);

        // Header
        if (this.isHeaderVisible) {
            headerLayout.setVisibility(View.VISIBLE);

            // Header background color
            if (this.headerBackgroudColor != null) {
                headerLayout.setBackgroundColor(ContextCompat.getColor(this.activity, headerBackgroudColor));
            } else if (this.headerBackgroundImage != null){ // Header background image
                if (headerBackgroundImage instanceof Integer)
                    headerLayout.setBackground(ContextCompat.getDrawable(this.activity, (Integer) headerBackgroundImage));
                else if (headerBackgroundImage instanceof String) {
                    // Picasso delivers the bitmap to the header view through its Target callbacks,
                    // so ll_header must be a CustomLayout for this cast to succeed.
                    Picasso.get().load((String) this.headerBackgroundImage).into((CustomLayout) headerLayout);
                }
            }

            // Header icon
            if (this.headerIconDrawable != null) {
                iconImageView.setVisibility(View.VISIBLE);
                iconImageView.setImageResource(this.headerIconDrawable);
            } else {
                iconImageView.setVisibility(View.GONE);
            }

            //Header text
            if (this.headerText != null) {
                headerTextView.setVisibility(View.VISIBLE);
                headerTextView.setText(Html.fromHtml(this.headerText));
            } else {
                headerTextView.setVisibility(View.GONE);
            }
        } else {
            headerLayout.setVisibility(View.GONE);
        }

        // Set title
        if (title != null) {
            titleTextView.setText(Html.fromHtml(title));
        } else {
            titleTextView.setVisibility(View.GONE);
        }

        // Set description
        if (description != null) {
            descriptionTextView.setText(Html.fromHtml(description));
        }

        // set divider
        if (this.isDividerVisible) dividerView.setVisibility(View.VISIBLE);
        else dividerView.setVisibility(View.INVISIBLE);
    }

    public void setEditTextString(String text) {
        if (this.alertDialogEditText == null) return;
        this.alertDialogEditText.setText(text);
    }

    public void setEditTextVisiblity(boolean flag) {
        if (this.alertDialogEditText == null) return;
        if (flag) this.alertDialogEditText.setVisibility(View.VISIBLE);
        else this.alertDialogEditText.setVisibility(View.GONE);
    }

    public void setDividerVisible(boolean isDividerVisible) {
        this.isDividerVisible = isDividerVisible;
    }

    public void setHeader(Integer bgColor, Object bgImage, Integer icon, String text) {
        this.headerBackgroudColor = bgColor;
        this.headerBackgroundImage = bgImage;
        this.headerIconDrawable = icon;
        this.headerText = text;
        this.isHeaderVisible = true;
    }

    public void setProgressBar(boolean flag) {
        if (this.progressBar == null) return;
        if (flag) {
            this.progressBar.setVisibility(View.VISIBLE);
        } else {
            this.progressBar.setVisibility(View.GONE);
        }
    }
}
