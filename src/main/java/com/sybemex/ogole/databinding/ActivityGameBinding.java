/*
 * Declares the binding type for the activity_game layout, exposing nine of its views as final
 * fields and holding the GameViewModel the layout reads. Concrete subclasses pass the resolved
 * views into the constructor and implement setViewModel. The static inflate and bind factories
 * hand the layout id to the base ViewDataBinding helpers. The deprecated overloads take an
 * explicit binding component; the others pass DataBindingUtil's default component.
 */
package com.sybemex.ogole.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybemex.ogole.R;
import com.sybemex.ogole.presentation.game.GameViewModel;
import com.yuyakaido.android.cardstackview.CardStackView;

@SuppressLint("RestrictedApi")
public abstract class ActivityGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final CardStackView cardStackView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final CardView forward;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final ImageView report;

  @NonNull
  public final CardView restart;

  @NonNull
  public final CardView rewind;

  @NonNull
  public final View view;

  /**
   * Subclasses write this in their setViewModel; getViewModel returns it as is, so it is null
   * until a view model has been set.
   */
  @Bindable
  protected GameViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots this binding tracks, so
   * subclasses must pass the number of LiveData fields they register.
   */
  protected ActivityGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, CardStackView cardStackView, ConstraintLayout constraint, CardView forward,
      LinearLayout linear, ImageView report, CardView restart, CardView rewind, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cardStackView = cardStackView;
    this.constraint = constraint;
    this.forward = forward;
    this.linear = linear;
    this.report = report;
    this.restart = restart;
    this.rewind = rewind;
    this.view = view;
  }

  /**
   * Implementations store the view model and schedule a rebind rather than updating views at once.
   */
  public abstract void setViewModel(@Nullable GameViewModel viewModel);

  @Nullable
  public GameViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot follows LayoutInflater: when true the inflated layout is added to root, when
   * false root only supplies layout parameters.
   */
  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameBinding>inflateInternal(inflater, R.layout.activity_game, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so LayoutInflater ignores the layout
   * parameters on the root element of the XML.
   */
  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGameBinding>inflateInternal(inflater, R.layout.activity_game, null, false, component);
  }

  /**
   * Wraps an already inflated activity_game hierarchy; the cast on the delegate assumes the
   * binding found for that layout is of this type.
   */
  public static ActivityGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGameBinding)bind(component, view, R.layout.activity_game);
  }
}
