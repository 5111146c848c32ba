/*
 * Holds the auth module's process-wide state in a singleton that the host app configures through
 * its public init methods. initAuthConfig stores version and name, then builds the base Dagger
 * component and the auth component and injects both into this object. The auth component depends
 * on a network component built from BaseApplication.mApplication, so that must be set first.
 * Callback interfaces and the Google client id are stored separately and read by other auth code,
 * such as the login save path.
 */
package com.nortalia.module.auth

import android.app.Application
import com.nortalia.module.auth.di.component.AuthComponent
import com.nortalia.module.auth.di.component.DaggerAuthComponent
import com.nortalia.module.auth.di.component.DaggerNetworkComponent
import com.nortalia.module.auth.di.component.NetworkComponent
import com.nortalia.module.auth.di.module.AuthModule
import com.nortalia.module.auth.di.module.HttpModule
import com.nortalia.module.auth.interfaces.AuthApplicationInterface
import com.nortalia.module.auth.interfaces.AuthApplicationInterfaceCircle
import com.nortalia.module.auth.interfaces.AuthApplicationInterfaceFit
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.di.BaseComponentProvider
import com.nortalia.module.base.di.component.BaseComponent
import com.nortalia.module.base.di.component.DaggerBaseComponent
import com.nortalia.module.base.di.module.BaseModule
import com.nortalia.module.base.networking.di.dependencies.NetworkModule
import com.nortalia.module.base.utils.InjectUtils

object AuthApplication : Application(), BaseComponentProvider {
  /**
   * Set only by initBaseComponent; provideBaseComponent throws if it is called before
   * initAuthConfig.
   */
  private lateinit var baseComponent: BaseComponent
  var appComponent: AuthComponent? = null
    private set

  var authInterface: AuthApplicationInterface? = null
  var authInterfaceFit: AuthApplicationInterfaceFit? = null
  var authInterfaceCircle: AuthApplicationInterfaceCircle? = null

  var appVersion: String? = null
  var programeName: String? = null
  var googleClientToken: String? = null

  override fun provideBaseComponent(): BaseComponent = baseComponent

  /**
   * The base component must exist first, because initComponents passes this object to
   * InjectUtils.provideBaseComponent.
   */
  private fun initAuth() {
    initBaseComponent()
    initComponents()
  }

  /**
   * Runs on every initAuthConfig call, so each call replaces the base component.
   */
  private fun initBaseComponent() {
    baseComponent = DaggerBaseComponent.builder()
      .baseModule(BaseModule(this))
      .build()
    baseComponent.inject(this)
  }

  private fun initComponents() {
    // The auth component is built once; later calls reuse it and only repeat the injection below.
    if (appComponent == null) {
      val component: NetworkComponent = DaggerNetworkComponent.builder()
        .httpModule(HttpModule(BaseApplication.mApplication))
        .networkModule(NetworkModule(BaseApplication.mApplication))
        .build()
      appComponent = DaggerAuthComponent.builder()
        .networkComponent(component)
        .authModule(AuthModule(this))
        .baseComponent(InjectUtils.provideBaseComponent(this))
        .build()
    }
    appComponent?.inject(this)
  }

  fun initAuthConfig(version: String, programeName: String) {
    this.appVersion = version
    this.programeName = programeName
    initAuth()
  }

  fun initAuthInterfaces(
    interfaceAuth: AuthApplicationInterface,
    interfaceAppFit: AuthApplicationInterfaceFit
  ) {
    this.authInterface = interfaceAuth
    this.authInterfaceFit = interfaceAppFit
  }

  /**
   * Each overload sets the shared interface plus one variant and leaves the other variant
   * untouched, so calling both keeps both.
   */
  fun initAuthInterfaces(
    interfaceAuth: AuthApplicationInterface,
    interfaceAppCircle: AuthApplicationInterfaceCircle
  ) {
    this.authInterface = interfaceAuth
    this.authInterfaceCircle = interfaceAppCircle
  }

  fun initGoogleLogin(
    googleClientId: String
  ) {
    // The id is stored as given in googleClientToken.
    this.googleClientToken = googleClientId
  }
}
