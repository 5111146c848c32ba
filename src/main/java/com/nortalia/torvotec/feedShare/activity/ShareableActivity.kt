/*
 * Shares an activity card, built from the "activityData" parcelable extra, either as a feed post
 * through the view model or as a captured bitmap passed to DataShareManager. onCreate binds the
 * layout, then fills five ComposeView slots: toolbar, header, card, add-images and hashtags. These
 * slots are linked through the mutableStateOf flags on the class, so a toolbar tap that sets
 * changePhoto or removePhoto is read by the card composable. initLifeCycle seeds the view model
 * with the title and then collects its state, mirroring canAddPhotos and showing progress, error
 * and success dialogs. Both share buttons first scroll to the top and wait before handing off, and
 * the external path continues in the storage permission callback.
 */
package com.nortalia.torvotec.feedShare.activity

import android.os.Build
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.nortalia.module.base.customView.MyProgressDialog
import com.nortalia.module.base.utils.DialogHelper
import com.nortalia.module.base.utils.safeShow
import com.nortalia.module.feed.dataModel.User
import com.nortalia.module.feed.mention.MentionActivityImpl
import com.nortalia.module.feed.mention.MentionActivityListener
import com.nortalia.module.feed.mention.MentionSuggestionApiListener
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.base.BasePermissionActivity
import com.nortalia.torvotec.databinding.ActivityShareableActvityBinding
import com.nortalia.torvotec.feedShare.activity.ui.components.ShareableActivityAddImages
import com.nortalia.torvotec.feedShare.activity.ui.components.ShareableActivityCardContent
import com.nortalia.torvotec.feedShare.activity.ui.components.ShareableActivityContentHeader
import com.nortalia.torvotec.feedShare.activity.ui.components.ShareableActivityHashTags
import com.nortalia.torvotec.feedShare.activity.ui.components.ShareableActivityToolbar
import com.nortalia.torvotec.feedShare.activity.viewModel.ShareableActivityViewModel
import com.nortalia.torvotec.fragment.dashboard.home.flows.ActivityData
import com.nortalia.module.base.manager.DataShareManager
import com.nortalia.torvotec.util.NavigationUtil
import com.squareup.picasso.Picasso
import com.torvotec.core.compose.theme.AppTheme
import com.torvotec.core.compose.theme.md_layout_margin
import com.torvotec.core.compose.theme.md_section_margin
import com.torvotec.core.compose.theme.md_theme_light_outline
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** Screen for sharing an activity card to the feed or to other apps. */
class ShareableActivity : BasePermissionActivity() {

    /**
     * Assigned in onCreate, so any member that touches it before setContentView runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: ActivityShareableActvityBinding
    /**
     * Lazy, so the ViewModelProvider is queried only on first use, once the activity is attached.
     * The provider returns the same instance across configuration changes.
     */
    val viewModel: ShareableActivityViewModel by lazy {
        ViewModelProvider(this).get(ShareableActivityViewModel::class.java)
    }
    /**
     * Both flags are passed into the card composable as immersiveModeManager and
     * triggerScreenSharing, and the toolbar sets them to true. Nothing in this class resets them
     * to false.
     */
    val changePhoto = mutableStateOf(false)
    val removePhoto = mutableStateOf(false)
    /**
     * Mirrors state.canAddPhotos from initLifeCycle. It gates the add-images section and is passed
     * to the toolbar as its visible state.
     */
    val canAddPhoto = mutableStateOf(false)
    /**
     * Stays true until the card reports that an image was selected; the toolbar's remove action
     * sets it back to true.
     */
    val showEditPhoto = mutableStateOf(true)
    private val title = mutableStateOf("")
    /**
     * Created as non-cancelable in onCreate, shown while a post is in flight and dismissed on
     * error or success.
     */
    var progressDialog: MyProgressDialog? = null

    /**
     * Wires mention autocompletion onto tvMention, with suggestions listed in rvSuggestion inside
     * clSuggestion. It must run after mBinding is set.
     */
    private fun initMessageView() {
        // Set once the impl exists, so the listener can forward suggestions to it
        var suggestionImpl: MentionActivityImpl? = null
        // The listener refers to suggestionImpl, which is still null until the assignment below,
        // so a list update arriving earlier is dropped by the safe call.
        val mentionActivityImpl =
            MentionActivityImpl(true, object : MentionActivityListener.PrepareSuggestion {
                override fun getSuggestionByApi(keywords: String) {
                    // Here `this` is the anonymous PrepareSuggestion object, not the activity. A
                    // new MentionSuggestionApiListener is built for each keyword query.
                    MentionSuggestionApiListener(this)
                        .callUserSearchByApi(keywords)
                }

                override fun getSuggestionByDefault() {
                    //Nothing to do when got nothing
                }

                // Forwards results to the impl through the captured variable, because the impl
                // cannot be named inside its own constructor argument.
                override fun updateUserSuggestionList(userSuggestionList: List<User>?) {
                    suggestionImpl?.updateSuggestionList(userSuggestionList)
                }
            })
        suggestionImpl = mentionActivityImpl
        mentionActivityImpl.setupEditView(mBinding.tvMention)
        mentionActivityImpl.setupRecyclerView(
            this, mBinding.rvSuggestion,
            mBinding.clSuggestion,
        )
    }

    /**
     * Runs onProceedClick only when the user accepts; "go back" just dismisses, so the pending
     * action is skipped.
     */
    private fun showPrivacyNotice(onProceedClick: () -> Unit) {
        DialogHelper(this).apply {
            setIcon(R.drawable.ic_error)
            setTitle(getString(R.string.android_privacy_on_image))
            setMessage(getString(R.string.android_privacy_on_image_desc))
            negativeButton(getString(R.string.android_go_back)) { dialog -> dialog.dismiss() }
            positiveButton(getString(R.string.android_i_understand)) { dialog ->
                onProceedClick()
                dialog.dismiss()
            }
        }.create().apply {
            // Set after create() and before showing, so the sliding animation applies to this
            // display. A null window leaves the default animation.
            window?.attributes?.windowAnimations =
                com.nortalia.module.base.R.style.SlidingDialogAnimation
        }.safeShow(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(
            this, R.layout.activity_shareable_actvity
        )
        progressDialog = MyProgressDialog(this)
        progressDialog?.setCancelable(false)

        // API 33 and later use the type-safe overload; older versions use the untyped one. A
        // missing extra yields null, and each use below falls back to "" or passes the null on.
        val activityData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("activityData", ActivityData::class.java)
        } else {
            intent.getParcelableExtra("activityData")
        }

        title.value = activityData?.title ?: ""
        // On edit, when doShowPrivacy() is true, changePhoto is set only after the user accepts
        // the notice. Remove sets removePhoto, restores the edit button and tells the view model
        // that no primary image is selected.
        mBinding.toolbar.setContent {
            AppTheme {
                ShareableActivityToolbar(
                    onBack = { finish() },
                    showEdit = showEditPhoto.value,
                    onEdit = {
                        if (viewModel.doShowPrivacy())
                            showPrivacyNotice {
                                changePhoto.value = true
                            }
                        else changePhoto.value = true
                    },
                    onRemove = {
                        removePhoto.value = true
                        showEditPhoto.value = true
                        viewModel.onPrimaryImageSelected(false)
                    },
                    visible = canAddPhoto,
                )
            }
        }
        // Starts from the extra's title. onSave pushes the edited text into the view model, which
        // reaches the card through state.titleText.
        mBinding.headerSection.setContent {
            AppTheme {
                ShareableActivityContentHeader(initialTitle = activityData?.title ?: "",
                    onSave = { title -> viewModel.setTitleText(title) })
            }
        }
        mBinding.composeCard.setContent {
            AppTheme {
                // collectAsState recomposes the card on every state emission, so title edits
                // appear on it straight away.
                val state = viewModel.state.collectAsState().value
                ShareableActivityCardContent(activityData = activityData,
                    immersiveModeManager = changePhoto,
                    triggerScreenSharing = removePhoto,
                    title = state.titleText,
                    onImageSelected = {
                        showEditPhoto.value = false
                        viewModel.onPrimaryImageSelected(true)
                    })
            }
        }
        // The divider above is always drawn. The picker and its lower divider appear only while
        // canAddPhoto is true.
        mBinding.addImagesSection.setContent {
            AppTheme {
                Column(verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {
                    Spacer(
                        modifier = Modifier
                            .padding(md_layout_margin)
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(
                                md_theme_light_outline.copy(alpha = 0.2f)
                            )
                    )
                    if(canAddPhoto.value){
                        // onAddImageClick receives a continuation `it` that runs directly, or only
                        // after the privacy notice is accepted.
                        ShareableActivityAddImages(onImagesChanged =
                        { uris -> viewModel.setImageUris(uris) },
                            onAddImageClick = {
                                if (viewModel.doShowPrivacy())
                                    showPrivacyNotice(it)
                                else it.invoke()
                            })
                        Spacer(
                            modifier = Modifier
                                .padding(md_layout_margin)
                                .fillMaxWidth()
                                .height(1.dp)
                                .background(
                                    md_theme_light_outline.copy(alpha = 0.2f)
                                )
                        )
                    }
                }
            }
        }
        mBinding.addHashTagsSection.setContent {
            AppTheme {
                Column(verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {
                    Spacer(
                        modifier = Modifier
                            .padding(md_layout_margin)
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(
                                md_theme_light_outline.copy(alpha = 0.2f)
                            )
                    )

                    // Each selection change replaces the view model's hashtags. The spacer after
                    // it leaves md_section_margin times 8 of blank space below the tags.
                    ShareableActivityHashTags(activityData = activityData, onSelectionChanged = {
                        viewModel.setHashTags(it)
                    })

                    Spacer(
                        modifier = Modifier.size(md_section_margin * 8)
                    )
                }

            }
        }
        mBinding.btnShare.setOnClickListener { onShareClick() }
        mBinding.btnShareExternal.setOnClickListener { onShareToExternalClick() }
        // Called after every binding-backed view has been set up, since it reads tvMention,
        // rvSuggestion and clSuggestion.
        initMessageView()
        initLifeCycle(activityData)
    }

    /**
     * Captures mBinding.cardView as a bitmap. A null bitmap finishes the activity; otherwise the
     * bitmap is handed to the manager tagged as loaded from DISK.
     */
    override fun onStoragePermissionGranted() {
        super.onStoragePermissionGranted()
        DataShareManager(this).let { manager ->
            manager.getScreenShot(mBinding.cardView, window
            ) { bitmap ->
                if (bitmap == null) {
                    finish()
                } else manager.onBitmapLoaded(
                    bitmap, Picasso.LoadedFrom.DISK
                )
            }
        }
    }

    /**
     * Sets both title and titleText to the same extra value before collecting. collectLatest then
     * suspends for as long as lifecycleScope lives.
     */
    private fun initLifeCycle(activityData: ActivityData?) {
        lifecycleScope.launch {
            viewModel.setTitle(activityData?.title ?: "")
            viewModel.setTitleText(activityData?.title ?: "")
            viewModel.state.collectLatest {
                canAddPhoto.value = it.canAddPhotos
                // "Try again" only dismisses the dialog, leaving the user on the screen; "Cancel"
                // also finishes the activity.
                if (it.error != null) {
                    progressDialog?.dismiss()
                    DialogHelper(this@ShareableActivity).apply {
                        setIcon(R.drawable.ic_error)
                        setTitle(getString(R.string.android_main_error))
                        setMessage(it.error.errorMessage)
                        positiveButton(getString(R.string.android_main_try_again)) { dialog ->
                            dialog.dismiss()
                        }
                        negativeButton(getString(R.string.android_main_cancel)) { dialog ->
                            dialog.dismiss()
                            finish()
                        }
                    }.create().apply {
                        window?.attributes?.windowAnimations =
                            com.nortalia.module.base.R.style.SlidingDialogAnimation
                    }.safeShow(this@ShareableActivity)
                }
                
                when {
                    it.postingFeed -> progressDialog?.show()
                    it.postedFeed -> {
                        progressDialog?.dismiss()
                        DialogHelper(this@ShareableActivity).apply {
                            setIcon(R.drawable.ic_tick_red)
                            setTitle(getString(R.string.android_main_successful))
                            setMessage(getString(R.string.android_activity_posted_to_feeds))
                            // Finishes this screen, then starts the feed activity using this
                            // activity as the context.
                            positiveButton(getString(R.string.android_go_to_feeds)) { dialog ->
                                dialog.dismiss()
                                finish()
                                NavigationUtil.startFeedActivity(this@ShareableActivity)
                            }
                            negativeButton(getString(R.string.android_main_close)) { dialog ->
                                dialog.dismiss()
                                finish()
                            }
                        }.create().apply {
                            window?.attributes?.windowAnimations =
                                com.nortalia.module.base.R.style.SlidingDialogAnimation
                        }.safeShow(this@ShareableActivity)
                    }
                }
            }
        }
    }

    /**
     * smoothScrollTo animates, so the 260 ms delay gives the scroll time to reach the top before
     * shareWorkout receives the card view, window and mention field.
     */
    private fun onShareClick() {
        lifecycleScope.launch {
            mBinding.scrollView.smoothScrollTo(0, 0)
            delay(260)
            viewModel.shareWorkout(mBinding.composeCard, window, mBinding.tvMention)
        }
    }

    /**
     * Uses the same scroll and delay, then requests storage permission; a grant leads into
     * onStoragePermissionGranted, which captures the card.
     */
    private fun onShareToExternalClick() {
        lifecycleScope.launch {
            mBinding.scrollView.smoothScrollTo(0, 0)
            delay(260)
            checkStoragePermission()
        }
    }
}
