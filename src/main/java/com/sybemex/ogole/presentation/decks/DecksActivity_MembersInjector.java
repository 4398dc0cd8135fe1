/*
 * Fills the viewModel field of a DecksActivity with a value drawn from a Provider. injectMembers
 * is the entry point, and injectViewModel performs the assignment itself.
 */
package com.sybemex.ogole.presentation.decks;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DecksActivity_MembersInjector implements MembersInjector<DecksActivity> {
  private final Provider<DecksViewModel> viewModelProvider;

  public DecksActivity_MembersInjector(Provider<DecksViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DecksActivity> create(Provider<DecksViewModel> viewModelProvider) {
    return new DecksActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(DecksActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(DecksActivity instance, DecksViewModel viewModel) {
    // A plain field write, so viewModel cannot be private. Any value already in the field is
    // overwritten.
    instance.viewModel = viewModel;
  }
}
