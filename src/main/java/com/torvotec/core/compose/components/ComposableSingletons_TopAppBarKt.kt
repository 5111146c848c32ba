/*
 * Holds three reusable composable lambdas: an empty row-scoped one, one drawing the default
 * back-arrow icon, and one rendering a Toolbar with sample title text.
 */
package com.torvotec.core.compose.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object `ComposableSingletons$TopAppBarKt` {
  /**
   * The RowScope receiver lets this lambda fill a slot that expects row content, though it emits
   * nothing.
   */
  @JvmField
  var lambda_1: @Composable (RowScope.() -> Unit) = {}

  /**
   * The content description is fixed English text, so accessibility services read this same string
   * in every locale.
   */
  @JvmField
  var lambda_2: @Composable (() -> Unit) = {
    Icon(
      imageVector = Icons.Default.ArrowBack,
      contentDescription = "Localized description"
    )
  }

  @JvmField
  var lambda_3: @Composable (() -> Unit) = {
    Toolbar(
      title = "start workout",
    )
  }

  /**
   * Retrieves the [lambda_1] singleton
   */
  val `lambda_1$core_release`: @Composable RowScope.() -> Unit
    get() = lambda_1

  /**
   * Retrieves the [lambda_2] singleton
   */
  val `lambda_2$core_release`: @Composable () -> Unit
    get() = lambda_2

  /**
   * Retrieves the [lambda_3] singleton
   */
  val `lambda_3$core_release`: @Composable () -> Unit
    get() = lambda_3
}
