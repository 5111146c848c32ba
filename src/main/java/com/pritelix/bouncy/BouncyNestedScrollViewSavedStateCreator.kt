/*
 * Rebuilds BouncyNestedScrollView.SavedState objects from a Parcel by passing it to the SavedState
 * constructor, and supplies null-filled arrays of the requested size during unmarshalling.
 */
package com.pritelix.bouncy

import android.os.Parcel
import android.os.Parcelable

class BouncyNestedScrollViewSavedStateCreator :
    Parcelable.Creator<BouncyNestedScrollView.SavedState> {
    override fun createFromParcel(source: Parcel): BouncyNestedScrollView.SavedState {
        return BouncyNestedScrollView.SavedState(source)
    }

    override fun newArray(size: Int): Array<BouncyNestedScrollView.SavedState?> {
        return arrayOfNulls<BouncyNestedScrollView.SavedState>(size)
    }
}
