/*
 * Singleton Dagger component built from HttpModule and NetworkModule. As a component dependency,
 * it exposes Gson and RestApiService to other components.
 */
package com.torvotec.sevenminute.di.components

import com.nortalia.module.base.networking.di.dependencies.NetworkModule
import com.google.gson.Gson
import com.torvotec.sevenminute.di.modules.HttpModule
import com.torvotec.sevenminute.networking.RestApiService
import dagger.Component
import javax.inject.Singleton

@Component(
    modules = [HttpModule::class, NetworkModule::class]
)
@Singleton
interface NetworkComponent {

    fun getGson(): Gson

    /**
     * Supplied by HttpModule.provideRestApiService, which needs the Retrofit binding available in
     * this graph.
     */
    fun getRestApiService(): RestApiService
}
