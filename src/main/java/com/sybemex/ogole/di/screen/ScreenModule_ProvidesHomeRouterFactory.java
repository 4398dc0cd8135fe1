/*
 * Supplies a MenuRouter, which is obtained from the ScreenModule's providesHomeRouter method. It
 * forwards each get() through provideInstance to that module method and then checks the result for
 * null.
 */
package com.sybemex.ogole.di.screen;

import com.sybemex.ogole.presentation.menu.MenuRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenModule_ProvidesHomeRouterFactory implements Factory<MenuRouter> {
  private final ScreenModule module;

  public ScreenModule_ProvidesHomeRouterFactory(ScreenModule module) {
    this.module = module;
  }

  @Override
  public MenuRouter get() {
    return provideInstance(module);
  }

  public static MenuRouter provideInstance(ScreenModule module) {
    return proxyProvidesHomeRouter(module);
  }

  public static ScreenModule_ProvidesHomeRouterFactory create(ScreenModule module) {
    return new ScreenModule_ProvidesHomeRouterFactory(module);
  }

  public static MenuRouter proxyProvidesHomeRouter(ScreenModule instance) {
    // The type here is MenuRouter, even though the factory and module method carry the Home name.
    // checkNotNull throws a NullPointerException on a null result.
    return Preconditions.checkNotNull(instance.providesHomeRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
