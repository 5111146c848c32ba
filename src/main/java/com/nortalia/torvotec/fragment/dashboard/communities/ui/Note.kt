/*
 * Shows a note card built from the communities view model's UI state. Note reads the work-life
 * note from the collected state and, only when one exists and isEmpty() is false, draws a heading
 * row above NoteContent. NoteContent picks a vertical gradient from the note's colour pair or a
 * fixed default. On that background it stacks a video player, an optional description and a
 * centred name and designation line in white.
 */
package com.nortalia.torvotec.fragment.dashboard.communities.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.nortalia.torvotec.fragment.dashboard.communities.dto.Note
import com.nortalia.torvotec.fragment.dashboard.communities.viewmodel.CommunitiesViewModel
import com.torvotec.core.compose.components.VideoPlayer
import com.torvotec.core.compose.theme.AppTheme
import com.torvotec.core.compose.theme.md_drawable_padding
import com.torvotec.core.compose.theme.md_layout_margin
import com.torvotec.core.compose.theme.md_section_margin
import com.torvotec.core.compose.theme.md_theme_text_primary

@Composable
fun Note(workLifeViewModel: CommunitiesViewModel) {
    // collectAsState with no initial value subscribes to a StateFlow, so every new uiState value
    // recomposes this function and re-reads the note.
    val uiState by workLifeViewModel.uiState.collectAsState()
    val workLife = uiState.workLife?.data

    // Nothing at all is drawn when workLife, its data or its note is null, or when isEmpty()
    // reports true; then neither heading nor card appears.
    workLife?.note?.let { note ->
        if (!note.isEmpty()) {
            Column(modifier = Modifier.fillMaxWidth()) {
                Row(modifier = Modifier.fillMaxWidth().padding(start = md_layout_margin,
                    top = md_section_margin, end = md_layout_margin, bottom = 0.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null heading is shown as an empty string, so the Text is still placed
                    // instead of being skipped.
                    Text(
                        text = note.heading ?: "",
                        color = md_theme_text_primary,
                        style = MaterialTheme.typography.titleLarge
                    )
                }
                // The card goes directly below the heading row in the same full-width column.
                NoteContent(note)
            }
        }
    }
}

@Composable
fun NoteContent(note: Note) {
    val context = LocalContext.current

    // The note's own colours win; otherwise a fixed blue gradient is used
    val brush = note.backgroundColor?.let { bg ->
        val start = bg.first ?: "#FF444444"
        // Each end of the pair falls back on its own: a first value of #FF112233 with a null
        // second gives a gradient from #FF112233 down to #FF444444. Both strings go through
        // android.graphics.Color.parseColor, which reads forms such as #RRGGBB and #AARRGGBB.
        val end = bg.second ?: "#FF444444"
        Brush.verticalGradient(
            colors = listOf(
                Color(color = android.graphics.Color.parseColor(start)),
                Color(color = android.graphics.Color.parseColor(end))
            )
        )
    } ?: Brush.verticalGradient(
        colors = listOf(
            Color(0xFF3995F2),
            Color(0xFF1C5FE1)
        )
    )


    // The outer padding sets side and top margins but no bottom margin, so any gap under the card
    // comes from whatever follows it.
    Box(
        modifier = Modifier.padding(md_layout_margin, md_layout_margin, md_layout_margin, 0.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // clip comes before background so the gradient is painted inside the 12dp rounded corners;
        // with the order reversed the corners would be drawn square.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(brush = brush),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(md_layout_margin),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    // Null video and thumbnail URLs are passed on to VideoPlayer as empty strings
                    // rather than null.
                    val videoUrl = note.videoUrl ?: ""
                    val videoThumbnailUrl = note.videoThumbnailUrl ?: ""
                    // aspectRatio 1.5f makes the height the width divided by 1.5; a 300dp-wide
                    // player is 200dp tall.
                    VideoPlayer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(1.5f)
                            .clip(RoundedCornerShape(12.dp)),
                        url = videoUrl,
                        thumbnail = videoThumbnailUrl
                    )
                }

                // The description Text is left out completely when the description is null, along
                // with its top padding.
                note.description?.let { desc ->
                    Text(
                        text = desc,
                        modifier = Modifier.padding(top = md_layout_margin),
                        color = Color.White,
                        style = MaterialTheme.typography.titleSmall
                    )
                }

                Row(modifier = Modifier.fillMaxWidth().padding(vertical = md_drawable_padding),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Center
                    ) {
                    // The ", " suffix joins the two parts into one centred line: name X with
                    // designation Y reads "X, Y".
                    note.name?.let { name ->
                        Text(
                            text = "$name, ",
                            color = Color.White,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleMedium,
                            textAlign = TextAlign.Center
                        )
                    }
                    // Only a non-null designation reaches this Text, so the template shows the
                    // value itself and never the word null.
                    note.designation?.let { designation ->
                        Text(
                            text = "$designation",
                            color = Color.White,
                            modifier = Modifier,
                            style = MaterialTheme.typography.titleMedium,
                            textAlign = TextAlign.Center
                        )
                    }
                }

            }
        }
    }
}

@Composable
fun NotePreview() {
    AppTheme {
    }
}
