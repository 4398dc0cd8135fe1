/*
 * Creates the decks repository by collecting five collaborators from providers and passing them to
 * the module's provideListAllDecksRepository. The providers are stored at construction but read
 * only inside provideInstance. Every get() therefore pulls values from them at that moment, and
 * caching depends on the providers themselves. A null from the module raises NullPointerException
 * through Preconditions, so callers always receive a non-null repository.
 */
package com.sybemex.ogole.di.application;

import api.AllDecksApi;

import com.sybemex.domain.repository.AllDecksRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mapper.AllDecksMapper;
import mapper.PopupMapper;
import mapper.WorkedMapper;

import storage.SessionManager;

public final class RepositoryModule_ProvideListAllDecksRepositoryFactory implements Factory<AllDecksRepository> {
  private final RepositoryModule module;

  /**
   * Providers are held rather than values so that constructing the factory builds none of the
   * dependencies.
   */
  private final Provider<AllDecksApi> allDecksApiProvider;

  private final Provider<AllDecksMapper> allDecksMapperProvider;

  private final Provider<WorkedMapper> workedMapperProvider;

  private final Provider<PopupMapper> popupMapperProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public RepositoryModule_ProvideListAllDecksRepositoryFactory(RepositoryModule module,
      Provider<AllDecksApi> allDecksApiProvider,
      Provider<AllDecksMapper> allDecksMapperProvider,
      Provider<WorkedMapper> workedMapperProvider,
      Provider<PopupMapper> popupMapperProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.allDecksApiProvider = allDecksApiProvider;
    this.allDecksMapperProvider = allDecksMapperProvider;
    this.workedMapperProvider = workedMapperProvider;
    this.popupMapperProvider = popupMapperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AllDecksRepository get() {
    // Passes the stored fields along unchanged; no work happens in the factory until this call.
    return provideInstance(module, allDecksApiProvider, allDecksMapperProvider, workedMapperProvider, popupMapperProvider, sessionManagerProvider);
  }

  public static AllDecksRepository provideInstance(RepositoryModule module,
      Provider<AllDecksApi> allDecksApiProvider,
      Provider<AllDecksMapper> allDecksMapperProvider,
      Provider<WorkedMapper> workedMapperProvider,
      Provider<PopupMapper> popupMapperProvider,
      Provider<SessionManager> sessionManagerProvider) {
    // The arguments are evaluated left to right: API, decks mapper, worked mapper, popup mapper,
    // session manager. If any provider throws, the later providers and the module are never
    // called.
    return proxyProvideListAllDecksRepository(module, allDecksApiProvider.get(), allDecksMapperProvider.get(), workedMapperProvider.get(), popupMapperProvider.get(), sessionManagerProvider.get());
  }

  public static RepositoryModule_ProvideListAllDecksRepositoryFactory create(RepositoryModule module,
      Provider<AllDecksApi> allDecksApiProvider,
      Provider<AllDecksMapper> allDecksMapperProvider,
      Provider<WorkedMapper> workedMapperProvider,
      Provider<PopupMapper> popupMapperProvider,
      Provider<SessionManager> sessionManagerProvider) {
    // Builds a new factory every time and does not check its arguments; a null provider surfaces
    // only when get() runs.
    return new RepositoryModule_ProvideListAllDecksRepositoryFactory(module, allDecksApiProvider, allDecksMapperProvider, workedMapperProvider, popupMapperProvider, sessionManagerProvider);
  }

  public static AllDecksRepository proxyProvideListAllDecksRepository(RepositoryModule instance,
      AllDecksApi allDecksApi, AllDecksMapper allDecksMapper, WorkedMapper workedMapper,
      PopupMapper popupMapper, SessionManager sessionManager) {
    // Static, so it can be called with ready-made values that bypass the providers. It still turns
    // a null repository from the module into a NullPointerException.
    return Preconditions.checkNotNull(instance.provideListAllDecksRepository(allDecksApi, allDecksMapper, workedMapper, popupMapper, sessionManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
