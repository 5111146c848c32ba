/*
 * Adds small View helpers: a loading background toggle, a smooth scroll driven by
 * CenterSmoothScroller, and a toolbar navigation icon loaded from a URL with Glide, cropped to a
 * circle and sized from the toolbar's own height.
 */
package com.torvotec.core.extensions

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

inline fun View.showLoading(doShow: Boolean) {
    // Turning loading off replaces any earlier background with a transparent ColorDrawable instead
    // of restoring it.
    if (doShow) setBackgroundResource(com.torvotec.core.R.drawable.grey_background) else background =
        ColorDrawable(Color.TRANSPARENT)
}

inline fun LinearLayoutManager.smoothScroll(recyclerView: RecyclerView, position: Int) {
    // The target position has to be set on the scroller before startSmoothScroll hands it to the
    // layout manager.
    val scroller = CenterSmoothScroller(recyclerView.context).apply {
        targetPosition = position
    }
    startSmoothScroll(scroller)
}

fun Toolbar.setNavigationIcon(url: String) {
    // The load waits until just before the first draw so that the toolbar's height is already
    // measured when sizing the icon.
    this.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
      override fun onPreDraw(): Boolean {
        // Removing the listener first makes the load run once, not on every later draw pass.
        this@setNavigationIcon.viewTreeObserver.removeOnPreDrawListener(this)
        Glide.with(this@setNavigationIcon)
            .load(url)
            .circleCrop()
            .override((this@setNavigationIcon.height / 1.85).toInt())
            .into(object : CustomTarget<Drawable>() {
                // Left empty, so a cleared request leaves the icon already on the toolbar in
                // place.
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    this@setNavigationIcon.navigationIcon = resource
                }
            })
        // Returning true lets the pending draw go ahead.
        return true
      }
    })
}
