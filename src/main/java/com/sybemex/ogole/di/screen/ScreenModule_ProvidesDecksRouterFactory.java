/*
 * Supplies a DecksRouter to the dependency graph. It holds one ScreenModule and asks it for a
 * router on each get() call; create and the constructor build the same factory.
 */
package com.sybemex.ogole.di.screen;

import com.sybemex.ogole.presentation.decks.DecksRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenModule_ProvidesDecksRouterFactory implements Factory<DecksRouter> {
  private final ScreenModule module;

  public ScreenModule_ProvidesDecksRouterFactory(ScreenModule module) {
    this.module = module;
  }

  @Override
  public DecksRouter get() {
    return provideInstance(module);
  }

  public static DecksRouter provideInstance(ScreenModule module) {
    return proxyProvidesDecksRouter(module);
  }

  public static ScreenModule_ProvidesDecksRouterFactory create(ScreenModule module) {
    return new ScreenModule_ProvidesDecksRouterFactory(module);
  }

  public static DecksRouter proxyProvidesDecksRouter(ScreenModule instance) {
    // checkNotNull turns a null from providesDecksRouter into a NullPointerException with this
    // message, so a missing router fails at injection time.
    return Preconditions.checkNotNull(instance.providesDecksRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
