/*
 * Builds a sample error screen: one composable lambda fills an ErrorViewModel with an image, title
 * and description, wraps it in an ErrorModel with two labels, and passes that to Error.
 */
package com.torvotec.core.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

import com.nortalia.module.base.customView.errorView.ErrorViewModel
import com.torvotec.core.R
import com.torvotec.core.models.ErrorModel

object `ComposableSingletons$ErrorKt` {
  @JvmField
  var lambda_1: @Composable (() -> Unit) = {
      val model = ErrorViewModel(LocalContext.current)
      with(model) {
        // Nothing here is remembered, so the model is created and filled again on every
        // recomposition of this lambda.
        errorImage = ContextCompat.getDrawable(LocalContext.current, R.drawable.network_error)
        errorTitle = "Oops!!"
        errorDescription = "Something went wen t wrong..."
      }

      val errorModel = ErrorModel(
        buttonTitle = "Refresh",
        errorTitle = "Cancel",
        errorModel = model
      )

      Error(dataModel = errorModel)
    }

  /**
   * Retrieves the [lambda_1] singleton
   */
  val `lambda_1$core_release`: @Composable () -> Unit
    get() = lambda_1
}
