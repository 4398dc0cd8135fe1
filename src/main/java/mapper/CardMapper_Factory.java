/*
 * Supplies CardMapper objects for dependency injection; the factory has no dependencies, so
 * create() hands back one shared factory while get() builds a new mapper on each call.
 */
package mapper;

import dagger.internal.Factory;

public final class CardMapper_Factory implements Factory<CardMapper> {
  private static final CardMapper_Factory INSTANCE = new CardMapper_Factory();

  @Override
  public CardMapper get() {
    return provideInstance();
  }

  public static CardMapper provideInstance() {
    return new CardMapper();
  }

  public static CardMapper_Factory create() {
    return INSTANCE;
  }

  public static CardMapper newCardMapper() {
    return new CardMapper();
  }
}
