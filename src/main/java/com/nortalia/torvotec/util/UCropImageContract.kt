package com.nortalia.torvotec.util

import android.app.Activity.RESULT_CANCELED
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.nortalia.torvotec.activity.profile.ui.CropperConfig
import com.yalantis.ucrop.UCrop

/**
 * For using  yalantis/uCrop library. Implementation of [androidx.activity.result.contract.ActivityResultContract].
 * To begin the [Intent] pass input as [CropperConfig] object
 * To get back the results as [Intent] you can handle this in the registerForActivityResult callback
 */

class UCropImageContract : ActivityResultContract<CropperConfig, Intent?>() {
    /**
     * uCrop writes the cropped image to destinationUri from the config.
     */
    override fun createIntent(context: Context, input: CropperConfig): Intent {
        return UCrop.of(input.sourceUri, input.destinationUri)
            .withAspectRatio(input.aspectRatioX, input.aspectRatioY)
            .withOptions(input.options)
            .getIntent(context)
    }

    /**
     * Only a cancelled crop maps to null, even when an intent came back. Any other result code,
     * including a crop error, hands the raw intent to the caller to inspect.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Intent? {
        if (resultCode == RESULT_CANCELED) {
            return null
        }

        return intent
    }
}
