/*
 * Loads one private invite by id and shows it to a screen as a StateFlow, and also sends accept
 * and decline requests for an invite. Each request is enqueued with a tag and with this object as
 * the listener, so every reply comes back through apiCallSuccess or apiCallFailed, which use the
 * tag to decide what to do. An invite reply is parsed with Gson and becomes the shown state.
 * Accept and decline replies instead call the callback that the caller passed in.
 */
package com.nortalia.torvotec.activity.invite.challengeInvite.viewmodels

import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.torvotec.activity.invite.challengeInvite.model.PrivateInviteModel
import com.nortalia.torvotec.module.base.BasePresenterImpl
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class InviteInfoViewModel : BasePresenterImpl(), ApiContract.ApiListener {
    private var INVITES_TAG = "inviteTag"
    private var ACCEPT_INVITE_TAG = "acceptInviteTag"

    private var DECLINE_INVITE_TAG = "declineInviteTag"
    private val _infoUiState = MutableStateFlow<InviteInfoUiState>(InviteInfoUiState.Loading)
    val infoUiState = _infoUiState.asStateFlow()
    // Holds the callbacks of the pending accept/decline requests
    private var acceptance = object {
        var onInviteAccepted:(response:String)->Unit={}
        var onInviteRejected:(response:String)->Unit={}
    }

    fun acceptInvite(inviteId: Int, onInviteAccepted: (response: String) -> Unit){
        // The callback is stored before the request is enqueued so the reply can find it; a second
        // accept sent before the first reply arrives overwrites it, so both replies call the newer
        // callback.
        acceptance.onInviteAccepted = onInviteAccepted
        enqueueCall(restApiService.getAcceptInviteById(inviteId),ACCEPT_INVITE_TAG,this)
    }

    override fun apiCallFailed(errorResponse: ErrorResponse?, tag: String?) {
        // The tag is not checked here, so a failed accept or decline also replaces the shown
        // invite with Error; a null response or message falls back to the default text.
        _infoUiState.value =InviteInfoUiState.Error(errorResponse?.errorMessage?:"Some thing went wrong")
    }

    override fun apiCallSuccess(responseJsonString: String?, tag: String?) {
        if(tag == INVITES_TAG){
            val privateInviteModel = Gson().fromJson(responseJsonString, PrivateInviteModel::class.java)
            _infoUiState.value =InviteInfoUiState.InviteInfoInfo(privateInviteModel)
        }else if(tag == ACCEPT_INVITE_TAG){
            // The callback gets fixed text; the response body is not read.
            acceptance.onInviteAccepted.invoke("Invitation Accepted")
        }else if(tag == DECLINE_INVITE_TAG){
            acceptance.onInviteRejected.invoke("Invitation Rejected")
        }
    }

    fun declineInvite(inviteId: Int, onInviteRejected: (response: String) -> Unit){
        acceptance.onInviteRejected = onInviteRejected
        enqueueCall(restApiService.getDeclineInviteById(inviteId),DECLINE_INVITE_TAG,this)
    }
    fun getAllInvites(inviteId: Int){
        _infoUiState.value=InviteInfoUiState.Loading
        enqueueCall(restApiService.getInviteInfoById(inviteId),INVITES_TAG,this)
    }

    /**
     * The screen states; the flow starts in Loading until a reply arrives.
     */
    sealed class InviteInfoUiState {
        object Loading : InviteInfoUiState()
        data class Error (var errorMessage: String) : InviteInfoUiState()
        data class InviteInfoInfo(var privateInviteModel: PrivateInviteModel) : InviteInfoUiState()
    }

}
