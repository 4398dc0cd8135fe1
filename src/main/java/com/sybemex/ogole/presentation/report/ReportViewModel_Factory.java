/*
 * Builds ReportViewModel instances for Dagger from a router, a ReportUseCase and the Application.
 * get forwards to provideInstance, which resolves all three providers and calls the constructor;
 * create wraps the providers in a new factory, and newReportViewModel constructs a view model from
 * values the caller already holds.
 */
package com.sybemex.ogole.presentation.report;

import android.app.Application;

import com.sybemex.domain.usecase.ReportUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportViewModel_Factory implements Factory<ReportViewModel> {
  private final Provider<ReportRouter> routerProvider;

  private final Provider<ReportUseCase> reportUseCaseProvider;

  private final Provider<Application> applicationProvider;

  public ReportViewModel_Factory(Provider<ReportRouter> routerProvider,
      Provider<ReportUseCase> reportUseCaseProvider,
      Provider<Application> applicationProvider) {
    this.routerProvider = routerProvider;
    this.reportUseCaseProvider = reportUseCaseProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReportViewModel get() {
    // Each call resolves the providers again and yields a new ReportViewModel.
    return provideInstance(routerProvider, reportUseCaseProvider, applicationProvider);
  }

  public static ReportViewModel provideInstance(Provider<ReportRouter> routerProvider,
      Provider<ReportUseCase> reportUseCaseProvider, Provider<Application> applicationProvider) {
    // Providers are resolved in the order router, use case, then Application, the same order as
    // the constructor parameters.
    return new ReportViewModel(routerProvider.get(), reportUseCaseProvider.get(), applicationProvider.get());
  }

  public static ReportViewModel_Factory create(Provider<ReportRouter> routerProvider,
      Provider<ReportUseCase> reportUseCaseProvider, Provider<Application> applicationProvider) {
    return new ReportViewModel_Factory(routerProvider, reportUseCaseProvider, applicationProvider);
  }

  /**
   * Takes no providers, so no lookup happens and the arguments go straight to the constructor.
   */
  public static ReportViewModel newReportViewModel(ReportRouter router,
      ReportUseCase reportUseCase, Application application) {
    return new ReportViewModel(router, reportUseCase, application);
  }
}
