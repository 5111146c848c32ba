/*
 * Builds the Compose screen that lists the tasks of one theme. InviteTaskInfo collects the view
 * model's UI state and asks for the theme by themeId once, on first composition. It then shows a
 * progress dialog while loading, an error dialog whose confirm button calls onBack, or
 * TaskInfoContent once data arrives. TaskInfoContent draws a toolbar with the theme title over a
 * scrolling column that holds one TaskInfoCard per task. The previews render made-up sample data
 * inside AppTheme.
 */
package com.nortalia.torvotec.activity.invite.challengeInvite.ui

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.annotation.ExperimentalCoilApi
import coil.compose.rememberImagePainter

import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.invite.challengeInvite.model.TaskData
import com.nortalia.torvotec.activity.invite.challengeInvite.model.ThemeData
import com.nortalia.torvotec.activity.invite.challengeInvite.model.ThemeInfoModel
import com.nortalia.torvotec.activity.invite.challengeInvite.viewmodels.InviteThemeInfoViewModel
import com.torvotec.core.compose.components.CardOutlined
import com.torvotec.core.compose.components.MaterialAlertDialog
import com.torvotec.core.compose.components.MaterialProgressDialog
import com.torvotec.core.compose.components.Toolbar
import com.torvotec.core.compose.theme.AppTheme
import com.torvotec.core.compose.theme.md_layout_margin

@ExperimentalCoilApi
@Composable
fun InviteTaskInfo(
    onBack: () -> Unit = {},
    viewModel: InviteThemeInfoViewModel,
    themeId: Int
) {
    // Each new value emitted by themeInfoUiState triggers a recomposition, so the when block below
    // always reflects the latest state.
    val state by viewModel.themeInfoUiState.collectAsState()

    // The key is a fixed string, so the fetch runs once when this composable enters composition
    // and is not relaunched on recomposition.
    LaunchedEffect(key1 = "apiCall1") {
        viewModel.getThemeInfo(themeId)
    }

    Column(
        modifier = Modifier.background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Binding the state to a local val lets the branches smart-cast it and read errorMessage
        // or themeInfoModel; any other state renders nothing.
        when (val uiState = state) {
            is InviteThemeInfoViewModel.InviteThemeInfoUiState.loading -> {
                MaterialProgressDialog()
            }
            is InviteThemeInfoViewModel.InviteThemeInfoUiState.error -> {
                // The dialog offers only a confirm action, and that action leaves the screen
                // through onBack.
                MaterialAlertDialog(
                    title = stringResource(R.string.android_main_oops),
                    text = uiState.errorMessage,
                    confirmText = stringResource(R.string.android_main_exit),
                    onConfirm = {
                        onBack()
                    }
                )
            }
            is InviteThemeInfoViewModel.InviteThemeInfoUiState.themeThemeInfo -> {
                // onBack is passed down so the toolbar's navigation button leaves the screen the
                // same way the error dialog does.
                TaskInfoContent(uiState.themeInfoModel, onBack = onBack)
            }
            else -> {}
        }
    }
}
@ExperimentalCoilApi

@Preview(
    name = "Main Preview",
    uiMode = Configuration.UI_MODE_NIGHT_NO,
    showBackground = true,
    device = Devices.NEXUS_5,
)
@Composable
fun TaskInfoPreview() {
    AppTheme {
        // The trailing empty lambda fills the onBack parameter, so navigation does nothing in the
        // preview.
        TaskInfoContent(
            ThemeInfoModel(
                ThemeData(
                    title = "Daily default goals",
                    description = "Keep the ball rolling daily.",
                    emoji = "",
                    tasks = listOf(
                        TaskData(customGoalId = 1, logo = "logo1", title = "Walk 1km", subtitle = "This is a subtitle", goalValue = 1.0),
                        TaskData(customGoalId = 1, logo = "logo2", title = "Walk 1km", subtitle = "This is a subtitle", goalValue = 1.0),
                        TaskData(customGoalId = 1, logo = "logo3", title = "Walk 1km", subtitle = "This is a subtitle", goalValue = 1.0),
                    )
                )
            )
        ) {

        }
    }
}
@ExperimentalCoilApi
@Composable
fun TaskInfoCard(
    taskData: TaskData
) {
    // Only horizontal margins are set; the vertical gap between cards comes from the spacers in
    // TaskInfoContent.
    CardOutlined(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = md_layout_margin, top = 0.dp, end = md_layout_margin, bottom = 0.dp
            )
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The grey placeholder drawable is shown until Coil has loaded taskData.logo.
            Image(
                painter = rememberImagePainter(
                    data = taskData.logo ,
                    builder = {
                        placeholder(R.drawable.grey_background)

                    }
                ),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth(fraction = 0.2f)
                    .aspectRatio(1f),
                contentScale = ContentScale.FillBounds
            )
            // The text column takes the rest of the row, and SpaceEvenly spreads the title and
            // subtitle over its height.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.Start
            ) {
                // A null title is shown as empty text rather than failing.
                Text(text = taskData.title ?: "",
                    modifier = Modifier
                        .padding(start = md_layout_margin)
                        .fillMaxWidth(),
                    style = MaterialTheme.typography.titleMedium)

                // The subtitle is capped at one line, and longer text ends in an ellipsis.
                Text(text = taskData.subtitle ?: "",
                    modifier = Modifier
                        .padding(start = md_layout_margin, top = md_layout_margin)
                        .fillMaxWidth(),
                    style = MaterialTheme.typography.titleMedium,
                    color = MaterialTheme.colorScheme.primary, maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}
@ExperimentalCoilApi

@Preview(
    name = "Main Preview",
    uiMode = Configuration.UI_MODE_NIGHT_NO,
    showBackground = true,
    device = Devices.NEXUS_5,
)
@Composable
fun TaskInfoCardPreview() {
    AppTheme {
        TaskInfoCard(taskData =        TaskData(customGoalId = 1, logo = "logo1", title = "Walk 1km", subtitle = "This is a subtitle", goalValue = 1.0))
    }
}
@ExperimentalCoilApi
@Composable
fun TaskInfoContent(themeInfo: ThemeInfoModel, onBack: () -> Unit = {}, ) {
    // When this is called from InviteTaskInfo, both the Toolbar and the Column land in that
    // screen's Column, so the toolbar stays fixed while only the task list scrolls.
    Toolbar(title = themeInfo.data?.title ?: "", onNavigationClick = onBack)
    // The scroll position is remembered across recompositions.
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier.verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A spacer goes before every card and one more follows the loop, so three tasks give four
        // margins. If data or tasks is null, only the final spacer is drawn.
        themeInfo.data?.tasks?.forEach { task ->
            Spacer(modifier = Modifier.size(md_layout_margin))
            TaskInfoCard(task)
        }
        Spacer(modifier = Modifier.size(md_layout_margin))
    }
}
