/*
 * Builds the Compose profile screen. ProfileScreen collects the UserProfileViewModel's uiState and
 * hands it, together with its remembered dialog state, to ProfileScreenBodyLambda inside a
 * Scaffold. Picking an item opens either a date picker or a text dialog; confirming either one
 * sends the edited item to viewModel.itemUpdated. When a save response later appears in uiState, a
 * snackbar is shown through the scaffold state. ProfileScreenContent stacks the image, points and
 * details sections in one scrolling column, and ProfilePointsSection sizes its coloured band from
 * the measured card.
 */
package com.nortalia.torvotec.activity.profile.ui

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.toSize
import androidx.lifecycle.viewmodel.compose.viewModel
import com.nortalia.module.base.customView.errorView.ErrorViewModel
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.profile.dataModel.FieldValueType
import com.nortalia.torvotec.activity.profile.dataModel.UserProfileItem
import com.nortalia.torvotec.activity.profile.ui.components.DatePicker
import com.nortalia.torvotec.activity.profile.viewModel.UserProfileViewModel
import com.nortalia.torvotec.activity.profile.viewModel.UserProfileViewModel.ProfileUiData.Points
import com.torvotec.core.compose.components.CardOutlined
import com.torvotec.core.compose.components.Error
import com.torvotec.core.compose.components.MaterialAlertCustomDialog
import com.torvotec.core.compose.components.MaterialProgressDialog
import com.torvotec.core.compose.components.TextButtonPrimary
import com.torvotec.core.compose.theme.AppTheme
import com.torvotec.core.compose.theme.md_drawable_padding
import com.torvotec.core.compose.theme.md_text_margin
import com.torvotec.core.models.ErrorModel
import com.torvotec.core.utils.DateTimeManager
import java.util.Date
import kotlinx.coroutines.launch

@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun ProfileScreen(
    onPointsClick: () -> Unit = {},
    viewModel: UserProfileViewModel,
    onAction: () -> Unit = {}
) {
    val context = LocalContext.current
    // Trigger API calls when the screen is displayed
    LaunchedEffect(key1 = true) {
        // The key is a constant, so this runs once each time the screen enters composition and not
        // on every recomposition.
        viewModel.makeApiCalls()
    }
    val scaffoldState = rememberScaffoldState()
    val coroutineScope = rememberCoroutineScope()

    // Initialize state for showing the dialog, result, and the selected item
    val showDialog = remember {
        mutableStateOf(false)
    }
    val showResult = remember {
        mutableStateOf(false)
    }
    val itemState = remember {
        // Holds the index and the item being edited. Both dialogs write the new value into item
        // before passing index and item to itemUpdated.
        mutableStateOf(ProfileScreenItemState())
    }

    // Show the edit dialog for the selected item
    if (showDialog.value) {
        // Display appropriate dialog based on the field value type
        if (itemState.value.item.valueType == FieldValueType.Date) {
            // The stored value is parsed with dateFormatFullMonthDay, and when parsing returns
            // null the picker opens on the current date. The picked date is formatted back in that
            // same format, so the stored value keeps one layout. Confirming closes the dialog and
            // sets showResult.
            DatePicker(
                stringResource(
                    id = R.string.android_profile_text_change_,
                    itemState.value.item.title.toString()
                ),
                DateTimeManager.convertStringToDate(
                    itemState.value.item.value,
                    DateTimeManager.dateFormatFullMonthDay
                )
                    ?: Date(),
                onDateSelected = { date ->
                    itemState.value.item.value = DateTimeManager.convertDateObject(
                        date.time, DateTimeManager.dateFormatFullMonthDay
                    )
                    viewModel.itemUpdated(itemState.value.index, itemState.value.item)

                    showDialog.value = false
                    showResult.value = true
                },
                onCancel = {
                    showDialog.value = false
                })

        } else {
            // Used for every non-date type. ProfileDialogContent replaces the held item as the
            // user edits, and confirm sends whatever item is held at that moment. Dismiss and the
            // trailing lambda both only close the dialog and leave showResult as it is.
            MaterialAlertCustomDialog(
                title = stringResource(
                    id = R.string.android_profile_text_change_,
                    itemState.value.item.title.toString()
                ),
                iconRes = R.drawable.ic_baseline_change_circle_24,
                confirmText = stringResource(R.string.android_main_update),
                onConfirm = {
                    viewModel.itemUpdated(itemState.value.index, itemState.value.item)

                    showDialog.value = false
                    showResult.value = true
                },
                dismissText = stringResource(R.string.android_global_cancel),
                onDismiss = {
                    showDialog.value = false
                },
                text = {
                    ProfileDialogContent(itemState.value.item) { newValue ->
                        itemState.value.item = newValue
                    }
                }
            )
            { showDialog.value = false }
        }
    }

    // collectAsState recomposes on each new uiState, so the values below are read fresh from the
    // latest state every time.
    val uiState by viewModel.uiState.collectAsState()
    val error = uiState.errorResponse
    val loading = uiState.isLoading
    val response = uiState.saveResponse
    val imageUrl = uiState.profileImage
    val points = uiState.userPoints
    val items = uiState.userDetailList


    // ProfileScreenBodyLambda returns a function of the Scaffold padding, which is invoked at
    // once. The error response is passed as its response argument, while the save response is
    // handled below.
    Scaffold(
        modifier = Modifier,
        scaffoldState = scaffoldState,  // Set the scaffold state for managing scaffold components
        content = { padding -> ProfileScreenBodyLambda(
            onBackClick = onAction,
            isLoading = loading,
            response = error,
            list = items,
            model = viewModel,
            imageUrl = imageUrl,
            points = points,
            onPointsClick = onPointsClick,
            showSaveButton = showResult,
            itemState = itemState,
            showItemDialog = showDialog,
            scope = coroutineScope,
            scaffoldState = scaffoldState,
            context = context,
        ).invoke(padding) }
    )
    // The snackbar is launched once for each distinct save response.
    if (response != null) {

        // This scope is remembered inside the if block. When the response becomes null, the block
        // leaves composition and the scope and any running snackbar job are cancelled.
        val snackbarScope = rememberCoroutineScope()
        LaunchedEffect(response) {
            snackbarScope.launch {
                showStatusMessage(scaffoldState, response)
            }
        }

        // This runs on every composition while a save response is present, so showResult stays
        // true only until uiState carries a response.
        showResult.value = false

    }
}

@Composable
fun ProfileScreenContent(
    imageUrl: String?,
    points: Points?,
    items: List<UserProfileItem>?,
    onPointsClick: () -> Unit = {},
    onItemClick: (index: Int, item: UserProfileItem) -> Unit = { _, _ -> },
    onItemAction: (index: Int, item: UserProfileItem) -> Unit = { _, _ -> },
    onImageAction: (title: String, action: (() -> Unit)?) -> Unit = { _, _ -> },
) {
    // The column scrolls vertically and keeps the sections in a fixed order: image, points, then
    // details. Every callback is passed through unchanged.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
        , verticalArrangement = Arrangement.Top
        , horizontalAlignment = Alignment.CenterHorizontally
    ) {

        ProfileImageSection(
            profileImage = imageUrl,
            onUploadRequested = onImageAction
        )

        ProfilePointsSection(
            points = points,
            onClick = onPointsClick
        )

        ProfileDetailsSection(
            list = items,
            onItemClick = onItemClick,
            onItemChange = onItemAction
        )

    }
}

@Composable
fun ProfileScreenLoader() {
    // Shows a blocking progress dialog with the "please wait" text and no callbacks.
    MaterialProgressDialog(
        message = stringResource(id = R.string.android_main_please_wait)
    )
}

@Composable
fun ProfileScreenError(
    error: ErrorResponse,
    onRetry: () -> Unit = {}
) {
    val context = LocalContext.current
    // ErrorViewModel is built from the context and the error response. The refresh button simply
    // runs onRetry.
    Error(
        model = ErrorModel(
            false,
            model = ErrorViewModel(context, error),
            positiveButtonText = LocalContext.current.getString(R.string.android_main_refresh),
            positiveButtonOnClick = {
                onRetry.invoke()
            }
        )
    )
}

@Composable
fun ProfilePointsSection(
    points: Points?,
    onClick: () -> Unit = {}
) {
    // The band's height comes from this value. It starts at Size.Zero, so on the first frame the
    // band has zero height. Once the card is measured, the band is recomposed to 55% of the card
    // height; for example, a card 200 px tall gives a band of 110 px, converted to dp with the
    // current density.
    var parentSize by remember { mutableStateOf(Size.Zero) }
    Box(
        modifier = Modifier
            .fillMaxWidth()
        , contentAlignment = Alignment.TopCenter
    ) {

        // This box is declared before the card inside the same Box, so it is drawn first and the
        // card overlaps its lower part.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(with(LocalDensity.current) { (parentSize.height * 0.55f).toDp() })
                .background(colorResource(id = R.color.blue))
            , contentAlignment = Alignment.TopStart
        ) {
        }
        // The card takes 70% of the width and sits top-centre. Its measured size feeds parentSize
        // on each global layout pass.
        CardOutlined(
            modifier = Modifier
                .fillMaxWidth(0.7f)
                .onGloballyPositioned { coordinates ->
                    // The card's size sets the height of the coloured band behind it
                    parentSize = coordinates
                        .size
                        .toSize()
                }
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // toString is called on a nullable value, so when points or its title is null, the
                // text shows "null".
                Text(
                    text = points?.userPointTitle.toString(),
                    modifier = Modifier.padding(
                        top = md_drawable_padding
                    ),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleSmall
                )

                Text(
                    text = points?.userPoint.toString(),
                    modifier = Modifier.padding(
                        top = md_text_margin
                    ),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge
                )

                // The real-point line is shown only when that value is non-null, so the card is
                // shorter without it and the band shrinks with it.
                if (points?.userRealPoint != null) {
                    Text(
                        text = points?.userRealPoint.toString(),
                        modifier = Modifier.padding(
                            top = md_text_margin
                        ),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }

                // Forwards clicks to onClick with no state of its own.
                TextButtonPrimary(
                    text = stringResource(id = R.string.common_global_points_statement),
                    onClick = {
                        onClick.invoke()
                    }
                )

            }

        }
    }
}

@Preview(
    name = "Profile Screen",
    showBackground = true,
    showSystemUi = false
)
@Composable
fun ProfileScreenPreview() {
    AppTheme {
        // The view model is obtained through viewModel(), so the preview renders the full
        // ProfileScreen, including its LaunchedEffect call to makeApiCalls.
        ProfileScreen(
            viewModel = viewModel()
        )
    }
}
