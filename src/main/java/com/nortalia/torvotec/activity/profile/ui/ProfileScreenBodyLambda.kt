/*
 * Draws the profile screen body as a composable function of PaddingValues: a toolbar, an optional
 * loader, and then either an error view or the profile list. Loading, error and list values are
 * fixed at construction, while the three MutableState holders are read during composition and
 * handed to the callback objects built here. Those callbacks can write to the holders, which then
 * drives later recompositions. The save bar appears over the list only while showSaveButton is
 * true, and its action gets the same model, scope, scaffold state and context.
 */
package com.nortalia.torvotec.activity.profile.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.profile.dataModel.UserProfileItem
import com.nortalia.torvotec.activity.profile.viewModel.UserProfileViewModel
import com.torvotec.core.compose.components.ButtonPrimary
import com.torvotec.core.compose.components.Toolbar
import com.torvotec.core.compose.theme.md_layout_margin
import com.torvotec.core.compose.theme.md_theme_light_onPrimary
import kotlinx.coroutines.CoroutineScope

/**
 * Implements the composable function type directly so the body can be passed around as an object;
 * because isLoading, response and list are captured vals, new values need a new instance.
 */
internal class ProfileScreenBodyLambda(
    private val onBackClick: () -> Unit,
    private val isLoading: Boolean,
    private val response: ErrorResponse?,
    private val list: List<UserProfileItem>?,
    private val model: UserProfileViewModel,
    private val imageUrl: String?,
    private val points: UserProfileViewModel.ProfileUiData.Points?,
    private val onPointsClick: () -> Unit,
    private val showSaveButton: MutableState<Boolean>,
    private val itemState: MutableState<ProfileScreenItemState>,
    private val showItemDialog: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val scaffoldState: ScaffoldState,
    private val context: Context,
) : @Composable (PaddingValues) -> Unit {

    @Suppress("CyclomaticComplexMethod")
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        Column() {
            Toolbar(
                title = stringResource(id = R.string.android_main_my_profile),
                onNavigationClick = onBackClick
            )
            // The loader is drawn in addition to, not instead of, the error or content below, so
            // both can show while isLoading is true.
            if (isLoading) {
                ProfileScreenLoader()
            }
            // An error wins over the list: when response is non-null the list is ignored even if
            // present, and retry calls model.makeApiCalls.
            if (response != null) {
                ProfileScreenError(error = response, onRetry = { model.makeApiCalls() })
            } else if (list != null) {
                // The box fills the available space so the save bar can be aligned to its bottom
                // edge, drawn above the content.
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier.fillMaxSize()
                ) {
                    // Click and action callbacks share itemState but get different flags as
                    // dialogVisible: selection gets showItemDialog, updates get showSaveButton.
                    ProfileScreenContent(
                        imageUrl = imageUrl,
                        points = points,
                        items = list,
                        onPointsClick = onPointsClick,
                        onItemClick = ProfileItemSelected(
                            model = model,
                            selectedItem = itemState,
                            dialogVisible = showItemDialog,
                        ),
                        onItemAction = ProfileItemUpdated(
                            model = model,
                            selectedItem = itemState,
                            dialogVisible = showSaveButton
                        ),
                        onImageAction = ProfileMessageShower(
                            scope = scope,
                            scaffoldState = scaffoldState,
                            context = context
                        )
                    )
                    // Reading value here subscribes this composition to the flag, so any write to
                    // it re-runs this block.
                    if (showSaveButton.value) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(alignment = Alignment.BottomCenter)
                                .background(color = md_theme_light_onPrimary),
                            contentAlignment = Alignment.Center
                        ) {
                            // The button takes 70% of the bar's width plus layout-margin padding,
                            // and its label is a literal string rather than a resource.
                            ButtonPrimary(
                                text = "Save Changes",
                                modifier = Modifier
                                    .fillMaxWidth(fraction = 0.7f)
                                    .padding(all = md_layout_margin),
                                onClick = ProfileSaveAction(
                                    model = model,
                                    scope = scope,
                                    scaffoldState = scaffoldState,
                                    context = context

                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
