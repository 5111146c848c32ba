package com.nortalia.module.base.di.module;

import com.algolia.search.saas.Client;
import com.nortalia.module.base.BaseApplication;
import com.nortalia.module.base.model.Algolia;
import com.nortalia.module.base.model.LoginModel;

/**
 * The Algolia search client of the signed-in user: the application id and search key come with
 * the login.
 */
public class AlgoliaWrapper {
    public Client getAlgoliaClient() {
        LoginModel loginModel = BaseApplication.INSTANCE.getLoginModel();
        Algolia algolia = loginModel == null ? null : loginModel.getAlgolia();
        String appId = algolia == null || algolia.getAppId() == null ? "" : algolia.getAppId();
        String apiKey = algolia == null || algolia.getApiKey() == null ? "" : algolia.getApiKey();
        return new Client(appId, apiKey);
    }
}
