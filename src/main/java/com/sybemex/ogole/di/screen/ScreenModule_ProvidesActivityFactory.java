/*
 * Supplies the screen's BaseActivity to the dependency graph. get, provideInstance and the proxy
 * method form one chain that ends in a call to the module, followed by a null check.
 */
package com.sybemex.ogole.di.screen;

import com.sybemex.ogole.presentation.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenModule_ProvidesActivityFactory implements Factory<BaseActivity> {
  private final ScreenModule module;

  public ScreenModule_ProvidesActivityFactory(ScreenModule module) {
    this.module = module;
  }

  @Override
  public BaseActivity get() {
    return provideInstance(module);
  }

  public static BaseActivity provideInstance(ScreenModule module) {
    return proxyProvidesActivity(module);
  }

  public static ScreenModule_ProvidesActivityFactory create(ScreenModule module) {
    return new ScreenModule_ProvidesActivityFactory(module);
  }

  public static BaseActivity proxyProvidesActivity(ScreenModule instance) {
    // A null from providesActivity raises a NullPointerException here instead of reaching whatever
    // depends on BaseActivity.
    return Preconditions.checkNotNull(instance.providesActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
