/*
 * Sets the viewModel field of a ReportActivity from a Dagger provider: injectMembers fetches a
 * ReportViewModel and passes it to the static injectViewModel for the assignment.
 */
package com.sybemex.ogole.presentation.report;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportActivity_MembersInjector implements MembersInjector<ReportActivity> {
  private final Provider<ReportViewModel> viewModelProvider;

  public ReportActivity_MembersInjector(Provider<ReportViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ReportActivity> create(
      Provider<ReportViewModel> viewModelProvider) {
    return new ReportActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ReportActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ReportActivity instance, ReportViewModel viewModel) {
    // This is a plain field assignment, so ReportActivity.viewModel cannot be private, and any
    // earlier value is overwritten.
    instance.viewModel = viewModel;
  }
}
