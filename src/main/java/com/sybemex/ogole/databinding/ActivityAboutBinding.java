/*
 * Binds the about-screen layout to an AboutViewModel. The static inflate and bind methods create
 * or attach an instance for R.layout.activity_about, and the concrete subclass supplies
 * setViewModel and the view updates. The three public view fields are filled once by the
 * constructor and never change. mViewModel is the only mutable state and is read back through
 * getViewModel.
 */
package com.sybemex.ogole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybemex.ogole.R;
import com.sybemex.ogole.presentation.about.AboutViewModel;
import com.zalnonor.floatingview.FloatingDecorView;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  /**
   * Written only by subclasses through setViewModel; it stays null until a view model is set, and
   * getViewModel returns it as is.
   */
  @Bindable
  protected AboutViewModel mViewModel;

  public final FloatingDecorView floatingDecor;

  public final View floatingView;

  public final RelativeLayout relative;

  /**
   * Receives the views the subclass has already located; _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingDecorView floatingDecor, View floatingView, RelativeLayout relative) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingDecor = floatingDecor;
    this.floatingView = floatingView;
    this.relative = relative;
  }

  public abstract void setViewModel(@Nullable AboutViewModel viewModel);

  @Nullable
  public AboutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with the about layout id; attachToRoot decides whether the
    // inflated tree is added to root.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so nothing is attached and the caller must
    // place the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.activity_about, whose layout id is
    // passed along.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
