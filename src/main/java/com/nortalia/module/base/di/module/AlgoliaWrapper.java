/*
 * Builds a new search client on every call from the login model as it stands at that moment, so
 * the next call picks up a later login.
 */
package com.nortalia.module.base.di.module;

import com.algolia.search.saas.Client;
import com.nortalia.module.base.BaseApplication;
import com.nortalia.module.base.model.Algolia;
import com.nortalia.module.base.model.LoginModel;

/**
 * The Algolia search client of the signed-in user: the application id and search key come with
 * the login. The system property torvotec.search, when set, names the host to search instead of
 * Algolia's own (the stand-in server's, for runs and tests).
 */
public class AlgoliaWrapper {
    public Client getAlgoliaClient() {
        LoginModel loginModel = BaseApplication.INSTANCE.getLoginModel();
        Algolia algolia = loginModel == null ? null : loginModel.getAlgolia();
        // A missing login, Algolia block or field each yield an empty string instead of null.
        String appId = algolia == null || algolia.getAppId() == null ? "" : algolia.getAppId();
        String apiKey = algolia == null || algolia.getApiKey() == null ? "" : algolia.getApiKey();
        String host = System.getProperty("torvotec.search");
        // The one-host array replaces the client's default host list.
        return host == null ? new Client(appId, apiKey) : new Client(appId, apiKey, new String[]{host});
    }
}
