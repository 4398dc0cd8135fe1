/*
 * Supplies PoliciesAndTermsViewModel instances to Dagger: get delegates to provideInstance, which
 * resolves the router and Application providers and passes the results to the constructor. create
 * wraps two providers in a new factory, and newPoliciesAndTermsViewModel builds a view model from
 * values that are already resolved.
 */
package com.sybemex.ogole.presentation.policiesandterms;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoliciesAndTermsViewModel_Factory implements Factory<PoliciesAndTermsViewModel> {
  private final Provider<PoliciesAndTermsRouter> routerProvider;

  private final Provider<Application> applicationProvider;

  public PoliciesAndTermsViewModel_Factory(Provider<PoliciesAndTermsRouter> routerProvider,
      Provider<Application> applicationProvider) {
    this.routerProvider = routerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PoliciesAndTermsViewModel get() {
    // Returns a new view model on every call, since this factory keeps no instance of its own.
    return provideInstance(routerProvider, applicationProvider);
  }

  public static PoliciesAndTermsViewModel provideInstance(
      Provider<PoliciesAndTermsRouter> routerProvider, Provider<Application> applicationProvider) {
    // The router is resolved before the Application, matching the constructor's parameter order.
    return new PoliciesAndTermsViewModel(routerProvider.get(), applicationProvider.get());
  }

  public static PoliciesAndTermsViewModel_Factory create(
      Provider<PoliciesAndTermsRouter> routerProvider,
      Provider<Application> applicationProvider) {
    return new PoliciesAndTermsViewModel_Factory(routerProvider, applicationProvider);
  }

  public static PoliciesAndTermsViewModel newPoliciesAndTermsViewModel(
      PoliciesAndTermsRouter router, Application application) {
    return new PoliciesAndTermsViewModel(router, application);
  }
}
