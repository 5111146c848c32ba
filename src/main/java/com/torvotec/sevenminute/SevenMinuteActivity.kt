/*
 * Shows the app's Compose UI inside AppTheme, starting at NavigationGraph. It hands the graph a
 * WindowFlags built from this activity's window, so composables can set or clear window flags
 * without holding the activity.
 */
package com.torvotec.sevenminute

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.graphics.ExperimentalAnimationGraphicsApi
import androidx.compose.foundation.ExperimentalFoundationApi
import com.torvotec.core.compose.components.WindowFlags
import com.torvotec.core.compose.theme.AppTheme
import com.torvotec.sevenminute.ui.NavigationGraph

@ExperimentalFoundationApi
@ExperimentalAnimationGraphicsApi
class SevenMinuteActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                // The first lambda adds the given flags to the window and the second clears them;
                // both act on this activity's window.
                NavigationGraph(flags =
                WindowFlags({
                    window.addFlags(it)
                }, {
                    window.clearFlags(it)
                }))
            }
        }
    }
}
