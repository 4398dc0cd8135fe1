/*
 * Supplies SessionManager objects for dependency injection, giving each one the Android
 * Application obtained from the held provider.
 */
package storage;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionManager_Factory implements Factory<SessionManager> {
  private final Provider<Application> applicationProvider;

  public SessionManager_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SessionManager get() {
    return provideInstance(applicationProvider);
  }

  public static SessionManager provideInstance(Provider<Application> applicationProvider) {
    // A new SessionManager is built on every call, and the Application is fetched from the
    // provider at that moment rather than when the factory was created.
    return new SessionManager(applicationProvider.get());
  }

  public static SessionManager_Factory create(Provider<Application> applicationProvider) {
    return new SessionManager_Factory(applicationProvider);
  }

  public static SessionManager newSessionManager(Application application) {
    return new SessionManager(application);
  }
}
