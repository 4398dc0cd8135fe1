/*
 * Builds FirstTimeUseCase objects for Dagger. create() wraps an AllDecksRepository provider in
 * this factory, and get() builds the use case from that provider when it is asked for.
 */
package com.sybemex.domain.usecase;

import com.sybemex.domain.repository.AllDecksRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirstTimeUseCase_Factory implements Factory<FirstTimeUseCase> {
  private final Provider<AllDecksRepository> allDecksRepositoryProvider;

  public FirstTimeUseCase_Factory(Provider<AllDecksRepository> allDecksRepositoryProvider) {
    this.allDecksRepositoryProvider = allDecksRepositoryProvider;
  }

  @Override
  public FirstTimeUseCase get() {
    // The repository is fetched at each call, and each call returns a new use case.
    return new FirstTimeUseCase(allDecksRepositoryProvider.get());
  }

  public static Factory<FirstTimeUseCase> create(Provider<AllDecksRepository> allDecksRepositoryProvider) {
    return new FirstTimeUseCase_Factory(allDecksRepositoryProvider);
  }
}
