/*
 * An abstract view model that shares a workout screenshot to the feed. shareImage reuses a cached
 * screenshot or captures one, then uploads it through CloudinaryUpload with this object as the
 * UploadInterface. onUploadSuccess builds a ShareWorkout from the upload's public_id and enqueues
 * the REST call, whose result reaches apiCallSuccess or apiCallFailed. Progress, errors and the
 * success message are exposed as LiveData. updateActivityType (and setItemId if needed) should be
 * called before shareImage, because the image tag and startTime are built from those fields.
 */
package com.nortalia.torvotec.feedShare

import android.view.View
import android.view.Window
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.imageUtils.cloudinary.CloudinaryUpload
import com.nortalia.module.base.imageUtils.cloudinary.UploadInterface
import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.manager.BitmapManager
import com.nortalia.module.base.manager.DataShareManager
import com.nortalia.torvotec.manager.DateTimeManager
import com.nortalia.torvotec.model.share.ShareWorkout
import com.nortalia.torvotec.module.base.BasePresenterImpl
import com.nortalia.torvotec.util.CustomFileUtils
import org.json.JSONException
import org.json.JSONObject
import java.io.File

abstract class FeedShareViewModel : BasePresenterImpl(), ApiContract.ApiListener, UploadInterface {
    /**
     * Hook that shareImage calls before anything else, ahead of building the tag from activityType
     * and startDateTime.
     */
    abstract fun initActivityType()

    /**
     * The public LiveData fields below read these lazies in their initializers, so all four are
     * created during construction.
     */
    private val _onProgress: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    private val _errorMessage: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    private val _errorResponse: MutableLiveData<ErrorResponse> by lazy { MutableLiveData<ErrorResponse>() }
    private val _successMessage: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    val onProgress: LiveData<Boolean> = _onProgress
    val errorMessage: LiveData<String> = _errorMessage
    val errorResponse: LiveData<ErrorResponse> = _errorResponse
    val successMessage: LiveData<String> = _successMessage

    /**
     * Share to feed service call
     */
    private fun shareToFeed(response: Map<*, *>?) {

        val workout = ShareWorkout()
        workout.activity = activityType
        itemId?.let { workout.itemId = it }
        // The date stored by updateActivityType is converted from dateFormat24 to
        // dateFormatReverse24.
        workout.startTime = DateTimeManager.getInstance().convertDateObject(startDateTime, DateTimeManager.dateFormat24, DateTimeManager.dateFormatReverse24)
        // The image URL is the Cloudinary public_id plus ".jpg", so "abc" becomes "abc.jpg". If
        // the response or its public_id is missing, the field keeps its default.
        response?.let { it["public_id"]?.toString()?.let { publicId -> workout.cloudinaryImageUrl = "$publicId.jpg" } }

        // "SHARE_WORKOUT" comes back as requestTag in the API callbacks.
        enqueueCall(restApiService.shareWorkOut(workout), "SHARE_WORKOUT", this)
    }

    /**
     * API callbacks
     */
    override fun apiCallFailed(errorResponse: ErrorResponse?, message: String?) {
        // Setting value directly requires these API callbacks to arrive on the main thread.
        _onProgress.value = false
        _errorResponse.postValue(errorResponse)
    }

    override fun apiCallSuccess(responseJsonString: String?, requestTag: String?) {
        _onProgress.value = false
        // An empty message is posted when the body is null, is not JSON or lacks status_message.
        // For example, {"status_message":"Shared"} posts "Shared".
        var successMessage = ""
        responseJsonString?.let {
            try {
                successMessage = (JSONObject(it).getString("status_message"))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        this._successMessage.postValue(successMessage)
    }

    /**
     * Upload callbacks
     */
    override fun onUploadFail() {
        // postValue lets this upload callback update state from any thread.
        _onProgress.postValue(false)
        _errorMessage.postValue(GlobalAppData.getInstance().getString(R.string.android_main_some_error_occured_try_again))
    }

    override fun onUploadSuccess(response: Map<*, *>?) {
        shareToFeed(response)
    }

    /**
     * UPLOAD to cloudinary
     */
    private fun upload(file: File) {
        val map = HashMap<String, Any>()
        // With use_filename true and unique_filename false, Cloudinary derives the public id from
        // the file name (the image tag). With overwrite true, sharing the same workout again
        // replaces that image.
        map["use_filename"] = true
        map["folder"] = "share"
        map["resource_type"] = "image"
        map["unique_filename"] = false
        map["overwrite"] = true

        CloudinaryUpload(map, this).execute(file.absolutePath)
    }

    /**
     * Setters
     */

    private var activityType: String? = null
    private var startDateTime: String? = null
    /**
     * Optional; it is copied onto the workout only when non-null.
     */
    private var itemId: Int? = null

    /**
     * date must parse with dateFormat24, because shareImage converts it into the image tag.
     */
    fun updateActivityType(type: String?, date: String?) {
        this.activityType = type
        this.startDateTime = date
    }

    fun setItemId(id: Int?) {
        this.itemId = id
    }

    /**
     * Share Image to cloudinary
     */
    fun shareImage(frame: View?, window: Window) {

        initActivityType()

        _onProgress.value = true

        // The tag has the form "<start millis>_<activityType>_<userId>", and it names both the
        // cached screenshot and the uploaded file.
        val imageTag: String = "${DateTimeManager.getInstance().convertStringToDate(startDateTime, DateTimeManager.dateFormat24).time}_${activityType}_${BaseApplication.getLoginModel()?.userId}"
        val path = CustomFileUtils.getInstance().screenshotPath
        try {
            // A screenshot already saved under this tag is uploaded again instead of capturing a
            // new one.
            val file = CustomFileUtils.getInstance().isFilePresent(path, imageTag, false)

            if (file != null && file.exists()) {

                upload(file)

            } else {

                // The upload starts inside the capture callback, once the bitmap has been written
                // to a file named with the tag.
                DataShareManager(GlobalAppData.getInstance()).getScreenShot(frame, window) { bitmap ->

                    val feedShareFile = CustomFileUtils.getInstance().createImageFile(imageTag)
                    BitmapManager.convertBitmapToFile(feedShareFile, bitmap, 100)

                    if (feedShareFile.exists()) {
                        upload(feedShareFile)
                    } else {
                        // If the bitmap file was not written, progress stops and a generic error
                        // is shown.
                        _onProgress.value = false
                        _errorMessage.value = GlobalAppData.getInstance().getString(R.string.android_main_some_error_occured_try_again)
                    }
                }
            }
        } catch (e: Exception) {
            // This catches failures from building the tag, looking up the file or starting the
            // capture, and reports the exception message as the error.
            e.printStackTrace()
            _onProgress.value = false
            _errorMessage.value = e.message
        }
    }
}
