/*
 * Shows a private challenge invite and lets the user accept or decline it. InviteInfo starts a
 * load through InviteInfoViewModel once, collects its UI state and switches between a progress
 * dialog, an error alert and the invite details. ChallengeInfoContent lays out the loaded model
 * and ends with either theme cards (MultiWeekTasksContent) or task cards (SingleWeekTasksContent),
 * chosen by challenge type. Accept and decline share one dialog slot: a button callback writes
 * alertProps, then raises alertShow. The confirm button invokes the function returned by
 * AcceptInviteAction or DeclineInviteAction, which receives the same dialog and progress state
 * holders.
 */
package com.nortalia.torvotec.activity.invite.challengeInvite.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil.annotation.ExperimentalCoilApi
import coil.compose.ImagePainter
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest

import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.invite.challengeInvite.model.PrivateInviteModel
import com.nortalia.torvotec.activity.invite.challengeInvite.model.TaskData
import com.nortalia.torvotec.activity.invite.challengeInvite.model.ThemeData
import com.nortalia.torvotec.activity.invite.challengeInvite.viewmodels.InviteInfoViewModel
import com.torvotec.core.compose.components.ButtonOutlinedBlack
import com.torvotec.core.compose.components.ButtonSecondary
import com.torvotec.core.compose.components.CardElevated
import com.torvotec.core.compose.components.CardOutlined
import com.torvotec.core.compose.components.MaterialAlertDialog
import com.torvotec.core.compose.components.MaterialAlertDialogProps
import com.torvotec.core.compose.components.MaterialProgressDialog
import com.torvotec.core.compose.components.Toolbar
import com.torvotec.core.compose.theme.AppTheme
import com.torvotec.core.compose.theme.headlineVerySmall
import com.torvotec.core.compose.theme.md_drawable_padding
import com.torvotec.core.compose.theme.md_layout_margin
import com.torvotec.core.compose.theme.md_section_margin
import com.torvotec.core.compose.theme.md_text_margin

/**
 * Draws one loaded invite in a vertically scrolling, horizontally centred column. Every field is
 * read through safe calls, so a null dataPrivate or privateChallengeInfo still composes the full
 * layout with blank texts. The buttons only forward onAccept and onDecline, and theme cards
 * forward onThemeClick, so any confirmation or navigation belongs to the caller.
 */
@Composable
@ExperimentalCoilApi
fun ChallengeInfoContent(
    privateInviteModel: PrivateInviteModel,
    onThemeClick: (Int?) -> Unit = {},
    onAccept: () -> Unit = {},
    onDecline: () -> Unit = {}
) {
    // Can be null. Every read below goes through ?. and most texts fall back to an empty string.
    val privateChallengeInfo = privateInviteModel.dataPrivate?.privateChallengeInfo
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The logo URL may be null, in which case Coil has no data to load and the request relies
        // on its placeholder.
        val data = privateChallengeInfo?.logo
        val imageLoader = LocalImageLoader.current
        // The grey placeholder fills the logo slot while the image loads.
        val request =
            ImageRequest.Builder(LocalContext.current)
                .data(data = data)
                .placeholder(R.drawable.grey_background)
                .build()

        // The painter is remembered across recompositions and starts loading with the default
        // execute callback; the image loader comes from the composition local read above.
        val painter =
            rememberImagePainter(
                request = request,
                imageLoader = imageLoader,
                ImagePainter.ExecuteCallback.Default
            )
        // Width is a quarter of the column and aspectRatio(1f) makes it square; for example, a
        // 360dp wide column gives a 90 by 90dp logo. FillBounds stretches the image to that square
        // without keeping its own ratio.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .padding(
                    top = md_section_margin,
                    start = 0.dp,
                    end = 0.dp,
                    bottom = md_section_margin
                )
                .fillMaxWidth(0.25f)
                .aspectRatio(1f),
            contentScale = ContentScale.FillBounds
        )
        CardOutlined(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = md_layout_margin,
                    end = md_layout_margin,
                )
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                // A null name shows as empty text instead of failing.
                Text(
                    text = privateChallengeInfo?.name ?: "",
                    textAlign = TextAlign.Center,
                    modifier = Modifier,
                    style = headlineVerySmall
                )
                // Unlike its neighbours, this line has no fallback, so a null participants value
                // is interpolated as the literal text null.
                Text(
                    text = "${privateChallengeInfo?.participants} participants joined so far",
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(top = md_layout_margin),
                    style = MaterialTheme.typography.bodyLarge
                )
                // Dates come as one preformatted string and are shown as is.
                Text(
                    text = privateChallengeInfo?.dates ?: "",
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(top = md_text_margin),
                    style = MaterialTheme.typography.bodyMedium
                )
                // Rounded box in the background colour that sets the invitation date off from the
                // card surface.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = md_drawable_padding,
                        )
                        .clip(
                            RoundedCornerShape(8.dp)
                        )
                        .background(MaterialTheme.colorScheme.background),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Only the date falls back to empty, so a missing date still leaves the "You
                    // were invited" prefix.
                    Text(
                        text = "You were invited ${privateInviteModel.dataPrivate?.invitationDate ?: ""}",
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                all = md_drawable_padding
                            )
                    )
                }
            }
        }
        // This prompt and the buttons below sit between the summary card and the about section, so
        // they show before any scrolling.
        Text(
            text = "Join the challenge?",
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(
                    top = md_section_margin
                ),
            style = MaterialTheme.typography.headlineMedium
        )
        // Action buttons
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Accept and decline only call the passed lambdas; InviteInfo builds the confirmation
            // dialogs.
            ButtonSecondary(
                text = stringResource(id = R.string.android_main_accept),
                onClick = onAccept
            )
            ButtonOutlinedBlack(
                text = stringResource(id = R.string.android_main_decline),
                onClick = onDecline
            )
        }

        // show info
        Text(
            text = stringResource(R.string.common_global_about),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = md_layout_margin,
                    top = md_layout_margin,
                    end = md_layout_margin,
                ),
            style = MaterialTheme.typography.titleLarge
        )
        // The about text is padded on all sides, which also separates it from the header above.
        CardOutlined(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    all = md_layout_margin
                )
        ) {
            Text(
                text = privateChallengeInfo?.about ?: "",
                style = MaterialTheme.typography.titleMedium
            )
        }
        // Exact string match: only "multiWeek" shows themes. Any other value, including null,
        // falls to the task branch; for example, "singleWeek" renders taskData.
        if (privateChallengeInfo?.challengeType == "multiWeek") {
            MultiWeekTasksContent(
                themes = privateChallengeInfo?.themeData,
                onThemeClick = onThemeClick
            )
        } else {
            SingleWeekTasksContent(
                tasks = privateChallengeInfo?.taskData
            )
        }
        CardElevated(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = md_layout_margin,
                    top = md_section_margin,
                    end = md_layout_margin,
                ),
            content = { }
        )
        // Bottom spacer so the last card isn't flush with the scroll end.
        Spacer(modifier = Modifier.size(size = md_layout_margin))
    }
}

/**
 * Hosts the invite screen for one challengeId. It owns the dialog state, drives the load and maps
 * each view model state to UI. The dialogs are composed before the column, so whichever flag is
 * set shows regardless of the current UI state.
 */
@OptIn(ExperimentalCoilApi::class)
@Composable
fun InviteInfo(
    onBack: () -> Unit = {},
    onThemeClick: (Int?) -> Unit = {},
    challengeId: Int,
    viewModel: InviteInfoViewModel
) {
    // Controls MaterialProgressDialog. It is held with remember, so it survives recomposition but
    // is reset when this composable leaves the composition.
    val progressShow = remember {
        mutableStateOf(false)
    }
    // Default text for the progress dialog. It is passed to the accept and decline actions along
    // with the other holders.
    val progressMessage = remember {
        mutableStateOf("Please wait...")
    }

    // Gates MaterialAlertDialog; the text it shows comes from alertProps.
    val alertShow = remember {
        mutableStateOf(false)
    }

    // One dialog slot shared by the error alert and both confirmations: whichever branch or button
    // wrote last decides its content.
    val alertProps = remember { mutableStateOf(MaterialAlertDialogProps()) }

    // Reads progressShow on every composition, so a flag set further down appears on the next
    // recomposition.
    if (progressShow.value) {
        MaterialProgressDialog(
            message = progressMessage.value
        )
    }

    if (alertShow.value) {
        // Shadows the outer state holder with its current value, so the fields below come from one
        // snapshot of the props.
        val alertProps = alertProps.value
        MaterialAlertDialog(
            title = alertProps.title,
            text = alertProps.message,
            confirmText = alertProps.positiveButtonText,
            onConfirm = alertProps.positiveButtonOnClick,
            dismissText = alertProps.negativeButtonText,
            onDismiss = alertProps.negativeButtonOnClick
        )
    }

    // Recomposes this function on each new UI state emitted by infoUiState.
    val challengeInfoUiState by viewModel.infoUiState.collectAsState()

    // Keyed on a constant, this runs once when the screen enters composition. It does not run
    // again on recomposition or when challengeId changes.
    LaunchedEffect("apiCall") {
        viewModel.getAllInvites(inviteId = challengeId)
    }
    // The toolbar stays above all three states; its back button calls onBack directly.
    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.background)
    ) {
        Toolbar(
            title = "Challenge Info",
            onNavigationClick = onBack
        )
        // The flags are assigned during composition, so a recomposition in the same state writes
        // the same values again. Loading only raises progressShow and draws nothing below the
        // toolbar.
        when (challengeInfoUiState) {
            is InviteInfoViewModel.InviteInfoUiState.Loading -> {
                progressShow.value = true
            }

            is InviteInfoViewModel.InviteInfoUiState.Error -> {
                // The explicit cast is needed because challengeInfoUiState is a delegated
                // property, which Kotlin cannot smart-cast. Only the positive button is set here,
                // and it leaves the screen through onBack.
                alertProps.value = MaterialAlertDialogProps(
                    title = stringResource(
                        R.string.android_main_oops
                    ),
                    message = (challengeInfoUiState as InviteInfoViewModel.InviteInfoUiState.Error).errorMessage,
                    positiveButtonText = stringResource(R.string.android_main_exit),
                    positiveButtonOnClick = onBack
                )
                // Hides any progress from the loading state before showing the error.
                progressShow.value = false
                alertShow.value = true
            }

            is InviteInfoViewModel.InviteInfoUiState.InviteInfoInfo -> {
                // Clears the progress dialog once data arrives. The details are then drawn under
                // the toolbar.
                progressShow.value = false
                // Each button callback writes alertProps first, then raises alertShow, so the
                // dialog opens with the new text. Confirming invokes the lambda returned by
                // AcceptInviteAction or DeclineInviteAction with the shared state holders,
                // challengeId and onBack. Cancel only lowers alertShow and leaves the props in
                // place.
                ChallengeInfoContent(
                    privateInviteModel = (challengeInfoUiState as InviteInfoViewModel.InviteInfoUiState.InviteInfoInfo).privateInviteModel,
                    onThemeClick = onThemeClick,
                    onAccept = {
                        alertProps.value = MaterialAlertDialogProps(
                            title = "Accept Invite",
                            message = "Are you sure you want to accept invite?",
                            positiveButtonText = "Accept",
                            positiveButtonOnClick = {
                                AcceptInviteAction(
                                    alertShow,
                                    progressShow,
                                    viewModel,
                                    challengeId,
                                    progressMessage,
                                    onBack,
                                    alertProps
                                )()
                            },
                            negativeButtonText = "Cancel",
                            negativeButtonOnClick = {
                                alertShow.value = false
                            }
                        )
                        alertShow.value = true
                    },
                    onDecline = {
                        alertProps.value = MaterialAlertDialogProps(
                            title = "Decline Invite",
                            message = "Are you sure you want to decline invite?",
                            positiveButtonText = "Decline",
                            positiveButtonOnClick = {
                                DeclineInviteAction(
                                    alertShow,
                                    progressShow,
                                    viewModel,
                                    challengeId,
                                    progressMessage,
                                    onBack,
                                    alertProps
                                )()
                            },
                            negativeButtonText = "Cancel",
                            negativeButtonOnClick = {
                                alertShow.value = false
                            }
                        )
                        alertShow.value = true
                    }
                )
            }

        }
    }

}

/**
 * Renders a "More info" header and one clickable card per theme. A null or empty list draws
 * nothing at all, header included. A tap passes themeId to onThemeClick, replacing null with 0, so
 * this caller never receives null even though the callback accepts it.
 */
@ExperimentalCoilApi
@Composable
fun MultiWeekTasksContent(
    themes: ArrayList<ThemeData>?,
    onThemeClick: (Int?) -> Unit = {}
) {
    if (themes != null) {
        // The early return leaves the header out when there is nothing to list.
        if (themes.size == 0) return
        Text(
            text = "More info",
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = md_layout_margin,
                    top = md_layout_margin,
                    end = md_layout_margin,
                ),
            style = MaterialTheme.typography.titleLarge
        )
        // Each card is preceded by a spacer, and one more spacer follows the loop, so n themes get
        // n + 1 gaps.
        for (theme in themes) {
            Spacer(modifier = Modifier.size(size = md_layout_margin))
            CardElevated(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = md_layout_margin,
                        end = md_layout_margin,
                    ),
                onClick = {
                    onThemeClick(theme.themeId ?: 0)
                }
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    // A separate request and painter is built for each theme's logo, with the same
                    // grey placeholder as the header logo.
                    val data = theme.logo
                    val request =
                        ImageRequest.Builder(LocalContext.current)
                            .data(data = data)
                            .placeholder(R.drawable.grey_background)
                            .build()
                    val imageLoader = LocalImageLoader.current
                    val painter =
                        rememberImagePainter(
                            request = request,
                            imageLoader = imageLoader,
                            ImagePainter.ExecuteCallback.Default
                        )
                    // The logo takes a fifth of the row width as a square; in a 300dp row that is
                    // 60 by 60dp. The text column takes what is left.
                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth(0.2f)
                            .aspectRatio(1f),
                        contentScale = ContentScale.FillBounds
                    )
                    // Title, name and subtitle each fall back to empty text, so a sparse theme
                    // still keeps the card's three-line shape.
                    Column() {
                        Text(
                            text = theme.title ?: "",
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = md_layout_margin
                                ),
                            style = MaterialTheme.typography.bodyMedium
                        )
                        Text(
                            text = theme.name ?: "",
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = md_layout_margin, top = md_text_margin
                                ),
                            style = headlineVerySmall
                        )
                        Text(
                            text = theme.subtitle ?: "",
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = md_layout_margin, top = md_text_margin
                                ),
                            style = MaterialTheme.typography.titleMedium
                        )
                    }
                }
            }
        }
        Spacer(modifier = Modifier.size(size = md_layout_margin))
    }
}

/**
 * Same pattern as MultiWeekTasksContent for single-week challenges: null or empty draws nothing,
 * otherwise a "Task Details" header and one TaskInfoCard per task. The cards take no click
 * handler.
 */
@Composable
fun SingleWeekTasksContent(tasks: ArrayList<TaskData>?) {
    if (tasks != null) {
        if (tasks.size == 0) return
        Text(
            text = "Task Details",
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = md_layout_margin,
                    top = md_layout_margin,
                    end = md_layout_margin,
                ),
            style = MaterialTheme.typography.titleLarge
        )
        // Spacers come before each card, with one trailing spacer after the loop.
        for (task in tasks) {
            Spacer(modifier = Modifier.size(size = md_layout_margin))
            TaskInfoCard(task)
        }
        Spacer(modifier = Modifier.size(size = md_layout_margin))
    }
}

/**
 * Applies AppTheme to empty content, so it draws none of this screen.
 */
@Composable
fun StartPreview() {
    AppTheme(
        content = {
        }
    )
}
