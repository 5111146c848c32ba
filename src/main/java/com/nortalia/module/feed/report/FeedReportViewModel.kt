/*
 * Drives the report or block sheet. init sets the header and mode from the report type and, unless
 * a user is being blocked, fetches the reasons; the view then picks a reason and postReport sends
 * the report. Both requests go through makeApiCall with this view model as the listener, and the
 * tag decides whether a success fills the reason list or ends the report with a dialog.
 */
package com.nortalia.module.feed.report

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.module.feed.R
import com.nortalia.module.feed.networking.FeedBaseViewModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

/**
 * The report sheet's state: what is reported (a post, a comment or a user) or whether a user is
 * blocked, the reasons to choose from, and the answer of the report call.
 */
class FeedReportViewModel : FeedBaseViewModel(), ApiContract.ApiListener {

    private val header = MutableLiveData<String>()
    private val block = MutableLiveData<Boolean>()
    private val showEdit = MutableLiveData<Boolean>()
    private val reasons = MutableLiveData<List<ReportReason?>>()
    private val _showProgress = MutableLiveData<Boolean>()
    val showProgress: LiveData<Boolean> = _showProgress
    private val _dialogMessage = MutableLiveData<Pair<String, String?>>()
    val dialogMessage: LiveData<Pair<String, String?>> = _dialogMessage

    private var id: Int? = null
    private var type: String? = null
    private var selectedReason: ReportReason? = null

    fun init(id: Int?, type: String?, userName: String?) {
        this.id = id
        this.type = type
        selectedReason = null
        // Only ReportType.User means blocking; User_Report reports the same user and still loads
        // reasons.
        val isBlock = type == ReportType.User.name
        block.value = isBlock
        showEdit.value = false
        // The header stays null without an application instance; the report dialog then falls back
        // to an empty title.
        header.value = BaseApplication.mApplication?.let {
            when (type) {
                ReportType.User.name -> it.getString(R.string.feed_block_user_name, userName ?: "")
                ReportType.User_Report.name -> it.getString(R.string.android_report_user)
                ReportType.Comment.name -> it.getString(R.string.feed_report_comment)
                else -> it.getString(R.string.feed_report_post)
            }
        }
        if (!isBlock) makeApiCall(mRestApiService?.reportReasons, TAG_REASONS, this)
    }

    fun getHeader(): LiveData<String> = header

    fun isBlock(): LiveData<Boolean> = block

    fun getShowEdit(): LiveData<Boolean> = showEdit

    fun getReportReasonList(): LiveData<List<ReportReason?>> = reasons

    fun setSelectedReason(reason: ReportReason) {
        selectedReason = reason
        // The same list is updated in place and set again so observers redraw. Matching uses
        // data-class equality on id, reason and isOther; isSelected is declared in the body and is
        // not part of it.
        reasons.value = reasons.value?.onEach { it?.isSelected = it == reason }
        showEdit.value = reason.isOther
    }

    fun postReport(text: String?) {
        // Without a chosen reason, reasonId and reason are left out; a null id, type or text is
        // written as JSON null.
        val report = JsonObject().apply {
            addProperty("id", id)
            addProperty("type", type)
            selectedReason?.let {
                addProperty("reasonId", it.id)
                addProperty("reason", it.reason)
            }
            addProperty("text", text)
        }
        _showProgress.value = true
        makeApiCall(mRestApiService?.postReport(report), TAG_REPORT, this)
    }

    override fun apiCallSuccess(responseJsonString: String?, tag: String?) {
        if (tag == TAG_REASONS) {
            reasons.value = Gson().fromJson(responseJsonString, object : TypeToken<List<ReportReason>>() {}.type)
        } else {
            _showProgress.value = false
            // The dialog title is the sheet's header; the message is the response's
            // status_message, or null when the body lacks that field.
            val message = Gson().fromJson(responseJsonString, JsonObject::class.java)?.get("status_message")?.asString
            _dialogMessage.value = Pair(header.value ?: "", message)
        }
    }

    override fun apiCallFailed(errorResponse: ErrorResponse?, tag: String?) {
        // A failed reasons request is dropped, leaving the list unchanged; only a failed report
        // ends progress and shows a generic title with the server's message.
        if (tag == TAG_REPORT) {
            _showProgress.value = false
            _dialogMessage.value = Pair(BaseApplication.mApplication?.getString(R.string.android_global_error_sorry) ?: "", errorResponse?.errorMessage)
        }
    }

    companion object {
        private const val TAG_REASONS = "reasons"
        private const val TAG_REPORT = "report"
    }
}
