/*
 * Fills the viewModel field of a MenuActivity: injectMembers obtains a MenuViewModel from the
 * stored provider and passes it to the static injectViewModel, which assigns it directly.
 */
package com.sybemex.ogole.presentation.menu;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuActivity_MembersInjector implements MembersInjector<MenuActivity> {
  private final Provider<MenuViewModel> viewModelProvider;

  public MenuActivity_MembersInjector(Provider<MenuViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MenuActivity> create(Provider<MenuViewModel> viewModelProvider) {
    return new MenuActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MenuActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(MenuActivity instance, MenuViewModel viewModel) {
    // This is a direct field write, so MenuActivity.viewModel must stay visible within this
    // package.
    instance.viewModel = viewModel;
  }
}
