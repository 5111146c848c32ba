/*
 * Supplies two prebuilt composable lambdas for the title-with-view-more UI. One draws a
 * primary-colored "View More" label and a 12dp arrow icon inside a row scope. The other renders
 * TitleWithViewMore with a fixed title and null.
 */
package com.nortalia.torvotec.fragment.dashboard.home.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.nortalia.torvotec.R
import com.torvotec.core.compose.theme.md_text_margin
import com.torvotec.core.compose.theme.md_theme_light_primary

/**
 * Each lambda is built once as a field of this object, so every reference reads the same instance
 * rather than creating a new lambda.
 */
internal object ComposableSingletonsTitleWithViewMore {
  /**
   * Text button content: the "View More" label followed by a small next-arrow icon.
   */
  internal val lambda_1: @Composable RowScope.() -> Unit =
      { 
      Text(text = "View More", color =
      md_theme_light_primary,
          style = MaterialTheme.typography.titleMedium)
      Icon(painter = painterResource(R.drawable.ic_next), contentDescription = "", modifier =
      Modifier.padding(start = md_text_margin).size(12.dp))
      }

  /**
   * Sample title row with a fixed title.
   */
  internal val lambda_2: @Composable () -> Unit =
      {     TitleWithViewMore("My Title", null) };

}
