/*
 * Shows the program's terms page in a WebView for the logged-in user and records whether they
 * accept it. onCreate reads the base URL and a tag from the launching intent and tints the status
 * bar with the company colour. updateUI then builds the full page URL from the login model and
 * wires the two buttons. Accepting stores the agreement flag and moves on to
 * ImportHealthDataActivity, declining logs out, and both close this screen.
 */
package com.nortalia.torvotec.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;

import com.nortalia.module.base.BaseApplication;
import com.nortalia.module.base.networking.networkUtils.HttpUtil;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.activity.base.CommonBaseActivity;
import com.nortalia.torvotec.analytics.TrackerManager;
import com.nortalia.torvotec.manager.LogoutManager;
import com.nortalia.torvotec.pref.PrefManager;
import com.nortalia.torvotec.showcase.ImportHealthDataActivity;

public class AgreementActivity extends CommonBaseActivity {

    private String url;
    private int tag=0;

    private void updateUI() {
        TextView programNameText = findViewById(R.id.programNameText);
        WebView webview = findViewById(R.id.termsAndConditionWebView);
        Button btn_confirm = findViewById(R.id.btn_confirm);
        Button btn_disagree = findViewById(R.id.btn_disagree);
        // Without a login model there is no company id to build the URL from, so the screen closes
        // before touching the WebView.
        if (BaseApplication.INSTANCE.getLoginModel() == null) {
            finish();
            return;
        }
        if (BaseApplication.INSTANCE.getLoginModel().getProgramName() != null) {
            programNameText.setText(BaseApplication.INSTANCE.getLoginModel().getProgramName());
        }

        // Appends the company id and query to the base URL passed in: a base B, company id 7 and
        // country id 3 yield B7?isPrivacy=false&countryId=3 before the prefix is corrected.
        url = url + BaseApplication.INSTANCE.getLoginModel().getCompanyId() + "?isPrivacy=false";
        if (BaseApplication.INSTANCE.getLoginModel().getCountry() != null) {
            url = url + "&countryId=" + BaseApplication.INSTANCE.getLoginModel().getCountry().getCountryId();
        }
        url = HttpUtil.INSTANCE.setCorrectUrlPrefix(url);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.loadUrl(url);

        // Tag 11 opens the page read-only; MainActivity passes 1, which keeps both buttons.
        if (tag == 11) {
            btn_confirm.setVisibility(View.GONE);
            btn_disagree.setVisibility(View.GONE);
        }

        btn_confirm.setOnClickListener((view) -> {

            ActivityOptionsCompat optionsCompat;
            // The shared-element transition needs a name, so views without one fall back to the
            // literal "default " string.
            if (ViewCompat.getTransitionName(view) == null) {
                optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(this, view, "default ");
            } else {
                optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(this, view, ViewCompat.getTransitionName(view));
            }
            PrefManager.getInstance().setAgreeData(true);
            startActivity(new Intent(this, ImportHealthDataActivity.class), optionsCompat.toBundle());
            finish();
        });
        btn_disagree.setOnClickListener((view) -> {
            LogoutManager logoutManager = new LogoutManager();
            logoutManager.logout();
            finish();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       TrackerManager.getInstance().trackScreenView(this,"/terms");
        setContentView(R.layout.activity_agreement);

        // getExtras() must not be null here, so callers have to supply a bundle; a missing Tag
        // reads as 0.
        url = getIntent().getExtras().getString("Url");
        tag = getIntent().getExtras().getInt("Tag");

        String hex = null;
        if (BaseApplication.INSTANCE.getLoginModel() != null && BaseApplication.INSTANCE.getLoginModel().getCompanyColor() != null) {
            hex = BaseApplication.INSTANCE.getLoginModel().getCompanyColor().getHexFormat();
        }
        if (hex != null)
            getWindow().setStatusBarColor(Color.parseColor(hex));

        updateUI();
    }
}
