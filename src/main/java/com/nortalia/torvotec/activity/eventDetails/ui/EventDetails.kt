/*
 * Renders an event's details screen and drives its RSVP and external-link flows. EventDetails
 * collects the view model's uiState, requests the details once on entry, and shows a shimmer, an
 * error view or EventDetailsContents, in that order of precedence, below a fixed toolbar.
 * EventDetailsContents only draws the fetched EventDetails and reports taps through two callbacks:
 * an RSVP choice from RsvpButtons or a link URL. EventDetails turns those callbacks into local
 * dialog flags: an RSVP goes through a confirm dialog, then to viewModel.setEventAction with a
 * progress dialog, and a non-null actionResponse then opens a result dialog. A link tap goes
 * through a disclaimer before a Chrome tab opens.
 */
package com.nortalia.torvotec.activity.eventDetails.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil.compose.rememberImagePainter
import coil.request.ImageRequest

import com.nortalia.module.base.customView.errorView.ErrorViewModel
import com.nortalia.module.base.imageUtils.cloudinary.CloudinaryManager
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.eventDetails.dto.EventDetails
import com.nortalia.torvotec.activity.eventDetails.viewModel.EventDetailsViewModel
import com.nortalia.torvotec.activity.eventDetails.viewModel.EventDetailsViewModel.EventAction
import com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.info.ChallengeInfoShimmerLoader
import com.nortalia.torvotec.util.NavigationUtil
import com.torvotec.core.compose.components.ButtonOutlined
import com.torvotec.core.compose.components.ButtonOutlinedBlack
import com.torvotec.core.compose.components.ButtonPrimary
import com.torvotec.core.compose.components.CardElevated
import com.torvotec.core.compose.components.DrawableWrapper
import com.torvotec.core.compose.components.Error
import com.torvotec.core.compose.components.MaterialAlertCustomDialog
import com.torvotec.core.compose.components.MaterialAlertDialog
import com.torvotec.core.compose.components.MaterialProgressDialog
import com.torvotec.core.compose.components.Toolbar
import com.torvotec.core.compose.theme.AppTheme
import com.torvotec.core.compose.theme.md_drawable_padding
import com.torvotec.core.compose.theme.md_layout_margin
import com.torvotec.core.compose.theme.md_section_margin
import com.torvotec.core.compose.theme.md_text_margin
import com.torvotec.core.compose.theme.md_theme_light_primary
import com.torvotec.core.compose.theme.md_theme_text_primary
import com.torvotec.core.compose.theme.md_theme_text_tertiary
import com.torvotec.core.models.ErrorModel

/**
 * Provides UI for event details screen
 *
 * @param [eventId] Event id to be used for network operation, (default is 0)
 * @param [viewModel] View model instance to perform UI operations
 * @param [onBack] onBack click handler
 */
@Composable
fun EventDetails(
    eventId: Int = 0,
    viewModel: EventDetailsViewModel,
    onBack: () -> Unit = {}
) {

    // Captured once here because the disclaimer's confirm handler and the ErrorModel are built
    // outside the composable scope and both need a Context.
    val context = LocalContext.current

    // Collect loading and error state
    val state by viewModel.uiState.collectAsState()

    // Keyed on Unit, so the fetch runs once when the screen enters composition, not on every
    // recomposition. A later change to eventId alone would not start a new fetch here.
    LaunchedEffect(key1 = Unit, block = {
        viewModel.getEventDetails(eventId)
    })

    // These flags live only in remember, so they survive recomposition but not a configuration
    // change. showProgress stays true from the RSVP confirm until the result dialog is closed or
    // Refresh is tapped.
    var showProgress by remember { mutableStateOf(false) }
    var showDisclaimer by remember { mutableStateOf(false) }
    var showConfirm by remember { mutableStateOf(false) }
    // Holds the RSVP choice between the tap and the confirm dialog. MAYBE is only a starting
    // value, because onRsvp writes the chosen action before it sets showConfirm.
    var action by remember { mutableStateOf(EventAction.MAYBE) }
    // Holds the link between the tap and the disclaimer's Continue. An event with no url gets an
    // empty string here, because the contents pass info.url ?: "".
    var url by remember { mutableStateOf("") }

    // Drawn before the Column, but dialogs sit in their own window, so it still appears above the
    // screen content while an RSVP request is pending.
    if (showProgress) {
        MaterialProgressDialog()
    }

    // The link opens only from Continue. Cancel and dismissal just clear the flag and leave url as
    // it is, and the next link tap overwrites it.
    if (showDisclaimer) {
        MaterialAlertDialog(
            iconRes = R.drawable.ic_error,
            title = stringResource(id = R.string.android_global_disclaimer),
            text = stringResource(id = R.string.android_main_external_redirection_message),
            confirmText = stringResource(id = R.string.android_global_continue),
            onConfirm = {
                showDisclaimer = false
                NavigationUtil.startChromeTab(context, url)
            },
            dismissText = stringResource(id = R.string.android_main_cancel),
            onDismiss = { showDisclaimer = false }
        )
    }

    // Confirm closes this dialog, calls resetAction, sends the stored action for this eventId, and
    // then raises the progress dialog. Cancel only closes it, so no request is made and the stored
    // action is replaced by the next tap.
    if (showConfirm) {
        MaterialAlertCustomDialog(
            iconRes = R.drawable.ic_error,
            title = stringResource(id = R.string.android_main_are_you_sure),
            confirmText = stringResource(id = R.string.android_main_yes),
            onConfirm = {
                showConfirm = false
                viewModel.resetAction()
                viewModel.setEventAction(eventId, action)
                showProgress = true
            },
            dismissText = stringResource(id = R.string.android_main_cancel),
            onDismiss = { showConfirm = false }
        )
    }

    // Shown whenever the view model reports an actionResponse, independent of the local flags. All
    // three ways out call resetAction and hide the progress dialog. Only Exit also calls onBack to
    // leave the screen. The title is the attention string with " ?" appended.
    if (state.actionResponse != null) {
        MaterialAlertCustomDialog(
            iconRes = R.drawable.ic_error,
            title = stringResource(id = R.string.android_attention) + " ?",
            confirmText = stringResource(id = R.string.android_main_okay),
            onConfirm = {
                viewModel.resetAction()
                showProgress = false
            },
            dismissText = stringResource(id = R.string.android_main_exit),
            onDismiss = {
                viewModel.resetAction()
                showProgress = false
                onBack()
            },
            text = {
                Text(
                    text = state.actionResponse ?: "",
                    style = MaterialTheme.typography.titleMedium
                )
            },
            onDismissRequest = {
                viewModel.resetAction()
                showProgress = false
            }
        )
    }

    // The toolbar is always drawn. Below it exactly one branch renders. If loading is false, error
    // is null and data is null, nothing is drawn under the toolbar.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colorScheme.background)
    ) {

        // Render to to create an outline header for the details screen
        Toolbar(title = stringResource(id = R.string.android_event_details), onNavigationClick = onBack)

        // Render shimmer view till loading is true or till data is loaded
        if (state.loading) {
            // loading is checked first, so a state that is loading and also carries an error still
            // shows the shimmer.
            ChallengeInfoShimmerLoader()
        } else if (state.error != null) {
            // Refresh clears the progress flag, calls resetAction, and runs the same fetch as the
            // initial effect for the same eventId.
            Error(
                model = ErrorModel(
                    false,
                    model = ErrorViewModel(
                        context,
                        state.error
                    ),
                    positiveButtonText = context.getString(
                        R.string.android_main_refresh
                    ),
                    positiveButtonOnClick = {
                        showProgress = false
                        viewModel.resetAction()
                        viewModel.getEventDetails(eventId)
                    }
                )
            )
        } else {
            // Render data to UI
            state.data?.let {
                // Inside onUrlClick, it is the lambda's String argument and shadows the outer data
                // it. An RSVP tap stores the action and opens the confirm dialog. A link tap
                // stores the URL and opens the disclaimer.
                EventDetailsContents(
                    data = it,
                    onRsvp = { selectedAction ->
                        action = selectedAction
                        showConfirm = true
                    },
                    onUrlClick = {
                        url = it
                        showDisclaimer = true
                    }
                )
            }
        }
    }
}

/**
 * Render UI for loading data fetched from network call
 *
 * @param data
 */
@Composable
fun EventDetailsContents(
    data: EventDetails,
    onRsvp: (EventAction) -> Unit = {},
    onUrlClick: (String) -> Unit = {}
) {

    // The whole body scrolls vertically, so long benefit or FAQ lists stay reachable. Every child
    // is centred horizontally, which is why the text blocks use TextAlign.Center.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Image to show event
        val smallImage = CloudinaryManager.getInstance().getBigImage(data.info?.small)

        // The small image id is passed through CloudinaryManager.getBigImage. Placeholder, error
        // and fallback all use the same drawable, so loading, failure and a null URL look the
        // same. aspectRatio comes before padding in the chain, so the slot is sized from the full
        // width. For example, a 400dp width gives a 250dp-tall slot, and the side padding then
        // narrows the clipped image inside that slot.
        Image(
            painter = rememberImagePainter(ImageRequest.Builder(LocalContext.current)
                .data(data = smallImage)
                .placeholder(R.drawable.image_placeholder)
                .error(R.drawable.image_placeholder)
                .fallback(R.drawable.image_placeholder)
                .build()),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.6f)
                .padding(start = md_layout_margin, end = md_layout_margin)
                .clip(RoundedCornerShape(12.dp)),
            contentScale = ContentScale.Crop
        )

        // Event heading
        Text(
            text = data.info?.heading ?: "",
            modifier = Modifier.padding(
                start = md_layout_margin,
                end = md_layout_margin,
                top = md_layout_margin
            ),
            color = md_theme_text_primary,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge
        )

        // Total participants for the event
        DrawableWrapper(
            modifier = Modifier
                .padding(
                    start = md_layout_margin,
                    end = md_layout_margin,
                    top = md_drawable_padding
                )
                .height(18.dp),
            startIcon = R.drawable.ic_person_gray
        ) {
            // The string templates here and in the dates, venue and CTA texts interpolate nullable
            // values directly. If data.data or the field is null, the literal text null is shown
            // rather than an empty string.
            Text(
                text = "${data.data?.participants} ${
                    stringResource(
                        id = R.string.android_participants
                    )
                }",
                color = md_theme_text_primary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelLarge
            )
        }

        // Render date
        Text(
            text = "${data.data?.dates}",
            modifier = Modifier.padding(
                start = md_layout_margin,
                end = md_layout_margin,
                top = md_layout_margin
            ),
            color = md_theme_text_primary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelLarge
        )

        // Render address
        Text(
            text = "${data.data?.venue}",
            modifier = Modifier.padding(
                start = md_layout_margin,
                end = md_layout_margin,
                top = md_layout_margin
            ),
            color = md_theme_text_primary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelLarge
        )

        // Anything other than isRsvp == true, including a null data block, shows the outlined CTA
        // that reports info.url. Only true shows the "attending?" prompt and the three RSVP
        // buttons. A null userResponse is passed to RsvpButtons as 4, which lands in its
        // no-highlight branch.
        if (data.data?.isRsvp != true) {
            // Render CTA action to allow user to navigate to some url in-app browser
            ButtonOutlined(
                modifier = Modifier.padding(
                    start = md_layout_margin,
                    end = md_layout_margin,
                    top = md_layout_margin
                ),
                text = "${data.data?.ctaText}",
                onClick = {
                    onUrlClick(data.info?.url ?: "")
                },
                color = md_theme_light_primary,
            )
        } else {
            // Render RSVP options
            Row(
                modifier = Modifier.padding(
                    start = md_layout_margin,
                    end = md_layout_margin,
                    top = md_section_margin
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The star is a square with side md_layout_margin, drawn at half opacity as a
                // decorative marker. It is loaded through Coil from a drawable resource rather
                // than a URL.
                Image(
                    modifier = Modifier
                        .width(md_layout_margin)
                        .height(md_layout_margin)
                        .alpha(0.5f),
                    painter = rememberImagePainter(
                        ImageRequest.Builder(LocalContext.current)
                            .data(R.drawable.star)
                            .build()
                    ), contentDescription = ""
                )
                // The leading space keeps the label off the star icon, and "?" is appended to the
                // localized text.
                Text(
                    text = " " + stringResource(id = R.string.android_attending_event) + "?",
                    color = md_theme_text_primary,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleMedium
                )
            }
            // Show RSVP CTA buttons
            RsvpButtons(data.userResponse ?: 4, onRsvp)
        }

        // Render benefit of event
        if ((data.data?.benefits?.size ?: 0) > 0) {

            // Drawn only when benefits has at least one item. A null list counts as size 0. The
            // card has no top padding, so it sits directly under the CTA or RSVP row.
            CardElevated(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = md_layout_margin, end = md_layout_margin)
            ) {

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                ) {

                    // Event Benefits heading
                    Text(
                        text = stringResource(id = R.string.android_event_benefits),
                        modifier = Modifier.padding(
                            horizontal = 0.dp,
                            vertical = 0.dp
                        ),
                        color = md_theme_text_primary,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.labelLarge
                    )

                    // Adds md_drawable_padding of vertical space between the heading and the first
                    // benefit. Each benefit row then adds md_text_margin above itself.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(md_drawable_padding)
                    )

                    // Event benefits
                    data.data?.benefits?.forEach { benefit ->
                        Row(
                            modifier = Modifier
                                .padding(top = md_text_margin),
                            verticalAlignment = Alignment.Top
                        ) {

                            // The bullet is a separate, half-transparent Text, and the row uses
                            // Alignment.Top. A benefit that wraps therefore keeps its later lines
                            // indented past the bullet, and the bullet stays level with the first
                            // line.
                            Text(
                                modifier = Modifier.alpha(0.5f),
                                text = "\u2022  ",
                                color = md_theme_text_primary,
                                style = MaterialTheme.typography.labelLarge
                            )
                            Text(
                                text = benefit,
                                color = md_theme_text_primary,
                                style = MaterialTheme.typography.labelLarge
                            )
                        }
                    }
                }
            }
        }

        // Render about this event
        CardElevated(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = md_layout_margin, end = md_layout_margin, top = md_layout_margin)
        ) {
            // Unlike benefits and FAQ, this card is always drawn. With missing info or data, the
            // heading and the about text show the literal null from their templates.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // The inner Column keeps the heading and the event title together as one block
                // above the spacer.
                Column {
                    // Event about heading
                    Text(
                        text = stringResource(id = R.string.android_event_about),
                        modifier = Modifier.padding(
                            horizontal = 0.dp,
                            vertical = 0.dp
                        ),
                        color = md_theme_text_primary,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.labelLarge
                    )

                    // Event title
                    Text(
                        text = "${data.info?.heading}",
                        modifier = Modifier
                            .padding(top = md_drawable_padding),
                        color = md_theme_text_tertiary,
                        style = MaterialTheme.typography.labelLarge
                    )
                }

                // Separates the heading block from the description, which adds its own
                // md_text_margin on top of this gap.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(md_drawable_padding)
                )

                // Event about description
                Text(
                    text = "${data.data?.about}",
                    modifier = Modifier
                        .padding(top = md_text_margin),
                    style = MaterialTheme.typography.labelLarge
                )
            }
        }

        // Render FAQ, if any
        if ((data.data?.faq?.size ?: 0) > 0) {
            // The only card with bottom padding. Because it is last in the scrolling column, it
            // leaves a margin after the final FAQ entry.
            CardElevated(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = md_layout_margin, top = md_layout_margin,
                        end = md_layout_margin, bottom = md_layout_margin
                    )
            ) {

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                ) {

                    // FAQ heading
                    Text(
                        text = stringResource(id = R.string.android_faq),
                        modifier = Modifier.padding(
                            horizontal = 0.dp,
                            vertical = 0.dp
                        ),
                        color = md_theme_text_primary,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.labelLarge
                    )

                    // Each FAQ entry is a list read by position: element 0 is the question and
                    // every later element is an answer. For example, ["Q", "A1", "A2"] gives a
                    // bold bulleted Q followed by two grey rounded boxes. An empty entry draws an
                    // empty Column.
                    data.data?.faq?.forEach { questions ->
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                        ) {
                            // Answers are null-checked with ?: "", but the question is not, so a
                            // null first element is shown as the bullet followed by null.
                            questions.forEachIndexed { index, item ->

                                // Heading of question
                                if (index == 0) {
                                    // The bullet is part of the question string, with three
                                    // spaces, unlike the separate dimmed bullet used for benefits.
                                    Text(
                                        text = "\u2022   " + item,
                                        modifier = Modifier.padding(
                                            top = md_layout_margin,
                                            bottom = md_layout_margin
                                        ),
                                        color = md_theme_text_primary,
                                        fontWeight = FontWeight.Bold,
                                        style = MaterialTheme.typography.labelLarge
                                    )
                                } else {
                                    // Answers to the question
                                    Text(
                                        text = item ?: "",
                                        modifier = Modifier
                                            .clip(
                                                shape = RoundedCornerShape(12.dp)
                                            )
                                            .background(Color.Gray.copy(alpha = .1f))
                                            .padding(
                                                start = md_layout_margin, top = md_drawable_padding,
                                                end = md_layout_margin, bottom = md_layout_margin
                                            ),
                                        color = md_theme_text_primary,
                                        style = MaterialTheme.typography.labelLarge
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Provides preview for event details screen
 */
@Composable
fun EventDetailsPreview() {

    AppTheme {

    }
}

/**
 * Composable for RSVP buttons
 *
 * @param [response] Response state of user
 * @param [onAction] Action click handler
 */
@Composable
fun RsvpButtons(response: Int, onAction: (EventAction) -> Unit) {
    // The three buttons are always laid out in the same order, yes, maybe, no. Only which one is
    // drawn as the filled ButtonPrimary changes.
    Row(verticalAlignment = Alignment.CenterVertically) {

        // The labels are resolved once per composition and shared by every branch of the when
        // below.
        val yes = stringResource(id = R.string.android_main_yes)
        val maybe = stringResource(id = R.string.android_maybe)
        val no = stringResource(id = R.string.android_main_no)

        // Each lambda fixes one EventAction, so the branches differ only in button style and never
        // in which action a button sends.
        val onYes = { onAction(EventAction.YES) }
        val onMaybe = { onAction(EventAction.MAYBE) }
        val onNo = { onAction(EventAction.NO) }

        // If user has already subscribed to this event and has given any response, highlight that CTA
        when (response) {
            // The codes do not follow button order: 1 fills Yes, 2 fills No and 3 fills Maybe. For
            // example, response 3 gives outlined Yes, filled Maybe and outlined No. Any other
            // value, including the 4 passed for a null userResponse, falls to else and leaves all
            // three buttons outlined.
            1 -> {
                ButtonPrimary(text = yes, onClick = onYes)
                ButtonOutlinedBlack(text = maybe, onClick = onMaybe)
                ButtonOutlinedBlack(text = no, onClick = onNo)
            }
            2 -> {
                ButtonOutlinedBlack(text = yes, onClick = onYes)
                ButtonOutlinedBlack(text = maybe, onClick = onMaybe)
                ButtonPrimary(text = no, onClick = onNo)
            }
            3 -> {
                ButtonOutlinedBlack(text = yes, onClick = onYes)
                ButtonPrimary(text = maybe, onClick = onMaybe)
                ButtonOutlinedBlack(text = no, onClick = onNo)
            }
            else -> {
                ButtonOutlinedBlack(text = yes, onClick = onYes)
                ButtonOutlinedBlack(text = maybe, onClick = onMaybe)
                ButtonOutlinedBlack(text = no, onClick = onNo)
            }
        }
    }
}
