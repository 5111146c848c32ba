/*
 * Singleton Dagger component built from HttpModule and NetworkModule; it exposes only
 * restApiService and gson, so dependent components see just these two bindings.
 */
package com.torvotec.mindfulness.di.components

import com.nortalia.module.base.networking.di.dependencies.NetworkModule
import com.google.gson.Gson
import com.torvotec.mindfulness.di.modules.HttpModule
import com.torvotec.mindfulness.networking.RestApiService
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [HttpModule::class, NetworkModule::class])
interface NetworkComponent {

    val restApiService: RestApiService

    val gson: Gson

}
