/*
 * Handles the runtime permission flow for fine location and for activity recognition, and reports
 * the outcome to subclass callbacks. A subclass first gives a layout through onCreateBaseActivity.
 * It then calls ensureLocationPermission or ensureActivityPermission, which either invoke the
 * granted callback at once or request the permission, possibly after a rationale Snackbar. The two
 * request codes route the answer in onRequestPermissionsResult. A denial in either flow shows a
 * Snackbar leading to the app's settings page.
 */
package com.nortalia.torvotec.activity.base;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.nortalia.trackactivity.managers.CheckPermissionManager;
import com.nortalia.torvotec.R;
import com.google.android.material.snackbar.Snackbar;

public abstract class BaseLocationPermissionActivity extends CommonBaseActivity {

    /**
     * Separate codes let onRequestPermissionsResult tell a location answer (34) from an
     * activity-recognition answer (35).
     */
    private static final int REQUEST_LOCATION_REQUEST_CODE = 34;
    private static final int REQUEST_ACTIVITY_REQUEST_CODE = 35;

    private ViewGroup mLayout;

    /**
     * Must run before any request, since every Snackbar here is anchored on mLayout.
     */
    public void onCreateBaseActivity(ViewGroup mLayout) {
        this.mLayout = mLayout;
    }

    /* Request location permissions again if the user is not granting permission from the
     * first dialogue */
    private void requestLocationPermissions() {
        // The rationale Snackbar appears when Android reports that the user should see an
        // explanation, and its OK button makes the same request.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.ACCESS_FINE_LOCATION)) {
            //show snack bar
            Snackbar.make(mLayout, R.string.android_main_permission_rationale, Snackbar.LENGTH_INDEFINITE)
                    .setActionTextColor(Color.WHITE)
                    .setAction(getString(R.string.common_global_okay), v -> ActivityCompat.requestPermissions(BaseLocationPermissionActivity.this,
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            REQUEST_LOCATION_REQUEST_CODE)).show();
        } else {
            ActivityCompat.requestPermissions(BaseLocationPermissionActivity.this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    REQUEST_LOCATION_REQUEST_CODE);
        }
    }

    /* Snackbar message if the user rejects or says never to given location permissions */
    private void snackBarMessage(String message) {
        // Shown with no timeout after a denial. Its settings action opens the application details
        // screen for the package named in the URI, in a new task.
        Snackbar.make(mLayout, message, Snackbar.LENGTH_INDEFINITE)
                .setActionTextColor(Color.WHITE).setAction(R.string.android_global_settings, v -> {
            //take them to settings
            Intent intent = new Intent();
            intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", "com.nortalia.torvotec.v_fit", null);
            intent.setData(uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }).show();
    }

    /* Implemented in the class inheriting this */
    protected abstract void onLocationPermissionGranted();

    /* This is implemented in the child class */
    protected void onActivityPermissionGranted() {
    }

    /* Permisions */
    protected void ensureLocationPermission() {
        // The already-granted path calls onLocationPermissionGranted directly, so subclasses get
        // that one callback whether or not a dialog was needed.
        if (!CheckPermissionManager.INSTANCE.haveLocationPermission(this)) {
            requestLocationPermissions();
        } else {
            onLocationPermissionGranted();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first result is checked, since each request here asks for a single permission.
        // An empty array, as from an interrupted request, counts as a denial and shows the
        // settings Snackbar. Other request codes are ignored.
        if (requestCode == REQUEST_LOCATION_REQUEST_CODE) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onLocationPermissionGranted();
            } else {
                // Permission request was denied.
                snackBarMessage(getString(R.string.android_main_permission_denied_explanation));
            }
        } else if (requestCode == REQUEST_ACTIVITY_REQUEST_CODE) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onActivityPermissionGranted();
            } else {
                // Permission request was denied.
                snackBarMessage(getString(R.string.android_main_permission_denied_explanation));
            }
        }
    }

    /**
     * ACTIVITY_RECOGNITION is a runtime permission from API 29, so callers must check the version
     * before calling this.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    protected void ensureActivityPermission() {
        int permissionCheck = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACTIVITY_RECOGNITION);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            // Request the permission.
            requestActivityPermission();
        } else {
            // Permission has already been granted.
            onActivityPermissionGranted();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void requestActivityPermission() {
        // With a rationale due, the request waits for the user to tap OK. Otherwise it is made at
        // once.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.ACTIVITY_RECOGNITION)) {
            //show snack bar
            Snackbar.make(mLayout, R.string.android_main_permission_rationale_activity,
                    Snackbar.LENGTH_INDEFINITE)
                    .setActionTextColor(Color.WHITE)
                    .setAction(getString(R.string.common_global_okay),
                            v -> createActivityPermission()).show();
        } else {
            createActivityPermission();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void createActivityPermission() {
        ActivityCompat.requestPermissions(BaseLocationPermissionActivity.this,
                new String[]{Manifest.permission.ACTIVITY_RECOGNITION}, REQUEST_ACTIVITY_REQUEST_CODE);
    }
}
