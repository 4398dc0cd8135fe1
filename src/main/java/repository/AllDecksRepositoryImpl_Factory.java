/*
 * Supplies AllDecksRepositoryImpl objects for dependency injection by holding one provider for
 * each of its five collaborators: the decks API, the decks, worked and popup mappers, and the
 * session manager. get() delegates to provideInstance, which resolves every provider at call time
 * and passes the results to the constructor in a fixed order. create() wraps the providers in a
 * factory, and newAllDecksRepositoryImpl builds a repository from objects the caller already has.
 */
package repository;

import api.AllDecksApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import mapper.AllDecksMapper;
import mapper.PopupMapper;
import mapper.WorkedMapper;

import storage.SessionManager;

public final class AllDecksRepositoryImpl_Factory implements Factory<AllDecksRepositoryImpl> {
  /**
   * The providers are stored rather than resolved here, so no dependency is obtained until get()
   * runs.
   */
  private final Provider<AllDecksApi> decksApiProvider;

  private final Provider<AllDecksMapper> decksMapperProvider;

  private final Provider<WorkedMapper> workedMapperProvider;

  private final Provider<PopupMapper> popupMapperProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public AllDecksRepositoryImpl_Factory(Provider<AllDecksApi> decksApiProvider,
      Provider<AllDecksMapper> decksMapperProvider, Provider<WorkedMapper> workedMapperProvider,
      Provider<PopupMapper> popupMapperProvider, Provider<SessionManager> sessionManagerProvider) {
    this.decksApiProvider = decksApiProvider;
    this.decksMapperProvider = decksMapperProvider;
    this.workedMapperProvider = workedMapperProvider;
    this.popupMapperProvider = popupMapperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AllDecksRepositoryImpl get() {
    return provideInstance(decksApiProvider, decksMapperProvider, workedMapperProvider, popupMapperProvider, sessionManagerProvider);
  }

  public static AllDecksRepositoryImpl provideInstance(Provider<AllDecksApi> decksApiProvider,
      Provider<AllDecksMapper> decksMapperProvider, Provider<WorkedMapper> workedMapperProvider,
      Provider<PopupMapper> popupMapperProvider, Provider<SessionManager> sessionManagerProvider) {
    // The five values go in the constructor's parameter order; because each has a distinct type,
    // swapping any pair would be a compile error rather than a silent mix-up.
    return new AllDecksRepositoryImpl(decksApiProvider.get(), decksMapperProvider.get(), workedMapperProvider.get(), popupMapperProvider.get(), sessionManagerProvider.get());
  }

  public static AllDecksRepositoryImpl_Factory create(Provider<AllDecksApi> decksApiProvider,
      Provider<AllDecksMapper> decksMapperProvider, Provider<WorkedMapper> workedMapperProvider,
      Provider<PopupMapper> popupMapperProvider, Provider<SessionManager> sessionManagerProvider) {
    return new AllDecksRepositoryImpl_Factory(decksApiProvider, decksMapperProvider, workedMapperProvider, popupMapperProvider, sessionManagerProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold all five dependencies.
   */
  public static AllDecksRepositoryImpl newAllDecksRepositoryImpl(AllDecksApi decksApi,
      AllDecksMapper decksMapper, WorkedMapper workedMapper, PopupMapper popupMapper,
      SessionManager sessionManager) {
    return new AllDecksRepositoryImpl(decksApi, decksMapper, workedMapper, popupMapper, sessionManager);
  }
}
