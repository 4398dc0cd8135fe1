/*
 * Builds ReportUseCase objects for Dagger. create() stores an AllDecksRepository provider, and
 * get() later builds the use case from whatever that provider returns.
 */
package com.sybemex.domain.usecase;

import com.sybemex.domain.repository.AllDecksRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportUseCase_Factory implements Factory<ReportUseCase> {
  private final Provider<AllDecksRepository> allDecksRepositoryProvider;

  public ReportUseCase_Factory(Provider<AllDecksRepository> allDecksRepositoryProvider) {
    this.allDecksRepositoryProvider = allDecksRepositoryProvider;
  }

  @Override
  public ReportUseCase get() {
    // Each call makes a new ReportUseCase around a freshly requested repository.
    return new ReportUseCase(allDecksRepositoryProvider.get());
  }

  public static Factory<ReportUseCase> create(
      Provider<AllDecksRepository> allDecksRepositoryProvider) {
    return new ReportUseCase_Factory(allDecksRepositoryProvider);
  }
}
