/*
 * Fills the viewModel field of an AboutActivity. The value is taken from a Provider each time
 * injectMembers runs, so the activity needs no constructor arguments.
 */
package com.sybemex.ogole.presentation.about;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<AboutViewModel> viewModelProvider;

  public AboutActivity_MembersInjector(Provider<AboutViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AboutActivity> create(
      Provider<AboutViewModel> viewModelProvider) {
    return new AboutActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(AboutActivity instance, AboutViewModel viewModel) {
    // Assigns the field directly, which requires viewModel to be non-private and reachable from
    // this package.
    instance.viewModel = viewModel;
  }
}
