/*
 * Renders a Jetpack Compose screen that shows the sleep records for one selected day. SleepList
 * collects the view model's uiState and chooses between an empty state (NoSleep) and
 * SleepListContent, which stacks a header card above a lazy list of SleepListItem cards. Data
 * flows downward from that single state snapshot, and user actions flow back up as callbacks.
 * Delete goes through a confirmation dialog whose state SleepList keeps; add, edit and back go to
 * the caller, and import goes to the view model. The data for the date is requested again on every
 * ON_RESUME and from the error view's refresh button.
 */
package com.nortalia.torvotec.activity.sleep.list.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.nortalia.module.base.customView.errorView.ErrorViewModel
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.sleep.list.SleepListViewModel
import com.nortalia.torvotec.activity.sleep.list.dto.Sleep
import com.nortalia.torvotec.activity.sleep.list.dto.SleepSource
import com.nortalia.torvotec.activity.sleep.list.ui.components.SleepListHeaderButton
import com.nortalia.torvotec.activity.sleep.list.ui.components.SleepPieChart
import com.nortalia.torvotec.util.DeviceAgent
import com.nortalia.torvotec.util.minToHourMin
import com.torvotec.core.compose.components.ButtonOutlinedWithIcon
import com.torvotec.core.compose.components.CardElevated
import com.torvotec.core.compose.components.MaterialAlertDialog
import com.torvotec.core.compose.components.MaterialProgressDialog
import com.torvotec.core.compose.components.Error
import com.torvotec.core.compose.components.Toolbar
import com.torvotec.core.compose.theme.md_drawable_padding
import com.torvotec.core.compose.theme.md_layout_margin
import com.torvotec.core.compose.theme.md_section_margin
import com.torvotec.core.compose.theme.md_text_margin
import com.torvotec.core.compose.theme.md_theme_awake_sleep_color
import com.torvotec.core.compose.theme.md_theme_deep_sleep_color
import com.torvotec.core.compose.theme.md_theme_light_sleep_color
import com.torvotec.core.compose.theme.md_theme_rem_sleep_color
import com.torvotec.core.compose.theme.md_theme_text_green
import com.torvotec.core.compose.theme.md_theme_text_primary
import com.torvotec.core.compose.theme.md_theme_text_secondary
import com.torvotec.core.compose.theme.md_theme_white
import com.torvotec.core.extensions.toHumanReadableDate
import com.torvotec.core.models.ErrorModel
import com.torvotec.core.utils.DateTimeManager

import java.util.Date

/**
 * Empty state shown when the record list is empty. It is a centered column with an illustration, a
 * message and one or two outlined buttons. The import button is composed only while
 * DeviceAgent.getCurrentDevice() returns a non-null value.
 */
@Composable
fun NoSleep(onAddClick: () -> Unit, onImportClick: () -> Unit = {}) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image is 30% of the available width and aspectRatio 1 keeps it square, so it scales
        // with the screen width rather than having a fixed size.
        Image(
            painter = painterResource(id = R.drawable.ic_sleep_icon),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth(fraction = 0.3f)
                .aspectRatio(ratio = 1f),
            contentScale = ContentScale.Fit
        )
        // Top padding is twice the section margin to separate the message from the image. Bottom
        // padding is zero because each button in the row below adds its own top padding.
        Text(
            text = stringResource(id = R.string.android_sleep_no_data_msg),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = md_section_margin, top = md_section_margin * 2, end = md_section_margin, bottom = 0.dp),
            color = md_theme_text_primary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium
        )
        // SpaceEvenly centers a lone add button and spreads the buttons evenly when the import
        // button is also present.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top,
        ) {
            ButtonOutlinedWithIcon(
                modifier = Modifier.padding(top = md_section_margin * 2),
                text = stringResource(id = R.string.android_sleep_add),
                onClick = { onAddClick() },
                iconRes = R.drawable.ic_add_circle,
                color = md_theme_text_secondary
            )
            // Without a current device, only the add button is shown.
            if (DeviceAgent.getCurrentDevice() != null) {
                ButtonOutlinedWithIcon(
                    modifier = Modifier.padding(top = md_section_margin * 2),
                    text = stringResource(id = R.string.android_sleep_import),
                    onClick = { onImportClick() },
                    iconRes = R.drawable.ic_import,
                    color = md_theme_text_secondary
                )
            }
        }
    }
}

/**
 * Legend row for the pie chart: a small rounded square in the slice color, followed by a label.
 * Callers pass labels that contain a newline, so the stage name and its time sit on two lines next
 * to the swatch.
 */
@Composable
private fun PieChartIdentifier(color: Color, text: String) {
    Row(
        modifier = Modifier.padding(top = md_drawable_padding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The Spacer acts as a color swatch, md_drawable_padding on each side. clip comes before
        // background so the fill follows the 2dp rounded corners; in the reverse order the square
        // would be painted first and the corners would stay sharp.
        Spacer(
            modifier = Modifier
                .size(md_drawable_padding)
                .clip(shape = RoundedCornerShape(2.dp))
                .background(color = color)
        )
        Text(
            text = text, modifier = Modifier.padding(start = md_drawable_padding),
            color = md_theme_text_primary,
            style = MaterialTheme.typography.labelSmall
        )
    }
}

/**
 * Stateful entry point of the screen. Each new uiState value recomposes the screen, and date,
 * duration, list, error and progress are all read from that one snapshot, so they stay consistent
 * with each other. Navigation is passed up to the caller, while deletes are confirmed here before
 * they reach the view model.
 */
@Composable
fun SleepList(
    viewModel: SleepListViewModel,
    onEditClick: (Long) -> Unit = {},
    onAddClick: () -> Unit = {},
    onBackClick: () -> Unit = {}
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val sleepState by viewModel.uiState.collectAsState()
    val date = sleepState.date
    val duration = sleepState.duration
    val list = sleepState.list
    val errorMessage = sleepState.errorMessage
    val progress = sleepState.progress
    // Dialog visibility is held with remember, so it survives recomposition but not a
    // configuration change, because rememberSaveable is not used.
    var showSleepDeleteDialog by remember {
        mutableStateOf(false)
    }
    var sleepToDelete by remember {
        // -1L means that no record has been chosen yet. onDeleteClick writes the tapped id here
        // before it sets the dialog flag, so a confirm sends the id of the last tapped item.
        mutableStateOf(-1L)
    }
    // The dialog is composed only while the flag is true. Both buttons clear the flag; confirm
    // hides the dialog first and then asks the view model to delete the pending id.
    if (showSleepDeleteDialog) {
        MaterialAlertDialog(
            iconRes = R.drawable.ic_error,
            title = stringResource(id = R.string.android_main_delete),
            text = stringResource(id = R.string.android_main_are_you_sure),
            confirmText = stringResource(id = R.string.android_main_delete),
            onConfirm = {
                showSleepDeleteDialog = false
                viewModel.deleteSleep(sleepToDelete)
            },
            dismissText = stringResource(id = R.string.android_main_cancel),
            onDismiss = {
                showSleepDeleteDialog = false
            }
        )
    }
    // Vertical stack of toolbar, optional error view, optional progress dialog, and then either
    // the list or the empty state.
    Column(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // date holds epoch milliseconds. A Date is built, its time is set to that value, and it is
        // formatted with the DateTimeManager.dateWithMonth pattern for the title.
        val selectedDateString = Date().also {
            it.time = date
        }.toHumanReadableDate(
            context = context,
            dateFormat = DateTimeManager.dateWithMonth
        )
        // The title looks like "<sleep list label> ( <formatted date> )", so the user sees which
        // day the list belongs to.
        Toolbar(
            title = "${stringResource(id = R.string.android_sleep_list_toolbar)} ( $selectedDateString )",
            onNavigationClick = { onBackClick() }
        )
        // The error view is placed above the content and does not replace it, so the list or the
        // empty state still renders below it. Its refresh button requests the same date again
        // through getSleepData.
        errorMessage?.let {
            Error(
                model = ErrorModel(
                    false,
                    model = ErrorViewModel(
                        context = context,
                        errorResponse = errorMessage
                    ),
                    positiveButtonText = LocalContext.current.getString(R.string.android_main_refresh),
                    positiveButtonOnClick = {
                        viewModel.getSleepData(date = date)
                    }
                )
            )
        }
        // The progress dialog is shown for as long as the state's progress flag is true and
        // disappears on the next state where it is false.
        if (progress) {
            MaterialProgressDialog()
        }
        // An empty list selects NoSleep. Both branches route import to viewModel.importSleep by
        // method reference. The delete callback given to the content only records the id and opens
        // the confirmation dialog.
        if (list.isNotEmpty()) {
            SleepListContent(
                duration = duration,
                list = list,
                onImportClick = viewModel::importSleep,
                onAddClick = onAddClick,
                onDeleteClick = {
                    sleepToDelete = it
                    showSleepDeleteDialog = true
                },
                onEditClick = onEditClick,
            )
        } else {
            NoSleep(onAddClick = onAddClick, onImportClick = viewModel::importSleep)
        }
    }
    // Reload the data for the selected date every time the screen resumes.
    DisposableEffect(key1 = lifecycleOwner) {
        // The observer ignores every lifecycle event except ON_RESUME.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // date is the value captured in the composition in which this effect was started.
                viewModel.getSleepData(date = date)
            }
        }
        // When an observer is added to a lifecycle that is already resumed, androidx Lifecycle
        // replays the events up to the current state, including ON_RESUME. So the first load for
        // the date also happens here, not only on later resumes.
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on dispose stops reloads once the screen leaves composition.
        // Because the effect is keyed on lifecycleOwner, a new owner gets a fresh registration.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

/**
 * Stateless body shown when records exist: a duration header followed by a scrolling list with one
 * card per Sleep. Edit and delete pass the record's sleepId back to the caller.
 */
@Composable
fun SleepListContent(
    duration: Int = 0,
    list: List<Sleep> = mutableListOf(),
    onImportClick: () -> Unit = {},
    onAddClick: () -> Unit = {},
    onDeleteClick: (Long) -> Unit = {},
    onEditClick: (Long) -> Unit = {},
) {
    val sleepList = remember { mutableStateOf<List<Sleep>>(mutableListOf()) }
    LaunchedEffect(list) {
        sleepList.value = list
    }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header receives the duration value from the state and forwards its add and import
        // buttons to the callbacks given here.
        SleepListHeader(
            duration = duration,
            onImportClick = { onImportClick() },
            onAddClick = { onAddClick() })
        LazyColumn(
            modifier = Modifier.fillMaxSize()
        ) {
            // items(list.size) passes the index as it. Inside the edit and delete lambdas, it is
            // instead the Long sleepId that SleepListItem passes back; it shadows the index, so
            // the record id, not the position, reaches the caller.
            items(list.size) {
                SleepListItem(
                    item = list[it],
                    onEditClick = { onEditClick(it) },
                    onDeleteClick = { onDeleteClick(it) }
                )
            }
            // Each card pads only its top, so this trailing spacer keeps the last card from
            // sitting flush against the bottom edge of the list.
            item {
                Spacer(modifier = Modifier.size(md_section_margin))
            }
        }
    }
}


/**
 * Header card that shows a duration in minutes as hours and minutes, with an add button and, when
 * a device is present, an import button.
 */
@Composable
fun SleepListHeader(
    modifier: Modifier = Modifier,
    duration: Int = 0,
    onImportClick: () -> Unit = {},
    onAddClick: () -> Unit = {},
) {
    // Hours and minutes are held in remembered state so that they can be recomputed from duration
    // by the effect below.
    val hours = remember {
        mutableStateOf(0)
    }
    val min = remember {
        mutableStateOf(0)
    }
    // Integer division and remainder split the minutes. For example, 213 gives 3 hours and 33
    // minutes. The effect is keyed on duration, so it runs again only when that value changes.
    LaunchedEffect(duration) {
        hours.value = duration / 60
        min.value = duration % 60
    }
    // The card has square corners and 4dp elevation and spans the full width. Its bottom padding
    // leaves a gap between the header and the first list card.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = md_drawable_padding),
        shape = RoundedCornerShape(0.dp),
        backgroundColor = md_theme_white,
        elevation = 4.dp
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom,
        ) {
            Column(
                modifier = Modifier.padding(
                    start = md_layout_margin,
                    top = md_layout_margin,
                    bottom = md_layout_margin
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    modifier = Modifier.padding(start = md_text_margin, top = md_text_margin),
                    text = stringResource(id = R.string.android_sleep_duration),
                    color = md_theme_text_secondary,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleSmall
                )
                // Only the numbers get the headlineMedium font size and bold weight; the "h" and
                // "m" units and the space use the titleLarge style. A duration of 213 reads "3h
                // 33m", with larger digits than units.
                Text(
                    text = buildAnnotatedString {
                        withStyle(
                            style = SpanStyle(
                                fontSize = MaterialTheme.typography.headlineMedium.fontSize,
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            append(hours.value.toString())
                        }
                        append("h")
                        append(" ")
                        withStyle(
                            style = SpanStyle(
                                fontSize = MaterialTheme.typography.headlineMedium.fontSize,
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            append(min.value.toString())
                        }
                        append("m")
                    },
                    color = md_theme_text_green,
                    style = MaterialTheme.typography.titleLarge
                )
            }
            // The buttons are aligned to the bottom of the header row, so they line up with the
            // large duration text rather than with the label above it.
            Row(
                modifier = Modifier.padding(
                    start = md_drawable_padding,
                    end = md_layout_margin,
                    bottom = md_layout_margin
                ),
                verticalAlignment = Alignment.Bottom
            ) {
                SleepListHeaderButton(
                    iconRes = R.drawable.plus_icon,
                    text = stringResource(id = R.string.common_global_add),
                    onClick = { onAddClick() })
                // The spacer is inside the condition, so a lone add button gets no trailing gap.
                if (DeviceAgent.getCurrentDevice() != null) {
                    Spacer(modifier = Modifier.size(md_layout_margin))
                    SleepListHeaderButton(
                        iconRes = R.drawable.ic_import,
                        text = stringResource(id = R.string.android_sleep_import),
                        onClick = { onImportClick() })
                }
            }
        }
    }
}

/**
 * Card for one sleep record: title with edit and delete actions, a duration strip with the source
 * icon, bed and wake times, and, when enabled, a stage breakdown with a pie chart and legend.
 */
@Composable
fun SleepListItem(
    item: Sleep,
    onDeleteClick: (Long) -> Unit = {},
    onEditClick: (Long) -> Unit = {}
) {
    CardElevated(
        modifier = Modifier
            .padding(start = md_layout_margin, top = md_layout_margin, end = md_layout_margin)
            .fillMaxWidth(),
    ) {
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = item.title,
                    color = md_theme_text_secondary,
                    style = MaterialTheme.typography.bodyLarge
                )
                Row {
                    // Edit is offered only for records whose isEditable is true; the delete icon
                    // is always shown.
                    if (item.isEditable) {
                        // Modifier order matters here. The size is set first, then clipped to a
                        // circle and tinted, then made clickable, and the padding is added last.
                        // This shrinks the icon inside the circle while the tap target and ripple
                        // still cover the whole circle.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_edit),
                            contentDescription = "",
                            modifier = Modifier
                                .size(md_section_margin + md_drawable_padding)
                                .clip(CircleShape)
                                .background(Color.LightGray.copy(alpha = 0.25f))
                                .clickable {
                                    onEditClick(item.sleepId)
                                }
                                .padding(all = md_drawable_padding),
                            tint = md_theme_text_primary
                        )
                    }
                    // The start padding comes before size, so it is outer spacing between the two
                    // icons. It is still applied when the edit icon is absent.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_delete),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(start = md_layout_margin)
                            .size(md_section_margin + md_drawable_padding)
                            .clip(CircleShape)
                            .background(Color.LightGray.copy(alpha = 0.25f))
                            .clickable {
                                onDeleteClick(item.sleepId)
                            }
                            .padding(all = md_drawable_padding),
                        tint = md_theme_text_primary
                    )
                }
            }
            // Tinted rounded strip. The sleep icon and the duration are on the left, and the
            // source icon is pushed to the right by SpaceBetween.
            Row(
                modifier = Modifier
                    .padding(top = md_layout_margin)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(md_layout_margin))
                    .background(Color.LightGray.copy(alpha = 0.25f)),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon is 22% of the row width and kept square, with inner padding, so its
                    // drawn size follows the card width.
                    Image(
                        painter = painterResource(id = R.drawable.ic_sleep_icon),
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth(fraction = 0.22f)
                            .aspectRatio(ratio = 1f)
                            .padding(all = md_layout_margin),
                        contentScale = ContentScale.Fit
                    )
                    Column {
                        Text(
                            text = stringResource(id = R.string.android_sleep_duration),
                            color = md_theme_text_secondary,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.labelMedium
                        )
                        // durationInMin is shown as formatted by minToHourMin.
                        Text(
                            text = minToHourMin(item.durationInMin),
                            color = md_theme_text_secondary,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleMedium
                        )
                    }
                }
                // The source icon resource comes from item.getSourceIconRes() and is shown at a
                // fixed 20dp.
                Image(
                    painter = painterResource(id = item.getSourceIconRes()),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = md_layout_margin, end = md_layout_margin)
                        .size(20.dp),
                    contentScale = ContentScale.Fit
                )
            }
            // The went-to-bed and woke-up columns sit side by side, spaced with SpaceAround. Each
            // column has a label above the time string that the Sleep item supplies.
            Row(
                modifier = Modifier
                    .padding(top = md_drawable_padding + md_text_margin)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.padding(
                        top = md_drawable_padding,
                        bottom = md_drawable_padding
                    ),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(id = R.string.android_sleep_went_bed),
                        color = md_theme_text_secondary,
                        style = MaterialTheme.typography.labelMedium,
                    )
                    Text(
                        text = item.getStartTimeString(),
                        color = md_theme_text_primary,
                        style = MaterialTheme.typography.titleMedium
                    )
                }
                Column(
                    modifier = Modifier.padding(
                        top = md_drawable_padding,
                        bottom = md_drawable_padding
                    ),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(id = R.string.android_sleep_woke_up),
                        color = md_theme_text_secondary,
                        style = MaterialTheme.typography.labelMedium,
                    )
                    Text(
                        text = item.getEndTimeString(),
                        color = md_theme_text_primary,
                        style = MaterialTheme.typography.titleMedium
                    )
                }
            }
            // The stage section is composed only when the item's shouldShowStages is true;
            // otherwise the card ends after the times.
            if (item.shouldShowStages) {
                Row(
                    modifier = Modifier
                        .padding(top = md_drawable_padding)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(md_layout_margin))
                        .background(Color.LightGray.copy(alpha = 0.25f))
                        .padding(md_layout_margin),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Square box half the row width. Box stacks its children, so the total-time
                    // text is drawn centered on top of the chart that fills the box.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(fraction = 0.5f)
                            .aspectRatio(ratio = 1f),
                        contentAlignment = Alignment.Center
                    ) {
                        // Four entries pair a stage color with its minutes in the order deep,
                        // light, REM, awake. The legend beside the chart uses the same colors in
                        // the same order, so both have to be changed together.
                        SleepPieChart(
                            modifier = Modifier.fillMaxSize(),
                            list = listOf(
                                SleepPieChart(
                                    color = md_theme_deep_sleep_color,
                                    value = item.deepSleepMin
                                ),
                                SleepPieChart(
                                    color = md_theme_light_sleep_color,
                                    value = item.lightSleepMin
                                ),
                                SleepPieChart(
                                    color = md_theme_rem_sleep_color,
                                    value = item.remSleepMin
                                ),
                                SleepPieChart(
                                    color = md_theme_awake_sleep_color,
                                    value = item.awakeSleepMin
                                ),
                            )
                        )
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The center label shows item.getDurationInBed() formatted by
                            // minToHourMin, with the total-time caption beneath it.
                            Text(
                                text = minToHourMin(item.getDurationInBed()),
                                color = md_theme_text_secondary,
                                fontWeight = FontWeight.Bold,
                                style = MaterialTheme.typography.titleMedium
                            )
                            Text(
                                text = stringResource(id = R.string.android_sleep_total_time),
                                color = md_theme_text_secondary,
                                style = MaterialTheme.typography.labelMedium
                            )
                        }
                    }
                    // The legend column has one PieChartIdentifier per stage. Each label joins the
                    // stage name and its formatted minutes with a newline.
                    Column(
                        modifier = Modifier.padding(start = md_drawable_padding, end = md_drawable_padding),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        PieChartIdentifier(
                            color = md_theme_deep_sleep_color,
                            text = stringResource(id = R.string.android_deep_sleep) + "\n" + minToHourMin(
                                item.deepSleepMin
                            )
                        )
                        PieChartIdentifier(
                            color = md_theme_light_sleep_color,
                            text = stringResource(id = R.string.android_light_sleep) + "\n" + minToHourMin(
                                item.lightSleepMin
                            )
                        )
                        PieChartIdentifier(
                            color = md_theme_rem_sleep_color,
                            text = stringResource(id = R.string.android_rem_sleep) + "\n" + minToHourMin(
                                item.remSleepMin
                            )
                        )

                        PieChartIdentifier(
                            color = md_theme_awake_sleep_color,
                            text = stringResource(id = R.string.android_awake) + "\n" + minToHourMin(
                                item.awakeSleepMin
                            )
                        )
                    }
                }
            }
        }
    }
}

/**
 * Sample content with two records of different SleepSource values. Both use the same start and end
 * time. A duration of 213 makes the header read 3h 33m.
 */
@Composable
fun SleepListPreview() {
    SleepListContent(
        duration = 213, list = listOf(
            Sleep(
                sleepId = 1L,
                title = "Sleep 1",
                durationInMin = 560,
                startTime = 1703500174551L,
                endTime = 1703500174551L,
                source = SleepSource.VFit.name
            ),
            Sleep(
                sleepId = 1L,
                title = "Sleep 1",
                durationInMin = 1730,
                startTime = 1703500174551L,
                endTime = 1703500174551L,
                source = SleepSource.GFit.name
            ),
        )
    )
}
