/*
 * @JvmOverloads supplies the (Context) and (Context, AttributeSet) constructors that code and
 * layout inflation call, and the second passes attrs on to NestedScrollView. SavedState restores
 * only what BaseSavedState reads from the parcel.
 */
package com.pritelix.bouncy

import android.content.Context
import android.os.Parcel
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView

/**
 * A NestedScrollView whose saved state is read back from a parcel by
 * BouncyNestedScrollViewSavedStateCreator.
 */
open class BouncyNestedScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NestedScrollView(context, attrs) {

    class SavedState(source: Parcel) : View.BaseSavedState(source)
}
