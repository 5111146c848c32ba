/*
 * Keeps one reusable composable lambda that shows a progress spinner centred horizontally at the
 * top of a full-width column, stored in a mutable JVM field that its getter reads afresh.
 */
package com.torvotec.core.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.torvotec.core.compose.theme.md_theme_light_primary

object `ComposableSingletons$DialogsKt` {
  @JvmField
  var lambda_1: @Composable (() -> Unit) = {
      Column(
        modifier = Modifier
          .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        // A fixed colour value is passed rather than one read from the current theme, so it stays
        // the same whatever theme is active.
        CircularProgressIndicator(color = md_theme_light_primary)
      }
    }

  /**
   * Retrieves the [lambda_1] singleton
   */
  val `lambda_1$core_release`: @Composable () -> Unit
    get() = lambda_1
}
