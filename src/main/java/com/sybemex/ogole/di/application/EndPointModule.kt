/*
 * Provides a single AllDecksEndPoint per component by having the injected Retrofit generate an
 * implementation of that interface.
 */
package com.sybemex.ogole.di.application

import api.AllDecksEndPoint

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class EndPointModule {

    @Singleton
    @Provides
    fun providesAllDecksEndPoint(retrofit: Retrofit): AllDecksEndPoint = retrofit.create(AllDecksEndPoint::class.java)
}
