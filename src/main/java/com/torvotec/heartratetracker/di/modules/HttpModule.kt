/*
 * A Dagger module that builds the Retrofit-backed REST service and a main-thread Handler, each
 * cached once per ViewModelScope component.
 */
package com.torvotec.heartratetracker.di.modules

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.torvotec.heartratetracker.di.scopes.ViewModelScope
import com.torvotec.heartratetracker.networking.RestApiService
import dagger.Module
import dagger.Provides
import javax.inject.Inject
import retrofit2.Retrofit

@Module
class HttpModule{

    @Inject
    lateinit var gson: Gson

    /**
     * The Retrofit instance must be bound by another module in the same component.
     */
    @ViewModelScope
    @Provides
    fun provideRestApiService(retrofit: Retrofit): RestApiService = retrofit.create(RestApiService::class.java)


    @ViewModelScope
    @Provides
    fun provideUIHandler(): Handler = Handler(Looper.getMainLooper())
}
