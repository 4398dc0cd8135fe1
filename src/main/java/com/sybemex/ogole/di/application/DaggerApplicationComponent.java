/*
 * Wires the application-wide object graph and hands out per-screen subcomponents. Builder collects
 * three modules, creating two itself and requiring ApplicationModule from the caller. initialize
 * then builds a chain of providers: Retrofit feeds the decks endpoint, which feeds the API; the
 * Application feeds the session manager; and these, with the mappers, feed a single repository.
 * Providers wrapped in DoubleCheck keep one instance for the life of the component, so every
 * screen shares the same Retrofit, Application and repository. plus() creates a
 * ScreenComponentImpl whose inject methods build a new view model on each call and pass it to the
 * activity.
 */
package com.sybemex.ogole.di.application;

import android.app.Application;

import api.AllDecksApi_Factory;
import api.AllDecksEndPoint;

import com.sybemex.domain.repository.AllDecksRepository;
import com.sybemex.domain.usecase.FirstTimeUseCase;
import com.sybemex.domain.usecase.GetAllDecksUseCase;
import com.sybemex.domain.usecase.GetAllPopupsUseCase;
import com.sybemex.domain.usecase.LogPurchaseUseCase;
import com.sybemex.domain.usecase.ReportUseCase;
import com.sybemex.ogole.BaseApplication;
import com.sybemex.ogole.di.screen.ScreenComponent;
import com.sybemex.ogole.di.screen.ScreenModule;
import com.sybemex.ogole.di.screen.ScreenModule_ProvidesAboutRouterFactory;
import com.sybemex.ogole.di.screen.ScreenModule_ProvidesDecksRouterFactory;
import com.sybemex.ogole.di.screen.ScreenModule_ProvidesGameRouterFactory;
import com.sybemex.ogole.di.screen.ScreenModule_ProvidesHomeRouterFactory;
import com.sybemex.ogole.di.screen.ScreenModule_ProvidesPoliciesAndTermsRouterFactory;
import com.sybemex.ogole.di.screen.ScreenModule_ProvidesReportRouterFactory;
import com.sybemex.ogole.presentation.about.AboutActivity;
import com.sybemex.ogole.presentation.about.AboutActivity_MembersInjector;
import com.sybemex.ogole.presentation.about.AboutRouter;
import com.sybemex.ogole.presentation.about.AboutViewModel;
import com.sybemex.ogole.presentation.decks.DecksActivity;
import com.sybemex.ogole.presentation.decks.DecksActivity_MembersInjector;
import com.sybemex.ogole.presentation.decks.DecksRouter;
import com.sybemex.ogole.presentation.decks.DecksViewModel;
import com.sybemex.ogole.presentation.game.GameActivity;
import com.sybemex.ogole.presentation.game.GameActivity_MembersInjector;
import com.sybemex.ogole.presentation.game.GameRouter;
import com.sybemex.ogole.presentation.game.GameViewModel;
import com.sybemex.ogole.presentation.menu.MenuActivity;
import com.sybemex.ogole.presentation.menu.MenuActivity_MembersInjector;
import com.sybemex.ogole.presentation.menu.MenuRouter;
import com.sybemex.ogole.presentation.menu.MenuViewModel;
import com.sybemex.ogole.presentation.policiesandterms.PoliciesAndTermsActivity;
import com.sybemex.ogole.presentation.policiesandterms.PoliciesAndTermsActivity_MembersInjector;
import com.sybemex.ogole.presentation.policiesandterms.PoliciesAndTermsRouter;
import com.sybemex.ogole.presentation.policiesandterms.PoliciesAndTermsViewModel;
import com.sybemex.ogole.presentation.report.ReportActivity;
import com.sybemex.ogole.presentation.report.ReportActivity_MembersInjector;
import com.sybemex.ogole.presentation.report.ReportRouter;
import com.sybemex.ogole.presentation.report.ReportViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mapper.AllDecksMapper_Factory;
import mapper.CardMapper_Factory;
import mapper.PopupMapper_Factory;
import mapper.WorkedMapper_Factory;

import retrofit2.Retrofit;

import storage.SessionManager_Factory;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * DoubleCheck memoizes the result, so the module's Retrofit method runs at most once per
   * component, on first request.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Kept as the concrete factory and not wrapped in DoubleCheck; it is read only through the
   * repository provider, which is wrapped.
   */
  private AllDecksApi_Factory allDecksApiProvider;

  private AllDecksMapper_Factory allDecksMapperProvider;

  /**
   * Assigned inside the sessionManagerProvider statement rather than on its own. Every screen view
   * model also reads it directly.
   */
  private Provider<Application> provideApplication2Provider;

  private SessionManager_Factory sessionManagerProvider;

  /**
   * The repository shared by every use case in every screen; DoubleCheck builds it lazily on the
   * first get() and then returns that same instance.
   */
  private Provider<AllDecksRepository> provideListAllDecksRepositoryProvider;

  /**
   * Assigned inline within the allDecksApiProvider statement in initialize.
   */
  private Provider<AllDecksEndPoint> providesAllDecksEndPointProvider;

  /**
   * Only reachable from Builder.build, which has already ensured that all three modules are
   * non-null.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The statements must stay in this order, because each provider is captured by value when the
   * next factory is created. Moving the repository line above the API line, for example, would
   * hand it a null allDecksApiProvider, and that would only fail later, on get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideRetrofitProvider = DoubleCheck.provider(ApplicationModule_ProvideRetrofitFactory.create(builder.applicationModule));
    // The nested assignment stores the cached endpoint provider in its field and passes the same
    // object to the API factory.
    this.allDecksApiProvider = AllDecksApi_Factory.create(providesAllDecksEndPointProvider = DoubleCheck.provider(EndPointModule_ProvidesAllDecksEndPointFactory.create(builder.endPointModule, provideRetrofitProvider)));
    this.allDecksMapperProvider = AllDecksMapper_Factory.create(CardMapper_Factory.create());
    // The same nested pattern: the cached Application provider is stored in its field and also
    // handed to the session manager factory.
    this.sessionManagerProvider = SessionManager_Factory.create(provideApplication2Provider = DoubleCheck.provider(ApplicationModule_ProvideApplication2Factory.create(builder.applicationModule)));
    // The WorkedMapper and PopupMapper factories are not kept in fields; they exist only inside
    // the repository provider.
    this.provideListAllDecksRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideListAllDecksRepositoryFactory.create(builder.repositoryModule, allDecksApiProvider, allDecksMapperProvider, WorkedMapper_Factory.create(), PopupMapper_Factory.create(), sessionManagerProvider));
  }

  /**
   * Each call gives a separate subcomponent with its own router providers, while still sharing
   * this component's cached singletons.
   */
  @Override
  public ScreenComponent plus(ScreenModule screenModule) {
    return new ScreenComponentImpl(screenModule);
  }

  @Override
  public void inject(BaseApplication baseApplication) {
  }

  /**
   * A non-static inner class, so its getters read the outer component's providers directly.
   */
  private final class ScreenComponentImpl implements ScreenComponent {
    private ScreenModule screenModule;

    private Provider<AboutRouter> providesAboutRouterProvider;

    private Provider<PoliciesAndTermsRouter> providesPoliciesAndTermsRouterProvider;

    private Provider<DecksRouter> providesDecksRouterProvider;

    private Provider<GameRouter> providesGameRouterProvider;

    private Provider<ReportRouter> providesReportRouterProvider;

    /**
     * Feeds MenuViewModel despite its field name.
     */
    private Provider<MenuRouter> providesHomeRouterProvider;

    private ScreenComponentImpl(ScreenModule screenModuleParam) {
      initialize(screenModuleParam);
    }

    /**
     * Use cases are created anew on every call but always wrap the one shared repository.
     */
    private GetAllPopupsUseCase getGetAllPopupsUseCase() {
      return new GetAllPopupsUseCase(provideListAllDecksRepositoryProvider.get());
    }

    private MenuViewModel getMenuViewModel() {
      // Routers are cached per subcomponent, so two menu view models from the same subcomponent
      // share a router but not a use case.
      return new MenuViewModel(providesHomeRouterProvider.get(), getGetAllPopupsUseCase(), provideApplication2Provider.get());
    }

    private AboutViewModel getAboutViewModel() {
      return new AboutViewModel(providesAboutRouterProvider.get(), provideApplication2Provider.get());
    }

    private PoliciesAndTermsViewModel getPoliciesAndTermsViewModel() {
      return new PoliciesAndTermsViewModel(providesPoliciesAndTermsRouterProvider.get(), provideApplication2Provider.get());
    }

    private GetAllDecksUseCase getGetAllDecksUseCase() {
      return new GetAllDecksUseCase(provideListAllDecksRepositoryProvider.get());
    }

    private FirstTimeUseCase getFirstTimeUseCase() {
      return new FirstTimeUseCase(provideListAllDecksRepositoryProvider.get());
    }

    private LogPurchaseUseCase getLogPurchaseUseCase() {
      return new LogPurchaseUseCase(provideListAllDecksRepositoryProvider.get());
    }

    private DecksViewModel getDecksViewModel() {
      // Builds three separate use-case objects, all around the same repository, plus the router
      // and Application.
      return new DecksViewModel(providesDecksRouterProvider.get(), getGetAllDecksUseCase(), getFirstTimeUseCase(), getLogPurchaseUseCase(), provideApplication2Provider.get());
    }

    private GameViewModel getGameViewModel() {
      return new GameViewModel(providesGameRouterProvider.get(), provideApplication2Provider.get());
    }

    private ReportUseCase getReportUseCase() {
      return new ReportUseCase(provideListAllDecksRepositoryProvider.get());
    }

    private ReportViewModel getReportViewModel() {
      return new ReportViewModel(providesReportRouterProvider.get(), getReportUseCase(), provideApplication2Provider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ScreenModule screenModuleParam) {
      // A null module from plus() fails here with NullPointerException, before any router provider
      // is created.
      this.screenModule = Preconditions.checkNotNull(screenModuleParam);
      // DoubleCheck gives one router per subcomponent; another plus() call creates different
      // routers.
      this.providesHomeRouterProvider = DoubleCheck.provider(ScreenModule_ProvidesHomeRouterFactory.create(this.screenModule));
      this.providesAboutRouterProvider = DoubleCheck.provider(ScreenModule_ProvidesAboutRouterFactory.create(this.screenModule));
      this.providesPoliciesAndTermsRouterProvider = DoubleCheck.provider(ScreenModule_ProvidesPoliciesAndTermsRouterFactory.create(this.screenModule));
      this.providesDecksRouterProvider = DoubleCheck.provider(ScreenModule_ProvidesDecksRouterFactory.create(this.screenModule));
      this.providesGameRouterProvider = DoubleCheck.provider(ScreenModule_ProvidesGameRouterFactory.create(this.screenModule));
      this.providesReportRouterProvider = DoubleCheck.provider(ScreenModule_ProvidesReportRouterFactory.create(this.screenModule));
    }

    /**
     * Each inject method delegates to a private helper that builds a fresh view model, so repeated
     * calls pass a new instance each time.
     */
    @Override
    public void inject(MenuActivity menuActivity) {
      injectMenuActivity(menuActivity);
    }

    @Override
    public void inject(AboutActivity aboutActivity) {
      injectAboutActivity(aboutActivity);
    }

    @Override
    public void inject(PoliciesAndTermsActivity policiesAndTermsActivity) {
      injectPoliciesAndTermsActivity(policiesAndTermsActivity);
    }

    @Override
    public void inject(DecksActivity decksActivity) {
      injectDecksActivity(decksActivity);
    }

    @Override
    public void inject(GameActivity gameActivity) {
      injectGameActivity(gameActivity);
    }

    @Override
    public void inject(ReportActivity reportActivity) {
      injectReportActivity(reportActivity);
    }

    /**
     * Returns the same instance it received; the public inject methods ignore that return value.
     */
    private MenuActivity injectMenuActivity(MenuActivity instance) {
      MenuActivity_MembersInjector.injectViewModel(instance, getMenuViewModel());
      return instance;
    }

    private AboutActivity injectAboutActivity(AboutActivity instance) {
      AboutActivity_MembersInjector.injectViewModel(instance, getAboutViewModel());
      return instance;
    }

    private PoliciesAndTermsActivity injectPoliciesAndTermsActivity(PoliciesAndTermsActivity instance) {
      PoliciesAndTermsActivity_MembersInjector.injectViewModel(instance, getPoliciesAndTermsViewModel());
      return instance;
    }

    private DecksActivity injectDecksActivity(DecksActivity instance) {
      DecksActivity_MembersInjector.injectViewModel(instance, getDecksViewModel());
      return instance;
    }

    private GameActivity injectGameActivity(GameActivity instance) {
      // Uses injectGameViewModel, unlike the other screens, which use injectViewModel.
      GameActivity_MembersInjector.injectGameViewModel(instance, getGameViewModel());
      return instance;
    }

    private ReportActivity injectReportActivity(ReportActivity instance) {
      ReportActivity_MembersInjector.injectViewModel(instance, getReportViewModel());
      return instance;
    }
  }

  /**
   * Collects modules before the component exists. The three fields start null and are filled by
   * the setters or by build().
   */
  public static final class Builder {
    private RepositoryModule repositoryModule;

    private ApplicationModule applicationModule;

    private EndPointModule endPointModule;

    private Builder() {
    }

    /**
     * For example, builder().applicationModule(m).build() ends up with new RepositoryModule and
     * EndPointModule instances, while builder().build() alone throws.
     */
    public ApplicationComponent build() {
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (endPointModule == null) {
        this.endPointModule = new EndPointModule();
      }
      // This module is never created here, so omitting it throws IllegalStateException naming
      // ApplicationModule's canonical class name.
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // The setters reject null at once with NullPointerException. Passing null to
      // repositoryModule therefore fails instead of falling back to the default in build().
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder endPointModule(EndPointModule endPointModule) {
      this.endPointModule = Preconditions.checkNotNull(endPointModule);
      return this;
    }
  }
}
