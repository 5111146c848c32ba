/*
 * Dagger module that turns a Retrofit instance, supplied elsewhere in the graph, into the
 * RestApiService implementation.
 */
package com.torvotec.mindfulness.di.modules

import com.google.gson.Gson
import com.torvotec.mindfulness.networking.RestApiService
import dagger.Module
import dagger.Provides
import javax.inject.Inject
import retrofit2.Retrofit

@Module
class HttpModule {

    @Inject
    lateinit var gson: Gson

    @Provides
    fun provideRestApiService(retrofit: Retrofit): RestApiService {
        return retrofit.create(RestApiService::class.java)
    }

}
