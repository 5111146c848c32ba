/*
 * Presenter for the forgot-password screen: it checks the entered login and asks the API to send a
 * reset. It reports progress and results back to whichever view is attached. The view attaches
 * with takView and detaches with dropView, so callbacks check for a null view.
 */
package com.nortalia.module.auth.forgotPassword;

import com.nortalia.module.auth.model.UserLoginPost;
import com.nortalia.module.auth.networking.AuthBaseViewModel;
import com.nortalia.module.base.networking.di.base.ApiContract;
import com.nortalia.module.base.networking.errorhandling.ErrorResponse;

class ForgotPresenterImpl extends AuthBaseViewModel implements ForgotContract.ForgotPresenter, ApiContract.ApiListener {

  private ForgotContract.ForgotView forgotView;

  @Override
  public void validateCredentials(String usernameString) {
    // Only an empty string is rejected here; a string of spaces is still sent.
    if(usernameString.isEmpty()){
      forgotView.setUsernameError();
    }else{
      forgotView.showProgress();

      UserLoginPost userLoginPost = new UserLoginPost();
      userLoginPost.setLogin(usernameString);
      userLoginPost.setDevice("android");
      // With no API service, progress has already been shown but no request is made and no
      // callback follows.
      if(mRestApiService != null) {
        // "FORGOT" tags the call, and this presenter receives its success or failure.
        enqueueApiCall(mRestApiService.resetPassword(userLoginPost), "FORGOT", this);
      }
    }
  }

  @Override
  public void takView(ForgotContract.ForgotView forgotView) {
    this.forgotView = forgotView;
  }

  @Override
  public void dropView() {
    forgotView = null;
  }

  @Override
  public void apiCallSuccess(String apiTag, String responseData) {
    // The view may have been dropped in onDestroy before the response arrives.
    if(forgotView != null) {
      forgotView.stopProgress(true);
    }
  }

  @Override
  public void apiCallFailed(ErrorResponse errorResponse, String errorTag) {
    if(forgotView != null) {
      // Loading is stopped before the error popup so the button is usable again.
      forgotView.stopProgress(false);
      forgotView.setFailedError(errorResponse);
    }
  }
}
