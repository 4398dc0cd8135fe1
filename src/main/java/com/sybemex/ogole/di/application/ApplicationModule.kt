/*
 * Dagger module built on the Application: it hands that instance to the graph and provides a
 * Retrofit client that converts bodies with Gson and lets endpoints return RxJava 2 types.
 * Retrofit rejects a base_url without a trailing slash.
 */
package com.sybemex.ogole.di.application

import android.app.Application

import com.sybemex.ogole.R

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class ApplicationModule(private val application: Application) {

    @Provides
    fun provideApplication2(): Application = application

    /**
     * The game server's address is the string resource base_url.
     */
    @Singleton
    @Provides
    fun provideRetrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(application.getString(R.string.base_url))
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
}
