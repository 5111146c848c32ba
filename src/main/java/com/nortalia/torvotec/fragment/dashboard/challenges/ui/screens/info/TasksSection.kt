/*
 * Renders the task list of a challenge's info screen as Compose cards and routes a tapped task
 * action to an activity whose result is awaited. TasksSections is the entry point: it hands the
 * layout's task groups to TasksSectionContent and supplies the click handler. TasksSectionContent
 * draws a heading per group and one card per task, using TaskWithProgressSection or
 * TaskWithoutProgressSection depending on showProgress, and, when actions are shown, a
 * TaskActionSection below it. A tapped action becomes an Intent from NavigationUtil, wrapped in a
 * PendingIntent and started for a result; only a RESULT_OK reply marks the host activity's result
 * and calls the caller's onClick.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.info

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import com.nortalia.module.base.imageUtils.cloudinary.CloudinaryManager
import com.nortalia.torvotec.R
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.LayoutTasks
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.TaskEnum
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.TaskInfo
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.WeekInfo
import com.nortalia.torvotec.fragment.dashboard.home.ui.components.RoundedCircularProgress
import com.nortalia.torvotec.util.NavigationUtil
import com.torvotec.core.compose.components.ButtonFilledWithIcon
import com.torvotec.core.compose.components.ButtonOutlinedWithIcon
import com.torvotec.core.compose.theme.AppTheme
import com.torvotec.core.compose.theme.headlineVerySmall
import com.torvotec.core.compose.theme.labelVerySmall
import com.torvotec.core.compose.theme.md_drawable_padding
import com.torvotec.core.compose.theme.md_layout_margin
import com.torvotec.core.compose.theme.md_section_margin
import com.torvotec.core.compose.theme.md_theme_error
import com.torvotec.core.compose.theme.md_theme_light_primary
import com.torvotec.core.compose.theme.md_theme_light_secondary
import com.torvotec.core.compose.theme.md_theme_text_primary
import com.torvotec.core.compose.theme.md_theme_text_secondary
import com.torvotec.core.compose.theme.md_theme_text_tertiary
import com.torvotec.core.compose.theme.md_theme_white

/**
 * Draws one action row: a faint full-width rule on top, an uppercase button at the start and
 * optional trailing content at the end. With filled = false it uses the outlined button with the
 * same text, icon and colour. The trailing content is composed only when enabled is true, so a
 * disabled row shows the button alone.
 */
@Composable
fun TaskActionSection(
    enabled: Boolean = true,
    text: String = "",
    color: Color = md_theme_light_primary,
    @DrawableRes iconRes: Int = R.drawable.ic_round_double_arrow,
    filled: Boolean = true,
    onClick: () -> Unit = {},
    content: @Composable () -> Unit = {}
) {
    ConstraintLayout(Modifier.fillMaxWidth()) {
        // Three references let the divider, button and trailing box be placed against the parent
        // and each other.
        val (divider, button, contentRef) = createRefs()
        Spacer(
            Modifier
                .constrainAs(divider) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // fillToConstraints stretches the 1dp-high Spacer between the parent's start
                    // and end, so it spans the card as a separator line.
                    width = Dimension.fillToConstraints
                }
                .height(1.dp)
                .background(Color.LightGray.copy(alpha = 0.25f))
        )
        // Both branches attach the same constraints and padding, so the button sits in the same
        // spot whichever style is picked. The label is uppercased, so "participate now" shows as
        // "PARTICIPATE NOW".
        if (filled) ButtonFilledWithIcon(
            modifier = Modifier
                .constrainAs(button) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .padding(start = md_layout_margin, top = md_layout_margin, bottom = md_layout_margin),
            text = text.uppercase(),
            onClick = onClick,
            iconRes = iconRes,
            color = color
        ) else ButtonOutlinedWithIcon(
            modifier = Modifier
                .constrainAs(button) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .padding(start = md_layout_margin, top = md_layout_margin, bottom = md_layout_margin),
            text = text.uppercase(),
            onClick = onClick,
            iconRes = iconRes,
            color = color
        )
        // Top and bottom are both linked to the parent, which centres the box vertically on the
        // row's right edge. With enabled false the box is absent and content() never runs.
        if (enabled) Box(
            modifier = Modifier
                .constrainAs(contentRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                }
                .padding(end = md_layout_margin, bottom = md_layout_margin),
            contentAlignment = Alignment.CenterEnd
        ) {
            // The caller decides what appears here, such as the points jar or the completion badge
            // in TasksSectionContent.
            content()
        }
    }
}

/**
 * Preview of the row with only a label set, so it uses the default colour, icon, filled style and
 * empty content.
 */
@Preview
@Composable
fun TaskActionSectionPreview() {
    AppTheme {
        TaskActionSection(
            text = "PARTICIPATE NOW"
        )
    }
}


/**
 * Draws a task with a square thumbnail, title and reward text, a thin vertical divider, and a
 * circular progress ring holding progressText over the word "completed". The progress box on the
 * right is the only child linked to the parent's top. The image, texts and divider take their top
 * and bottom from it, so that square box sets the row's height.
 */
@Composable
fun TaskWithProgressSection(
    imageUrl: String = "https://wallpaperaccess.com/full/983569.jpg",
    title: String = "Wall 55555555 steps 9 days this week",
    reward: String = "Earn 812874 points",
    progress: Float = 0.56f,
    progressText: String = "50%"
) {
    ConstraintLayout(Modifier.fillMaxWidth()) {
        val (imageView, textsView, divider, layoutProgress) = createRefs()
        // The image loader comes from the composition local, so the request uses whichever loader
        // the surrounding theme or app provides.
        val imageLoader = LocalImageLoader.current
        // The placeholder drawable is set for loading, for error and for fallback, so the slot is
        // never empty while the URL loads, fails, or the data is null.
        Image(
            painter = rememberImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(imageUrl)
                    .placeholder(R.drawable.image_placeholder)
                    .error(R.drawable.image_placeholder)
                    .fallback(R.drawable.image_placeholder)
                    .build(), imageLoader
            ),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(imageView) {
                    start.linkTo(parent.start)
                    top.linkTo(layoutProgress.top)
                    bottom.linkTo(layoutProgress.bottom)
                    // The height is stretched between the progress box's edges, and
                    // aspectRatio(1f) then makes the width equal that height, giving a square
                    // thumbnail as tall as the progress box.
                    height = Dimension.fillToConstraints
                }
                .padding(start = md_layout_margin)
                .aspectRatio(1f),
            contentScale = ContentScale.FillBounds
        )
        // The text column fills the space between the thumbnail's end and the divider's start.
        // Long titles therefore wrap instead of pushing the progress ring off screen.
        Column(
            modifier = Modifier
                .constrainAs(textsView) {
                    start.linkTo(imageView.end)
                    end.linkTo(divider.start)
                    top.linkTo(layoutProgress.top)
                    bottom.linkTo(layoutProgress.bottom)
                    width = Dimension.fillToConstraints
                }
                .padding(md_layout_margin)
        ) {
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = md_theme_text_secondary,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleSmall,
            )
            Text(
                text = reward,
                modifier = Modifier.padding(top = md_drawable_padding),
                color = md_theme_light_primary,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        // The divider is 1dp wide and as tall as the progress box minus the vertical margins. It
        // sits just left of the ring, with 12dp of padding at its end.
        Spacer(
            Modifier
                .constrainAs(divider) {
                    end.linkTo(layoutProgress.start)
                    top.linkTo(layoutProgress.top)
                    bottom.linkTo(layoutProgress.bottom)
                    height = Dimension.fillToConstraints
                }
                .padding(top = md_layout_margin, end = 12.dp, bottom = md_layout_margin)
                .width(1.dp)
                .background(Color.LightGray.copy(alpha = 0.25f))
        )
        // This box is the layout anchor: it is pinned to the parent's top-end, and aspectRatio(1f)
        // keeps it square. progress is passed to the ring as given, so 0.56f fills roughly 56% of
        // the ring while progressText, such as "50%", is shown separately and is not derived from
        // it.
        Box(
            modifier = Modifier
                .constrainAs(layoutProgress) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }
                .padding(
                    top = md_layout_margin,
                    end = md_layout_margin,
                    bottom = md_layout_margin,
                )
                .aspectRatio(1f),
            contentAlignment = Alignment.Center
        ) {
            // Progress
            RoundedCircularProgress(
                progress = progress,
                strokeWidth = 6.dp,
                color = md_theme_light_secondary,
                modifier = Modifier
                    .fillMaxSize(1f)
                    .padding(4.dp)
            )
            // The column is stacked inside the centred Box, so the percentage and its label sit in
            // the middle of the ring.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Progress text
                Text(
                    text = progressText,
                    color = md_theme_text_primary,
                    fontWeight = FontWeight.Bold,
                    style = headlineVerySmall
                )
                // The label under the percentage is fixed English text, not taken from a
                // parameter.
                Text(
                    text = "completed",
                    color = md_theme_text_tertiary,
                    style = labelVerySmall
                )
            }
        }
    }
}

@Preview
@Composable
fun TaskWithProgressSectionPreview() {
    AppTheme {
        TaskWithProgressSection()
    }
}


/**
 * Draws a task card without progress: a square thumbnail and a title and reward column. Here the
 * text column is the anchor, so the text decides the row height and the image follows it.
 */
@Composable
fun TaskWithoutProgressSection(
    imageUrl: String = "https://wallpaperaccess.com/full/983569.jpg",
    title: String = "Wall 55555555 steps 9 days",
    reward: String = "Earn 812874 points"
) {
    ConstraintLayout(Modifier.fillMaxWidth()) {
        val (imageView, textsView) = createRefs()
        val imageLoader = LocalImageLoader.current
        Image(
            painter = rememberImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(imageUrl)
                    .placeholder(R.drawable.image_placeholder)
                    .error(R.drawable.image_placeholder)
                    .fallback(R.drawable.image_placeholder)
                    .build(), imageLoader
            ),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(imageView) {
                    start.linkTo(parent.start)
                    // The image takes its top and bottom from the text column and its height from
                    // fillToConstraints. aspectRatio(1f) then makes it a square as tall as the
                    // column minus its padding.
                    top.linkTo(textsView.top)
                    bottom.linkTo(textsView.bottom)
                    height = Dimension.fillToConstraints
                }
                .padding(start = md_layout_margin, top = md_layout_margin, bottom = md_layout_margin)
                .aspectRatio(1f),
            contentScale = ContentScale.FillBounds
        )
        Column(
            modifier = Modifier
                .constrainAs(textsView) {
                    start.linkTo(imageView.end)
                    end.linkTo(parent.end)
                    // Only the column is tied to the parent's top, which makes it the element that
                    // sets the row's height.
                    top.linkTo(parent.top)
                    width = Dimension.fillToConstraints
                }
                .padding(md_layout_margin)
        ) {
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = md_theme_text_secondary,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium,
            )
            Text(
                text = reward,
                modifier = Modifier.padding(top = md_drawable_padding),
                color = md_theme_light_primary,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

@Preview
@Composable
fun TaskWithoutProgressSectionPreview() {
    AppTheme {
        TaskWithoutProgressSection()
    }
}

/**
 * Builds the full list: for each TaskInfo, a titleLarge heading, then one elevated white card per
 * entry in its tasks. Missing titles and reward strings become empty text rather than failing.
 * onTaskClick receives the task's action enum and its specialTag, which may be null.
 */
@Composable
fun TasksSectionContent(
    showActions: Boolean = false,
    showProgress: Boolean = false,
    enabled: Boolean = false,
    info: WeekInfo?,
    taskList: ArrayList<TaskInfo>,
    onTaskClick: ((TaskEnum, String?) -> Unit) = { _, _ -> }
) {
    Column(Modifier.fillMaxWidth()) {
        // Groups are drawn in list order. A group with an empty tasks list still shows its heading
        // with no cards under it.
        taskList.forEach { taskInfo ->
            Text(
                text = taskInfo.title ?: "",
                modifier = Modifier
                    .padding(
                        start = md_layout_margin,
                        top = md_section_margin,
                        end = md_layout_margin,
                        bottom = md_drawable_padding
                    ),
                style = MaterialTheme.typography.titleLarge,
                color = md_theme_text_primary
            )
            // Each card's thumbnail URL is whatever CloudinaryManager's getThumbSquareImage
            // returns for task.image.
            taskInfo.tasks.forEach { task ->
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = md_layout_margin,
                            top = md_drawable_padding,
                            end = md_layout_margin,
                            bottom = md_drawable_padding
                        ),
                    shape = RoundedCornerShape(12.dp),
                    backgroundColor = md_theme_white,
                    elevation = 4.dp,
                ) {
                    Column(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // showProgress selects the layout. Only the progress layout can carry an
                        // action row. With showProgress false, showActions and enabled have no
                        // effect on the card.
                        if (showProgress) {
                            TaskWithProgressSection(
                                imageUrl = CloudinaryManager.getInstance().getThumbSquareImage(task.image),
                                title = task.taskTitle ?: "",
                                reward = task.rewardString ?: "",
                                progress = task.progressPercent(),
                                progressText = task.progressString()
                            )
                            if (showActions || enabled) {
                                // The enum from task.action() drives the row's look. For
                                // STEP_COUNT, the button is outlined, uses the secondary colour
                                // and the sync icon. Any other value gives a filled,
                                // primary-coloured button with the double-arrow icon.
                                val taskEnum = task.action()
                                // enabled is forwarded to TaskActionSection, so the jar or badge
                                // below is composed only when both showActions and enabled are
                                // true.
                                if (showActions) TaskActionSection(
                                    enabled = enabled,
                                    text = taskEnum.actionTitle ?: "",
                                    color = if (taskEnum == TaskEnum.STEP_COUNT)
                                        md_theme_light_secondary
                                    else
                                        md_theme_light_primary,
                                    iconRes = if (taskEnum == TaskEnum.STEP_COUNT)
                                        R.drawable.ic_baseline_sync_24
                                    else
                                        R.drawable.ic_round_double_arrow,
                                    filled = taskEnum != TaskEnum.STEP_COUNT,
                                    onClick = {
                                        onTaskClick.invoke(
                                            taskEnum,
                                            task.specialTag
                                        )
                                    }
                                ) {
                                    // A task with its check mark shows the points jar.
                                    if (task.showCheckMark) {
                                        // A task with showCheckMark shows a fixed 44dp jar image.
                                        // Its completion count is then not shown, even if it is
                                        // above zero.
                                        Image(
                                            painter = painterResource(
                                                R.drawable.ic_points_jar
                                            ),
                                            contentDescription = null,
                                            modifier = Modifier.size(44.dp)
                                        )
                                    } else {
                                        // The badge counts the times the task was completed.
                                        if (task.timesCompleted > 0) {
                                            // The count is shown only when it is positive:
                                            // timesCompleted = 3 gives a red 18dp circle reading
                                            // "3", and 0 shows nothing. Large counts are drawn at
                                            // 10sp in the same fixed-size circle.
                                            Box(
                                                modifier = Modifier
                                                    .padding(6.dp)
                                                    .size(18.dp)
                                                    .background(
                                                        md_theme_error,
                                                        CircleShape
                                                    ),
                                                contentAlignment = Alignment.Center
                                            ) {
                                                Text(
                                                    text = task.timesCompleted.toString(),
                                                    textAlign = TextAlign.Center,
                                                    color = md_theme_white,
                                                    style = MaterialTheme.typography.labelSmall.copy(
                                                        fontSize = 10.sp
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // The progress-free layout gets only image, title and reward. Progress
                            // values and actions of the task are not read here.
                            TaskWithoutProgressSection(
                                imageUrl = CloudinaryManager.getInstance().getThumbSquareImage(task.image),
                                title = task.taskTitle ?: "",
                                reward = task.rewardString ?: ""
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Connects the task list to navigation. A tapped action is turned into an Intent by
 * NavigationUtil.getTaskIntent and started for a result. A successful result is reported to the
 * caller through onClick. layout.taskList supplies the groups. If getTaskIntent returns null,
 * nothing is launched and onClick is not called.
 */
@Composable
fun TasksSections(
    showActions: Boolean = false,
    showProgress: Boolean = false,
    enabled: Boolean = false,
    layout: LayoutTasks,
    info: WeekInfo?,
    onClick: (() -> Unit) = {}
) {
    val context = LocalContext.current
    // The launcher must be registered during composition through
    // rememberLauncherForActivityResult, which keeps it across recompositions. It uses the
    // IntentSender contract because the intent is wrapped in a PendingIntent before launch.
    val launcher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            // Only RESULT_OK is acted on. A cancelled or failed activity returns without calling
            // onClick.
            if (it.resultCode == Activity.RESULT_OK) {
                // The cast fails when the composition's context is not an Activity, such as a
                // wrapped context. runCatching swallows that failure, so onClick below still runs.
                runCatching {
                    (context as Activity)
                        .setResult(Activity.RESULT_OK, Intent())
                }
                // Called after the host activity's result is set to RESULT_OK, so the caller can
                // refresh or close.
                onClick()
            }
        }
    // Each launch wraps the intent in an immutable PendingIntent with request code 0 and
    // FLAG_UPDATE_CURRENT. Every task action therefore reuses the same PendingIntent slot, with
    // its extras replaced by the latest intent.
    val launch = { intent: Intent ->
        launcher.launch(
            IntentSenderRequest.Builder(
                PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            ).build()
        )
    }
    // info is passed through as given. The click lambda maps an action and its optional tag to an
    // Intent and launches it only when one is returned.
    TasksSectionContent(
        showActions = showActions,
        showProgress = showProgress,
        enabled = enabled,
        info = info,
        taskList = layout.taskList
    ) { action, data ->
        NavigationUtil.getTaskIntent(
            context,
            action,
            data
        )?.let(
            launch
        )
    }
}
