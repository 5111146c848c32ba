/*
 * Groups device and permission helpers behind one lazily created shared instance: a Play services
 * check that may show a dialog, device and OS description strings, keyboard hiding, permission and
 * rationale checks, and a connectivity test. The methods keep no state between calls, so they can
 * be called in any order.
 */
package com.nortalia.torvotec.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.jetbrains.annotations.Nullable;

public class ToolsUtils {
    public static final String TAG = "ToolsUtils";
    private static ToolsUtils mInstance;

    /**
     * Creates the instance on first use; the second null check inside the lock keeps a thread that
     * waited on the lock from building another one.
     */
    public static ToolsUtils getInstance() {
        if (mInstance == null) {
            synchronized (ToolsUtils.class) {
                if (mInstance == null) {
                    mInstance = new ToolsUtils();
                }
            }
        }
        return mInstance;
    }

    /**
     * Returns true only when Play services reports SUCCESS; any other result returns false, and if
     * the user can resolve it, an error dialog is shown over the activity first.
     */
    public boolean checkPlayStore(Activity activity) {

        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();

        int result = googleAPI.isGooglePlayServicesAvailable(activity);
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(activity, result,
                        GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE).show();
            }
            return false;
        } else {
            return true;
        }
    }

    public String getDeviceModelName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // startsWith is case-sensitive: model "Maker X1" with manufacturer "Maker" shows only the
        // capitalized model, so the maker is not repeated, while manufacturer "maker" would not
        // match and both parts are shown.
        if (model.startsWith(manufacturer)) {
            return "Android " + Build.VERSION.RELEASE + " (" + StringUtils.getInstance().capitalize(model) + ")";
        } else {
            return "Android " + Build.VERSION.RELEASE + " (" + StringUtils.getInstance().capitalize(manufacturer) + " " + model + ")";
        }
    }

    public void hideKeyBoard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Returns true as soon as any listed permission is not granted, and false when all are granted
     * or when the context or array is null or empty.
     */
    public boolean isHavePermissions(@Nullable Context context, @Nullable String[] permissions) {
        if (context == null || permissions == null || permissions.length == 0)
            return false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                return true;

        }
        return false;
    }

    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = null;
        if (cm != null) {
            activeNetwork = cm.getActiveNetworkInfo();
        }
        // A missing connectivity service or no active network both give false.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public String getPhoneOs() {
        return "Android " + Build.VERSION.RELEASE;
    }

    public boolean isHasRational(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
