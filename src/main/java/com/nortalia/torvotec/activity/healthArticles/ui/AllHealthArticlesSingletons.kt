package com.nortalia.torvotec.activity.healthArticles.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.nortalia.torvotec.activity.healthArticles.dto.HealthArticleContent
import com.nortalia.torvotec.activity.healthArticles.dto.HealthContentData
import com.google.accompanist.pager.rememberPagerState
import com.torvotec.core.compose.theme.md_theme_light_primary

/**
 * Holds composable lambdas as vals so each is created once and shared. viewAllLabel has a RowScope
 * receiver so it can serve as a text button's content. The previews use a default
 * HealthContentData, three fixed tab titles and a freshly remembered pager state.
 */
private object AllHealthArticlesSingletons {

    /**
     * A composable that displays a "View All" label inside a text button.
     */
    @Suppress("COMPOSABLE_FUNCTION_RETURN_TYPE")
    val viewAllLabel: @Composable (RowScope.() -> Unit) = {
        Text(
            text = "View All",
            color = md_theme_light_primary,
            style = MaterialTheme.typography.titleMedium
        )
    }

    /**
     * A composable that displays a sample content for health articles.
     */
    @Suppress("COMPOSABLE_FUNCTION_RETURN_TYPE")
    val articleSectionPreview: @Composable (() -> Unit) = {
        ArticleSectionContent(HealthArticleContent(HealthContentData()))
    }

    /**
     * A composable that displays a sample screen for all health articles.
     */
    @Suppress("COMPOSABLE_FUNCTION_RETURN_TYPE")
    val allHealthArticlesPreview: @Composable (() -> Unit) = {
        AllHealthArticlesContent(
            listOf("Articles", "Podcasts", "Videos"),
            rememberPagerState(),
            articleSectionPreview
        )
    }
}
