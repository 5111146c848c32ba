/*
 * Set on HashTextView, which hands it to every hashtag span it creates.
 */
package com.nortalia.module.custommention.feedHash

import android.view.View

/**
 * A tap on a hashtag; hashTag is the tag with its "#".
 */
interface HashTextListener {
    fun onClick(hashText: View, hashTag: CharSequence)
}
