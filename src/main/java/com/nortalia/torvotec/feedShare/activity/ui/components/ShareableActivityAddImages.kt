/*
 * Lets the user gather images for a shared activity and passes every change of that list to the
 * caller. A tap on the add tile goes through the caller's onAddImageClick hook, then a permission
 * check, and only when all permissions are granted does a dialog offer camera or gallery. Camera
 * and gallery results are handed to an image processing state whose onStartCropping callback
 * launches a 1:1 crop, and each crop output URI is appended to the list. The list drives a
 * scrollable row of thumbnails with remove badges, followed by an add tile while fewer than four
 * images are held.
 */
package com.nortalia.torvotec.feedShare.activity.ui.components

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.profile.ui.CropperConfig
import com.nortalia.torvotec.activity.profile.ui.components.rememberImageProcessingState
import com.nortalia.torvotec.util.UCropImageContract
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.torvotec.core.compose.components.MaterialAlertDialog
import com.torvotec.core.compose.components.MaterialAlertCustomDialog
import com.torvotec.core.compose.theme.md_drawable_padding
import com.torvotec.core.compose.theme.md_layout_margin
import com.torvotec.core.compose.theme.md_section_margin
import com.torvotec.core.compose.theme.md_text_margin
import com.torvotec.core.compose.theme.md_theme_light_primary
import com.torvotec.core.compose.theme.md_theme_light_outline
import com.yalantis.ucrop.UCrop
import kotlinx.coroutines.flow.collectLatest

/**
 * onAddImageClick receives the continuation that starts the permission flow; the default runs it
 * at once, while a caller can run it later or not at all to gate adding images.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun ShareableActivityAddImages(
    onImagesChanged: (List<Uri>) -> Unit = {},
    onAddImageClick: (() -> Unit) -> Unit = { it() },
) {
    // Used both for the settings intent in the denied dialog and for the camera and gallery
    // actions in the chooser.
    val context = LocalContext.current

    // Kept with remember, so it lasts across recompositions but is not written to saved instance
    // state; the crop launcher adds to it and the remove badges delete from it.
    val images = remember { mutableStateListOf<Uri>() }

    // Keyed on the list object, which remember keeps the same, so this collector starts once and
    // lives as long as the composable.
    LaunchedEffect(images) {
        // snapshotFlow emits the current copy on start and then only when the copy differs from
        // the previous one, so the caller hears an empty list first and then, for example, [a]
        // after one crop and [] again after removing it; the callback receives the state list
        // itself, with the copy used only to detect the change.
        snapshotFlow { images.toList() }.collectLatest {
            onImagesChanged(images)
        }
    }

    // From API 33 only the camera permission is requested; older versions also ask for external
    // storage write access.
    val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        listOf(android.Manifest.permission.CAMERA)
    } else {
        listOf(
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    // Tracks the grant status of every permission in the list above; allPermissionsGranted,
    // shouldShowRationale and revokedPermissions are all read from it.
    val multiplePermissionsState = rememberMultiplePermissionsState(permissions = permissions)

    // One-shot trigger set by the add tile; the effect below reads it and resets it.
    var requestMultiplePermission by remember { mutableStateOf(false) }
    var showPermissionDeniedDialog by remember { mutableStateOf(false) }
    // Saved across recreation so that a denial after the first request is still told apart from
    // never having asked.
    var permissionRequestLaunched by rememberSaveable { mutableStateOf(false) }
    // Held as a state object rather than only a delegate so the same object can be handed to the
    // camera and gallery actions.
    val showMediaChooserState = remember { mutableStateOf(false) }
    var showMediaChooser by showMediaChooserState

    // Each branch resets the flag to false, so the next tap changes the key and reruns this
    // effect. When the permissions are not granted, a request is made on the first try or when a
    // rationale is flagged; otherwise the settings dialog is shown. After a launched request, the chooser does not
    // open by itself; the user has to tap add again.
    LaunchedEffect(requestMultiplePermission) {
        if (requestMultiplePermission) {
            if (multiplePermissionsState.allPermissionsGranted) {
                requestMultiplePermission = false
                showMediaChooser = true
            } else {
                // Example: the first tap requests because nothing was launched yet; after one
                // denial the rationale flag is true, so a second tap requests again; after a
                // further denial without rationale, the next tap shows the settings dialog
                // instead.
                if (multiplePermissionsState.shouldShowRationale || !permissionRequestLaunched) {
                    requestMultiplePermission = false
                    permissionRequestLaunched = true
                    multiplePermissionsState.launchMultiplePermissionRequest()
                } else {
                    requestMultiplePermission = false
                    showPermissionDeniedDialog = true
                }
            }
        }
    }

    if (showPermissionDeniedDialog) {
        // Each permission name is cut after its last dot and joined with ", ", so
        // android.permission.CAMERA with storage revoked too becomes "CAMERA,
        // WRITE_EXTERNAL_STORAGE" inside the message.
        val revokedPermissions = multiplePermissionsState.revokedPermissions
            .map { permissionState -> permissionState.permission }
            .joinToString { permission -> permission.substringAfterLast('.') }

        // Confirm clears the flag and opens this app's details page in system settings through a
        // package URI, where the user can grant what was refused; dismiss only clears the flag.
        MaterialAlertDialog(
            R.drawable.ic_error,
            stringResource(id = R.string.android_main_permission_denied),
            stringResource(
                id = R.string.android_main_navigate_to_settings_to_enable_x_permission,
                revokedPermissions
            ),
            stringResource(id = R.string.android_navigate_to_settings),
            onConfirm = {
                showPermissionDeniedDialog = false
                val appSettingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                appSettingsIntent.data = Uri.fromParts(
                    "package", context.packageName, null
                )
                context.startActivity(appSettingsIntent)
            },
            stringResource(id = R.string.android_main_cancel),
            onDismiss = {
                showPermissionDeniedDialog = false
            }
        )
    }

    // Create the crop launcher for cropping the selected image
    val crop =
        rememberLauncherForActivityResult(contract = UCropImageContract()) { result ->
            result?.let {
                // A null result or a result without an output URI leaves the list unchanged, so a
                // cancelled crop adds nothing.
                UCrop.getOutput(it)?.let(images::add)
            }
        }

    // Create the image state for handling image processing and cropping
    val imageProcessingState =
        rememberImageProcessingState(onStartCropping = { sourceUri, destinationUri, options ->
            crop.launch(
                CropperConfig(
                    sourceUri = sourceUri,
                    destinationUri = destinationUri,
                    aspectRatioX = 1f,
                    aspectRatioY = 1f
                )
            )
        }, circleCrop = false)
    // Read through the delegate so the result callbacks below use the current value of the
    // processing state.
    val imageState by imageProcessingState

    // Create the camera launcher for using the device's camera to capture an image
    val cameraIntentResult = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartIntentSenderForResult()
    ) { activityResult ->
        // 97 marks a camera result
        imageState.onActivityResult(97, activityResult.resultCode, activityResult.data)
    }

    // Create the gallery launcher for selecting an image from the device's gallery
    val galleryIntentResult = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartIntentSenderForResult()
    ) { activityResult ->
        // 98 marks a gallery result
        imageState.onActivityResult(98, activityResult.resultCode, activityResult.data)

    }

    // Show the media chooser dialog if requested
    if (showMediaChooser) {
        // The only button just closes the dialog; picking a source is done by tapping one of the
        // two columns inside it.
        MaterialAlertCustomDialog(
            iconRes = R.drawable.ic_baseline_change_circle_24,
            title = "Select from Gallery or Capture a photo",
            confirmText = stringResource(id = R.string.android_global_cancel),
            onConfirm = {
                showMediaChooser = false
            },
            text = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = md_layout_margin),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Each column takes half of the row through equal weights, so the whole half
                    // is the tap target.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .clickable {
                                // Builds the camera action from the shared chooser state, the
                                // processing state, the camera launcher and the context, then
                                // calls it at once.
                                LaunchCameraAction(showMediaChooserState, imageProcessingState, cameraIntentResult, context)()
                            },
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The icon takes 40% of the column width and aspectRatio(1f) makes its
                        // height match, keeping it square.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_photo_camera),
                            contentDescription = "",
                            modifier = Modifier
                                .fillMaxWidth(fraction = 0.4f)
                                .aspectRatio(ratio = 1f),
                            tint = md_theme_light_primary,
                        )

                        Text(
                            "Camera",
                            modifier = Modifier
                                .padding(top = md_text_margin),
                            style = MaterialTheme.typography.bodyMedium,
                            textAlign = TextAlign.Center
                        )
                    }

                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .clickable {
                                // Builds the gallery action from the chooser state, the gallery
                                // launcher and the context and calls it immediately; the
                                // processing state is reached later through the gallery result
                                // callback.
                                PickFromGalleryAction(showMediaChooserState, galleryIntentResult, context)()
                            },
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_picture),
                            contentDescription = "",
                            modifier = Modifier
                                .fillMaxWidth(fraction = 0.4f)
                                .aspectRatio(ratio = 1f),
                            tint = md_theme_light_primary,
                        )

                        Text(
                            "Gallery",
                            modifier = Modifier
                                .padding(top = md_text_margin),
                            style = MaterialTheme.typography.bodyMedium,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            },
            onDismissRequest = { showMediaChooser = false }
        )
    }

    // Stacks the section title above the scrollable row of thumbnails.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        androidx.compose.material3.Text(
            text = stringResource(id = R.string.android_main_add_images),
            modifier = Modifier
                .padding(start = md_layout_margin, end = md_layout_margin),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.Normal
        )

        // Scrolls sideways, so images beyond the screen width remain reachable.
        Row(
            modifier = Modifier
                .padding(top = md_layout_margin)
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Leading margin; together with the spacer after each tile this keeps an equal gap
            // before and between tiles.
            Spacer(modifier = Modifier.size(md_layout_margin))
            // The index is captured per tile so the remove badge deletes exactly that entry.
            images.forEachIndexed { index, image ->
                Box(modifier = Modifier.size(md_section_margin * 3.5f), contentAlignment = Alignment.Center) {
                    // The same placeholder image is shown while loading, when loading fails and
                    // when the data is null.
                    Image(
                        painter = rememberImagePainter(
                            ImageRequest.Builder(LocalContext.current)
                                .data(image)
                                .placeholder(R.drawable.image_placeholder)
                                .error(R.drawable.image_placeholder)
                                .fallback(R.drawable.image_placeholder)
                                .build()
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(RoundedCornerShape(md_layout_margin)),
                        contentScale = ContentScale.Crop
                    )

                    // Offset right and up from the top end corner so the remove badge overlaps the
                    // corner of the thumbnail.
                    Icon(
                        painter = painterResource(id = R.drawable.baseline_cancel_24),
                        contentDescription = "",
                        modifier = Modifier
                            .offset(
                                md_drawable_padding,
                                -md_drawable_padding
                            )
                            .size(md_section_margin)
                            .clip(CircleShape)
                            .border(BorderStroke(1.dp, Color.Gray), CircleShape)
                            .background(Color.Gray)
                            .align(Alignment.TopEnd)
                            .clickable {
                                // Removing an entry recomposes the row with fresh indices and
                                // makes the snapshot flow report the shorter list.
                                images.removeAt(index)
                            },
                        tint = Color.White
                    )
                }

                Spacer(modifier = Modifier.size(md_layout_margin))
            }

            // Example: with three images the add tile is shown; after a fourth crop is added it
            // disappears, and removing any image brings it back.
            if (images.size < 4) {
                Box(modifier = Modifier.size(md_section_margin * 3.5f), contentAlignment = Alignment.Center) {
                    // The clip, border and clickable come before the inner padding, so the rounded
                    // frame and tap area cover the full tile while the camera drawable is inset.
                    Image(
                        painter = painterResource(id = R.drawable.ic_camera),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(RoundedCornerShape(md_layout_margin))
                            .clip(RoundedCornerShape(md_drawable_padding))
                            .border(
                                BorderStroke(1.dp, md_theme_light_outline.copy(alpha = 0.5f)),
                                RoundedCornerShape(md_layout_margin)
                            )
                            .clip(RoundedCornerShape(md_layout_margin))
                            .clickable {
                                // Only sets the trigger through the caller's hook; the permission
                                // effect then decides between a request, the settings dialog and
                                // the chooser.
                                onAddImageClick { requestMultiplePermission = true }
                            }
                            .padding(md_section_margin),
                        contentScale = ContentScale.Fit,
                    )

                    // Offset toward the bottom end corner as an add badge that triggers the same
                    // flow as the tile.
                    Icon(
                        painter = painterResource(id = R.drawable.baseline_add_circle_24),
                        contentDescription = "",
                        modifier = Modifier
                            .offset(md_drawable_padding, md_drawable_padding)
                            .size(md_section_margin * 1.15f)
                            .clip(CircleShape)
                            .align(Alignment.BottomEnd)
                            .background(Color.White)
                            .clickable {
                                onAddImageClick { requestMultiplePermission = true }
                            },
                        tint = md_theme_light_primary
                    )
                }

                // Trailing margin after the add tile, matching the spacing after each thumbnail.
                Spacer(modifier = Modifier.size(md_layout_margin))
            }
        }
    }
}
