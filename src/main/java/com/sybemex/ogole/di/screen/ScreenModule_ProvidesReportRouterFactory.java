/*
 * Supplies a ReportRouter to the dependency graph. Each get() call passes through provideInstance
 * to the held ScreenModule, and a null result is refused.
 */
package com.sybemex.ogole.di.screen;

import com.sybemex.ogole.presentation.report.ReportRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenModule_ProvidesReportRouterFactory implements Factory<ReportRouter> {
  private final ScreenModule module;

  public ScreenModule_ProvidesReportRouterFactory(ScreenModule module) {
    this.module = module;
  }

  @Override
  public ReportRouter get() {
    return provideInstance(module);
  }

  public static ReportRouter provideInstance(ScreenModule module) {
    return proxyProvidesReportRouter(module);
  }

  public static ScreenModule_ProvidesReportRouterFactory create(ScreenModule module) {
    return new ScreenModule_ProvidesReportRouterFactory(module);
  }

  public static ReportRouter proxyProvidesReportRouter(ScreenModule instance) {
    // A null from providesReportRouter makes checkNotNull throw a NullPointerException with this
    // message instead of returning it.
    return Preconditions.checkNotNull(instance.providesReportRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
