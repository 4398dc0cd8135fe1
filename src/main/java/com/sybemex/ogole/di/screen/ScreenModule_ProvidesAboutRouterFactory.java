/*
 * Supplies an AboutRouter to the dependency graph. Each get() call asks the ScreenModule held
 * since construction for the router, and a null result is rejected.
 */
package com.sybemex.ogole.di.screen;

import com.sybemex.ogole.presentation.about.AboutRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenModule_ProvidesAboutRouterFactory implements Factory<AboutRouter> {
  private final ScreenModule module;

  public ScreenModule_ProvidesAboutRouterFactory(ScreenModule module) {
    this.module = module;
  }

  @Override
  public AboutRouter get() {
    return provideInstance(module);
  }

  public static AboutRouter provideInstance(ScreenModule module) {
    return proxyProvidesAboutRouter(module);
  }

  public static ScreenModule_ProvidesAboutRouterFactory create(ScreenModule module) {
    return new ScreenModule_ProvidesAboutRouterFactory(module);
  }

  public static AboutRouter proxyProvidesAboutRouter(ScreenModule instance) {
    // checkNotNull throws a NullPointerException with this message when providesAboutRouter
    // returns null, so get() and provideInstance never return null.
    return Preconditions.checkNotNull(instance.providesAboutRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
