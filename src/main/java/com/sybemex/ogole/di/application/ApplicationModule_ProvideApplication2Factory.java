/*
 * Supplies the module's Application object to the dependency graph. get() goes through
 * provideInstance to proxyProvideApplication2, which calls the module and throws a
 * NullPointerException with the message shown if the module returns null.
 */
package com.sybemex.ogole.di.application;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideApplication2Factory implements Factory<Application> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplication2Factory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideInstance(module);
  }

  public static Application provideInstance(ApplicationModule module) {
    return proxyProvideApplication2(module);
  }

  public static ApplicationModule_ProvideApplication2Factory create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplication2Factory(module);
  }

  /**
   * Being static, it reaches the module without needing a factory instance.
   */
  public static Application proxyProvideApplication2(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideApplication2(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
