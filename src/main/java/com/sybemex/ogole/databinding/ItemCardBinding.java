/*
 * Declares the public face of the item_card binding: the five views with ids as final fields, a
 * viewHolder variable, and static inflate and bind entry points. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_card, and both bind overloads go through the
 * base lookup by layout id, which picks the concrete subclass that fills the fields. Overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.sybemex.ogole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybemex.ogole.R;
import com.sybemex.ogole.presentation.adapter.CardAdapter;

/**
 * Binding for the item_card layout, one card of the game's card stack. CardAdapter.Holder fills
 * the views itself; the viewHolder variable only keeps the holder on the binding.
 */
public abstract class ItemCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView logo2;

  @NonNull
  public final TextView title;

  /**
   * Written through setViewHolder in the concrete binding; getViewHolder returns null until then.
   */
  @Bindable
  protected CardAdapter.Holder mViewHolder;

  /**
   * Views are passed in alphabetical order of field name, not layout order.
   */
  protected ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraint, ImageView image, ImageView logo, ImageView logo2,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.image = image;
    this.logo = logo;
    this.logo2 = logo2;
    this.title = title;
  }

  /**
   * Implemented by the concrete binding, which stores the holder in mViewHolder.
   */
  public abstract void setViewHolder(@Nullable CardAdapter.Holder viewHolder);

  @Nullable
  public CardAdapter.Holder getViewHolder() {
    return mViewHolder;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater: with attachToRoot true the card is added to
    // root, with false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardBinding>inflateInternal(inflater, R.layout.item_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout attributes on the card's root are dropped until it is
    // added to one.
    return ViewDataBinding.<ItemCardBinding>inflateInternal(inflater, R.layout.item_card, null, false, component);
  }

  public static ItemCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_card layout for the lookup to return this
    // type.
    return (ItemCardBinding)bind(component, view, R.layout.item_card);
  }
}
