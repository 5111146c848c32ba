/*
 * Draws the dashboard home screen from HomeViewModel's uiState flow as a pull-to-refresh,
 * vertically scrolling column of sections: banner, day picker, last-updated stamp, device,
 * challenges, calories, nutrition, sleep, vitals and activities. Data moves one way. State comes
 * from the view model, and user actions either call executeFlows or refreshManually on it, or
 * start activities from intents built by NavigationUtil for the selected date. A local refreshing
 * flag ties the swipe indicator to the fetch state, and a lifecycle observer reloads the flows on
 * resume.
 */
package com.nortalia.torvotec.fragment.dashboard.home.ui

import android.content.Intent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.nortalia.module.base.customView.errorView.ErrorViewModel
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.dashboard.NavigationActivityViewModel
import com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.ongoing.OngoingChallenges
import com.nortalia.torvotec.fragment.dashboard.home.flows.ActivityType
import com.nortalia.torvotec.fragment.dashboard.home.viewModel.HomeViewModel
import com.nortalia.torvotec.manager.UserConfigManger
import com.nortalia.torvotec.util.NavigationUtil
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.torvotec.core.compose.components.Error
import com.torvotec.core.compose.theme.md_theme_light_primary
import com.torvotec.core.models.ErrorModel
import com.torvotec.core.utils.DateTimeManager

import java.util.Date

/**
 * navigationViewModel is used only by the error retry button, which refreshes the wallet before
 * reloading.
 */
@Composable
fun Home(
    homeViewModel: HomeViewModel,
    navigationViewModel: NavigationActivityViewModel
) {

    // The context is captured during composition so that click lambdas can start activities later.
    val context = LocalContext.current

    // UI State
    val uiState = homeViewModel.uiState.collectAsState()

    // Refresh handling
    val refreshing = remember { mutableStateOf(false) }
    // The flag's current value is passed in on each recomposition, so the indicator follows
    // refreshing.
    val swipeRefreshState = rememberSwipeRefreshState(refreshing.value)

    val launch: (Intent) -> Unit = { intent ->
        context.startActivity(intent)
    }

    // There is no early return here, so the Error composable is emitted alongside the SwipeRefresh
    // content below rather than replacing it. Retry runs a HARD_RESET for the selected date, or
    // for the current time when no date is selected.
    if (uiState.value.error != null) {
        // This clears the flag so an error does not leave the swipe indicator spinning.
        refreshing.value = false
        Error(
            model = ErrorModel(
                true,
                model = ErrorViewModel(
                    LocalContext.current,
                    uiState.value.error
                ),
                positiveButtonText = LocalContext.current.getString(R.string.android_main_refresh),
                positiveButtonOnClick = {
                    navigationViewModel.refreshWallet()
                    homeViewModel.executeFlows(
                        uiState.value.selectedDate ?: Date(),
                        resetType = UserConfigManger.UserConfigResetType.HARD_RESET
                    )
                }
            ))
    }

    // SwipeRefresh completion logic
    if (uiState.value.fetching.not()) {
        // Whenever the view model reports it is not fetching, the flag is cleared. This stops the
        // indicator even if the refreshManually callback has not run yet.
        refreshing.value = false
    }

    // Perform pull-to-refresh action
    val onRefresh: () -> Unit = {
        refreshing.value = true
        homeViewModel.refreshManually {
            // The completion callback clears the flag once the manual refresh finishes.
            refreshing.value = false
        }
    }


    SwipeRefresh(
        state = swipeRefreshState,
        onRefresh = onRefresh,
        indicator = { state, trigger ->
            SwipeRefreshIndicator(state = state, refreshTriggerDistance = trigger)
        }
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Banner(viewModel = homeViewModel)

                // Picking a day reloads with NO_RESET. Resume uses NORMAL_RESET and error retry
                // uses HARD_RESET.
                Days(onDateClick = { newDate ->
                    homeViewModel.executeFlows(newDate, resetType = UserConfigManger.UserConfigResetType.NO_RESET)
                })

                LastUpdated(
                    top = 0.dp,
                    date = uiState.value.lastUpdateDate
                )

                Device(viewModel = homeViewModel)

                // Ongoing challenges are shown only when the view model reports that the selected
                // day is today.
                if (homeViewModel.isToday())
                    OngoingChallenges(viewModel = homeViewModel)
                // The trailing lambda handles a click on the calories section by opening the meal
                // screen for the selected date. The date is formatted with
                // DateTimeManager.dateFormat, falling back to now when no date is selected.
                Calories(viewModel = homeViewModel) {
                    launch.invoke(
                        NavigationUtil.provideMealIntent(
                            context,
                            DateTimeManager.convertDateObject(
                                (uiState.value.selectedDate ?: Date()).time,
                                DateTimeManager.dateFormat
                            )
                        )
                    )
                }

                // The meals click builds the same intent as the calories click. The water click
                // uses the water intent with the same formatted date.
                Nutrition(
                    viewModel = homeViewModel,
                    onMealsClick = {
                        launch.invoke(
                            NavigationUtil.provideMealIntent(
                                context,
                                DateTimeManager.convertDateObject(
                                    (uiState.value.selectedDate ?: Date()).time,
                                    DateTimeManager.dateFormat
                                )
                            )
                        )
                    },
                    onWaterClick = {
                        launch.invoke(
                            NavigationUtil.provideWaterIntent(
                                context,
                                DateTimeManager.convertDateObject(
                                    (uiState.value.selectedDate ?: Date()).time,
                                    DateTimeManager.dateFormat
                                )
                            )
                        )
                    }
                )

                // The list view receives the selected date as raw epoch milliseconds, while the
                // new entry screen receives it as a string in DateTimeManager.dateFormat.
                Sleep(
                    viewModel = homeViewModel,
                    // To navigate to Sleep List View
                    onListViewClick = {
                        NavigationUtil.startSleepListActivity(
                            context,
                            (uiState.value.selectedDate ?: Date()).time
                        )
                    },
                    // To navigate to Add Sleep View
                    onNewEntryClick = {
                        context.startActivity(
                            NavigationUtil.provideSleepAddIntent(
                                context,
                                date = DateTimeManager.convertDateObject(
                                    (uiState.value.selectedDate ?: Date()).time,
                                    DateTimeManager.dateFormat
                                )
                            )
                        )

                    }
                )

                Vitals(homeViewModel)

                // An activity of type OUTDOOR opens the outdoor details screen, and every other
                // type opens the generic activity details screen.
                Activities(
                    viewModel = homeViewModel,
                    onActivityClick = {
                        if (it.type == ActivityType.OUTDOOR) {
                            launch.invoke(
                                NavigationUtil.provideOutDoorActivityDetailsIntent(
                                    context,
                                    it
                                )
                            )
                        } else {
                            launch.invoke(
                                NavigationUtil.provideActivityDetailsIntent(
                                    context,
                                    it
                                )
                            )
                        }
                    }
                )

                // This leaves 200dp of empty space after the last section at the bottom of the
                // scrolling column.
                Spacer(modifier = Modifier.height(200.dp))

            }


            // The bar is placed in the Box after the Column, so while fetching it draws over the
            // top edge of the content instead of pushing it down.
            if (uiState.value.fetching) {
                LinearProgressIndicator(
                    modifier = Modifier.fillMaxWidth(),
                    color = md_theme_light_primary
                )
            }
        }
    }

    // To refresh screen when app resume the state
    val lifecycleOwner = LocalLifecycleOwner.current

    // The effect is keyed on lifecycleOwner. If the owner changes, the old observer is removed and
    // a new one is attached to the new owner.
    DisposableEffect(lifecycleOwner) {
        // uiState.value is read when the event fires, so resume reloads whichever date is selected
        // at that moment, not the one selected at composition.
        val observer = LifecycleEventObserver { _, event: Lifecycle.Event ->
            if (event == Lifecycle.Event.ON_RESUME)
                homeViewModel.executeFlows(
                    uiState.value.selectedDate ?: Date(),
                    resetType = UserConfigManger.UserConfigResetType.NORMAL_RESET
                )
        }
        // Adding an observer to a lifecycle that is already resumed replays the events up to its
        // current state, including ON_RESUME. So the flows also run once when the screen first
        // enters composition.
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on dispose stops resume events from reloading a screen that has
        // left composition.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

}
