/*
 * Binds the activity_policies_and_terms layout, exposing its back image view and a bindable
 * PoliciesAndTermsViewModel. The static inflate and bind methods pass
 * R.layout.activity_policies_and_terms to ViewDataBinding.inflateInternal or bind, and the library
 * returns the concrete subclass. That subclass implements setViewModel to store the model in
 * mViewModel.
 */
package com.sybemex.ogole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybemex.ogole.R;
import com.sybemex.ogole.presentation.policiesandterms.PoliciesAndTermsViewModel;

public abstract class ActivityPoliciesAndTermsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * Written by the subclass's setViewModel. getViewModel returns it as-is, so it is null before a
   * model is set.
   */
  @Bindable
  protected PoliciesAndTermsViewModel mViewModel;

  /**
   * The subclass supplies the back view after locating it in the inflated tree.
   */
  protected ActivityPoliciesAndTermsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
  }

  public abstract void setViewModel(@Nullable PoliciesAndTermsViewModel viewModel);

  @Nullable
  public PoliciesAndTermsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPoliciesAndTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPoliciesAndTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is given, it provides layout parameters, and attachToRoot decides whether the tree
    // is added to it.
    return ViewDataBinding.<ActivityPoliciesAndTermsBinding>inflateInternal(inflater, R.layout.activity_policies_and_terms, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPoliciesAndTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPoliciesAndTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root view.
    return ViewDataBinding.<ActivityPoliciesAndTermsBinding>inflateInternal(inflater, R.layout.activity_policies_and_terms, null, false, component);
  }

  public static ActivityPoliciesAndTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPoliciesAndTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout for the cast to this binding type to hold.
    return (ActivityPoliciesAndTermsBinding)bind(component, view, R.layout.activity_policies_and_terms);
  }
}
