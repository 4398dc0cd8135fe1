/*
 * Assigns the viewModel field of a PoliciesAndTermsActivity: injectMembers takes a
 * PoliciesAndTermsViewModel from the provider held since construction and hands it to the static
 * injectViewModel, which performs the write.
 */
package com.sybemex.ogole.presentation.policiesandterms;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PoliciesAndTermsActivity_MembersInjector implements MembersInjector<PoliciesAndTermsActivity> {
  private final Provider<PoliciesAndTermsViewModel> viewModelProvider;

  public PoliciesAndTermsActivity_MembersInjector(
      Provider<PoliciesAndTermsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PoliciesAndTermsActivity> create(
      Provider<PoliciesAndTermsViewModel> viewModelProvider) {
    return new PoliciesAndTermsActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PoliciesAndTermsActivity instance) {
    // The provider is queried on each call, so injecting the same activity twice replaces the
    // field with whatever the provider returns then.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(PoliciesAndTermsActivity instance,
      PoliciesAndTermsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
