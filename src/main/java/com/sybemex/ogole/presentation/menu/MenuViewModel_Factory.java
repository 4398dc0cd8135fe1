/*
 * Creates MenuViewModel objects for Dagger from three providers: a router, a GetAllPopupsUseCase
 * and the Application. get forwards to provideInstance, which resolves each provider and calls the
 * constructor; create builds the factory, and newMenuViewModel constructs a view model from values
 * already in hand.
 */
package com.sybemex.ogole.presentation.menu;

import android.app.Application;

import com.sybemex.domain.usecase.GetAllPopupsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  private final Provider<MenuRouter> routerProvider;

  private final Provider<GetAllPopupsUseCase> getAllPopupsUseCaseProvider;

  private final Provider<Application> applicationProvider;

  public MenuViewModel_Factory(Provider<MenuRouter> routerProvider,
      Provider<GetAllPopupsUseCase> getAllPopupsUseCaseProvider,
      Provider<Application> applicationProvider) {
    this.routerProvider = routerProvider;
    this.getAllPopupsUseCaseProvider = getAllPopupsUseCaseProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MenuViewModel get() {
    // No caching happens: every call resolves all three providers and returns a new view model.
    return provideInstance(routerProvider, getAllPopupsUseCaseProvider, applicationProvider);
  }

  public static MenuViewModel provideInstance(Provider<MenuRouter> routerProvider,
      Provider<GetAllPopupsUseCase> getAllPopupsUseCaseProvider,
      Provider<Application> applicationProvider) {
    // Providers are resolved left to right, in constructor argument order: router, use case, then
    // Application.
    return new MenuViewModel(routerProvider.get(), getAllPopupsUseCaseProvider.get(), applicationProvider.get());
  }

  public static MenuViewModel_Factory create(Provider<MenuRouter> routerProvider,
      Provider<GetAllPopupsUseCase> getAllPopupsUseCaseProvider,
      Provider<Application> applicationProvider) {
    return new MenuViewModel_Factory(routerProvider, getAllPopupsUseCaseProvider, applicationProvider);
  }

  /**
   * Bypasses the providers and passes the three already resolved dependencies straight to the
   * constructor.
   */
  public static MenuViewModel newMenuViewModel(MenuRouter router,
      GetAllPopupsUseCase getAllPopupsUseCase, Application application) {
    return new MenuViewModel(router, getAllPopupsUseCase, application);
  }
}
