/*
 * Draws the empty state of a challenge tab as one centred column: optional top content, the
 * last-updated line, a title, a message and a refresh button, stacked in that order. The caller
 * supplies every text except the button's label, which comes from string resources. The only
 * interaction is the button, which hands control back to the caller.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.nortalia.torvotec.R
import com.nortalia.torvotec.fragment.dashboard.home.ui.LastUpdated
import com.torvotec.core.compose.components.ButtonOutlined
import com.torvotec.core.compose.theme.md_layout_margin
import com.torvotec.core.compose.theme.md_section_margin
import com.torvotec.core.compose.theme.md_text_margin
import com.torvotec.core.compose.theme.md_theme_text_primary
import com.torvotec.core.compose.theme.md_theme_text_secondary
import java.util.Date

/**
 * The empty state of a challenge tab: the tab's top content, when it was last updated, a title and
 * a message, and a refresh button that runs onRetry.
 */
@Composable
fun NoChallenges(
    emptyIcon: (@Composable () -> Unit)? = {},
    lastUpdateDate: Date? = null,
    title: String,
    message: String,
    onRetry: (() -> Unit)? = {}
) {
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        // A null emptyIcon draws nothing here, and so does the default, an empty composable.
        emptyIcon?.invoke()
        LastUpdated(date = lastUpdateDate)
        // Title and message keep side margins and centred text so long strings wrap inside the
        // column; the title sits a section margin below, the message a smaller text margin.
        Text(
            text = title,
            modifier = Modifier.padding(top = md_section_margin, start = md_layout_margin, end = md_layout_margin),
            style = MaterialTheme.typography.titleMedium,
            color = md_theme_text_primary,
            textAlign = TextAlign.Center
        )
        Text(
            text = message,
            modifier = Modifier.padding(top = md_text_margin, start = md_layout_margin, end = md_layout_margin),
            style = MaterialTheme.typography.bodyMedium,
            color = md_theme_text_secondary,
            textAlign = TextAlign.Center
        )
        // The button is always shown; with a null onRetry the click simply does nothing.
        ButtonOutlined(
            modifier = Modifier.padding(top = md_layout_margin),
            text = stringResource(R.string.android_main_refresh),
            onClick = { onRetry?.invoke() }
        )
    }
}
