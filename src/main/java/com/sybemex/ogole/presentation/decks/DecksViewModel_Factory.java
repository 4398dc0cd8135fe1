/*
 * Builds DecksViewModel instances from five providers: the router, three use cases and the
 * Application. The factory stores the providers at construction and only reads them when get() or
 * provideInstance runs, so each build receives whatever each provider returns at that moment.
 * newDecksViewModel skips the providers and takes the five dependencies directly.
 */
package com.sybemex.ogole.presentation.decks;

import android.app.Application;

import com.sybemex.domain.usecase.FirstTimeUseCase;
import com.sybemex.domain.usecase.GetAllDecksUseCase;
import com.sybemex.domain.usecase.LogPurchaseUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DecksViewModel_Factory implements Factory<DecksViewModel> {
  /**
   * Each of the five provider fields is final and is set only in the constructor, so one factory
   * always draws from the same sources.
   */
  private final Provider<DecksRouter> routerProvider;

  private final Provider<GetAllDecksUseCase> getAllDecksUseCaseProvider;

  private final Provider<FirstTimeUseCase> firstTimeUseCaseProvider;

  private final Provider<LogPurchaseUseCase> logPurchaseUseCaseProvider;

  private final Provider<Application> applicationProvider;

  public DecksViewModel_Factory(Provider<DecksRouter> routerProvider,
      Provider<GetAllDecksUseCase> getAllDecksUseCaseProvider,
      Provider<FirstTimeUseCase> firstTimeUseCaseProvider,
      Provider<LogPurchaseUseCase> logPurchaseUseCaseProvider,
      Provider<Application> applicationProvider) {
    this.routerProvider = routerProvider;
    this.getAllDecksUseCaseProvider = getAllDecksUseCaseProvider;
    this.firstTimeUseCaseProvider = firstTimeUseCaseProvider;
    this.logPurchaseUseCaseProvider = logPurchaseUseCaseProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DecksViewModel get() {
    return provideInstance(routerProvider, getAllDecksUseCaseProvider, firstTimeUseCaseProvider, logPurchaseUseCaseProvider, applicationProvider);
  }

  public static DecksViewModel provideInstance(Provider<DecksRouter> routerProvider,
      Provider<GetAllDecksUseCase> getAllDecksUseCaseProvider,
      Provider<FirstTimeUseCase> firstTimeUseCaseProvider,
      Provider<LogPurchaseUseCase> logPurchaseUseCaseProvider,
      Provider<Application> applicationProvider) {
    // The providers are read left to right in the constructor's parameter order: router,
    // getAllDecks, firstTime, logPurchase, application. Swapping two arguments of the same type
    // here would compile but would wire the wrong dependency.
    return new DecksViewModel(routerProvider.get(), getAllDecksUseCaseProvider.get(), firstTimeUseCaseProvider.get(), logPurchaseUseCaseProvider.get(), applicationProvider.get());
  }

  public static DecksViewModel_Factory create(Provider<DecksRouter> routerProvider,
      Provider<GetAllDecksUseCase> getAllDecksUseCaseProvider,
      Provider<FirstTimeUseCase> firstTimeUseCaseProvider,
      Provider<LogPurchaseUseCase> logPurchaseUseCaseProvider,
      Provider<Application> applicationProvider) {
    // Returns a new factory on each call. It does not cache anything, and it does not call any
    // provider yet.
    return new DecksViewModel_Factory(routerProvider, getAllDecksUseCaseProvider, firstTimeUseCaseProvider, logPurchaseUseCaseProvider, applicationProvider);
  }

  public static DecksViewModel newDecksViewModel(DecksRouter router,
      GetAllDecksUseCase getAllDecksUseCase, FirstTimeUseCase firstTimeUseCase,
      LogPurchaseUseCase logPurchaseUseCase, Application application) {
    // Takes already resolved dependencies and passes them in the same order as provideInstance, so
    // both paths build an equivalent view model.
    return new DecksViewModel(router, getAllDecksUseCase, firstTimeUseCase, logPurchaseUseCase, application);
  }
}
