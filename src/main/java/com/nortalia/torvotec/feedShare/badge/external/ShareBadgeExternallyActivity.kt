/*
 * Shows a badge passed in the launch extras on a shareable card and, once storage permission is
 * granted, captures that card as a bitmap and hands it to DataShareManager. onCreate binds the
 * layout, gives the extras to the view model and starts collecting its state, which fills the
 * card. The share button only starts the permission check. The capture runs later, in
 * onStoragePermissionGranted.
 */
package com.nortalia.torvotec.feedShare.badge.external

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.imageUtils.ImageLoader
import com.nortalia.module.base.manager.DataShareManager
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.base.BasePermissionActivity
import com.nortalia.torvotec.databinding.ActivityShareBadgeSocialBinding
import com.squareup.picasso.Picasso
import kotlinx.coroutines.launch

class ShareBadgeExternallyActivity : BasePermissionActivity() {
    private var viewModel: ShareBadgeExternallyViewModel? = null
    var mBinding: ActivityShareBadgeSocialBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_share_badge_social
        )

        viewModel = ViewModelProvider(this)[ShareBadgeExternallyViewModel::class.java]
        viewModel?.setIntentData(intent?.extras)
        mBinding?.closeBtn?.setOnClickListener {
            finish()
        }
        dataCollector()
        mBinding?.btnShare?.setOnClickListener {
            // No screenshot is taken here; it is taken only after the permission callback fires.
            checkStoragePermission()
        }
    }

    override fun onStoragePermissionGranted() {
        super.onStoragePermissionGranted()
        DataShareManager(this).apply {
            // Nothing to capture without the share layout
            val clShare = mBinding?.clShare ?: return@apply
            // A null capture closes the screen instead of sharing.
            val bitmap = clShare.getScreenShot()
            if (bitmap == null) {
                finish()
            } else {
                // The captured bitmap is passed to the manager's Picasso load callback, labelled
                // as a disk load.
                onBitmapLoaded(
                    bitmap,
                    Picasso.LoadedFrom.DISK
                )
            }
        }
    }

    private fun dataCollector() {
        lifecycleScope.launch {
            viewModel?.uiState?.collect { state ->
                val badge = state.badge ?: return@collect
                ImageLoader.loadImage(
                    mBinding?.imgBadge, badge.image,
                    R.drawable.placeholder_badge,
                    R.drawable.placeholder_badge
                )
                mBinding?.badgeHeader?.text = badge.shareTitle
                mBinding?.badgeSubHeader?.text = badge.shareText

                // Each end falls back on its own, so a missing top colour still pairs with the
                // given bottom colour. Color.parseColor throws IllegalArgumentException on a
                // malformed string.
                val topColor = badge.backGroundColor?.top ?: "#723867"
                val bottomColor = badge.backGroundColor?.bottom ?: "#9C27B0"

                val gd = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                        Color.parseColor(topColor), Color.parseColor(bottomColor)
                    )
                )
                gd.cornerRadius = 1f
                mBinding?.shareView?.background = gd

                mBinding?.tvTitle?.text = getString(
                    R.string.android_badge_share_title, BaseApplication.loginModel?.name.toString()
                )

                ImageLoader.loadProfileImage(
                    mBinding?.imgProfile,
                    BaseApplication.loginModel?.profilePic,
                    BaseApplication.loginModel?.gender
                )

                mBinding?.tvTime?.text = badge.lastUpdated
            }
        }
    }
}
