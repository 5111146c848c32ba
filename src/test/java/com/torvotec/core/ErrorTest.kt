/*
 * Renders the Compose Error component for a series of error models and checks where each button
 * leads. Authorization, verification and forced-update errors call logout, email verification and
 * update on the CoreInterface registered with CoreApplication, and the test records these calls in
 * order. Any other error type shows the caller's own button text and runs the caller's action. The
 * shown model lives in a state object, so assigning a new one recomposes the same content.
 */
package com.torvotec.core

import android.app.Application
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.nortalia.module.base.customView.errorView.ErrorViewModel
import com.nortalia.module.base.networking.errorhandling.ErrorEnum
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.torvotec.core.compose.components.Error
import com.torvotec.core.compose.theme.AppTheme
import com.torvotec.core.models.ErrorModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The shared error view that the Compose screens show for a failed call. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ErrorTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun blockingErrorsCallTheApp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        startCore(app)
        val calls = mutableListOf<String>()
        // This recording interface stands in for the app and takes the calls that the blocking
        // errors make.
        CoreApplication.initInterface(object : CoreInterface {
            override fun doLogout() { calls += "logout" }
            override fun doUpdateApp() { calls += "update" }
            override fun doVerifyEmail() { calls += "verify" }
        })
        // Only the type changes between these models: the code stays 401 and the message stays the
        // same.
        fun model(type: ErrorEnum) =
            ErrorModel(model = ErrorViewModel(app, ErrorResponse(401, "Please sign in again", type)))
        val shown = mutableStateOf(model(ErrorEnum.AUTHORIZATION))
        // key on the model makes Compose drop the old Error and build a new one for each model, so
        // nothing remembered for the previous error carries over.
        compose.setContent { AppTheme { key(shown.value) { Error(model = shown.value) } } }

        compose.onNodeWithText("Please sign in again").assertExists()
        // The click is recorded before the next model is assigned, which is why the calls must
        // match in this order.
        compose.onNodeWithText("Log out").performClick()
        shown.value = model(ErrorEnum.VERIFICATION)
        compose.onNodeWithText("Verify email").performClick()
        shown.value = model(ErrorEnum.FORCE_UPDATE)
        compose.onNodeWithText("Update").performClick()
        assertEquals(listOf("logout", "verify", "update"), calls)

        // Any other error shows in place, with the caller's button
        shown.value = ErrorModel(model = ErrorViewModel(app, ErrorResponse(500, "Server down", ErrorEnum.OTHER)),
            positiveButtonText = "Try again", positiveButtonOnClick = { calls += "retry" })
        compose.onNodeWithText("Try again").performClick()
        assertEquals("retry", calls.last())
    }
}
