/*
 * Supplies AllDecksApi objects through Dagger's Factory interface. get() asks the held provider
 * for an AllDecksEndPoint and wraps it in a new AllDecksApi. Static helpers build the same result
 * from a provider or from an endpoint directly.
 */
package api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllDecksApi_Factory implements Factory<AllDecksApi> {
  private final Provider<AllDecksEndPoint> allDecksEndPointProvider;

  public AllDecksApi_Factory(Provider<AllDecksEndPoint> allDecksEndPointProvider) {
    this.allDecksEndPointProvider = allDecksEndPointProvider;
  }

  @Override
  public AllDecksApi get() {
    // No caching: each call goes back to the provider and returns a new instance.
    return provideInstance(allDecksEndPointProvider);
  }

  public static AllDecksApi provideInstance(Provider<AllDecksEndPoint> allDecksEndPointProvider) {
    return new AllDecksApi(allDecksEndPointProvider.get());
  }

  public static AllDecksApi_Factory create(Provider<AllDecksEndPoint> allDecksEndPointProvider) {
    return new AllDecksApi_Factory(allDecksEndPointProvider);
  }

  /**
   * Needs no provider at all; it builds from an endpoint the caller already holds.
   */
  public static AllDecksApi newAllDecksApi(AllDecksEndPoint allDecksEndPoint) {
    return new AllDecksApi(allDecksEndPoint);
  }
}
