/*
 * Supplies a GameRouter to the dependency graph. It delegates every get() through provideInstance
 * to the held ScreenModule and checks that the result is not null.
 */
package com.sybemex.ogole.di.screen;

import com.sybemex.ogole.presentation.game.GameRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenModule_ProvidesGameRouterFactory implements Factory<GameRouter> {
  private final ScreenModule module;

  public ScreenModule_ProvidesGameRouterFactory(ScreenModule module) {
    this.module = module;
  }

  @Override
  public GameRouter get() {
    return provideInstance(module);
  }

  public static GameRouter provideInstance(ScreenModule module) {
    return proxyProvidesGameRouter(module);
  }

  public static ScreenModule_ProvidesGameRouterFactory create(ScreenModule module) {
    return new ScreenModule_ProvidesGameRouterFactory(module);
  }

  public static GameRouter proxyProvidesGameRouter(ScreenModule instance) {
    // If providesGameRouter returns null, checkNotNull throws a NullPointerException with this
    // message rather than returning null.
    return Preconditions.checkNotNull(instance.providesGameRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
