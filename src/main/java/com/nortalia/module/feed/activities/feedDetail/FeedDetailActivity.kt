/*
 * Shows one feed post with its comment thread and lets the user write, edit, reply to, like,
 * delete and report comments. The activity is the view half of FeedDetailPresenter: onCreate
 * builds the layout, observers and adapter, then hands the launching intent to the presenter,
 * which calls back through view methods such as populateView, loadAllComent, addCommentToList and
 * showError. State is read from the presenter (mFeedViewModel, rowPosition, imageUrl, mEdgeList
 * and the year-book limits) when posting, when launching child screens and when building the
 * result intent. The post button's alpha doubles as its enabled flag, and child screens are
 * started for a result that onActivityResult routes back by request code.
 */
package com.nortalia.module.feed.activities.feedDetail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator

import com.nortalia.module.base.async.AsyncApiService
import com.nortalia.module.base.customView.MyProgressDialog
import com.nortalia.module.base.customView.dialog.safeShow
import com.nortalia.module.base.customView.errorView.ErrorDialogView
import com.nortalia.module.base.customView.errorView.ErrorViewModel
import com.nortalia.module.base.imageUtils.ImageLoader
import com.nortalia.module.base.imageUtils.ImageUploadManager
import com.nortalia.module.feed.utils.Constant
import com.nortalia.torvotec.manager.ImageUploadManagerView
import com.nortalia.torvotec.customViews.customRecycler.LayoutManagers
import com.nortalia.module.base.utils.CompanyColorUtils
import com.nortalia.module.base.utils.DialogHelper
import com.nortalia.module.custommention.feedHash.HashTextListener
import com.nortalia.module.feed.R
import com.nortalia.module.feed.activities.feedMutation.delete.FeedDeleteActivity
import com.nortalia.module.feed.activities.feedMutation.edit.MentionEditViewActivity
import com.nortalia.module.feed.base.BasePermissionActivity
import com.nortalia.module.feed.customView.FeedPostEditText
import com.nortalia.module.feed.dataModel.Edges
import com.nortalia.module.feed.dataModel.FeedViewModel
import com.nortalia.module.feed.dataModel.MyMenuModel
import com.nortalia.module.feed.dataModel.User
import com.nortalia.module.feed.databinding.ActivityFeedDetailBinding
import com.nortalia.module.feed.fragments.feedList.FeedViewClickListener
import com.nortalia.module.feed.fragments.feedList.FeedViewImplementor
import com.nortalia.module.feed.fragments.feedList.hideView
import com.nortalia.module.feed.fragments.feedList.showView
import com.nortalia.module.feed.interactor.FeedIntegratorImpl
import com.nortalia.module.feed.mention.MentionActivityImpl
import com.nortalia.module.feed.mention.MentionActivityListener
import com.nortalia.module.feed.mention.MentionSuggestionApiListener
import com.nortalia.module.feed.report.FeedReportViewModel
import com.nortalia.module.feed.report.ReportFeedFragment
import com.nortalia.module.feed.report.ReportType
import com.nortalia.module.feed.utils.ImageCropUtils
import com.nortalia.module.feed.utils.IntentUtils
import com.nortalia.module.feed.utils.ViewUtils
import com.yalantis.ucrop.UCrop

import java.lang.ref.WeakReference

import kotlin.Pair

/**
 * Implements the presenter's view contract and the callbacks of the included feed row, the comment
 * rows, the image uploader, the paste-aware comment field and the mention helper, so all of these
 * components report back into this one activity.
 */
class FeedDetailActivity : BasePermissionActivity(), FeedDetailView, FeedViewClickListener
    , CommentRowClickListener, ImageUploadManagerView, FeedPostEditText.FeedPostEditTextListener,
    MentionActivityListener.PrepareSuggestion {

    private lateinit var mBinding: ActivityFeedDetailBinding
    private lateinit var mPresenter: FeedDetailPresenter
    private var mMyProgressDialog: MyProgressDialog? = null
    private lateinit var feedViewImplementor: FeedViewImplementor
    // Click and bind paths reach the row binder through this reference rather than the lateinit
    // field; if get() returns null the like and bind calls are skipped.
    private lateinit var weakRefFeedView: WeakReference<FeedViewImplementor?>
    // Captured in onCreateOptionsMenu; every use is null-safe, so createMenu does nothing if it
    // runs before the menu exists.
    private var mMenu: Menu? = null
    private var mErrorViewHelper: ErrorDialogView? = null
    private lateinit var mAdapter: FeedCommentAdapter
    // Built with this activity as its ImageUploadManagerView; gallery and crop results are
    // forwarded to it from onActivityResult and pasted content from contentUri.
    private val mImageUploader = ImageUploadManager(this, AsyncApiService.getInstance().feedCommentImage)
    private var myClipboard: ClipboardManager? = null
    private var reportViewModel: FeedReportViewModel? = null
    // Drives mention suggestions for the comment field; initView attaches it to the field and to
    // the suggestion list.
    private val mMentionActivityImpl = MentionActivityImpl(true, this)
    private var commentStickerViewModel: StickerSelectionViewModel? = null

    // initView must run before initLifecycle and the presenter, because the callbacks they trigger
    // use mAdapter, the error helper and the bindings it sets up; getIntentBundle therefore comes
    // last.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_feed_detail)
        initView()
        initLifecycle()
        myClipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        mPresenter = FeedDetailPresenter(this, this, FeedIntegratorImpl())
        mPresenter.getIntentBundle(intent)
    }

    private fun initLifecycle() {
        reportViewModel = ViewModelProvider(this).get(FeedReportViewModel::class.java)
        // The view model is scoped to this activity, so its progress and message streams are
        // observed for the activity's whole life.
        reportViewModel?.showProgress?.observe(this, androidx.lifecycle.Observer { aBoolean ->
            if (aBoolean) {
                // The progress dialog is created lazily by showProgress or showOnlyProgress, so
                // while it is still null this signal has no effect.
                mMyProgressDialog?.show()
            } else {
                mMyProgressDialog?.dismiss()
            }
        })

        reportViewModel?.dialogMessage?.observe(this, androidx.lifecycle.Observer { rMessage ->
            showReportResponseDialog(rMessage)
        })

        commentStickerViewModel = ViewModelProvider(this).get(StickerSelectionViewModel::class.java)
        // A gallery request from the sticker sheet goes through the read-storage permission first;
        // onReadPermissionGranted then opens the picker.
        commentStickerViewModel?.openGallery?.observe(this, androidx.lifecycle.Observer { openGallery ->
            if (openGallery) {
                requestReadStoragePermission()
            }
        })
        // A chosen sticker is shown as the attachment at once and its URL stored as the
        // presenter's imageUrl, the same field that deleteImage clears and the image preview
        // reads.
        commentStickerViewModel?.stickerUrl?.observe(this, androidx.lifecycle.Observer { stickerUrl ->
            bitmapImage(stickerUrl)
            mPresenter.imageUrl = stickerUrl
        })
    }

    private fun initView() {
        mParentPanel = mBinding.mainLayout
        mErrorViewHelper = ErrorDialogView(
                this,
                this,
                mBinding.includedErrorLayout
        )
        feedViewImplementor = FeedViewImplementor(mBinding.includedFeedRow.root, this)
        weakRefFeedView = WeakReference(feedViewImplementor)
        // The feed row, error layout, commenter row and save/cancel bar start hidden; populateView
        // reveals the row once data arrives, and isShowEditComment toggles the bar.
        hideView(findViewById(R.id.included_error_layout))
        hideView(mBinding.includedFeedRow.root)
        hideView(mBinding.includedFeedRow.separator2)
        mBinding.includedFeedRow.includeComment.visibility = View.GONE
        hideView(mBinding.includedFeedRow.includeCommenter.root)
        hideView(mBinding.clBottomButton)
        // Color.parseColor throws IllegalArgumentException if the company colour string is not a
        // parseable colour.
        mBinding.btnSaveChanges.setTextColor(Color.parseColor(CompanyColorUtils.getCompanyColor()))
        setupRecyclerView()
        mBinding.tvMyCommentPost.setTextColor(Color.parseColor(CompanyColorUtils.getCompanyColor()))
        intClickListener()
        // Registers this activity as the field's FeedPostEditTextListener, whose contentUri
        // callback hands pasted content to the image uploader.
        mBinding.edtMyComment.pasteListener = this

        // Mention ImplementerView
        mMentionActivityImpl.setupEditView(mBinding.edtMyComment)
        mMentionActivityImpl.setupRecyclerView(this, mBinding.rvSuggestion, mBinding.clSuggestion)
    }

    private fun intClickListener() {
        mBinding.includedFeedRow.tvHashTag.hashTextViewListener(object : HashTextListener {
            override fun onClick(hashText: View, hastTag: CharSequence) {
                navigateToFeedByHash(hastTag.toString())
            }
        })

        mBinding.tvMyCommentPost.setOnClickListener {
            postComment()
        }

        // The row binder applies the like and returns the updated model, which replaces the
        // presenter's copy before the row is rebound.
        mBinding.includedFeedRow.clLike.setOnClickListener {
            mPresenter.mFeedViewModel?.let { feedViewModel ->
                val likedViewModel = weakRefFeedView.get()?.onLikeClicked(feedViewModel)
                mPresenter.mFeedViewModel = likedViewModel
                populateView(likedViewModel)
            }
        }
        // The field is enabled only while focused, so the comment icon enables it first to let
        // requestFocus succeed; losing focus disables it again.
        mBinding.includedFeedRow.clComment.setOnClickListener {
            mBinding.edtMyComment.isEnabled = true
            mBinding.edtMyComment.requestFocus()
        }
        mBinding.edtMyComment.setOnFocusChangeListener { view, hasFocus ->
            view.isEnabled = hasFocus
        }
        // The keyboard's send action posts the same way the post button does; returning true
        // consumes it, and any other action gets default handling.
        mBinding.edtMyComment.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                postComment()
                true
            } else {
                false
            }
        }
        mBinding.imgAddImage.setOnClickListener {
            StickerSelectionFragment.newInstance().show(supportFragmentManager, "sticker")
        }
        mBinding.cardPlaceHolder.setOnClickListener {
            showImagePopUp()
        }
        mBinding.btnCancel.setOnClickListener {
            isShowEditComment(false)
        }
        // doCommentEdit has already told the presenter which comment is being edited, so only the
        // new text and mention spans are passed here.
        mBinding.btnSaveChanges.setOnClickListener {
            val feedPostBody = mBinding.edtMyComment.text
            val mentionList = mBinding.edtMyComment.mentionsText
            mPresenter.editComment(feedPostBody, mentionList)
        }
    }

    // Handles the result of the edit or hide screen. A returned model replaces the presenter's and
    // rebinds the row; when none is returned the presenter keeps its model and populateView
    // ignores the null.
    private fun navigateFromMutationView(data: Intent?) {
        if (data != null) {
            // A missing action defaults to 0, which matches neither branch, so only the rebind
            // happens.
            val action = data.getIntExtra("FEED ACTION", 0)
            val resultViewModel = data.getParcelableExtra<FeedViewModel>("feedViewModel")
            resultViewModel?.let { feedViewModel ->
                mPresenter.mFeedViewModel = feedViewModel
            }
            populateView(resultViewModel)
            // 102: edit, 103: delete
            when (action) {
                Constant.FEED_EDIT_INTENT -> {
                    mPresenter.intentMentionEdit(data)
                }
                Constant.FEED_HIDE_INTENT -> {
                    // For a hidden post, the position, model and hide action are forwarded as this
                    // activity's own result and the screen closes.
                    val returnIntent = Intent()
                    returnIntent.putExtra("position", mPresenter.rowPosition)
                    returnIntent.putExtra("feedViewModel", mPresenter.mFeedViewModel)
                    returnIntent.putExtra("FEED ACTION", Constant.FEED_HIDE_INTENT)
                    setResult(Activity.RESULT_OK, returnIntent)
                    finish()
                }
            }
        }
    }

    // Builds the intent for the edit or hide screen from the presenter's position and model; any
    // other action yields null and nothing starts. The result returns under FEED_MUTATION_ACTIVITY
    // to navigateFromMutationView.
    private fun navigateMutationView(action: Int) {
        // 102: edit, 103: delete
        val toMentionActivityIntent: Intent? = when (action) {
            Constant.FEED_EDIT_INTENT -> {
                Intent(this, MentionEditViewActivity::class.java)
            }
            Constant.FEED_HIDE_INTENT -> {
                Intent(this, FeedDeleteActivity::class.java)
            }
            else -> {
                null
            }
        }
        toMentionActivityIntent?.putExtra("position", mPresenter.rowPosition)
        toMentionActivityIntent?.putExtra("feedViewModel", mPresenter.mFeedViewModel)
        toMentionActivityIntent?.putExtra("FEED ACTION", action)
        toMentionActivityIntent?.let {
            startActivityForResult(it, Constant.FEED_MUTATION_ACTIVITY)
        }
    }


    private fun postComment() {
        // The post button's alpha acts as its enabled flag: validateCharForYearBook and
        // uploadImageProgress set 0.5 to block posting, so any value other than exactly 1.0
        // returns without sending.
        if (mBinding.tvMyCommentPost.alpha.toDouble() != 1.0) {
            return
        }
        mBinding.cardPlaceHolder.visibility = View.GONE
        // The adapter supplies the parent comment id, which the presenter receives together with
        // the text and the mention spans.
        val parent_comment_id = mAdapter.getParentCommentId()
        val feedPostBody = mBinding.edtMyComment.text
        val mentionList = mBinding.edtMyComment.mentionsText
        val status = mPresenter.addComment(feedPostBody, parent_comment_id, mentionList)
        // The field is cleared whatever addComment returns; the keyboard is hidden only when it
        // reports true.
        mBinding.edtMyComment.setText("")
        if (status) {
            mBinding.edtMyComment.isFocusable = true
            hideSoftKeyboard(mBinding.root)
        }
    }

    private fun setupRecyclerView() {
        val mLayoutManager = LayoutManagers(this).getLinearLayoutManager()
        // Lays the list out from its bottom edge, matching addCommentToList, which scrolls to the
        // last row after each add.
        mLayoutManager.setStackFromEnd(true)
        mBinding.rvComment.layoutManager = mLayoutManager
        mBinding.rvComment.itemAnimator = DefaultItemAnimator()
        // Nested scrolling is off, so the list does not take part in nested scrolling with its
        // parent layout.
        mBinding.rvComment.isNestedScrollingEnabled = false
        mAdapter = FeedCommentAdapter(this)
        mBinding.rvComment.adapter = mAdapter
    }

    // Offers viewing and deleting the attached image. Icons are forced on by reading PopupMenu's
    // private mPopup field through reflection, hence the RestrictedApi suppression; if reflection
    // throws, the menu is shown without icons.
    @SuppressLint("RestrictedApi")
    private fun showImagePopUp() {
        val popup = PopupMenu(this, mBinding.cardPlaceHolder)
        popup.setOnMenuItemClickListener { item ->
            if (item?.itemId == R.id.action_delete) {
                deleteImage()
            } else if (item?.itemId == R.id.action_view) {
                IntentUtils.imagePreviewer(this, mBinding.imgThumb, mPresenter.imageUrl)
            }
            // Every click is consumed, including items that match neither id.
            true
        }
        popup.inflate(R.menu.photo_menu)
        // The first item of photo_menu is never shown in this popup.
        popup.menu.getItem(0).isVisible = false
        try {
            val fields = popup.javaClass.getDeclaredField("mPopup")
            fields.isAccessible = true
            val mPopup = fields.get(popup) as MenuPopupHelper
            mPopup.setForceShowIcon(true)
        } catch (e: Exception) {
        }
        popup.show()
    }

    // The pair's first value becomes the title and its second the message; a null pair yields a
    // dialog with neither.
    private fun showReportResponseDialog(rMessage: Pair<String, String?>?) {
        val dialogHelper = DialogHelper(this).apply {
            setIcon(com.nortalia.module.base.R.drawable.ic_error)
            setTitle(rMessage?.first)
            setMessage(rMessage?.second)
            positiveButton(
                    getString(com.nortalia.module.base.R.string.common_global_okay),
                    object : DialogHelper.DialogClickListener {
                        override fun onClick(dialog: AlertDialog, url: String?) {
                            dialog.dismiss()
                        }
                    }
            )
        }
        val dialog = dialogHelper.create()
        dialog.window?.attributes?.windowAnimations = com.nortalia.module.base.R.style.SlidingDialogAnimation
        safeShow(dialog, this)
    }

    override fun addCommentToList(info: Edges) {
        mAdapter.addItem(info)
        // addItem has just added a row, so the count is at least one and the target is the new
        // last row.
        mBinding.rvComment.smoothScrollToPosition(mAdapter.getItemCount() - 1)
    }

    // Shows a local image as the attachment and marks post as usable; validateCharForYearBook then
    // reapplies the year-book minimum and the upload fade, either of which can drop the alpha back
    // to 0.5.
    override fun bitmapImage(uri: Uri?) {
        mBinding.cardPlaceHolder.visibility = View.VISIBLE
        ImageLoader.loadImage(mBinding.imgThumb, uri)
        mBinding.tvMyCommentPost.alpha = 1f
        validateCharForYearBook(mBinding.edtMyComment.text)
    }

    // Replaces the options menu with the presenter's items. onOptionsItemSelected switches on item
    // ids 0 to 4, so the presenter's item ids must use those values for the actions to fire.
    override fun createMenu(menuItems: ArrayList<MyMenuModel>) {
        mMenu?.clear()
        for (menuModel in menuItems) {
            mMenu?.add(
                    menuModel.groupId,
                    menuModel.itemId,
                    menuModel.order,
                    menuModel.title
            )
        }
        mMenu?.let {
            onPrepareOptionsMenu(it)
        }
    }

    // Request code 98 must match the branch in onActivityResult that forwards results to
    // mImageUploader.
    override fun onReadPermissionGranted() {
        super.onReadPermissionGranted()
        mImageUploader.imageQuality = 80
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(intent, 98)
    }

    override fun deleteImage() {
        mBinding.cardPlaceHolder.visibility = View.GONE
        // Clearing the presenter's imageUrl detaches the image from the next post.
        mPresenter.imageUrl = null
        if (mBinding.tvMyCommentPost.text.isNullOrBlank()) {
            mBinding.tvMyCommentPost.alpha = 0.5f
        }
    }

    // Returns the row position, the possibly updated feed model and the full comment list. A
    // parent FeedDetailActivity receives this under FEED_DETAIL_ACTIVITY and passes it to
    // navigateFromReplyView.
    override fun destroyActivity() {
        val mIntent = Intent()
        mIntent.putExtra("position", mPresenter.rowPosition)
        mIntent.putExtra("feedViewModel", mPresenter.mFeedViewModel)
        mIntent.putParcelableArrayListExtra(
                "FEED_COMMENT_REPLY",
                mPresenter.mEdgeList
        )
        setResult(Activity.RESULT_OK, mIntent)
        finish()
    }

    // Comments without unescaped rich text are ignored; otherwise the presenter records the
    // target, the mention helper loads the text with its mentions, and the composer switches to
    // save/cancel.
    override fun doCommentEdit(selectedItem: Edges?, rowPosition: Int) {
        val richTextUnescape = selectedItem?.info?.richTextUnescape ?: return
        mPresenter.onSelectEditComment(selectedItem, rowPosition)
        mMentionActivityImpl.editCommentSetText(richTextUnescape)
        isShowEditComment(true)
    }

    override fun enableImage(visible: Int, enableImage: Boolean) {
        mBinding.imgAddImage.visibility = visible
        // The adapter receives the flag separately from the picker's visibility.
        mAdapter.enableImage = enableImage
    }

    // Entering edit mode leaves the text alone, since doCommentEdit fills it; leaving clears the
    // field, restores post and image buttons and hides the keyboard.
    override fun isShowEditComment(isCommentShow: Boolean) {
        if (isCommentShow) {
            showView(mBinding.clBottomButton)
            hideView(mBinding.tvMyCommentPost)
            hideView(mBinding.imgAddImage)
        } else {
            mBinding.edtMyComment.setText(null)
            hideView(mBinding.clBottomButton)
            showView(mBinding.tvMyCommentPost)
            showView(mBinding.imgAddImage)
            hideSoftKeyboard(mBinding.root)
        }
    }

    // Opens another instance of this activity for the reply thread, passing the feed, all comments
    // and the selection the presenter picks from the tapped comment; here position is the
    // comment's row, not the feed's.
    override fun navigateToReplyView(selectedItem: Edges?, rowPosition: Int) {
        val intent = Intent(this, FeedDetailActivity::class.java)
        intent.putExtra("position", rowPosition)
        intent.putExtra("feedViewModel", mPresenter.mFeedViewModel)
        intent.putParcelableArrayListExtra(
                "FEED_COMMENT_REPLY",
                mPresenter.mEdgeList
        )
        intent.putParcelableArrayListExtra(
                "FEED_COMMENT_REPLY_SELECTED",
                mPresenter.selectedComments(selectedItem)
        )
        startActivityForResult(intent, Constant.FEED_DETAIL_ACTIVITY)
    }

    // Branches are tested in order and the first match wins; a later setResult replaces an earlier
    // one. Refresh and mutation results are passed up as this activity's result, while reply
    // results are handled whatever the result code.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            requestCode == Constant.FEED_REFRESH_CODE && resultCode == Activity.RESULT_OK -> {
                setResult(Activity.RESULT_OK, data)
            }
            requestCode == Constant.FEED_MUTATION_ACTIVITY && resultCode == Activity.RESULT_OK -> {
                setResult(Activity.RESULT_OK, data)
                navigateFromMutationView(data)
            }
            requestCode == Constant.FEED_DETAIL_ACTIVITY -> {
                mPresenter.navigateFromReplyView(data)
            }
            // image picking and cropping results
            requestCode == 98 || requestCode == UCrop.REQUEST_CROP || resultCode == UCrop.RESULT_ERROR -> {
                mImageUploader.onActivityResult(requestCode, resultCode, data)
            }
            else -> {
                // Any other result marks this activity's own result as cancelled.
                val intent = Intent()
                setResult(Activity.RESULT_CANCELED, intent)
            }
        }
    }

    override fun onBackPressed() {
        // When checkBackStack returns true, destroyActivity sets the result and finishes;
        // super.finish runs in both cases, so back always closes this screen, and
        // super.onBackPressed is never called.
        if (checkBackStack()) {
            destroyActivity()
        }
        super.finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // The menu is stored before asking the presenter for items, because createMenu writes into
        // mMenu.
        mMenu = menu
        mPresenter.createMenuItems()
        return true
    }

    // Edit and hide return true; the three report cases fall through to the superclass return. Id
    // 2 reports the post by feedId, and ids 3 and 4 report the sender using fitnessSender's id but
    // sender's name.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val feed = mPresenter.mFeedViewModel?.feed
        when (item.itemId) {
            0 -> {
                navigateMutationView(Constant.FEED_EDIT_INTENT)
                return true
            }
            1 -> {
                navigateMutationView(Constant.FEED_HIDE_INTENT)
                return true
            }
            2 -> {
                openReportView(feed?.feedId, ReportType.Feed.name,null)
            }
            3 -> {
                openReportView(feed?.fitnessSender?.id,
                    ReportType.User.name,feed?.sender?.name)
            }
            4 -> {
                openReportView(feed?.fitnessSender?.id,
                    ReportType.User_Report.name,feed?.sender?.name)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onYearBook(yearBook: Boolean) {
        if (yearBook) {
            showView(findViewById(R.id.tv_char_count))
            val maxLength: Int = mPresenter.maxCharLength
            // setFilters replaces any filters already on the field, leaving only this length
            // limit.
            findViewById<FeedPostEditText>(R.id.edt_myComment).setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength)))
        } else {
            hideView(findViewById(R.id.tv_char_count))
        }

        // Example: with minCharLength 10 and 4 characters typed, the minimum plural gets 6; with
        // maxCharLength 300 and 120 typed, the maximum plural gets 180. The watcher runs
        // validateCharForYearBook in both modes.
        mBinding.edtMyComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                validateCharForYearBook(s)
                if (yearBook) {
                    val charCount = s?.length ?: 0
                    if (charCount == 0) {
                        // An empty field shows the range text instead of a count.
                        findViewById<TextView>(R.id.tv_char_count).text = getString(R.string.android_work_year_book_char_range)
                    } else if (charCount < mPresenter.minCharLength) {
                        val remainChar: Int =
                            (mPresenter.minCharLength - charCount)
                        val charCountCounter: String = resources.getQuantityString(
                            R.plurals.plural_feed_year_book_min_char,
                            remainChar,
                            remainChar
                        )
                        findViewById<TextView>(R.id.tv_char_count).text = charCountCounter
                    } else {
                        var remainChar: Int =
                            (mPresenter.maxCharLength - charCount)
                        // Clamping keeps a negative count out of the plural, so an over-long text
                        // reads as zero remaining.
                        if (remainChar < 0) remainChar = 0

                        val charCountCounter: String = resources.getQuantityString(
                            R.plurals.plural_feed_year_book_max_char,
                            remainChar,
                            remainChar
                        )
                        findViewById<TextView>(R.id.tv_char_count).text = charCountCounter
                    }
                }
            }
        })
    }

    // In year-book mode, post and save are only opaque, and therefore usable for posting, once the
    // text reaches the minimum length. Otherwise both are opaque. Post stays faded while an image
    // uploads, in either mode.
    private fun validateCharForYearBook(s: CharSequence?) {
        if (mPresenter.isYearBook) {
            // Example: with minCharLength 10, nine characters fade both buttons and ten make them
            // opaque; null text counts as zero.
            if ((s?.length ?: 0) >= mPresenter.minCharLength) {
                findViewById<TextView>(R.id.tv_myCommentPost).alpha = 1f
                findViewById<Button>(R.id.btn_saveChanges).alpha = 1f
            } else {
                findViewById<TextView>(R.id.tv_myCommentPost).alpha = 0.5f
                findViewById<Button>(R.id.btn_saveChanges).alpha = 0.5f
            }
        } else {
            findViewById<TextView>(R.id.tv_myCommentPost).alpha = 1f
            findViewById<Button>(R.id.btn_saveChanges).alpha = 1f
        }
        // Checked after the mode rules so that it overrides them; the save button is not affected.
        if (mBinding.progressImage.visibility == View.VISIBLE) mBinding.tvMyCommentPost.alpha = 0.5f
    }

    override fun openReportView(integer: Int?, type: String, userName: String?) {
        // A null id is passed on to the report sheet unchanged.
        val reportFeedFragment = ReportFeedFragment.newInstance(integer, type, userName)
        reportFeedFragment.show(
                supportFragmentManager,
                "report"
        )
    }

    override fun populateView(feedViewModel: FeedViewModel?) {
        // A reply-thread instance never shows the feed row.
        if (mPresenter.mIsReply) {
            return
        }
        // The options menu lives in the toolbar here, so the passed model, which may be the
        // presenter's own instance, is bound with shouldShowMenu set to false.
        feedViewModel?.shouldShowMenu = false
        feedViewModel?.let {
            showView(mBinding.includedFeedRow.root)
            weakRefFeedView.get()?.bindItem(mPresenter.rowPosition, it)
            findViewById<View>(R.id.included_error_layout).visibility = View.GONE
        }
    }

    override fun scrollTo(row: Int) {
        // Rows at or beyond the current item count are ignored rather than scrolled to.
        if (mAdapter.getItemCount() > row) {
            mBinding.rvComment.scrollToPosition(row)
        }
    }

    override fun showEmpty(isDialog: Boolean) {
        val noDataFound = ErrorViewModel(this)
        noDataFound.errorTitle = getString(R.string.android_global_error_sorry)
        noDataFound.errorImage = ContextCompat.getDrawable(this, R.drawable.ic_error)
        noDataFound.errorDescription = getString(R.string.common_global_no_data_found)
        showError(noDataFound, isDialog)
    }

    override fun showError(errorViewModel: ErrorViewModel?, isDialog: Boolean) {
        // The toolbar title is set here since the post may never load; the composer is hidden in
        // both variants, and the full-screen one also stops progress and shows the error layout.
        populateToolBar(getString(R.string.common_global_details))
        if (isDialog) {
            mErrorViewHelper?.showErrorDialog(errorViewModel, false)
        } else {
            showProgress(false)
            findViewById<View>(R.id.included_error_layout).visibility = View.VISIBLE
            mErrorViewHelper?.showErrorDialog(errorViewModel, true)
        }
        hideView(findViewById<ConstraintLayout>(R.id.cl_myComment))
    }

    // Unlike showProgress, this leaves the feed and composer visible and does not check
    // isFinishing.
    override fun showOnlyProgress(shouldShow: Boolean) {
        if (shouldShow) {
            if (mMyProgressDialog == null) {
                mMyProgressDialog = MyProgressDialog(this)
            }
            mMyProgressDialog?.show()
            mMyProgressDialog?.setCancelable(true)
        } else {
            mMyProgressDialog?.dismiss()
        }
    }

    override fun showProgress(shouldShow: Boolean) {
        // A finishing activity gets no dialog changes, since showing a dialog on a closing window
        // can fail.
        if (isFinishing) {
            return
        }
        // The dialog is created before the branch, so the !! reads below never meet null.
        if (mMyProgressDialog == null) {
            mMyProgressDialog = MyProgressDialog(this)
        }
        if (shouldShow) {
            mBinding.llFeed.visibility = View.GONE
            mBinding.clMyComment.visibility = View.GONE
            if (!mMyProgressDialog!!.isShowing) {
                mMyProgressDialog?.show()
                mMyProgressDialog?.setCancelable(true)
            }
        } else {
            mBinding.llFeed.visibility = View.VISIBLE
            mBinding.clMyComment.visibility = View.VISIBLE
            if (mMyProgressDialog!!.isShowing) {
                mMyProgressDialog?.dismiss()
            }
        }
    }

    // Visibility is set before calling validateCharForYearBook, because that method reads
    // progressImage to decide whether post stays faded.
    override fun uploadImageProgress(yes: Boolean) {
        if (yes) {
            mBinding.progressImage.visibility = View.VISIBLE
            mBinding.imgOption.visibility = View.GONE
            mBinding.tvMyCommentPost.alpha = 0.5f
        } else {
            mBinding.progressImage.visibility = View.GONE
            mBinding.imgOption.visibility = View.VISIBLE
        }
        validateCharForYearBook(findViewById<FeedPostEditText>(R.id.edt_myComment).text)
    }

    // Same flow as the Uri overload, but for an image given by URL.
    override fun bitmapImage(imageUrl: String?) {
        mBinding.cardPlaceHolder.visibility = View.VISIBLE
        ImageLoader.loadImage(mBinding.imgThumb, imageUrl)
        mBinding.tvMyCommentPost.alpha = 1f
        validateCharForYearBook(findViewById<FeedPostEditText>(R.id.edt_myComment).text)
    }

    // Pasted content from the comment field is handed to the uploader along with its MIME type.
    override fun contentUri(linkUri: Uri?, mimeType: String?) {
        mImageUploader.initContentUri(linkUri, mimeType)
    }

    override fun displaySuggestions(display: Boolean) {
        mMentionActivityImpl.displaySuggestions(display)
    }

    override fun doCommentDelete(selectedItem: Edges?, rowPosition: Int) {
        mPresenter.feedDeleteComment(selectedItem, rowPosition)
    }

    override fun doCommentLike(selectedItem: Edges?, rowPosition: Int) {
        mPresenter.commentLike(selectedItem, rowPosition)
    }

    // A new listener is created for each keyword request; its results arrive through
    // updateUserSuggestionList.
    override fun getSuggestionByApi(keywords: String) {
        MentionSuggestionApiListener(this).callUserSearchByApi(keywords)
    }

    // Default suggestions are built by the presenter from the comments currently in the adapter.
    override fun getSuggestionByDefault() {
        mPresenter.getDefaultSuggestions(mAdapter.mArrayList)
    }

    // Only ImageView targets open the previewer; false is returned in every case.
    override fun imagePreview(viewId: View?, feedUrl: String?): Boolean {
        (viewId as? ImageView)?.let {
            IntentUtils.imagePreviewer(this, it, feedUrl)
        }
        return false
    }

    override fun loadAllComent(edges: List<Edges>, isReply: Boolean) {
        mAdapter.update(edges, isReply)
    }

    // Left empty: the feed row on this screen does not open another detail view.
    override fun navigateToDetail(feedViewModel: FeedViewModel, rowPosition: Int) {}

    override fun navigateToFeedByHash(tag: String?) {
        tag?.let {
            IntentUtils.navigateToFeedByHash(this, it)
        }
    }

    override fun navigateToLikeUsers(selectedItem: Edges?) {
        val users = selectedItem?.info?.likes?.users
        IntentUtils.navigateToFeedUserList(this, users, null)
    }

    override fun navigateToProfile(selectedItem: User?) {
        IntentUtils.navigateFeedTimeline(this, null, selectedItem)
    }

    override fun navigateToTimeline(imageView: ImageView?, sender: User?) {
        IntentUtils.navigateFeedTimeline(this, imageView, sender)
    }

    // Deleting reuses the back path, so the caller gets the same result a back press would give.
    override fun onDeleteComment() {
        onBackPressed()
    }

    // The adapter removes the reply from its parent's list using the parent id and row.
    override fun onDeleteReply(allComment: ArrayList<Edges>?, parentId: Int, rowPosition: Int) {
        mAdapter.doDeleteReply(allComment, parentId, rowPosition)
    }

    override fun onFeedLike(feedId: Int?, feedType: String?) {
        mPresenter.loadFeedLike(feedId, feedType)
    }

    override fun onImageUploaded(serverPath: String?) {
        mPresenter.onImageUploadSuccess(serverPath)
    }

    // Only hides the attachment card; the presenter's imageUrl is left as it was.
    override fun onImageUploadFail() {
        mBinding.cardPlaceHolder.visibility = View.GONE
    }

    // Left empty: the bound row's own menu is replaced by the toolbar menu here.
    override fun openMenu(model: FeedViewModel, rowPosition: Int, view: View) {}

    override fun populateToolBar(s: String) {
        initToolBar(mBinding.feedToolbar, s)
    }

    override fun removeCommentToList(info: Edges) {
        mAdapter.doDeleteComment(info)
    }

    override fun showMessage(message: String?) {
        message?.let {
            ViewUtils.showSnackBar(mBinding.mainLayout, it)
        }
    }

    // onActivityResult forwards UCrop.REQUEST_CROP results to the uploader.
    override fun startImageCropping(sourceUri: Uri?, destinationUri: Uri?) {
        ImageCropUtils.startCropImageActivityFree(
                this,
                sourceUri,
                destinationUri
        )
    }

    // Tells the adapter whether it is showing a reply thread.
    override fun updateAdapterIsReply(isReply: Boolean) {
        mAdapter.isReply = isReply
    }

    override fun updateCommentList(info: Edges, position: Int) {
        mAdapter.updateItem(info, position)
    }

    // Feeds suggestions from either the API or default path into the mention list.
    override fun updateUserSuggestionList(userList: List<User>?) {
        mMentionActivityImpl.updateSuggestionList(userList)
    }

}
