/*
 * Lets a screen pick a photo from the camera or gallery and hand the result to an
 * ImageUploadManager for upload. A subclass calls init with an upload path and a layout. init runs
 * the permission check and then either asks for permission or shows the camera/gallery chooser
 * dialog. Granted permissions come back through onRequestPermissionsResult and reopen the chooser.
 * Camera, gallery and crop results arrive in onActivityResult and go to the manager. mainLayout
 * must be set by init before any permission Snackbar is shown.
 */
package com.nortalia.torvotec.activity.base;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.manager.ImageUploadManager;
import com.nortalia.torvotec.manager.ImageUploadManagerView;
import com.nortalia.torvotec.networking.httputil.async.AsyncApiService;
import com.nortalia.torvotec.utils.Constant;
import com.google.android.material.snackbar.Snackbar;
import com.yalantis.ucrop.UCrop;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public abstract class BaseImageUploadActivity extends CommonBaseActivity implements ImageUploadManagerView {

    /**
     * Request code for the camera (and, below API 33, storage) permission request;
     * onRequestPermissionsResult ignores every other code.
     */
    private static final int REQUEST_CAMERA = 0;

    private View mainLayout;
    private AlertDialog alertDialog;

    private ImageUploadManager mImageUploader;

    /**
     * Runs when the activity object is created, before onCreate, so the manager gets this instance
     * at once. It starts with a default upload path that init later replaces. requireNonNull
     * throws NullPointerException if AsyncApiService has no instance yet.
     */
    public BaseImageUploadActivity() {
        Objects.requireNonNull(AsyncApiService.getInstance());
        mImageUploader = new ImageUploadManager(this, "/api/v1/creation/userdetail/profile/pic/upload");
    }

    /**
     * On API 33 and above only CAMERA is checked. Below that, WRITE_EXTERNAL_STORAGE must also be
     * granted, so one missing permission of the two returns false.
     */
    private boolean checkPermissions() {
        int cameraPermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return cameraPermission == PackageManager.PERMISSION_GRANTED;
        } else {
            int storagePermission = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            return (cameraPermission == PackageManager.PERMISSION_GRANTED) &&
                    (storagePermission == PackageManager.PERMISSION_GRANTED);
        }
    }

    /**
     * Entry point after init: it shows the chooser only when all needed permissions are held, and
     * otherwise starts the request flow.
     */
    private void doSelectImage() {
        if (!checkPermissions()) {
            requestCameraPermission();
        } else {
            picUploadOption();
        }
    }

    /* Request for gallery or camera */
    private void onSelectCamera() {
        // The manager builds the capture intent; its result comes back under CAMERA_REQUEST_CODE.
        startActivityForResult(mImageUploader.getCameraIntent(), Constant.CAMERA_REQUEST_CODE);
    }

    private void onSelectGallery() {
        Intent i = new Intent();
        i.setType("image/*");
        i.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(i, Constant.GALLERY_REQUEST_CODE);
    }

    private void picUploadOption() {
        LayoutInflater inflater = LayoutInflater.from(this);
        final View layoutView = inflater.inflate(R.layout.layout_profile_upload_option, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog_Alert);
        builder.setView(layoutView);

        ImageView imgCamera = (ImageView) layoutView.findViewById(R.id.img_camera);
        imgCamera.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.ic_photo_camera)
        );
        imgCamera.setColorFilter(ContextCompat.getColor(this, R.color.newRed), PorterDuff.Mode.SRC_IN);

        ImageView imgGallery = (ImageView) layoutView.findViewById(R.id.img_gallery);
        imgGallery.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.ic_picture)
        );
        imgGallery.setColorFilter(ContextCompat.getColor(this, R.color.newRed), PorterDuff.Mode.SRC_IN);

        imgCamera.setOnClickListener(v -> {
            onSelectCamera();
            alertDialog.dismiss();
        });

        imgGallery.setOnClickListener(v -> {
            onSelectGallery();
            alertDialog.dismiss();
        });

        builder.setTitle(getString(R.string.android_mainm_choose_image));
        // Not cancelable, so back or an outside tap does not close it; only the cancel button or
        // choosing camera or gallery does.
        builder.setCancelable(false)
                .setNegativeButton(getString(R.string.common_global_cancel_button_title),
                        (di, i) -> di.cancel());

        alertDialog = builder.create();
        alertDialog.show();
    }

    /* Dynamic permissions */
    private void requestCameraPermission() {
        String[] permissions;
        boolean shouldShowRationale;

        // The permission set and the rationale check follow the same API split as
        // checkPermissions, so the request asks for exactly what the check needs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{
                    Manifest.permission.CAMERA
            };
            shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.CAMERA);
        } else {
            permissions = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            // Below API 33 the rationale Snackbar appears only when both permissions report a
            // rationale; if just one does, the request goes out directly.
            shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.CAMERA)
                    && ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (shouldShowRationale) {
            /* Snackbar for info */
            int resourceId = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    ?
                    R.string.android_main_permission_camera_rationale
                    :
                    R.string.android_main_permission_camera_storage_rationale;

            // The indefinite Snackbar stays until OK is tapped, and OK asks again for the same
            // permission set under REQUEST_CAMERA. It needs mainLayout, which init sets.
            Snackbar.make(mainLayout, resourceId,
                    Snackbar.LENGTH_INDEFINITE).setAction(getString(R.string.common_global_okay), view -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.CAMERA},
                            REQUEST_CAMERA);
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            REQUEST_CAMERA);
                }

            }).show();
        } else {
            // Permissions have not been granted yet. Request them directly.
            ActivityCompat.requestPermissions(this, permissions, REQUEST_CAMERA);
        }
    }

    /* Initialisations
     * */
    public void init(String uploadApi, View layout) {
        // The path and layout are stored before doSelectImage because the permission Snackbars and
        // the later upload both depend on them.
        mImageUploader.setUploadApi(uploadApi);
        mainLayout = layout;
        doSelectImage();
    }

    /* Override Activity Result for the gallery and camera */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 98 is the gallery request, 69 the crop request
        if (requestCode == Constant.CAMERA_REQUEST_CODE || requestCode == Constant.GALLERY_REQUEST_CODE || requestCode == UCrop.REQUEST_CROP ||
                resultCode == UCrop.RESULT_ERROR) {
            mImageUploader.onActivityResult(requestCode, resultCode, data);
        }
    }

    /* This method is called when the user agreed or disagreed to give
     *  the requested permissions */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions,
                                           @NotNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode != REQUEST_CAMERA) {
            return;
        }

        // An empty result array leads to no action. Otherwise the first result must be granted,
        // and the second too when present. For example, {GRANTED} or {GRANTED, GRANTED} opens the
        // chooser, while {GRANTED, DENIED} shows the not-granted Snackbar.
        if (grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && (grantResults.length < 2 || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                picUploadOption();
            } else {
                Snackbar.make(mainLayout, R.string.android_main_permissions_not_granted,
                        Snackbar.LENGTH_SHORT)
                        .show();
            }
        }
    }

}
