/*
 * Holds the state of a request for the user's private invites. getMyInvites sets loading and
 * enqueues the call with this object as listener, and apiCallSuccess or apiCallFailed then
 * replaces the state. Observers read it through the read-only uiState, which starts at loading.
 */
package com.nortalia.torvotec.activity.invite.challengeInvite.viewmodels

import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.torvotec.model.privateInvite.MyPrivateInvites
import com.nortalia.torvotec.module.base.BasePresenterImpl
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class MyInvitesViewModel : BasePresenterImpl(), ApiContract.ApiListener {
    /**
     * Sent with every call, but neither callback checks the tag it gets back.
     */
    private var myInvitesTag: String = "myInviteTag"

    private val _uiState: MutableStateFlow<MyInviteUiState> =
        MutableStateFlow(MyInviteUiState.loading)
    val uiState: StateFlow<MyInviteUiState> = _uiState.asStateFlow()


    sealed class MyInviteUiState {
        object loading : MyInviteUiState()
        data class myPrivateInviteInfo(var privateInvitesModel: MyPrivateInvites) :
            MyInviteUiState()

        data class error(var errorMessage: String) : MyInviteUiState()
    }

    override fun apiCallFailed(errorResponse: ErrorResponse?, tag: String?) {
        // Uses the fixed message when the error response or its message is null.
        _uiState.value = MyInviteUiState.error(errorResponse?.errorMessage ?: "Some thing went wrong")
    }

    override fun apiCallSuccess(responseJsonString: String?, tag: String?) {
        // A new Gson parses the raw body into MyPrivateInvites, and a body it cannot parse throws
        // from this callback.
        _uiState.value =
            MyInviteUiState.myPrivateInviteInfo(
                Gson().fromJson(
                    responseJsonString,
                    MyPrivateInvites::class.java
                )
            )
    }

     fun getMyInvites() {
        // Resetting to loading first lets observers show progress until a callback fires.
        _uiState.value = MyInviteUiState.loading
        enqueueCall(restApiService.userConfig, myInvitesTag, this)
    }
}
