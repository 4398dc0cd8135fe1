/*
 * Supplies a PoliciesAndTermsRouter to the dependency graph. It keeps one ScreenModule for its
 * whole life, and each get() passes through provideInstance to the module's provider method. That
 * result then goes through a null check.
 */
package com.sybemex.ogole.di.screen;

import com.sybemex.ogole.presentation.policiesandterms.PoliciesAndTermsRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenModule_ProvidesPoliciesAndTermsRouterFactory implements Factory<PoliciesAndTermsRouter> {
  private final ScreenModule module;

  public ScreenModule_ProvidesPoliciesAndTermsRouterFactory(ScreenModule module) {
    this.module = module;
  }

  @Override
  public PoliciesAndTermsRouter get() {
    return provideInstance(module);
  }

  public static PoliciesAndTermsRouter provideInstance(ScreenModule module) {
    return proxyProvidesPoliciesAndTermsRouter(module);
  }

  public static ScreenModule_ProvidesPoliciesAndTermsRouterFactory create(ScreenModule module) {
    return new ScreenModule_ProvidesPoliciesAndTermsRouterFactory(module);
  }

  public static PoliciesAndTermsRouter proxyProvidesPoliciesAndTermsRouter(ScreenModule instance) {
    // checkNotNull throws a NullPointerException with this message when
    // providesPoliciesAndTermsRouter returns null, so injected consumers never see a null router.
    return Preconditions.checkNotNull(instance.providesPoliciesAndTermsRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
