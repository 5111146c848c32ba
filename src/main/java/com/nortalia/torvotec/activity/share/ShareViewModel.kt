/*
 * Holds the state for the share screen. The constructor copies the profile picture and name from
 * the login model. initBundle then reads a dashboard model from the intent extra "data" and
 * publishes it, which feeds shareConfig through the map. It also sets three visibility flags from
 * the block positions that are present, or, when the data is unusable, signals the activity to
 * close. Observers get only the read-only LiveData views.
 */
package com.nortalia.torvotec.activity.share

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.nortalia.module.base.BaseApplication
import com.nortalia.torvotec.model.campaign.DashBoardModel
import com.nortalia.torvotec.model.campaign.ShareConfig

class ShareViewModel : ViewModel() {

    private val mutableDashboardModel by lazy { MutableLiveData<DashBoardModel>() }
    private val mutableDestroyActivity by lazy { MutableLiveData<Boolean>() }
    private val mutableProfileImage by lazy { MutableLiveData<String>() }
    private val mutableUserName by lazy { MutableLiveData<String>() }
    private val mutablePost1Visible by lazy { MutableLiveData<Boolean>() }
    private val mutablePost2Visible by lazy { MutableLiveData<Boolean>() }
    private val mutablePost3Visible by lazy { MutableLiveData<Boolean>() }

    val destroyActivity: LiveData<Boolean> = mutableDestroyActivity
    /**
     * The mapping runs only after the dashboard model has been given a value, so shareConfig stays
     * empty until initBundle succeeds.
     */
    val shareConfig: LiveData<ShareConfig?> = mutableDashboardModel.map { it.shareConfig }
    val profileImage: LiveData<String> = mutableProfileImage
    val userName: LiveData<String> = mutableUserName
    val post1Visible: LiveData<Boolean> = mutablePost1Visible
    val post2Visible: LiveData<Boolean> = mutablePost2Visible
    val post3Visible: LiveData<Boolean> = mutablePost3Visible

    /**
     * If loginModel is null, profileImage and userName never receive a value.
     */
    init {
        BaseApplication.loginModel?.let {
            mutableProfileImage.value = it.profilePic
            mutableUserName.value = it.name
        }
    }

    /**
     * Each flag is true only when its slot is non-null, and a null blocks object makes all three
     * false.
     */
    private fun prepareBlockVisibility(shareConfig: ShareConfig) {
        mutablePost1Visible.value = shareConfig.blocks?.pos1 != null
        mutablePost2Visible.value = shareConfig.blocks?.pos2 != null
        mutablePost3Visible.value = shareConfig.blocks?.pos3 != null
    }

    /**
     * Call this on the main thread, because it sets LiveData through value.
     */
    fun initBundle(intent: Intent?) {
        // Without a dashboard model that carries a share config the screen is closed.
        intent?.getParcelableExtra<DashBoardModel>("data")?.let { data ->
            data.shareConfig?.let { shareConfig ->
                mutableDashboardModel.value = data
                prepareBlockVisibility(shareConfig)
            }
        } ?: doDestroyActivity()
    }

    private fun doDestroyActivity() {
        // The flag is only ever set to true here and is never reset.
        mutableDestroyActivity.value = true
    }
}
