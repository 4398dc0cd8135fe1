/*
 * Supplies PopupMapper objects with no dependencies: create() returns the single static factory,
 * and both get() and newPopupMapper() construct a separate PopupMapper on every call.
 */
package mapper;

import dagger.internal.Factory;

public final class PopupMapper_Factory implements Factory<PopupMapper> {
  private static final PopupMapper_Factory INSTANCE = new PopupMapper_Factory();

  @Override
  public PopupMapper get() {
    return provideInstance();
  }

  public static PopupMapper provideInstance() {
    return new PopupMapper();
  }

  public static PopupMapper_Factory create() {
    return INSTANCE;
  }

  public static PopupMapper newPopupMapper() {
    return new PopupMapper();
  }
}
