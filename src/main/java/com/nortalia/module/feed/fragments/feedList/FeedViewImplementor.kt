package com.nortalia.module.feed.fragments.feedList

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.imageUtils.ImageLoader
import com.nortalia.module.base.imageUtils.cloudinary.CloudinaryManager
import com.nortalia.module.base.utils.fromHtmlWithSpace
import com.nortalia.module.feed.dataModel.FeedViewModel
import com.nortalia.module.feed.dataModel.Likes
import com.nortalia.module.feed.dataModel.User

/**
 * Null or empty text hides the view. Otherwise the view is shown and the text is rendered as HTML.
 */
fun populateHtmlTextView(tv: TextView, text: String?) {
    if (text == null)
        hideView(tv)
    else if (text.isEmpty())
        hideView(tv)
    else {
        showView(tv)
        tv.setText(text.fromHtmlWithSpace())
    }
}



fun populateTextView(tv: TextView, text: String?) {
    if (text == null)
        hideView(tv)
    else if (text.isEmpty())
        hideView(tv)
    else {
        showView(tv)
        tv.setText(text)
    }
}


/**
 * The current user is appended to the given users list in place, and the result shares that list.
 * The count rises by one, for example 4 to 5, or is 0 when likes is null. A missing login gives
 * user id 0.
 */
fun increaseLike(likes: Likes?): Likes {
    BaseApplication.let {
        val user = User(it.loginModel?.userId ?: 0
                , it.loginModel?.name
                , CloudinaryManager.getInstance().getProfileImage(it.loginModel?.cloudProfilePic)
                , it.loginModel?.emailId)

        likes?.users?.add(user)
    }

    return Likes(likes?.let {
        it.count + 1
    } ?: 0, likes?.users, true)
}

/**
 * This removes the current user by id into a new list. A count below 1 yields null, and 3 becomes
 * 2 with liked set to false.
 */
fun decreaseLike(likes: Likes?): Likes? {

    likes?.let { it1 ->
        it1.users = likes.users?.filterNotTo(ArrayList<User>()) { user -> user.id == (BaseApplication.loginModel?.userId ?: 0) }
    }

    return likes?.let {
        if (it.count < 1)
            null
        else
            Likes(it.count - 1, likes.users, false)
    }
}

/**
 * Neither colour nor image gives white. Colour alone is parsed with Color.parseColor, which throws
 * on a malformed string. Any image wins over colour.
 */
fun bindBackGroundImageView(imgBackground: ImageView?, feedViewModel: FeedViewModel) {
    if (feedViewModel.backgroundColor == null && feedViewModel.backgroundImage.isNullOrEmpty()) {
        imgBackground?.setImageDrawable(null)
        imgBackground?.setBackgroundColor(Color.WHITE)
    } else if (!feedViewModel.backgroundColor.isNullOrEmpty() && feedViewModel.backgroundImage.isNullOrEmpty()) {
        imgBackground?.setBackgroundColor(Color.parseColor(feedViewModel.backgroundColor))
        imgBackground?.setImageDrawable(null)
    } else {
        ImageLoader.loadImage(imgBackground, feedViewModel.backgroundImage)
    }
}

fun hideView(view: View) {
    view.visibility = View.GONE
}

fun showView(view: View) {
    view.visibility = View.VISIBLE
}
