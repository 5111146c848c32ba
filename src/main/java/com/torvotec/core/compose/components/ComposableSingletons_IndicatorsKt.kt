/*
 * Holds two reusable composable lambdas: one draws a check indicator sized to fill its parent, the
 * other a dot indicator with default arguments. Each lives in a mutable JVM field that its getter
 * reads afresh.
 */
package com.torvotec.core.compose.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object `ComposableSingletons$IndicatorsKt` {
  @JvmField
  var lambda_1: @Composable (() -> Unit) = {
        CheckIndicator(modifier = Modifier.fillMaxSize())
    }

  @JvmField
  var lambda_2: @Composable (() -> Unit) = { DotIndicator() }

  /**
   * Retrieves the [lambda_1] singleton
   */
  val `lambda_1$core_release`: @Composable () -> Unit
    get() = lambda_1

  /**
   * Retrieves the [lambda_2] singleton
   */
  val `lambda_2$core_release`: @Composable () -> Unit
    get() = lambda_2
}
