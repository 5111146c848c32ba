package com.nortalia.module.base.customView.dialog

import androidx.annotation.DrawableRes

/**
 * What layout_dialog shows: an icon, a title and a message.
 */
class DialogDataModel(@DrawableRes val iconResource: Int, val title: String?, val message: String?)
