/*
 * Declares the public face of the item_deck binding: four views with ids as final fields and
 * static inflate and bind entry points, with no variables. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_deck; the bind overloads go through the base
 * lookup by layout id, which picks the concrete subclass. Overloads without a component take
 * DataBindingUtil's default.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybemex.ogole.R;

/**
 * Binding for the item_deck layout, one deck in the deck grid. It declares no variables;
 * DeckAdapter.Holder fills the views itself.
 */
public abstract class ItemDeckBinding extends ViewDataBinding {
  /**
   * DecksJobsTest reads this view's text as a deck's price, or the free label for a free deck.
   */
  @NonNull
  public final TextView buttonBuy;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView deckImage;

  @NonNull
  public final TextView deckName;

  /**
   * Views are passed in alphabetical order of field name, not layout order.
   */
  protected ItemDeckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonBuy, ConstraintLayout constraint, ImageView deckImage, TextView deckName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBuy = buttonBuy;
    this.constraint = constraint;
    this.deckImage = deckImage;
    this.deckName = deckName;
  }

  @NonNull
  public static ItemDeckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater: true adds the deck view to root, false lets
    // root only supply layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeckBinding>inflateInternal(inflater, R.layout.item_deck, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout attributes on the deck view's root are dropped until
    // it is added to one.
    return ViewDataBinding.<ItemDeckBinding>inflateInternal(inflater, R.layout.item_deck, null, false, component);
  }

  public static ItemDeckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeckBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_deck layout for the lookup to return this
    // type.
    return (ItemDeckBinding)bind(component, view, R.layout.item_deck);
  }
}
