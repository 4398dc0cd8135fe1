/*
 * Builds GetAllDecksUseCase objects for Dagger from an AllDecksRepository provider. create()
 * returns the factory typed only as the Factory interface, and get() does the construction.
 */
package com.sybemex.domain.usecase;

import com.sybemex.domain.repository.AllDecksRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllDecksUseCase_Factory implements Factory<GetAllDecksUseCase> {
  private final Provider<AllDecksRepository> allDecksRepositoryProvider;

  public GetAllDecksUseCase_Factory(Provider<AllDecksRepository> allDecksRepositoryProvider) {
    this.allDecksRepositoryProvider = allDecksRepositoryProvider;
  }

  @Override
  public GetAllDecksUseCase get() {
    // Each call asks the provider for a repository again and returns a separate use case.
    return new GetAllDecksUseCase(allDecksRepositoryProvider.get());
  }

  public static Factory<GetAllDecksUseCase> create(
      Provider<AllDecksRepository> allDecksRepositoryProvider) {
    return new GetAllDecksUseCase_Factory(allDecksRepositoryProvider);
  }
}
