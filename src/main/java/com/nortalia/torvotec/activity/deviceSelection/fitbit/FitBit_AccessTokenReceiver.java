/*
 * Receives the redirect from the Fitbit sign-in page and reads the access token, user id and token
 * type out of the returned URI. It stores all three in PrefManager, disconnects every other device
 * and records Fitbit as the user's device, including in FreshChatManager. It then opens
 * NavigationActivity. When the URI is empty or lacks a token or token type, it finishes without
 * saving anything.
 */
package com.nortalia.torvotec.activity.deviceSelection.fitbit;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.nortalia.torvotec.activity.dashboard.NavigationActivity;
import com.nortalia.torvotec.manager.FreshChatManager;
import com.nortalia.torvotec.pref.PrefManager;
import com.nortalia.torvotec.util.DeviceAgent;

public class FitBit_AccessTokenReceiver extends AppCompatActivity {
    private final String tagAccessToken = "#access_token";
    private final String tagUserId = "&user_id";
    private final String tagTokenType = "&token_type";
    String responseUrl;

    private void saveDeviceAsFitbitDevice() {
        DeviceAgent.INSTANCE.saveDevice("FitBit", "FitBit", null);
        FreshChatManager.INSTANCE.updateIsGarmin(false);
        FreshChatManager.INSTANCE.updateUserDevice("FitBit");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calls onNewIntent directly so that responseUrl is filled from the launching intent
        // before it is parsed.
        onNewIntent(this.getIntent());
        if (responseUrl != null && !responseUrl.isEmpty()) {

            String token = null, userId = null, tokenType = null;

            // each value starts after its tag and the following '='
            if (responseUrl.contains(tagAccessToken)) {
                // Example: for "...#access_token=abc&user_id=XY&scope=...", the value starts 14
                // characters after '#' (the 13-character tag plus '=') and ends at "&user_id",
                // which gives "abc".
                token = responseUrl.substring(responseUrl.indexOf(tagAccessToken) + tagAccessToken.length() + 1, responseUrl.indexOf(tagUserId));
            }

            if (responseUrl.contains(tagUserId)) {
                userId = responseUrl.substring(responseUrl.indexOf(tagUserId) + tagUserId.length() + 1, responseUrl.indexOf("&scope"));
            }

            if (responseUrl.contains(tagTokenType)) {
                tokenType = responseUrl.substring(responseUrl.indexOf(tagTokenType) + tagTokenType.length() + 1, responseUrl.indexOf("&expires_in"));
            }

            // userId is not checked, so it may be stored as null.
            if (token != null && tokenType != null) {
                PrefManager.getInstance().setPrefString("FITBIT_ACCESS_TOKEN", token);
                PrefManager.getInstance().setPrefString("FITBIT_USERID", userId);
                PrefManager.getInstance().setPrefString("FITBIT_TOKEN_TYPE", tokenType);
                // Other devices are disconnected before Fitbit is saved as the active device.
                DeviceAgent.INSTANCE.disconnectEverything();
                saveDeviceAsFitbitDevice();
                Intent intent = new Intent(this, NavigationActivity.class);
                // If a NavigationActivity is already in the task, these flags remove the
                // activities above it and reuse it instead of stacking a new copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);

            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The data string is the full redirect URI, and the token parameters follow its '#'
        // fragment marker.
        responseUrl = intent.getDataString();
    }
}
