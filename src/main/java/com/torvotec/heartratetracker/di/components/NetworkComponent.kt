/*
 * A Dagger component that builds networking objects from NetworkModule and HttpModule, and exposes
 * the REST service and Gson so dependent components such as HeartRateComponent can inject them.
 */
package com.torvotec.heartratetracker.di.components

import com.nortalia.module.base.networking.di.dependencies.NetworkModule
import com.google.gson.Gson
import com.torvotec.heartratetracker.di.modules.HttpModule
import com.torvotec.heartratetracker.di.scopes.ViewModelScope
import com.torvotec.heartratetracker.networking.RestApiService
import dagger.Component

@ViewModelScope
@Component(
    modules = [
        NetworkModule::class,
        HttpModule::class
    ]
)
interface NetworkComponent {
    fun getRestApiService(): RestApiService

    fun getGson(): Gson
}
