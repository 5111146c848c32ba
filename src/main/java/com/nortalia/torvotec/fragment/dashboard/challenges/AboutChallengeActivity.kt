/*
 * Shows a challenge's terms and about text on a Compose screen, using the challenge id passed in
 * the launching intent. The activity gets an AboutChallengeViewModel, collects its uiState and
 * draws one of three branches under a shared toolbar: a scrollable text column for Data, an error
 * dialog for Error and a centered spinner for Loading. A LaunchedEffect makes the first request
 * once the content enters composition, and the error dialog's refresh button repeats that same
 * request. The toolbar's back arrow finishes the activity in every state.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.graphics.ExperimentalAnimationGraphicsApi
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.nortalia.module.base.customView.errorView.ErrorViewModel
import com.nortalia.torvotec.R
import com.nortalia.torvotec.fragment.dashboard.challenges.viewModel.AboutChallengeViewModel
import com.torvotec.core.compose.components.Error
import com.torvotec.core.compose.components.Toolbar
import com.torvotec.core.compose.theme.AppTheme
import com.torvotec.core.compose.theme.md_layout_margin
import com.torvotec.core.compose.theme.md_theme_light_primary
import com.torvotec.core.models.ErrorModel

/*
 * Activity to hold About Challenge Page
 */
@ExperimentalAnimationGraphicsApi
@ExperimentalFoundationApi
class AboutChallengeActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "challengeId" extra yields the default -1, which is the value tested below as
        // "no id".
        val challengeID = intent.getLongExtra("challengeId", -1)
        if (challengeID == -1L) {
            finish()
        }
        setContent {
            AppTheme {
                // viewModel() ties the instance to the activity's ViewModelStore, so
                // recompositions and configuration changes reuse the same view model and its
                // current state.
                val viewModel = viewModel<AboutChallengeViewModel>()
                // collectAsState makes the content recompose whenever the view model emits a new
                // state.
                val uiState by viewModel.uiState.collectAsState()

                Column(modifier = Modifier.fillMaxWidth()) {
                    Toolbar(title = "More Info", onNavigationClick = { finish() })
                    // Binding uiState to a local val lets the is-checks smart cast it, which a
                    // delegated property would not allow.
                    when (val state = uiState) {
                        is AboutChallengeViewModel.AboutChallengeState.Data -> {
                            val response = state.data
                            Column(modifier = Modifier
                                .fillMaxWidth()
                                .verticalScroll(
                                    rememberScrollState())) {
                                //terms and conditions
                                if (!response.termsCondition.isNullOrBlank()) {
                                    // Each section appears only when its text has a non-whitespace
                                    // character, so a null or "   " value hides both the header
                                    // and the body.
                                    Text(text = "Terms and Conditions", modifier = Modifier.padding(
                                        start = md_layout_margin,
                                        top = md_layout_margin,
                                        bottom = 0.dp,
                                        end = md_layout_margin), style = MaterialTheme.typography.titleLarge)
                                    Text(text = response.termsCondition, modifier = Modifier.padding(
                                        start = md_layout_margin,
                                        top = md_layout_margin,
                                        bottom = md_layout_margin,
                                        end = md_layout_margin), style = MaterialTheme.typography.bodyMedium)
                                    // The one-pixel-high gray divider is drawn inside the terms
                                    // branch, so it shows whenever terms are present, even when no
                                    // About section follows.
                                    Spacer(modifier = Modifier
                                        .fillMaxWidth()
                                        .height(1.dp)
                                        .background(Color.LightGray))
                                }

                                //about
                                if (!response.about.isNullOrBlank()) {
                                    // This check is independent of the terms check, so if both
                                    // texts are blank the Data state shows an empty scroll area
                                    // under the toolbar.
                                    Text(text = "About", modifier = Modifier.padding(
                                        start = md_layout_margin,
                                        top = md_layout_margin,
                                        bottom = 0.dp,
                                        end = md_layout_margin), style = MaterialTheme.typography.titleLarge)
                                    Text(text = response.about,  modifier = Modifier.padding(
                                        start = md_layout_margin,
                                        top = md_layout_margin,
                                        bottom = md_layout_margin,
                                        end = md_layout_margin),style = MaterialTheme.typography.bodyMedium)
                                }
                            }
                        }
                        is AboutChallengeViewModel.AboutChallengeState.Error -> {
                            // The refresh button below calls initAboutChallenge again with the
                            // same challengeID, so a retry runs through the same state flow as the
                            // first load.
                            val context = LocalContext.current
                            // A new ErrorViewModel is built from state.error each time this branch
                            // recomposes.
                            val errorViewModel = ErrorViewModel(context, errorResponse = state.error)
                            // The error cannot be cancelled by a touch outside, so the toolbar's
                            // back arrow is the way out from this state.
                            Error(model = ErrorModel(
                                isCanceledOnTouchOutside = false,
                                model = errorViewModel,
                                positiveButtonText = LocalContext.current.getString(R.string.android_main_refresh),
                                positiveButtonOnClick = { viewModel.initAboutChallenge(challengeID) }
                            ))
                        }
                        is AboutChallengeViewModel.AboutChallengeState.Loading -> {
                            // fillMaxSize takes the space left under the toolbar, so the spinner
                            // is centered in the content area and not on the whole screen.
                            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                                CircularProgressIndicator(color = md_theme_light_primary)
                            }
                        }
                        else -> { }
                    }
                }
                // The constant key starts this effect once per composition, not on each
                // recomposition; a recreated activity builds a new composition, so the request
                // runs again on the retained view model.
                LaunchedEffect(true) { viewModel.initAboutChallenge(challengeID) }
            }
        }
    }
}
