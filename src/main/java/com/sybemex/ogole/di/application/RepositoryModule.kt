/*
 * Binds the domain interface AllDecksRepository to AllDecksRepositoryImpl, which is built from the
 * API, three mappers and the session manager that Dagger supplies.
 */
package com.sybemex.ogole.di.application

import api.AllDecksApi

import com.sybemex.domain.repository.AllDecksRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import mapper.AllDecksMapper
import mapper.PopupMapper
import mapper.WorkedMapper

import repository.AllDecksRepositoryImpl

import storage.SessionManager

@Module
class RepositoryModule {

    @Singleton
    @Provides
    fun provideListAllDecksRepository(
        allDecksApi: AllDecksApi,
        allDecksMapper: AllDecksMapper,
        workedMapper: WorkedMapper,
        popupMapper: PopupMapper,
        sessionManager: SessionManager
    ): AllDecksRepository =
        AllDecksRepositoryImpl(
            allDecksApi,
            allDecksMapper,
            workedMapper,
            popupMapper,
            sessionManager
        )
}
