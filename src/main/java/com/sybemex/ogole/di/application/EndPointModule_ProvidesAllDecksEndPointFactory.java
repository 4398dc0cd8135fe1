/*
 * Builds the decks endpoint from the module and a Retrofit instance. get() pulls Retrofit from its
 * provider at call time, passes it to the module's providesAllDecksEndPoint, and throws if the
 * module returns null. Each get() asks the module again, so any caching comes from whoever wraps
 * this factory, as DaggerApplicationComponent does with DoubleCheck.
 */
package com.sybemex.ogole.di.application;

import api.AllDecksEndPoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EndPointModule_ProvidesAllDecksEndPointFactory implements Factory<AllDecksEndPoint> {
  private final EndPointModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EndPointModule_ProvidesAllDecksEndPointFactory(EndPointModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AllDecksEndPoint get() {
    return provideInstance(module, retrofitProvider);
  }

  public static AllDecksEndPoint provideInstance(EndPointModule module, Provider<Retrofit> retrofitProvider) {
    // Retrofit is requested only here, so it is not obtained until the endpoint itself is first
    // needed.
    return proxyProvidesAllDecksEndPoint(module, retrofitProvider.get());
  }

  public static EndPointModule_ProvidesAllDecksEndPointFactory create(EndPointModule module, Provider<Retrofit> retrofitProvider) {
    return new EndPointModule_ProvidesAllDecksEndPointFactory(module, retrofitProvider);
  }

  public static AllDecksEndPoint proxyProvidesAllDecksEndPoint(EndPointModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providesAllDecksEndPoint(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
