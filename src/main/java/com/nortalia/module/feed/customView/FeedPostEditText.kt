/*
 * An editor that accepts images committed by the keyboard and hands their URI to a listener.
 * onCreateInputConnection advertises four image MIME types and wraps the input connection, so
 * commits reach onCommitContent. That method drops the previous grant, picks the first matching
 * type and passes the content to onCommitContentInternal. onCommitContentInternal takes the read
 * grant when the keyboard offers one, keeps the content info so the next commit can release it,
 * and calls pasteListener.
 */
package com.nortalia.module.feed.customView

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.core.view.inputmethod.EditorInfoCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import com.linkedin.android.spyglass.ui.MentionsEditText

class FeedPostEditText : MentionsEditText {
    /**
     * The order decides which type is reported when a content description lists several.
     */
    private val mimeTypes: Array<String> = arrayOf("image/png", "image/gif", "image/jpeg", "image/webp")
    /**
     * Content whose read grant is still held; it is released at the start of the next commit.
     */
    private var mCurrentInputContentInfo: InputContentInfoCompat? = null
    var pasteListener: FeedPostEditTextListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Receives the committed content's URI and the matched entry from mimeTypes.
     */
    interface FeedPostEditTextListener {
        fun contentUri(linkUri: Uri?, mimeType: String?)
    }

    private fun onCommitContent(
        inputContentInfo: InputContentInfoCompat?,
        flags: Int
    ): Boolean {

        // The old grant is released before the new content is checked, so even a rejected commit
        // leaves no grant held.
        try {
            //release the permission grant if it already exists
            mCurrentInputContentInfo?.releasePermission()
        } catch (e: Exception) {
        } finally {
            mCurrentInputContentInfo = null
        }

        for (mimeType in mimeTypes) {
            if (inputContentInfo?.description?.hasMimeType(mimeType) == true) {
                return onCommitContentInternal(inputContentInfo, flags, mimeType)
            }
        }
        // Returning false tells the keyboard the content was not taken, for example a video type
        // that matches none of the four.
        return false

    }


    private fun onCommitContentInternal(
        inputContentInfo: InputContentInfoCompat?,
        flags: Int,
        mimeType: String
    ): Boolean {

        // The temporary read permission is taken only when the keyboard sets the grant flag; if
        // that fails, the commit is rejected and the listener is not called.
        if (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION != 0) {
            try {
                inputContentInfo?.requestPermission()
            } catch (e: Exception) {
                return false
            }
        }


        mCurrentInputContentInfo = inputContentInfo
        pasteListener?.contentUri(inputContentInfo?.contentUri, mimeType)
        return true
    }

    override fun onCreateInputConnection(editorInfo: EditorInfo): InputConnection? {
        val ic: InputConnection? = super.onCreateInputConnection(editorInfo)
        // Allow the recipient to know what content mime types the EditText already supports
        EditorInfoCompat.setContentMimeTypes(editorInfo, mimeTypes)

        // declare a callback to be invoked when new content will be pasted onto the input field
        val callback = InputConnectionCompat.OnCommitContentListener { inputContentInfo, flags, opts ->
            onCommitContent(inputContentInfo, flags)
        }
        // A null base connection stays null, so no content callback is attached.
        return if (ic != null) {
            InputConnectionCompat.createWrapper(ic, editorInfo, callback)
        } else null

    }
}
