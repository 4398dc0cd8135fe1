/*
 * Binds the decks-screen layout to a DecksViewModel. The static inflate and bind methods produce
 * an instance for R.layout.activity_decks, and the concrete subclass implements setViewModel and
 * the view updates. recyclerDecks is fixed at construction. mViewModel, read through getViewModel,
 * is the only state that changes.
 */
package com.sybemex.ogole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sybemex.ogole.R;
import com.sybemex.ogole.presentation.decks.DecksViewModel;

public abstract class ActivityDecksBinding extends ViewDataBinding {
  /**
   * Set only by the subclass setter, and null until one is supplied.
   */
  @Bindable
  protected DecksViewModel mViewModel;

  /**
   * Handed in by the subclass from its mapped views; this class fills it with no data.
   */
  public final RecyclerView recyclerDecks;

  protected ActivityDecksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerDecks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerDecks = recyclerDecks;
  }

  public abstract void setViewModel(@Nullable DecksViewModel viewModel);

  @Nullable
  public DecksViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDecksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDecksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Routes to inflateInternal with the decks layout id; attachToRoot controls whether the tree
    // is added to root.
    return ViewDataBinding.<ActivityDecksBinding>inflateInternal(inflater, R.layout.activity_decks, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDecksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDecksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDecksBinding>inflateInternal(inflater, R.layout.activity_decks, null, false, component);
  }

  public static ActivityDecksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDecksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.activity_decks.
    return (ActivityDecksBinding)bind(component, view, R.layout.activity_decks);
  }
}
