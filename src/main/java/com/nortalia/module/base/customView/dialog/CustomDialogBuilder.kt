/*
 * An AlertDialog.Builder that always carries a data-bound custom layout, filled from a
 * DialogDataModel. It also serves as a Lazy of itself, the type AlertDialogManager stores.
 */
package com.nortalia.module.base.customView.dialog

import android.app.Activity
import android.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.nortalia.module.base.R
import com.nortalia.module.base.databinding.LayoutDialogBinding
import com.nortalia.module.base.imageUtils.ImageLoader
import kotlin.Lazy

class CustomDialogBuilder(val activity: Activity) : AlertDialog.Builder(activity),
    Lazy<CustomDialogBuilder> {
    var mBinding: LayoutDialogBinding? = null

    init {
        // Inflated with no parent and passed to setView, so every dialog built from this builder
        // uses this layout.
        mBinding = DataBindingUtil.inflate(
            activity.layoutInflater,
            R.layout.layout_dialog,
            null,
            false
        )
        setView(mBinding?.root)
    }

    fun setCustomUI(dataModel: DialogDataModel?) {
        dataModel?.let {
            mBinding?.obj = dataModel
            ImageLoader.loadImage(
                mBinding?.image,
                dataModel.iconResource
            )
        }
    }

    override fun isInitialized(): Boolean {
        // Counts as initialized only while the activity is not finishing.
        return !activity.isFinishing
    }

    /**
     * Each read builds a fresh builder for the same activity instead of returning this one.
     */
    override val value: CustomDialogBuilder
        get() = CustomDialogBuilder(activity)
}
