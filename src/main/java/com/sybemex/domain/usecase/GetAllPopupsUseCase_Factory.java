/*
 * Builds GetAllPopupsUseCase objects for Dagger. The only state is the AllDecksRepository provider
 * passed to create() or the constructor, which get() reads on every call.
 */
package com.sybemex.domain.usecase;

import com.sybemex.domain.repository.AllDecksRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllPopupsUseCase_Factory implements Factory<GetAllPopupsUseCase> {
  private final Provider<AllDecksRepository> allDecksRepositoryProvider;

  public GetAllPopupsUseCase_Factory(Provider<AllDecksRepository> allDecksRepositoryProvider) {
    this.allDecksRepositoryProvider = allDecksRepositoryProvider;
  }

  @Override
  public GetAllPopupsUseCase get() {
    // Nothing is cached here, so two calls yield two distinct use cases.
    return new GetAllPopupsUseCase(allDecksRepositoryProvider.get());
  }

  public static Factory<GetAllPopupsUseCase> create(
      Provider<AllDecksRepository> allDecksRepositoryProvider) {
    return new GetAllPopupsUseCase_Factory(allDecksRepositoryProvider);
  }
}
