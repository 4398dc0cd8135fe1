/*
 * Builds GameViewModel instances for Dagger. get and provideInstance resolve a router and the
 * Application from providers and pass them to the constructor, while newGameViewModel takes both
 * values directly from a caller that already holds them.
 */
package com.sybemex.ogole.presentation.game;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameViewModel_Factory implements Factory<GameViewModel> {
  private final Provider<GameRouter> routerProvider;

  private final Provider<Application> applicationProvider;

  public GameViewModel_Factory(Provider<GameRouter> routerProvider,
      Provider<Application> applicationProvider) {
    this.routerProvider = routerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GameViewModel get() {
    // Nothing is cached here: each call resolves both providers again and constructs a new
    // GameViewModel.
    return provideInstance(routerProvider, applicationProvider);
  }

  public static GameViewModel provideInstance(Provider<GameRouter> routerProvider,
      Provider<Application> applicationProvider) {
    return new GameViewModel(routerProvider.get(), applicationProvider.get());
  }

  public static GameViewModel_Factory create(Provider<GameRouter> routerProvider,
      Provider<Application> applicationProvider) {
    return new GameViewModel_Factory(routerProvider, applicationProvider);
  }

  /**
   * Skips the providers entirely, so both arguments go straight to the constructor.
   */
  public static GameViewModel newGameViewModel(GameRouter router, Application application) {
    return new GameViewModel(router, application);
  }
}
