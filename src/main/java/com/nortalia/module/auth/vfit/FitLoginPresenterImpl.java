/*
 * Turns JSON request data from the login screen into API calls for login, password reset and
 * password update, and sends each result back to the login view. Each call is queued with a tag
 * string naming its kind, and the success and failure callbacks choose the view method by that
 * tag. The REST service comes from the inherited base; while it is null, no request is sent and
 * the view never hears back.
 */
package com.nortalia.module.auth.vfit;

import com.nortalia.module.auth.model.UserLoginPost;
import com.nortalia.module.auth.networking.AuthBaseViewModel;
import com.nortalia.module.auth.vfit.publicLogin.FitLoginPresenter;
import com.nortalia.module.auth.vfit.publicLogin.FitLoginView;
import com.nortalia.module.base.networking.di.base.ApiContract;
import com.nortalia.module.base.networking.errorhandling.ErrorResponse;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import org.json.JSONObject;

public class FitLoginPresenterImpl extends AuthBaseViewModel implements FitLoginPresenter, ApiContract.ApiListener {

  private final FitLoginView mFitLoginView;
  /**
   * These tags go to enqueueApiCall and come back in the callbacks, so routing depends on them
   * matching exactly.
   */
  private static final String LOGIN = "LOGIN";
  private static final String FORGOT_PASSWORD = "FORGOT_PASSWORD";
  private static final String UPDATE_PASSWORD = "UPDATE_PASSWORD";

  public FitLoginPresenterImpl(FitLoginView fitLoginView) {
    mFitLoginView = fitLoginView;
  }

  @Override
  public void apiCallFailed(ErrorResponse errorResponse, String apiType) {
    // A failed password update reports through the same view callback as a reset request.
    if (apiType.equals(LOGIN)) {
      mFitLoginView.loginFailed(errorResponse);
    } else if (apiType.equals(FORGOT_PASSWORD) || apiType.equals(UPDATE_PASSWORD)) {
      mFitLoginView.passwordResetRequestFailed(errorResponse);
    }

  }

  @Override
  public void apiCallSuccess(String response, String apiType) {
    // A tag other than the three constants matches no case, and the view gets no call.
    switch (apiType) {
      case LOGIN:
        mFitLoginView.loginSuccess(response);
        break;
      case FORGOT_PASSWORD:
      case UPDATE_PASSWORD:
        mFitLoginView.passwordResetRequestSend(response);
        break;
    }
  }

  @Override
  public void sendRestForForgetPassword(JSONObject ob) {
    // Gson fills only the fields UserLoginPost declares, so JSON keys it has no field for are not
    // sent.
    UserLoginPost element = createJsonElement(ob);
    // With no service, the request is dropped without any callback, so the view keeps waiting.
    if (mRestApiService != null) {
      enqueueApiCall(mRestApiService.resetPassword(element), FORGOT_PASSWORD, this);
    }
  }

  @Override
  public void sendUpdatePassword(JSONObject ob) {
    // Unlike login and reset, this body is a generic JsonElement, so every key in ob is sent as
    // given.
    JsonElement element = new Gson().fromJson(ob.toString(), JsonElement.class);
    if (mRestApiService != null) {
      enqueueApiCall(mRestApiService.updatePassword(element), UPDATE_PASSWORD, this);
    }
  }

  @Override
  public void setRequestForLogin(String appName, JSONObject ob) {
    UserLoginPost element = createJsonElement(ob);
    if (mRestApiService != null) {
      enqueueApiCall(mRestApiService.login(appName, element), LOGIN, this);
    }

  }

  private UserLoginPost createJsonElement(JSONObject ob) {
    return new Gson().fromJson(ob.toString(), UserLoginPost.class);
  }
}
