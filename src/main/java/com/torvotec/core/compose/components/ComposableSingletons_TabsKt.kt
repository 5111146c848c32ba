/*
 * Holds three composable lambdas that emit nothing, so any caller that uses them as slot content
 * gets an empty slot.
 */
package com.torvotec.core.compose.components

import androidx.compose.runtime.Composable

object `ComposableSingletons$TabsKt` {
  /**
   * The getters below read these mutable fields on every call, so assigning a new lambda changes
   * what they return.
   */
  @JvmField
  var lambda_1: @Composable (() -> Unit) = {}

  @JvmField
  var lambda_2: @Composable (() -> Unit) = {}

  @JvmField
  var lambda_3: @Composable (() -> Unit) = {}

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

  /**
   * Retrieves the [lambda_3] singleton
   */
  val `lambda_3$core_release`: @Composable () -> Unit
    get() = lambda_3
}
