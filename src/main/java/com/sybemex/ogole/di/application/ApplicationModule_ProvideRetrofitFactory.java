/*
 * Dagger factory over ApplicationModule.provideRetrofit: get, provideInstance and
 * proxyProvideRetrofit each pass straight to the next, ending in the module call.
 */
package com.sybemex.ogole.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideRetrofitFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module);
  }

  public static Retrofit provideInstance(ApplicationModule module) {
    return proxyProvideRetrofit(module);
  }

  public static ApplicationModule_ProvideRetrofitFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideRetrofitFactory(module);
  }

  public static Retrofit proxyProvideRetrofit(ApplicationModule instance) {
    // Each call builds a new Retrofit, and this factory keeps none; a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
