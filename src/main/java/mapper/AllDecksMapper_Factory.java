/*
 * Supplies AllDecksMapper objects for dependency injection: each get() asks the stored CardMapper
 * provider for a mapper and passes it to a new AllDecksMapper.
 */
package mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllDecksMapper_Factory implements Factory<AllDecksMapper> {
  private final Provider<CardMapper> cardMapperProvider;

  public AllDecksMapper_Factory(Provider<CardMapper> cardMapperProvider) {
    this.cardMapperProvider = cardMapperProvider;
  }

  @Override
  public AllDecksMapper get() {
    return provideInstance(cardMapperProvider);
  }

  public static AllDecksMapper provideInstance(Provider<CardMapper> cardMapperProvider) {
    // A fresh mapper is constructed on every call, and the provider is queried at that moment
    // rather than when the factory is made.
    return new AllDecksMapper(cardMapperProvider.get());
  }

  public static AllDecksMapper_Factory create(Provider<CardMapper> cardMapperProvider) {
    return new AllDecksMapper_Factory(cardMapperProvider);
  }

  public static AllDecksMapper newAllDecksMapper(CardMapper cardMapper) {
    return new AllDecksMapper(cardMapper);
  }
}
