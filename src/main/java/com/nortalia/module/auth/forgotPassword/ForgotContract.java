/*
 * View and presenter sides of the forgot-password screen. The view gets a username error, a
 * failure as an ErrorResponse, or stopProgress with a success flag.
 */
package com.nortalia.module.auth.forgotPassword;

import com.nortalia.module.base.networking.errorhandling.ErrorResponse;

public interface ForgotContract {

    interface ForgotView {
        void setUsernameError();

        void stopProgress(boolean executedWithSuccess);

        void destroy();

        void setFailedError(ErrorResponse error);

        void showProgress();
    }

    interface ForgotPresenter {
        void validateCredentials(String usernameString);

        void takView(ForgotView forgotView);

        void dropView();
    }
}
