/*
 * Builds AboutViewModel instances from two providers, one for the AboutRouter and one for the
 * Application. Calling get() or provideInstance pulls a fresh value from each provider on every
 * call, while newAboutViewModel takes ready-made arguments and skips the providers.
 */
package com.sybemex.ogole.presentation.about;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutViewModel_Factory implements Factory<AboutViewModel> {
  private final Provider<AboutRouter> routerProvider;

  private final Provider<Application> applicationProvider;

  public AboutViewModel_Factory(Provider<AboutRouter> routerProvider,
      Provider<Application> applicationProvider) {
    this.routerProvider = routerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AboutViewModel get() {
    return provideInstance(routerProvider, applicationProvider);
  }

  public static AboutViewModel provideInstance(Provider<AboutRouter> routerProvider,
      Provider<Application> applicationProvider) {
    // The router is fetched before the application, which matches the constructor's parameter
    // order. The order in which the providers are consulted is also fixed by this line.
    return new AboutViewModel(routerProvider.get(), applicationProvider.get());
  }

  public static AboutViewModel_Factory create(Provider<AboutRouter> routerProvider,
      Provider<Application> applicationProvider) {
    return new AboutViewModel_Factory(routerProvider, applicationProvider);
  }

  /**
   * Lets a caller that already holds both dependencies construct the view model without wrapping
   * them in providers.
   */
  public static AboutViewModel newAboutViewModel(AboutRouter router, Application application) {
    return new AboutViewModel(router, application);
  }
}
