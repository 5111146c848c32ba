/*
 * Provides one composable lambda that draws NoteContent for a fixed Note built in place.
 */
package com.nortalia.torvotec.fragment.dashboard.communities.ui

import androidx.compose.runtime.Composable
import com.nortalia.torvotec.fragment.dashboard.communities.dto.Note

// Shared composable lambdas used by the note screen.
internal object ComposableSingletonsNoteKt {
    /**
     * The Note gets six fixed strings, two of them media URLs, and null as its seventh argument.
     * It is not remembered, so it is built again on each recomposition.
     */
    internal val lambda_1: @Composable () -> Unit = {
        NoteContent(
            Note(
                "A note from CEO",
                "https://media.example/video/ceo-speech.mp4",
                "https://media.example/image/ceo-message-thumbnail.png",
                "Acme Wellness is a wellness product",
                "Jordan Blake",
                "CEO of Acme Corp",
                null
            )
        )
    }
}
