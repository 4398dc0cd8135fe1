/*
 * Binds the activity_menu layout. Each final field holds one view from the inflated tree, and
 * mViewModel holds the MenuViewModel that the bindings read. Every static inflate and bind method
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_menu, so the data binding
 * library picks the concrete subclass returned. Subclasses supply setViewModel, which stores the
 * model and schedules a rebind that wires the clickable views to it.
 */
package com.sybemex.ogole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybemex.ogole.R;
import com.sybemex.ogole.presentation.menu.MenuViewModel;
import com.zalnonor.floatingview.FloatingDecorView;

public abstract class ActivityMenuBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout about;

  @NonNull
  public final FrameLayout background;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final RelativeLayout decks;

  @NonNull
  public final ImageView e;

  @NonNull
  public final FloatingDecorView floatingDecor;

  @NonNull
  public final View floatingView;

  @NonNull
  public final ImageView g;

  @NonNull
  public final RelativeLayout howToPlay;

  @NonNull
  public final ImageView l;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView o;

  @NonNull
  public final ImageView o2;

  @NonNull
  public final RelativeLayout relative;

  /**
   * Protected so that subclasses can write it in setViewModel. getViewModel only returns it, so it
   * stays null until a model is set.
   */
  @Bindable
  protected MenuViewModel mViewModel;

  /**
   * The subclass passes the local field count and the views, casting each view out of the array it
   * mapped from the layout. Each view is stored once, since the fields are final.
   */
  protected ActivityMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout about, FrameLayout background, ConstraintLayout constraint,
      RelativeLayout decks, ImageView e, FloatingDecorView floatingDecor, View floatingView,
      ImageView g, RelativeLayout howToPlay, ImageView l, LinearLayout linear, ImageView logo,
      ImageView o, ImageView o2, RelativeLayout relative) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.background = background;
    this.constraint = constraint;
    this.decks = decks;
    this.e = e;
    this.floatingDecor = floatingDecor;
    this.floatingView = floatingView;
    this.g = g;
    this.howToPlay = howToPlay;
    this.l = l;
    this.linear = linear;
    this.logo = logo;
    this.o = o;
    this.o2 = o2;
    this.relative = relative;
  }

  public abstract void setViewModel(@Nullable MenuViewModel viewModel);

  @Nullable
  public MenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, for callers that need no custom one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is given, it supplies layout parameters; attachToRoot decides whether the inflated
    // tree is also added to it.
    return ViewDataBinding.<ActivityMenuBinding>inflateInternal(inflater, R.layout.activity_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree has no parent, and the caller must add
    // its root view itself.
    return ViewDataBinding.<ActivityMenuBinding>inflateInternal(inflater, R.layout.activity_menu, null, false, component);
  }

  public static ActivityMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_menu layout, because the cast assumes the
    // library returns this layout's binding type.
    return (ActivityMenuBinding)bind(component, view, R.layout.activity_menu);
  }
}
