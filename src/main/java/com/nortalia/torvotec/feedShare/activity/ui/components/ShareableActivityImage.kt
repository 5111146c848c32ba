/*
 * Shows a shareable activity image with a camera or gallery source picker, a crop step, and
 * overlays for the title and branding. ShareableActivityImage handles permissions. When the caller
 * sets showPermissionDialog, it checks the camera permission (plus storage below API 33). It then
 * opens the source dialog, asks the system, or points the user to app settings.
 * ShareableActivityImageContent sends camera and gallery results to the image processing state,
 * whose onStartCropping callback launches uCrop at a ratio taken from the measured box. The caller
 * drives both composables through MutableState trigger flags, which the composables set back to
 * false once handled.
 */
package com.nortalia.torvotec.feedShare.activity.ui.components

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.profile.ui.CropperConfig
import com.nortalia.torvotec.activity.profile.ui.components.rememberImageProcessingState
import com.nortalia.torvotec.util.UCropImageContract
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.torvotec.core.compose.components.MaterialAlertCustomDialog
import com.torvotec.core.compose.components.MaterialAlertDialog
import com.torvotec.core.compose.theme.md_drawable_padding
import com.torvotec.core.compose.theme.md_layout_margin
import com.torvotec.core.compose.theme.md_section_margin
import com.torvotec.core.compose.theme.md_text_margin
import com.torvotec.core.compose.theme.md_theme_light_primary
import com.torvotec.core.compose.theme.md_theme_text_secondary
import com.torvotec.core.compose.theme.md_theme_white
import com.yalantis.ucrop.UCrop
import java.io.File

/**
 * Outer composable that owns the permission state and forwards everything else to
 * ShareableActivityImageContent. Its showPermissionDialog, showProgress and showSettingsDialog are
 * shared MutableState objects, so the caller and this composable read and write the same flags.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun ShareableActivityImage(
    modifier: Modifier = Modifier,

    activityTitle: String = "",
    showCancel: Boolean = false,

    imageUri: Any? = null,
    width: Dp = 0.dp,
    height: Dp = 0.dp,
    showProgress: MutableState<Boolean> = mutableStateOf(false),
    showPermissionDialog: MutableState<Boolean> = mutableStateOf(false),

    showSettingsDialog: MutableState<Boolean> = mutableStateOf(false),
    onCancel: () -> Unit = {},
) {
    val context = LocalContext.current
    // Local copy of activityTitle, filled by the effect below. It is empty on the first frame and
    // follows every later change of the parameter.
    var title by remember {
        mutableStateOf("")
    }
    LaunchedEffect(activityTitle) {
        title = activityTitle
    }

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Since API 33 (TIRAMISU) only CAMERA is requested. Older versions also need
        // WRITE_EXTERNAL_STORAGE, so allPermissionsGranted covers two entries there.
        val permissionsList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(
                Manifest.permission.CAMERA,
            )
        } else {
            listOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
        }
        val permissionsState = rememberMultiplePermissionsState(permissionsList)

        var isPermissionRequested by remember {
            mutableStateOf(false)
        }
        // Remembered for the life of this composable. It tells a first-ever request apart from a
        // later denial where shouldShowRationale is false. A new instance starts again at false.
        var hasLaunchedPermissionRequest by remember { mutableStateOf(false) }
        var showAlertDialog by remember { mutableStateOf(false) }
        // True opens the camera/gallery dialog in the content composable, which receives it as
        // showCancel.
        var showOverlay by remember {
            mutableStateOf(false)
        }
        var isImageSelected by remember {
            mutableStateOf(false)
        }
        // This runs during composition. Each branch clears isPermissionRequested first, so a
        // request is handled once and not on every recomposition. A system request is launched
        // on the first request or when shouldShowRationale is true; in every other denied case the
        // settings dialog is shown.
        if (isPermissionRequested) {
            if (permissionsState.allPermissionsGranted) {
                isPermissionRequested = false
                showOverlay = true

            } else if (permissionsState.shouldShowRationale || !hasLaunchedPermissionRequest) {
                isPermissionRequested = false
                // Marking the launch means the next denial with shouldShowRationale false goes to
                // the settings dialog, not another system request. Example: first tap launches; a
                // denial sets the rationale flag and the second tap launches again; a further
                // denial clears the rationale flag and the third tap shows the settings dialog.
                // The system dialog's result does not set showOverlay here; the picker opens on
                // the next trigger once all are granted.
                hasLaunchedPermissionRequest = true
                permissionsState.launchMultiplePermissionRequest()
            } else {
                isPermissionRequested = false
                showAlertDialog = true
            }
        }

        if (showAlertDialog) {
            // Shows short permission names, e.g. "android.permission.CAMERA" becomes "CAMERA".
            // Several names are joined with ", " by the default joinToString separator.
            val revokedPermissions = permissionsState.revokedPermissions.map {
                it.permission
            }.joinToString { it.substringAfterLast(".") }
            MaterialAlertDialog(
                iconRes = R.drawable.ic_error,
                title = stringResource(id = R.string.android_main_permission_denied),
                text = stringResource(id = R.string.android_main_navigate_to_settings_to_enable_x_permission, revokedPermissions),
                confirmText = stringResource(id = R.string.android_navigate_to_settings),
                onConfirm = {
                    showAlertDialog = false
                    val intent = android.content.Intent(
                        android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    ).apply {
                        // A "package:" URI with this app's package name makes the settings screen
                        // open on this app's details page.
                        data = android.net.Uri.fromParts("package", context.packageName, null)
                    }
                    context.startActivity(intent)
                },
                dismissText = stringResource(id = R.string.android_main_cancel),
                onDismiss = { showAlertDialog = false }
            )
        }
        // The names cross over here. This composable's showOverlay state drives the inner
        // showCancel (the source dialog), and the caller's showCancel becomes the inner
        // showOverlay (title card visibility). showSettingsDialog is passed as showPicker, the
        // flag that clears a previous crop. A successful crop calls the caller's onCancel.
        ShareableActivityImageContent(
            modifier = Modifier.fillMaxSize(),
            imageUri = imageUri,
            showCancel = showOverlay,
            onCancel = { showOverlay = false },
            onImageSelected = {
                isImageSelected = true
                onCancel()
            },
            showProgress = showProgress,
            showPicker = showSettingsDialog,
            width = width,

            activityTitle = title,
            showOverlay = showCancel,
            height = height
        )
        // Keyed on the flag's value, so the effect runs each time the caller flips it. Setting it
        // back to false re-runs the effect with false, which does nothing, so the caller can set
        // true again to ask once more.
        LaunchedEffect(showPermissionDialog.value) {
            if (showPermissionDialog.value) {
                if (permissionsState.allPermissionsGranted) {
                    showOverlay = true
                } else {
                    isPermissionRequested = true
                }
                showPermissionDialog.value = false
            }
        }
    }
}

/**
 * Draws the picked or given image and runs the pick, crop and display flow. Visibility is driven
 * by isCropSuccess (set only by a crop result), showCancel (the source dialog) and showOverlay
 * (the title card).
 */
@Composable
fun ShareableActivityImageContent(
    modifier: Modifier = Modifier,

    imageUri: Any? = null,
    showCancel: Boolean = false,
    onCancel: () -> Unit = {},
    onImageSelected: (Uri?) -> Unit = {},
    showProgress: MutableState<Boolean> = mutableStateOf(false),
    showPicker: MutableState<Boolean> = mutableStateOf(false),
    width: Dp = 0.dp,

    activityTitle : String,
    showOverlay: Boolean = false,
    height: Dp = 0.dp
) {
    val context = LocalContext.current
    // Output of the last successful crop. While it is null the main image shows imageUri instead.
    var croppedImageUri by remember { mutableStateOf<Uri?>(null) }
    // Height-to-width ratio passed to the cropper as aspectRatioY against an X of 1. It stays 1
    // (square) until the box below is first measured.
    var ratio by remember {
        mutableStateOf(1f)
    }
    var isCropSuccess by remember {
        mutableStateOf(false)
    }
    var title by remember {
        mutableStateOf("")
    }
    LaunchedEffect(activityTitle) {
        title = activityTitle
    }
    // Setting showPicker clears the previous crop, so the main image goes back to imageUri and the
    // branding and progress overlays hide until a new crop succeeds.
    LaunchedEffect(showPicker.value) {
        if (showPicker.value) {
            croppedImageUri = null
            isCropSuccess = false
            showPicker.value = false
        }
    }
    // A null result intent changes nothing. Otherwise UCrop.getOutput reads the cropped file's Uri
    // from the intent, which is stored, reported to the caller, and marks the crop as successful.
    val crop = rememberLauncherForActivityResult(
        contract = UCropImageContract(),
        onResult = { intent ->
            intent?.let {
                croppedImageUri = UCrop.getOutput(it)
                onImageSelected(croppedImageUri)
                isCropSuccess = true
            }
        }
    )

    // The onStartCropping callback reads ratio when it runs, so the crop uses the latest measured
    // box shape. The options argument it receives is not used here.
    val imageProcessingState = rememberImageProcessingState(
        onStartCropping = { sourceUri, destinationUri, options ->
            crop.launch(
                CropperConfig(
                    sourceUri = sourceUri,
                    destinationUri = destinationUri,
                    aspectRatioX = 1f,
                    aspectRatioY = ratio
                )
            )
        },
        circleCrop = false
    )
    // Delegated read, so imageState always holds the current value of the processing state when a
    // launcher result arrives.
    val imageState by imageProcessingState
    // Request code 97 marks camera results, 98 gallery results
    val cameraIntentResult = rememberLauncherForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
        onResult = {
            imageState.onActivityResult(
                97,
                it.resultCode,
                it.data
            )
        }
    )
    val galleryIntentResult = rememberLauncherForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
        onResult = {
            imageState.onActivityResult(
                98,
                it.resultCode,
                it.data
            )
        }
    )

    // The source dialog. Dismissing it or tapping outside calls onCancel, which in the outer
    // composable closes it again.
    if (showCancel) {
        val cancelText = stringResource(id = R.string.android_global_cancel)
        MaterialAlertCustomDialog(
            iconRes = R.drawable.ic_baseline_change_circle_24,
            title = "Select from Gallery or Capture a photo",
            dismissText = cancelText,
            onDismiss = { onCancel() },
            text = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = md_layout_margin),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    // The click handler is built by ImageCameraAction from onCancel, the
                    // processing state, the camera launcher and the context. The two weighted
                    // columns split the row evenly.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .clickable(onClick = ImageCameraAction(onCancel, imageProcessingState, cameraIntentResult, context)),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_photo_camera),
                            contentDescription = "",
                            modifier = Modifier
                                .fillMaxWidth(0.4f)
                                .aspectRatio(1f),
                            tint = md_theme_light_primary
                        )
                        Text(
                            text = "Camera",
                            modifier = Modifier.padding(top = md_text_margin),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                    // The gallery handler gets no processing state, only onCancel, the gallery
                    // launcher and the context.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .clickable(onClick = ImageGalleryAction(onCancel, galleryIntentResult, context)),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_picture),
                            contentDescription = "",
                            modifier = Modifier
                                .fillMaxWidth(0.4f)
                                .aspectRatio(1f),
                            tint = md_theme_light_primary
                        )
                        Text(
                            text = "Gallery",
                            modifier = Modifier.padding(top = md_text_margin),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
            },
            onDismissRequest = { onCancel() }
        )
    }
    // Each layout pass sets ratio to 0.65 of height over width. Example: a 1080×1600 px box gives
    // 1600 × 0.65 / 1080 ≈ 0.96, so crops are slightly wider than tall.
    Box(
        modifier = modifier
            .fillMaxSize()
            .onGloballyPositioned { coo ->
                ratio = coo.size.height * 0.65f / coo.size.width
            },
        contentAlignment = Alignment.BottomEnd
    ) {
        // Coil loads the cropped Uri if there is one, else imageUri. The same placeholder covers
        // loading, errors and a null source.
        Image(
            painter = rememberImagePainter(
                request = ImageRequest.Builder(context)
                    .data(croppedImageUri ?: imageUri)
                    .placeholder(R.drawable.image_placeholder)
                    .error(R.drawable.image_placeholder)
                    .fallback(R.drawable.image_placeholder)
                    .build()
            ),
            modifier = Modifier
                .padding(
                    top = if (croppedImageUri != null) md_section_margin * 2 else 0.dp,
                    bottom = if (croppedImageUri != null) md_section_margin * 2 else 0.dp
                )
                .fillMaxSize()
                .padding(if (croppedImageUri != null) 0.dp else height),
            contentDescription = null,
            contentScale = ContentScale.Fit,
        )
        // After a crop, a full-width white strip with the branding image is drawn along the
        // bottom, as the box aligns content BottomEnd.
        if (isCropSuccess) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White),
                contentAlignment = Alignment.CenterStart
            ) {
                Image(
                    painter = painterResource(id = R.drawable.powered_by_torvotec),
                    modifier = Modifier
                        .fillMaxWidth(0.5f)
                        .padding(bottom = 16.dp),
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                )
            }
        }
        // Drawn only after a crop and while the caller's showProgress is true: a half-width square
        // card showing the original imageUri, not the crop, inset by width.
        if (isCropSuccess && showProgress.value) {
            Card(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .fillMaxWidth(0.5f)
                    .aspectRatio(1f)
                ,
                shape = RoundedCornerShape(4.dp),
                elevation = 2.dp,
                backgroundColor = md_theme_white,

            ) {

                Image(
                    painter = rememberImagePainter(
                        request = ImageRequest.Builder(context)
                            .data(imageUri)
                            .placeholder(R.drawable.image_placeholder)
                            .error(R.drawable.image_placeholder)
                            .fallback(R.drawable.image_placeholder)
                            .build()
                    ),
                    modifier = Modifier
                        .padding(width)
                        .fillMaxSize(),
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                )
            }
        }
        // The title card needs a non-empty title plus either a successful crop or the caller's
        // flag, which reaches this composable as showOverlay. Aligned to the top centre, it
        // overrides the box's BottomEnd default.
        if ((isCropSuccess || showOverlay) && title.isNotEmpty()) {
            Card(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(
                        start = md_layout_margin,
                        top = md_drawable_padding + md_text_margin,
                        end = md_layout_margin
                    )
                ,
                shape = RoundedCornerShape(8.dp),
                elevation = 8.dp,
                backgroundColor = md_theme_white
            ) {
                androidx.compose.material3.Text(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(
                            start = md_drawable_padding,
                            top = md_text_margin,
                            end = md_drawable_padding,
                            bottom = md_text_margin
                        ),
                    text = title,
                    color = md_theme_text_secondary,
                    style = MaterialTheme.typography.labelMedium,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
