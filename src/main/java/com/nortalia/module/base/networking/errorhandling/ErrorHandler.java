/*
 * Converts failures into ErrorResponse objects through one shared instance. Thrown exceptions are
 * matched by type to the local codes 741 and 742, or fall back to the generic response. HTTP error
 * bodies are read to a string and passed to the string overload. That overload starts from the
 * generic response, overwrites the code, may replace the message, and picks the kind from the
 * code. All texts come from the application's string resources, so they are empty before the
 * application is set.
 */
package com.nortalia.module.base.networking.errorhandling;

import android.app.Application;

import com.nortalia.module.base.BaseApplication;
import com.nortalia.module.base.R;
import com.nortalia.module.base.networking.interceptor.NoConnectivityException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

/**
 * Turns every kind of failure into an ErrorResponse. A server error body gives its
 * "status_message"; the HTTP code gives the kind: 401 AUTHORIZATION, 403 VERIFICATION,
 * 426 FORCE_UPDATE, anything else OTHER.
 */
public class ErrorHandler {
    /**
     * These are not HTTP status codes; they mark local failures in ErrorResponse.responseCode.
     */
    public static final int NO_CONNECTION = 741;
    public static final int TIME_OUT = 742;
    private static final ErrorHandler mInstance = new ErrorHandler();

    public static ErrorHandler getInstance() {
        return mInstance;
    }

    private String getString(int resId) {
        Application application = BaseApplication.INSTANCE.getMApplication();
        return application == null ? "" : application.getString(resId);
    }

    public ErrorResponse getErrorMessage() {
        // Gives code 0 and OTHER; the string overload then replaces the code and may replace the
        // message and the kind.
        return new ErrorResponse(0, getString(R.string.common_global_error_message_generic), ErrorEnum.OTHER);
    }

    public ErrorResponse getErrorMessage(Throwable throwable) {
        if (throwable instanceof NoConnectivityException) {
            return new ErrorResponse(NO_CONNECTION, getString(R.string.android_main_no_internet), ErrorEnum.OTHER);
        }
        if (throwable instanceof SocketTimeoutException) {
            return new ErrorResponse(TIME_OUT, getString(R.string.android_main_time_out_please_try_again), ErrorEnum.OTHER);
        }
        // Any other throwable, including other IOExceptions, gets the generic message with code 0.
        return getErrorMessage();
    }

    public ErrorResponse getErrorMessage(ResponseBody errorBody, int responseCode) {
        String body = null;
        try {
            if (errorBody != null) {
                // string() reads and closes the body, so it can be read only once. A read failure
                // leaves body null, which yields the generic message.
                body = errorBody.string();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return getErrorMessage(body, responseCode);
    }

    public ErrorResponse getErrorMessage(String responseString, int responseCode) {
        ErrorResponse errorResponse = getErrorMessage();
        errorResponse.setResponseCode(responseCode);
        // A body that is no JSON with a status_message is shown as it is, an empty one as the
        // generic message.
        String message = StatusMessage.INSTANCE.getStatusMessage(responseString);
        if (message == null && responseString != null && !responseString.trim().isEmpty()
                && !responseString.trim().startsWith("{")) {
            message = responseString.trim();
        }
        if (message != null) {
            errorResponse.setErrorMessage(message);
        }
        // Only these three codes change the kind. For example, 401 with an empty body keeps the
        // generic message but becomes AUTHORIZATION, while 500 stays OTHER.
        if (responseCode == 401) {
            errorResponse.setErrorEnumType(ErrorEnum.AUTHORIZATION);
        } else if (responseCode == 403) {
            errorResponse.setErrorEnumType(ErrorEnum.VERIFICATION);
        } else if (responseCode == 426) {
            errorResponse.setErrorEnumType(ErrorEnum.FORCE_UPDATE);
        }
        return errorResponse;
    }
}
