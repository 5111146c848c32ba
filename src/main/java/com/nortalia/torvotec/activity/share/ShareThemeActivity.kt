/*
 * Shows a shareable card with a profile image, user name and three post sections, filled from the
 * launching intent through ShareViewModel, then shares a screenshot of that card. Creation
 * inflates the binding, then wires the view model, then sets up the toolbar and share button.
 * Pressing share first requests storage permission, and the capture happens only in the
 * permission-granted callback. The view model can close the screen by emitting true on
 * destroyActivity.
 */
package com.nortalia.torvotec.activity.share

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.base.BasePermissionActivity
import com.nortalia.torvotec.databinding.ActivityShareThemeBinding
import com.nortalia.module.base.manager.DataShareManager
import com.squareup.picasso.Picasso

class ShareThemeActivity : BasePermissionActivity() {

    lateinit var mBinding: ActivityShareThemeBinding
    private var mViewModel: ShareViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initViewModel and initView, because both write to it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_share_theme)
        initViewModel()
        initView()
    }

    private fun initViewModel() {
        mViewModel = ViewModelProvider(this).get(ShareViewModel::class.java)
        // Setting the lifecycle owner lets bound LiveData refresh the layout; initBundle runs
        // before the fields below are read from the view model.
        mBinding.lifecycleOwner = this
        mViewModel?.initBundle(intent)

        mBinding.profileUrl = mViewModel?.profileImage
        mBinding.userName = mViewModel?.userName
        mBinding.post1 = mViewModel?.post1Visible
        mBinding.post2 = mViewModel?.post2Visible
        mBinding.post3 = mViewModel?.post3Visible

        // Only a true value closes the screen; false is ignored.
        mViewModel?.destroyActivity?.observe(this, Observer<Boolean> {
            if (it) {
                doDestroyActivity()
            }
        })

        mViewModel?.shareConfig?.observe(this, Observer {
            mBinding.obj = it
        })
    }


    private fun initView() {
        //init toolbar
        initToolBar(mBinding.includeToolbar.whiteToolbar, "")

        // Sharing is deferred until storage permission is granted.
        mBinding.btnShare.setOnClickListener {
            checkStoragePermission()
        }
    }

    /**
     * Captures cardShare as a bitmap; with no bitmap the screen just closes, otherwise the image
     * is handed to DataShareManager tagged as loaded from disk.
     */
    override fun onStoragePermissionGranted() {
        super.onStoragePermissionGranted()
        val mDataShareManager = DataShareManager(this)
        val bitmap = mDataShareManager.getScreenShot(mBinding.cardShare)
        if (bitmap == null) {
            finish()
        } else {
            mDataShareManager.onBitmapLoaded(bitmap, Picasso.LoadedFrom.DISK)
        }
    }

    private fun doDestroyActivity() {
        finish()
    }
}
