/*
 * Singleton holding process-wide app state: the application, a Dagger component, the login model,
 * the application id and the build version. initBaseApplication stores the application, sets up
 * HttpUtil for production or not, then builds the component and injects new CloudinaryManager and
 * AlgoliaInteractorImpl instances. Every assignment to loginModel, direct or through
 * convertLoginModel, passes the new value to HttpUtil.updateBaseUrl.
 */
package com.nortalia.module.base

import android.app.Application

import com.nortalia.module.base.algolia.AlgoliaInteractorImpl
import com.nortalia.module.base.di.component.CloudinaryComponent
import com.nortalia.module.base.di.component.DaggerCloudinaryComponent
import com.nortalia.module.base.di.module.AlgoliaModule
import com.nortalia.module.base.di.module.CloudinaryModule
import com.nortalia.module.base.imageUtils.cloudinary.CloudinaryManager
import com.nortalia.module.base.model.LoginModel
import com.nortalia.module.base.networking.networkUtils.HttpUtil
import com.google.gson.Gson

object BaseApplication : Application() {

    var mApplication: Application? = null

    var baseComponent: CloudinaryComponent? = null

    var buildVersionName = "1.1.28"

    private fun initComponent() {
        // The component is built once, so later calls reuse it.
        if (baseComponent == null) {
            baseComponent = DaggerCloudinaryComponent.builder()
                    .cloudinaryModule(CloudinaryModule())
                    .algoliaModule(AlgoliaModule())
                    .build()
        }

        baseComponent?.inject(CloudinaryManager())
        baseComponent?.inject(AlgoliaInteractorImpl())
    }

    // Keeps the HTTP base URL in sync with the current login model.
    var loginModel: LoginModel? = null
        set(value) {
            field = value
            // Runs on every assignment, including null.
            HttpUtil.updateBaseUrl(value)
        }

    fun convertLoginModel(loginModelString: String){
        // Malformed JSON makes Gson throw, leaving loginModel unchanged.
        loginModel = Gson().fromJson(loginModelString, LoginModel::class.java)
        HttpUtil.updateBaseUrl(loginModel)
    }

    var applicationId: String? = null

    var isFitApp: Boolean = false

    // Kotlin callers also read these two through their getter names
    @JvmName("loginModelValue") fun getLoginModel(): LoginModel? = loginModel
    @JvmName("isFitAppValue") fun isFitApp(): Boolean = isFitApp

    fun initApplicationId(applicationId: String) {
        this.applicationId = applicationId
        // Any other id leaves isFitApp at its previous value, false by default.
        when(applicationId){
            "com.nortalia.torvotec.v_fit" -> this.isFitApp = true
            "com.nortalia.vantagecircle" -> this.isFitApp = false
        }
    }

    fun initBaseApplication(application: Application, isProduction: Boolean) {
        mApplication = application
        // HttpUtil is set up before the component is built.
        HttpUtil.initHttpUtil(isProduction)
        initComponent()
    }

    fun initBuildInfo(versionName: String) {
        this.buildVersionName = versionName
    }
}
