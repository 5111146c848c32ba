/*
 * Shows the profile picture as a circular avatar and lets the user replace it with a photo from
 * the camera or the gallery, then crop it. A tap on the avatar or its edit badge opens a dialog
 * with the two sources. Each source asks for its permission first, then starts a PendingIntent
 * through an activity-result launcher. Camera, gallery and crop results all go to the image
 * processing state's onActivityResult, with a request code that tells the source apart. That state
 * reports back through the callbacks built here: the crop callback queues a crop that is launched
 * during the next composition, and the others set the path the avatar shows.
 */
package com.nortalia.torvotec.activity.profile.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.profile.ui.components.rememberImageProcessingState
import com.nortalia.torvotec.util.UCropImageContract
import com.nortalia.torvotec.utils.Constant
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.torvotec.core.compose.components.MaterialAlertCustomDialog
import com.torvotec.core.compose.theme.md_theme_light_primary
import com.torvotec.core.compose.theme.md_layout_margin
import com.torvotec.core.compose.theme.md_text_margin
import com.torvotec.core.compose.theme.md_section_margin
import com.yalantis.ucrop.UCrop

/**
 * imageUri is remembered without keys, so profileImage seeds the shown image only on first
 * composition and a later value is ignored. onImageChanged gets each non-null cropped path.
 * onUploadRequested gets the path from the upload callback, with "" for null and no completion
 * callback.
 */
@OptIn(ExperimentalPermissionsApi::class)
@SuppressLint("PermissionLaunchedDuringComposition")
@Composable
fun ProfileImageSection(
    profileImage: String?,
    onImageChanged: (String) -> Unit = {},
    onUploadRequested: (String, (() -> Unit)?) -> Unit = { _, _ -> }
) {
    // Captured by the camera and gallery actions to build their PendingIntents.
    val context = LocalContext.current
    // Set through the image processing state; dims the image and shows the progress indicator
    val showSourceDialog = remember { mutableStateOf(false) }
    // Null when profileImage is null, in which case Coil draws the fallback drawable.
    val imageUri = remember { mutableStateOf(profileImage?.let { Uri.parse(it) }) }

    // Set by imageState and cleared by the check further down just before the crop launches, so
    // each request launches the cropper once.
    val isUploading = remember { mutableStateOf(false) }
    // Holds the source, destination and options of the pending crop; the crop launcher reads it
    // when it fires.
    val cropperConfig =
        remember { mutableStateOf(CropperConfig()) }

    // Handed to the image processing state as its crop request. It only records the arguments and
    // raises the flag, because the launch itself happens during composition further down.
    val imageState = remember(cropperConfig, isUploading) {
        { sourceUri: Uri, destinationUri: Uri, options: UCrop.Options ->
            cropperConfig.value = CropperConfig(sourceUri, destinationUri, options)
            isUploading.value = true
        }
    }

    // A null path becomes the empty string, and no completion callback is passed on.
    val onUploadFinished: (String?) -> Unit = remember(onUploadRequested) {
        { path: String? ->
            onUploadRequested(path ?: "", null)
        }
    }

    // Lets the image processing state toggle showSourceDialog.
    val openDialog: (Boolean) -> Unit = remember(showSourceDialog) {
        { value: Boolean -> showSourceDialog.value = value }
    }

    // The shown image is updated and onImageChanged is called only for a non-null path.
    val onCropped: (String?) -> Unit = remember(imageUri, onImageChanged) {
        { path: String? ->
            if (path != null) {
                imageUri.value = Uri.parse(path)
                onImageChanged(path)
            }
        }
    }

    // Unlike onCropped, this sets the shown image without calling onImageChanged.
    val onPicked: (String?) -> Unit = remember(imageUri) {
        { path: String? -> imageUri.value = Uri.parse(path) }
    }

    // A null Uri leaves the current image unchanged.
    val onPickedUri: (Uri?) -> Unit = remember(imageUri) {
        { uri: Uri? -> if (uri != null) imageUri.value = uri }
    }

    // The callbacks are remembered with their state objects as keys, so the same instances are
    // passed on each recomposition until a key changes.
    val imageProcessingState = rememberImageProcessingState(
        imageState,
        onUploadFinished,
        openDialog,
        onCropped,
        onPicked,
        onPickedUri,
    )


    // Camera and gallery use the same contract, so this fixed request code is what lets
    // onActivityResult tell them apart. For example, a camera capture arrives with
    // CAMERA_REQUEST_CODE plus the launcher's resultCode and data.
    val cameraIntentResult = remember(imageProcessingState) {
        { activityResult: ActivityResult ->
            //this is for camera
            val requestCode = Constant.CAMERA_REQUEST_CODE
            imageProcessingState.value.onActivityResult(
                requestCode,
                activityResult.resultCode,
                activityResult.data
            )
        }
    }

    val cameraLauncher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
            cameraIntentResult
        )

    // Works like the camera handler but tags the result with GALLERY_REQUEST_CODE.
    val galleryIntentResult = remember(imageProcessingState) {
        { activityResult: ActivityResult ->
            //this is for gallery
            val requestCode = Constant.GALLERY_REQUEST_CODE
            imageProcessingState.value.onActivityResult(
                requestCode,
                activityResult.resultCode,
                activityResult.data
            )
        }
    }


    val galleryLauncher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
            galleryIntentResult
        )

    // UCropImageContract yields only an Intent?, so every crop result is reported as RESULT_OK
    // under UCrop.REQUEST_CROP, and a null Intent is forwarded unchanged.
    val cropImageIntentResult = remember(imageProcessingState) {
        { activityResult: Intent? ->
            //this is for crop
            val requestCode = UCrop.REQUEST_CROP
            imageProcessingState.value.onActivityResult(
                requestCode,
                Activity.RESULT_OK,
                activityResult
            )
        }
    }


    // Takes a CropperConfig as its input, as the launch further down shows.
    val cropLauncher =
        rememberLauncherForActivityResult(
            UCropImageContract(),
            cropImageIntentResult
        )

    // Controls the source chooser dialog. The avatar and edit badge set it; cancel and dismiss
    // clear it.
    val showPermissionDialog = remember { mutableStateOf(false) }

    // Remembered without keys, so the lambda keeps the first context and launcher. It reads
    // imageProcessingState.value at call time to get the camera intent.
    val cameraAction = remember {
        mutableStateOf({
            // Request code 0 with FLAG_UPDATE_CURRENT means a repeated tap reuses the existing
            // PendingIntent, with its extras replaced by the new intent's. Android 12 and later
            // require a mutability flag, hence FLAG_IMMUTABLE.
            val intentSenderRequest = IntentSenderRequest
                .Builder(
                    PendingIntent.getActivity(
                        context,
                        0,
                        imageProcessingState.value.getCameraIntent(),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                )
                .build()

            cameraLauncher.launch(intentSenderRequest)
        })
    }


    val galleryAction = remember {
        mutableStateOf({
            val intent = Intent()
            intent.type = "image/*"
            intent.action = Intent.ACTION_GET_CONTENT


            val intentSenderRequest = IntentSenderRequest
                .Builder(
                    PendingIntent.getActivity(
                        context,
                        0,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                )
                .build()

            galleryLauncher.launch(intentSenderRequest)
        })
    }

    // Runs during composition. After imageState raises the flag, the recomposition it causes
    // clears the flag before launching, so the crop opens once per request rather than on every
    // recomposition.
    if (isUploading.value) {
        isUploading.value = false
        cropLauncher.launch(cropperConfig.value)
    }

    // Kept with rememberSaveable so it survives configuration changes. The camera taps check the
    // grant itself; for the gallery, once set, taps run the action directly.
    val cameraPermissionAlreadyRequested = rememberSaveable { mutableStateOf(false) }

    // The grant callback marks the permission as asked and opens the camera only when the
    // permission is granted.
    val cameraPermissionState =
        rememberPermissionState(
            Manifest.permission.CAMERA,
            remember(cameraPermissionAlreadyRequested, cameraAction) {
                { granted: Boolean ->
                    cameraPermissionAlreadyRequested.value = true
                    if (granted)
                        cameraAction.value()
                }
            }
        )

    // From API 33, images are read under READ_MEDIA_IMAGES instead of READ_EXTERNAL_STORAGE.
    val galleryPermission = if (Build.VERSION.SDK_INT >= 33) {
        Manifest.permission.READ_MEDIA_IMAGES
    } else
        Manifest.permission.READ_EXTERNAL_STORAGE

    val galleryPermissionAlreadyRequested = rememberSaveable { mutableStateOf(false) }

    val galleryPermissionState =
        rememberPermissionState(
            galleryPermission,
            remember(galleryPermissionAlreadyRequested, galleryAction) {
                { granted: Boolean ->
                    galleryPermissionAlreadyRequested.value = true
                    if (granted)
                        galleryAction.value()
                }
            }
        )


    // The chooser dialog holds a row with two equal source columns, camera and gallery.
    if (showPermissionDialog.value) {
        MaterialAlertCustomDialog(
            iconRes = R.drawable.ic_baseline_change_circle_24,
            title = stringResource(id = R.string.android_change_profile_pic),
            dismissText = stringResource(id = R.string.android_global_cancel),
            onDismiss = remember(showPermissionDialog) { { showPermissionDialog.value = false } },
            text = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = md_layout_margin),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                ) {
                    // Each source takes half the row width through weight(1f).
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .clickable {
                                // Until the permission is granted, a tap asks for it and the
                                // grant callback opens the camera. Once granted, taps open it.
                                if (!cameraPermissionState.status.isGranted)
                                    cameraPermissionState.launchPermissionRequest()
                                else
                                    cameraAction.value()
                            },
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The icon is 40% of its column's width and kept square by
                        // aspectRatio(1f).
                        Icon(
                            modifier = Modifier
                                .fillMaxWidth(0.4f)
                                .aspectRatio(1f),
                            painter = painterResource(id = R.drawable.ic_photo_camera),
                            contentDescription = "",
                            tint = md_theme_light_primary
                        )
                        Text(
                            modifier = Modifier
                                .padding(top = md_text_margin),
                            text = stringResource(id = R.string.android_main_camera),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                    // The grant callback sets the flag even on a denial, so after the first
                    // request every later tap opens the gallery without asking again.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .clickable {
                                if (!galleryPermissionAlreadyRequested.value)
                                    galleryPermissionState.launchPermissionRequest()
                                else
                                    galleryAction.value()
                            },
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Sized like the camera icon so both columns line up.
                        Icon(
                            modifier = Modifier
                                .fillMaxWidth(0.4f)
                                .aspectRatio(1f),
                            painter = painterResource(id = R.drawable.ic_picture),
                            contentDescription = "",
                            tint = md_theme_light_primary
                        )
                        Text(
                            modifier = Modifier
                                .padding(top = md_text_margin),
                            text = stringResource(id = R.string.android_main_gallery),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }

                }
            },
            onDismissRequest = remember(showPermissionDialog) { { showPermissionDialog.value = false } },
        )
    }

    // Full-width blue header that centers the avatar.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.blue)),
        contentAlignment = Alignment.Center
    ) {
        // The avatar square is 30% of the header width; BottomEnd puts the edit badge at its lower
        // right.
        Box(
            modifier = Modifier
                .padding(top = 48.dp, bottom = md_section_margin)
                .fillMaxWidth(0.3f)
                .aspectRatio(1f),
            contentAlignment = Alignment.BottomEnd
        ) {
            // The same drawable is used in three cases: as the placeholder while loading, on a
            // failed load, and as the fallback when imageUri is null.
            val coilImageBuilder = rememberImagePainter(
                ImageRequest.Builder(LocalContext.current).data(imageUri.value)
                    .placeholder(R.drawable.man).error(R.drawable.man)
                    .fallback(R.drawable.man).build()
            )
            Image(
                painter = coilImageBuilder,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .border(BorderStroke(1.dp, Color.White), CircleShape)
                    .clip(CircleShape)
                    .clickable(
                        onClick = remember(showSourceDialog, showPermissionDialog) {
                            {
                                // While processing is under way, taps on the avatar do nothing, so
                                // the chooser cannot reopen mid-operation.
                                if (showSourceDialog.value.not()) {
                                    showPermissionDialog.value = true
                                }
                            }
                        }
                    )
                    .alpha(if (!showSourceDialog.value) 1f else 0.5f)
            )
            // The edit badge and the progress indicator replace each other; the indicator fills
            // the whole avatar.
            if (showSourceDialog.value.not()) {
                Image(
                    painter = painterResource(id = R.drawable.image_edit),
                    contentDescription = null,
                    modifier = Modifier
                        .size(32.dp)
                        .clip(CircleShape)
                        .clickable(
                            onClick = remember(showPermissionDialog) { { showPermissionDialog.value = true } }
                        )
                )
            } else
                CircularProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .fillMaxSize(),
                    md_theme_light_primary
                )

        }


    }

}
