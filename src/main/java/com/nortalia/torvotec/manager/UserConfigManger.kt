/*
 * Keeps one user configuration for the app in memory (AppData), in preferences under
 * "USERCONFIG_TARGETS", or on the server. configApiCall turns the callback-based enqueueCall into
 * a suspend call that resumes with a parsed Configuration or an ErrorThrowable.
 * provideConfiguration caches a fetched Configuration in AppData and saves its userConfig to
 * preferences. provideUserConfig uses the reset type to choose between the cached value, a
 * background refresh and an awaited fetch.
 */
package com.nortalia.torvotec.manager

import androidx.lifecycle.viewModelScope
import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.torvotec.fragment.dashboard.home.dto.Configuration
import com.nortalia.torvotec.module.base.BasePresenterImpl
import com.nortalia.torvotec.pref.AppData
import com.nortalia.torvotec.pref.PrefManager
import com.google.gson.Gson
import com.torvotec.core.extensions.ErrorThrowable
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

object UserConfigManger : BasePresenterImpl() {

    /**
     * HARD_RESET waits for the server, NORMAL_RESET returns the cached value and refreshes in the
     * background, and NO_RESET reads only the cache.
     */
    enum class UserConfigResetType { HARD_RESET, NORMAL_RESET, NO_RESET; }


    /**
     * Suspends until configuration is fetched from server.
     * Use Below Function To get User Config
     * @see UserConfigManger.provideConfiguration
     */
    private suspend fun configApiCall(): Configuration = suspendCoroutine {
        val call = restApiService.userConfig

        // There is one ErrorThrowable per call. It is filled with the server's error details only
        // on the failure path.
        val errorThrowable = ErrorThrowable()
        enqueueCall(call, "userConfig", object : ApiContract.ApiListener {
            override fun apiCallSuccess(responseJsonString: String?, cookies: String?) {
                try {
                    it.resumeWith(
                        Result.success(
                            Gson().fromJson(
                                responseJsonString,
                                Configuration::class.java
                            )
                        )
                    )
                }catch (e: Exception){
                    // If Gson cannot parse the body, the call fails with an ErrorThrowable whose
                    // fields are unset.
                    it.resumeWith(Result.failure(errorThrowable))
                }
            }

            override fun apiCallFailed(errorResponse: ErrorResponse?, cookies: String?) {
                if (errorResponse != null) {
                    errorThrowable.responseCode = errorResponse.responseCode
                    errorThrowable.errorMessage = errorResponse.errorMessage
                    errorThrowable.errorEnumType = errorResponse.errorEnumType
                }

                // The call resumes even when errorResponse is null, so the caller gets the empty
                // ErrorThrowable.
                it.resumeWith(Result.failure(errorThrowable))
            }
        })

    }


    /** get config from appData or preference **/
    private fun userConfig(): Configuration.UserConfig? {
        // Memory is checked first. Otherwise the preference JSON is read and AppData.config is
        // replaced by a Configuration holding only that user config, which is null when nothing
        // was saved.
        return if (AppData.getInstance()?.config?.userConfig != null) {
            (AppData.getInstance().config.userConfig)
        } else {
            val config: Configuration.UserConfig? = Gson().fromJson<Configuration.UserConfig>(
                PrefManager.getInstance().getPrefString("USERCONFIG_TARGETS", null),
                Configuration.UserConfig::class.java
            )
            AppData.getInstance().config =
                Configuration(userConfig = config)

            config
        }
    }

    /**
     * Return config object
     * @return Configuration
     * @param resetType: UserConfigResetType
     */
    suspend fun provideConfiguration(
        resetType: UserConfigResetType
    ) : Configuration {
        // Any type other than HARD_RESET returns the cached Configuration directly through
        // `return` and skips the caching below. It fetches only when AppData holds no config.
        val configuration: Configuration = when (resetType) {
            UserConfigResetType.HARD_RESET -> configApiCall()
            else ->
                return AppData.getInstance().config ?: provideConfiguration(
                    UserConfigResetType.HARD_RESET
                )

        }
        // The user config is persisted so that userConfig() can restore it once AppData no longer
        // holds it.
        AppData.getInstance().config = configuration
        saveToPref(configuration.userConfig)
        return configuration
    }


    /**
     * Return UserConfig object
     * pass HARD_RESET to fetch config from the server
     * @see provideConfiguration
     */
    suspend fun provideUserConfig(
        resetType: UserConfigResetType
    )
            : Configuration.UserConfig? {
        val config = userConfig()
        return when (resetType) {
            UserConfigResetType.HARD_RESET -> {
                // Server or parse errors reach the caller as ErrorThrowable.
                provideConfiguration(resetType).userConfig
            }

            UserConfigResetType.NORMAL_RESET -> {
                // errors of the background refresh are ignored
                val exceptionHandler =
                    CoroutineExceptionHandler { _, _ -> }

                // The refresh runs concurrently and updates AppData and preferences when it
                // finishes. The value returned now is the one read before the refresh.
                viewModelScope.launch(exceptionHandler) {
                    provideConfiguration(
                        UserConfigResetType.HARD_RESET
                    ).userConfig
                }

                // Waits for the call only when neither memory nor prefs hold a user config. A
                // failed call gives null.
                config ?: try {
                    // On a fresh install with empty preferences, config is null, so both the
                    // launched refresh and this awaited call go to the server.
                    provideConfiguration(
                        UserConfigResetType.HARD_RESET
                    ).userConfig
                } catch (e: ErrorThrowable) {
                    // Only ErrorThrowable is caught here. Other exceptions still propagate.
                    null
                }
            }

            // This branch never touches the network, so it returns null when neither memory nor
            // preferences hold a config.
            UserConfigResetType.NO_RESET -> config

        }
    }




    /**
     * A null config is skipped, so any previously saved JSON stays in preferences.
     */
    private fun saveToPref(config: Configuration.UserConfig?) {
        if (config != null)
            PrefManager.getInstance().setPrefString(
                "USERCONFIG_TARGETS",
                Gson().toJson(config)
            )
    }

}
