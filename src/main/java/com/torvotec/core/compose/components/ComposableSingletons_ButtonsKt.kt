/*
 * Holds four reusable composable lambdas, each calling one button composable with fixed sample
 * arguments. Each lambda sits in a mutable JVM field, and its getter reads that field on every
 * call, so reassigning a field changes what the getter returns.
 */
package com.torvotec.core.compose.components

import androidx.compose.runtime.Composable

object `ComposableSingletons$ButtonsKt` {
  @JvmField
  var lambda_1: @Composable (() -> Unit) = { ButtonPrimary(text = "start workout") }

  @JvmField
  var lambda_2: @Composable (() -> Unit) = { ButtonSecondary(text = "start workout") }

  /**
   * Only the rank of 56 is passed, so any other parameters fall back to their declared defaults.
   */
  @JvmField
  var lambda_3: @Composable (() -> Unit) = { RankButtonOutlined(rank = 56) }

  @JvmField
  var lambda_4: @Composable (() -> Unit) = { ButtonFilledWithIcon(text = "test") }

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

  /**
   * Retrieves the [lambda_4] singleton
   */
  val `lambda_4$core_release`: @Composable () -> Unit
    get() = lambda_4
}
