/*
 * Displays one of two transparent dialogs chosen by the Version extra: version 101 shows a styled
 * text notice, and any other value loads a help web page picked from the device maker and model.
 * initializeView binds the views and tints the status bar and spinner with the company colour,
 * then onCreate shows either the text panel or the web frame. Closing through OK or back returns
 * the version as the result code, while the cancel icon finishes without setting one.
 */
package com.nortalia.torvotec.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nortalia.module.base.BaseApplication;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.activity.base.CommonBaseActivity;
import com.google.android.material.snackbar.Snackbar;

public class TransparentDialogueActivity extends CommonBaseActivity {
    private WebView webView;
    private ImageView img_cancel, img_image;
    private Button btn_ok;
    private ProgressBar progressBar;
    private LinearLayout ll_dialogue;
    private FrameLayout fl_web;
    private TextView tv_text;
    private String activityType;
    private int dialogVersion;

    private void initializeView() {
        // Fallback tint when the login model has no company colour; parseColor accepts this
        // #RRGGBB form.
        String hex = "#ff2659";
        if (BaseApplication.INSTANCE.getLoginModel() != null && BaseApplication.INSTANCE.getLoginModel().getCompanyColor() != null && BaseApplication.INSTANCE.getLoginModel().getCompanyColor().getHexFormat() != null) {
            hex = BaseApplication.INSTANCE.getLoginModel().getCompanyColor().getHexFormat();
        }
        getWindow().setStatusBarColor(Color.parseColor(hex));
        ll_dialogue = findViewById(R.id.lv_text);
        img_image = findViewById(R.id.img_image);
        tv_text = findViewById(R.id.tv_text);
        btn_ok = findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routed through onBackPressed so the version result code gets set; the cancel
                // icon below skips that, and the caller gets the default cancelled result.
                onBackPressed();
            }
        });
        fl_web = findViewById(R.id.fl_web);
        webView = findViewById(R.id.wv_webView);
        img_cancel = findViewById(R.id.img_cancel);
        progressBar = findViewById(R.id.progressBarCircular);
        // Tints the indeterminate spinner with the same colour; SRC_IN keeps the drawable's shape
        // but replaces its colour.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(hex), android.graphics.PorterDuff.Mode.SRC_IN);
        img_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void loadWebView() {
        getSupportActionBar().hide();
        // Manufacturer and model are joined and lower-cased so the substring checks below match
        // either part regardless of case; a maker "Xiaomi" with any model selects the xiaomi
        // anchor.
        String deviceDetail = Build.MANUFACTURER + Build.MODEL;
        deviceDetail = deviceDetail.toLowerCase();
        String url = "https://blog.app.example/how-to-synchronise-steps-on-android/#";

        // Each matched family appends its own anchor to the page URL; any other device gets no
        // anchor and the activity is finished.
        if (deviceDetail.contains("asus"))
            url = url + "asus";
        else if (deviceDetail.contains("xiaomi"))
            url = url + "xiaomi";
        else if (deviceDetail.contains("bbk") || deviceDetail.contains("vivo"))
            url = url + "vivo";
        else
            finish();

        progressBar.setVisibility(View.GONE);
        webView.setWebViewClient(new WebViewClient() {
            // Reset in onPageStarted so the preference write and the spinner happen once per page,
            // on its first loaded resource.
            boolean loadStarted = false;

            @Override
            public void onLoadResource(WebView view, String url) {
                if (!loadStarted) {
                    // Loading the help page clears the AutoManagerSetting flag in the settings
                    // preferences that NavigationActivity reads it from.
                    SharedPreferences.Editor editor = getSharedPreferences(getString(R.string.android_global_settings), MODE_PRIVATE).edit();
                    editor.putBoolean("AutoManagerSetting", false);
                    editor.apply();
                    progressBar.setVisibility(View.VISIBLE);
                    loadStarted = true;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
                loadStarted = true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                loadStarted = false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link in this same WebView keeps navigation inside the dialog instead
                // of opening an external browser.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Shows the WebView's error description in a snackbar and hides the spinner so it
                // does not keep spinning.
                showSnapMessage(description);
                progressBar.setVisibility(View.GONE);
            }

        });
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
    }

    private void populateView() {
        getSupportActionBar().hide();
        // Builds HTML with a large bold title, a blank line and then the message, which
        // Html.fromHtml renders as styled text.
        if (dialogVersion == 101) {
            StringBuffer sb = new StringBuffer();
            sb.append("<big><b>");
            sb.append(getString(R.string.android_main_vehicle_detection_title));
            sb.append("</big></b><br><br>");
            sb.append(getString(R.string.android_main_vehicle_detection_message));
            tv_text.setText(Html.fromHtml(sb.toString()));
        }

    }

    private void showSnapMessage(String messageText) {
        FrameLayout l = findViewById(R.id.main_layout);
        // LENGTH_INDEFINITE keeps the message up until the OK action dismisses it; main_layout
        // must be a FrameLayout in the layout.
        Snackbar snackbar = Snackbar.make(l, messageText, Snackbar.LENGTH_INDEFINITE)
                .setActionTextColor(Color.WHITE);
        snackbar.setAction(getString(R.string.common_global_okay), view -> snackbar.dismiss());
        snackbar.show();
    }

    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        // The result code is the dialog version itself, for example 101 for the vehicle-detection
        // notice, so callers can tell which dialog closed.
        setResult(dialogVersion, data);
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transparent_dialogue);
        Intent intent = getIntent();
        if (intent != null) {
            activityType = intent.getStringExtra("ActivityType");
            // A missing Version extra, or a null intent, leaves 0, which takes the web-view
            // branch.
            dialogVersion = intent.getIntExtra("Version", 0);
        }
        initializeView();

        if (dialogVersion == 101) {
            populateView();
            ll_dialogue.setVisibility(View.VISIBLE);
            fl_web.setVisibility(View.GONE);
        } else {
            loadWebView();
            ll_dialogue.setVisibility(View.GONE);
            fl_web.setVisibility(View.VISIBLE);
        }
    }
}
