/*
 * Dagger module that turns the graph's Retrofit instance into a RestApiService.
 */
package com.torvotec.sevenminute.di.modules

import com.google.gson.Gson
import com.torvotec.sevenminute.networking.RestApiService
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
        // Retrofit generates the implementation. Because the method has no scope, Dagger calls it
        // again for every injection.
        return retrofit.create<RestApiService>(RestApiService::class.java)
    }


}
