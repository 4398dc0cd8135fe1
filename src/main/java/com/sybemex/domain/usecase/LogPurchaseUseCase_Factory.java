/*
 * Builds LogPurchaseUseCase objects for Dagger. It holds an AllDecksRepository provider given at
 * construction, and get() turns that provider's result into a new use case.
 */
package com.sybemex.domain.usecase;

import com.sybemex.domain.repository.AllDecksRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogPurchaseUseCase_Factory implements Factory<LogPurchaseUseCase> {
  private final Provider<AllDecksRepository> allDecksRepositoryProvider;

  public LogPurchaseUseCase_Factory(Provider<AllDecksRepository> allDecksRepositoryProvider) {
    this.allDecksRepositoryProvider = allDecksRepositoryProvider;
  }

  @Override
  public LogPurchaseUseCase get() {
    // The provider is asked at each call, so any scoping of the repository is left to that
    // provider.
    return new LogPurchaseUseCase(allDecksRepositoryProvider.get());
  }

  public static Factory<LogPurchaseUseCase> create(
      Provider<AllDecksRepository> allDecksRepositoryProvider) {
    return new LogPurchaseUseCase_Factory(allDecksRepositoryProvider);
  }
}
