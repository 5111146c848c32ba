/*
 * Presenter of the fitness sign-in: reset, update and login requests each arrive as a JSONObject.
 */
package com.nortalia.module.auth.vfit.publicLogin;

import org.json.JSONObject;

public interface FitLoginPresenter {
    void sendRestForForgetPassword(JSONObject ob);

    void sendUpdatePassword(JSONObject ob);

    void setRequestForLogin(String appName, JSONObject ob);
}
