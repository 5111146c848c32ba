/*
 * Collects a share draft (title, caption, extra image URIs, hashtags and whether a primary image
 * was picked) in one StateFlow and turns it into a feed post. The UI feeds each field in through
 * the setters, then calls shareWorkout. That method screenshots the given view, turns each URI
 * into a file, uploads every file to Cloudinary, and posts caption, tags and image URLs through
 * enqueueCall. Callback-based steps are wrapped in suspendCoroutine so they can be awaited inside
 * one coroutine. A failed post reaches exceptionHandler and becomes an error in the state. A
 * failed image only yields an empty URL or a skipped image.
 */
package com.nortalia.torvotec.feedShare.activity.viewModel

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.Window
import androidx.lifecycle.viewModelScope
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.imageUtils.cloudinary.CloudinaryUpload
import com.nortalia.module.base.imageUtils.cloudinary.UploadInterface
import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.linkedin.android.spyglass.ui.MentionsEditText
import com.nortalia.module.feed.manager.MentionFormatter
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.manager.BitmapManager
import com.nortalia.module.base.manager.DataShareManager
import com.nortalia.torvotec.module.base.BasePresenterImpl
import com.nortalia.torvotec.util.CustomFileUtils
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.torvotec.core.extensions.ErrorThrowable
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class ShareableActivityViewModel : BasePresenterImpl() {

    /**
     * Single mutable source of truth; the UI only sees the read-only state view.
     */
    private val _state = MutableStateFlow(ShareableActivityState())
    val state = _state.asStateFlow()

    data class ShareableActivityState(
        val canAddPhotos: Boolean = true,
        val title: String = "",
        val titleText: String = "",
        val primaryImageSelected: Boolean = false,
        val imageUris: List<Uri> = emptyList(),
        val hashTags: List<String> = emptyList(),
        val error: ErrorResponse? = null,
        val postingFeed: Boolean = false,
        val postedFeed: Boolean = false,
    )

    /**
     * Overrides the default of true: photos are allowed only when the login model's
     * servicesEnabled holds "comment_image_enabled". A missing login model or list gives false.
     */
    init {
        _state.update {
            it.copy(
                canAddPhotos = BaseApplication.getLoginModel()?.servicesEnabled?.contains(
                    "comment_image_enabled"
                ) ?: false
            )
        }
    }

    fun setTitle(title: String) = viewModelScope.launch {
        // update applies copy atomically, so setters running close together keep each other's
        // fields.
        _state.update {
            it.copy(title = title)
        }
    }

    fun setTitleText(titleText: String) = viewModelScope.launch {
        _state.update {
            it.copy(titleText = titleText)
        }
    }

    fun onPrimaryImageSelected(primaryImageSelected: Boolean) =
        viewModelScope.launch {
            _state.update {
                it.copy(primaryImageSelected = primaryImageSelected)
            }
        }

    fun setImageUris(imageUris: List<Uri>) = viewModelScope.launch {
        _state.update {
            it.copy(imageUris = imageUris)
        }
    }

    fun setHashTags(hashTags: List<String>) = viewModelScope.launch {
        _state.update {
            it.copy(hashTags = hashTags)
        }
    }

    /**
     * Privacy is shown only when no image will be posted. For example, primaryImageSelected false
     * with no URIs gives true, and one URI gives false.
     */
    fun doShowPrivacy(): Boolean = state.value.run { !primaryImageSelected && imageUris.isEmpty() }

    fun shareWorkout(view: View, window: Window, mentionEditText: MentionsEditText) =
        viewModelScope.launch(exceptionHandler) {
            // Clears any earlier success or error before the new attempt starts.
            _state.update {
                it.copy(
                    postedFeed = false,
                    postingFeed = true,
                    error = null
                )
            }
            val x = mentionEditText.text.toString()
            val y = mentionEditText.mentionsText
            // Combines the plain text with the mention data into the caption; a null result
            // becomes an empty caption.
            val richCaption = MentionFormatter.formatMentionToText(x, y) ?: ""
            // The primary slot always yields a string: a failed screenshot, failed upload or
            // missing "secure_url" gives "" rather than dropping the slot.
            val primaryImageUrlDeferred = async {
                prepareImageFromView(view, window)?.let { uploadToCloudinary(it)?.get("secure_url")?.toString() ?: "" } ?: ""
            }
            // Image files are prepared one after another; their uploads then run in parallel.
            val additionalImagesUrlsDeferred = state.value.imageUris.mapIndexed { index, uri ->
                uri?.let { prepareImageFromUri(it, index) }
            }.map { file ->
                file?.let { async { uploadToCloudinary(it)?.get("secure_url")?.toString() ?: "" } }
            }
            // URLs keep upload order: primary first, then extras whose files were prepared, in URI
            // order. For example, with three URIs where the second fails to prepare, four
            // deferreds are awaited. awaitAll rethrows the first failure.
            val awaitedUrls = (listOf(primaryImageUrlDeferred) + additionalImagesUrlsDeferred.filterNotNull()).awaitAll()
            // The body is built with org.json and reparsed by Gson, because postActivityFeed takes
            // a Gson JsonElement.
            val jsonObject = JSONObject()
            jsonObject.put("richCaption", richCaption)
            jsonObject.put("tags", JSONArray(state.value.hashTags))
            jsonObject.put("images", JSONArray(awaitedUrls))
            postActivityToFeed(
                Gson().fromJson(
                    jsonObject.toString(),
                    JsonElement::class.java
                )
            )
            // Reached only when postActivityToFeed resumed normally; a failure skips this and goes
            // to exceptionHandler.
            _state.update {
                it.copy(
                    postedFeed = true,
                    postingFeed = false,
                    error = null
                )
            }
        }

    // Turns a failed share into an error in the UI state.
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        runCatching {
            (throwable as ErrorThrowable).let { errorThrowable ->
                _state.update {
                    // Only ErrorThrowable failures are mapped. For any other throwable the cast
                    // fails inside runCatching and the state is left as it was.
                    it.copy(
                        postingFeed = false,
                        postedFeed = false,
                        error = ErrorResponse().apply {
                            responseCode = errorThrowable.responseCode
                            errorMessage = errorThrowable.errorMessage
                            errorEnumType = errorThrowable.errorEnumType
                        }
                    )
                }
            }
        }
    }

    /**
     * Bridges the callback API to suspension. Success resumes with true. Failure resumes by
     * throwing an ErrorThrowable, which carries the response code, message and type when
     * errorResponse is non-null, and default values otherwise.
     */
    private suspend fun postActivityToFeed(postData: JsonElement): Boolean =
        suspendCoroutine { continuation ->
            enqueueCall(
                restApiService.postActivityFeed(postData),
                "feedShareTag",
                object : ApiContract.ApiListener {
                    override fun apiCallSuccess(
                        responseJsonString: String?,
                        tag: String?
                    ) {
                        continuation.resume(true)
                    }

                    override fun apiCallFailed(
                        errorResponse: ErrorResponse?,
                        tag: String?
                    ) {
                        continuation.resumeWithException(ErrorThrowable().apply {
                            errorResponse?.let {
                                responseCode = it.responseCode
                                errorMessage = it.errorMessage
                                errorEnumType = it.errorEnumType
                            }
                        })
                    }
                }
            )
        }

    private suspend fun prepareImageFromUri(uri: Uri, id: Int): File? = suspendCoroutine {
        // The name joins epoch millis, title, image index and user id, e.g.
        // "<millis>_Run_image_1_42". A null user id is concatenated as "null".
        val fileName = Date().time.toString() + "_" + state.value.title + "_image_" + id + "_" + BaseApplication.getLoginModel()?.userId
        val screenshotPath = CustomFileUtils.getInstance().screenshotPath
        try {
            val existingFile: File? =
                CustomFileUtils.getInstance().isFilePresent(
                    screenshotPath,
                    fileName,
                    false
                )
            // A file already present under that name in the screenshot path is reused instead of
            // being rebuilt.
            if (existingFile != null && existingFile.exists()) {
                it.resume(existingFile)
            } else {
                val bitmap = DataShareManager(GlobalAppData.getInstance()).uriToBitmap(uri)
                val imageFile = CustomFileUtils.getInstance().createImageFile(fileName)
                BitmapManager.convertBitmapToFile(
                    imageFile,
                    bitmap,
                    100
                )
                // Resumes with null when the bitmap write produced no file, so the caller skips
                // this image.
                it.resume(imageFile.takeIf { file -> file.exists() })
            }
        } catch (e: Exception) {
            // Any failure resumes with null, so one bad URI drops its image without failing the
            // whole share.
            e.printStackTrace()
            it.resume(null)
        }
    }

    /**
     * Works like prepareImageFromUri, but the bitmap comes from a screenshot of the view. The file
     * is written in the screenshot callback, and that callback resumes the coroutine.
     */
    internal suspend fun prepareImageFromView(view: View, window: Window): File? = suspendCoroutine {
        val fileName = Date().time.toString() + "_" + state.value.title + "_" +
                BaseApplication.getLoginModel()?.userId
        val screenshotPath = CustomFileUtils.getInstance().screenshotPath
        try {
            val existingFile: File? =
                CustomFileUtils.getInstance().isFilePresent(
                    screenshotPath,
                    fileName,
                    false
                )
            if (existingFile != null && existingFile.exists()) {
                it.resume(existingFile)
            } else {
                DataShareManager(GlobalAppData.getInstance()).run {
                    getScreenShot(view, window, object: DataShareManager.BitmapCallback {
                        override fun onBitmapReady(bitmap: Bitmap?) {
                            // The bitmap may be null here; whether a file results is checked only
                            // through exists() below.
                            val imageFile = CustomFileUtils.getInstance().createImageFile(fileName)
                            BitmapManager.convertBitmapToFile(
                                imageFile,
                                bitmap,
                                100
                            )
                            it.resume(imageFile.takeIf { file -> file.exists() })
                        }
                    })
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            it.resume(null)
        }
    }

    /**
     * Resumes with the upload result map, from which shareWorkout reads "secure_url", or with null
     * on failure.
     */
    internal suspend fun uploadToCloudinary(file: File): Map<Any, Any>? = suspendCoroutine {
        val mUploadParams: HashMap<String, Any> = HashMap()
        // use_filename with unique_filename false and overwrite true makes the public id follow
        // the local file name, so a re-upload of the same name replaces the asset in the fixed
        // folder.
        mUploadParams["use_filename"] = true
        mUploadParams["folder"] = "share/fitnessUpdate"
        mUploadParams["resource_type"] = "image"
        mUploadParams["unique_filename"] = false
        mUploadParams["overwrite"] = true
        CloudinaryUpload(
            mUploadParams,
            object : UploadInterface {
                override fun onUploadFail() {
                    it.resume(null)
                }

                override fun onUploadSuccess(uploadResult: Map<Any?, Any?>?) {
                    // A result that is not a map becomes null through the safe cast, which the
                    // caller treats like a failed upload.
                    @Suppress("UNCHECKED_CAST")
                    it.resume(uploadResult as? Map<Any, Any>?)
                }
            }).execute(file.absolutePath)
    }
}
