/*
 * Embeds a FragmentContainerView in Compose and lets the caller commit fragments into it.
 */
package com.torvotec.core.compose.components

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit

/**
 * Hosts fragments inside a composition: commit runs once in a transaction, with the id of the
 * container view to add or replace into.
 */
@Composable
fun FragmentContainer(
    modifier: Modifier = Modifier,
    fragmentManager: FragmentManager,
    commit: FragmentTransaction.(containerId: Int) -> Unit
) {
    // Remembered so that recomposition keeps the same id. If the composable leaves and re-enters
    // the composition, a new id and a new view are created and commit runs again.
    val containerId = remember { View.generateViewId() }
    AndroidView(
        modifier = modifier,
        factory = { context ->
            FragmentContainerView(context).apply {
                // The id is set before committing so that the transaction can find the container.
                id = containerId
                fragmentManager.commit { commit(containerId) }
            }
        }
    )
}
