/*
 * Loads the details of one theme by id and shows them to a screen as a StateFlow of loading, error
 * or theme states. getThemeInfo sets the state to loading, then enqueues the request with this
 * object as the listener. The reply arrives through apiCallSuccess or apiCallFailed, and each of
 * these sets the final state.
 */
package com.nortalia.torvotec.activity.invite.challengeInvite.viewmodels

import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.torvotec.activity.invite.challengeInvite.model.ThemeInfoModel
import com.nortalia.torvotec.module.base.BasePresenterImpl
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class InviteThemeInfoViewModel: BasePresenterImpl(), ApiContract.ApiListener {
    private var THEME_TAG = "themeTag"

    private val _Theme_Info_uiState = MutableStateFlow<InviteThemeInfoUiState>(InviteThemeInfoUiState.loading)
    val themeInfoUiState = _Theme_Info_uiState.asStateFlow()

    override fun apiCallFailed(errorResponse: ErrorResponse?, tag: String?) {
        // A null response or message falls back to the default text.
        _Theme_Info_uiState.value = InviteThemeInfoUiState.error(errorResponse?.errorMessage?:"Some thing went wrong")
    }

    override fun apiCallSuccess(responseJsonString: String?, tag: String?) {
        // The tag is not checked, so every successful reply is parsed as a ThemeInfoModel.
        val themeInfoModel = Gson().fromJson(responseJsonString, ThemeInfoModel::class.java)
        _Theme_Info_uiState.value =InviteThemeInfoUiState.themeThemeInfo(themeInfoModel)
    }

    fun getThemeInfo(themeId: Int){
        _Theme_Info_uiState.value= InviteThemeInfoUiState.loading
        enqueueCall(restApiService.getThemeInfoById(themeId),THEME_TAG,this)
    }

    sealed class InviteThemeInfoUiState {
        object loading : InviteThemeInfoUiState()
        data class error (var errorMessage: String) : InviteThemeInfoUiState()
        data class themeThemeInfo(var themeInfoModel: ThemeInfoModel) : InviteThemeInfoUiState()
    }
}
