/*
 * Builds the AppComponent graph. Builder collects AppModule and the three dependency components,
 * and build hands them to AppComponentImpl. AppComponentImpl forwards every getter to the matching
 * dependency component and turns a null result into an exception. It also holds one memoized
 * Application provider, created at construction. Its plus methods create child components that
 * keep a reference back to it and reach all shared bindings through that reference. Each private
 * inject helper writes fields through the matching MembersInjector class in a fixed order, with
 * base-class fields before subclass fields.
 */
package com.nortalia.torvotec.module.component;

import android.app.Application;
import android.content.SharedPreferences;

import com.algolia.search.saas.Client;
import com.nortalia.torvotec.GlobalAppData;
import com.nortalia.torvotec.activity.base.CommonBaseActivity;
import com.nortalia.torvotec.activity.base.CommonBaseActivity_MembersInjector;
import com.nortalia.torvotec.activity.calorie.detail.FoodDetailActivityPresenter;
import com.nortalia.torvotec.activity.calorie.detail.FoodDetailActivityPresenter_MembersInjector;
import com.nortalia.torvotec.activity.calorie.foodSelection.FoodSelectionViewModel;
import com.nortalia.torvotec.activity.calorie.foodSelection.FoodSelectionViewModel_MembersInjector;
import com.nortalia.torvotec.activity.group.inviteMember.InviteMemberPresenter;
import com.nortalia.torvotec.activity.group.inviteMember.InviteMemberPresenter_MembersInjector;
import com.nortalia.torvotec.analytics.TrackerManager;
import com.nortalia.torvotec.analytics.TrackerManager_MembersInjector;
import com.nortalia.torvotec.database.TorvoTecDatabase;
import com.nortalia.torvotec.fitTracker.FitBitTracker;
import com.nortalia.torvotec.module.ActivityModule;
import com.nortalia.torvotec.module.AppModule;
import com.nortalia.torvotec.module.AppModule_ProvideApplicationFactory;
import com.nortalia.torvotec.module.FragmentModule;
import com.nortalia.torvotec.module.InteractorModule;
import com.nortalia.torvotec.module.ModelModule;
import com.nortalia.torvotec.module.PresenterModule;
import com.nortalia.torvotec.module.ServiceModule;
import com.nortalia.torvotec.module.UtilsModule;
import com.nortalia.torvotec.module.base.BasePresenterImpl;
import com.nortalia.torvotec.module.base.BasePresenterImpl_MembersInjector;
import com.nortalia.torvotec.module.component.dependencies.DataComponent;
import com.nortalia.torvotec.module.component.dependencies.GoogleComponent;
import com.nortalia.torvotec.module.component.dependencies.NetworkComponent;
import com.nortalia.torvotec.module.component.subcomponent.ActivityComponent;
import com.nortalia.torvotec.module.component.subcomponent.FragmentComponent;
import com.nortalia.torvotec.module.component.subcomponent.InteractorComponent;
import com.nortalia.torvotec.module.component.subcomponent.ModelComponent;
import com.nortalia.torvotec.module.component.subcomponent.PresenterComponent;
import com.nortalia.torvotec.module.component.subcomponent.ServiceComponent;
import com.nortalia.torvotec.module.component.subcomponent.UtilsComponent;
import com.nortalia.torvotec.module.component.subcomponent.ViewComponent;
import com.nortalia.torvotec.networking.algolia.AlgoliaManager;
import com.nortalia.torvotec.networking.firebase.handler.GetDataHandler;
import com.nortalia.torvotec.networking.httputil.CentralApiService;
import com.nortalia.torvotec.networking.httputil.CentralApiServiceVFit;
import com.nortalia.torvotec.networking.httputil.FitBitApiService;
import com.nortalia.torvotec.networking.httputil.RestApiService;
import com.nortalia.torvotec.networking.httputil.interceptor.FitBitHeadersInterceptor;
import com.nortalia.torvotec.pref.PrefManager;
import com.nortalia.torvotec.pref.PrefManager_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the Builder and the component classes as nested types. It has no state of its own, and the
 * only way in is builder().
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent {
  // Private so that instances exist only as the nested component classes.
  private DaggerAppComponent() {
  }

  // Each call returns a new Builder with all four parts unset, so separate builders share nothing.
  public static Builder builder() {
    return new Builder();
  }

  // All four fields start null. Setters may be called in any order and more than once; the last
  // value set wins.
  public static final class Builder {
    private AppModule appModule;

    private DataComponent dataComponent;

    private GoogleComponent googleComponent;

    private NetworkComponent networkComponent;

    private Builder() {
    }

    /**
     * Each missing part makes checkBuilderRequirement throw IllegalStateException naming that
     * class, checked in the order shown. Calling build twice yields two independent components,
     * each with its own Application provider.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(dataComponent, DataComponent.class);
      Preconditions.checkBuilderRequirement(networkComponent, NetworkComponent.class);
      Preconditions.checkBuilderRequirement(googleComponent, GoogleComponent.class);
      return new AppComponentImpl(appModule, dataComponent, networkComponent, googleComponent);
    }

    /**
     * A null argument throws NullPointerException here, so build can only fail on a part that was
     * never set, not on a null one.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder dataComponent(DataComponent dataComponent) {
      this.dataComponent = Preconditions.checkNotNull(dataComponent);
      return this;
    }

    public Builder googleComponent(GoogleComponent googleComponent) {
      this.googleComponent = Preconditions.checkNotNull(googleComponent);
      return this;
    }

    public Builder networkComponent(NetworkComponent networkComponent) {
      this.networkComponent = Preconditions.checkNotNull(networkComponent);
      return this;
    }
  }

  // Keeps only the parent reference. The module argument is not stored, so this child offers no
  // bindings beyond what the parent exposes.
  private static final class ModelComponentImpl implements ModelComponent {
    private final AppComponentImpl appComponentImpl;

    private final ModelComponentImpl modelComponentImpl = this;

    private ModelComponentImpl(AppComponentImpl appComponentImpl, ModelModule modelModule) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  // Grandchild of AppComponentImpl, opened through ViewComponentImpl. It keeps both ancestors so
  // it can read bindings from either level.
  private static final class FragmentComponentImpl implements FragmentComponent {
    private final AppComponentImpl appComponentImpl;

    private final ViewComponentImpl viewComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl = this;

    private FragmentComponentImpl(AppComponentImpl appComponentImpl,
        ViewComponentImpl viewComponentImpl, FragmentModule fragmentModule) {
      this.appComponentImpl = appComponentImpl;
      this.viewComponentImpl = viewComponentImpl;
    }
  }

  // Built the same way as FragmentComponentImpl, with ViewComponentImpl as its direct parent and
  // the app component above that.
  private static final class ActivityComponentImpl implements ActivityComponent {
    private final AppComponentImpl appComponentImpl;

    private final ViewComponentImpl viewComponentImpl;

    private final ActivityComponentImpl activityComponentImpl = this;

    private ActivityComponentImpl(AppComponentImpl appComponentImpl,
        ViewComponentImpl viewComponentImpl, ActivityModule activityModule) {
      this.appComponentImpl = appComponentImpl;
      this.viewComponentImpl = viewComponentImpl;
    }
  }

  // Made by AppComponentImpl.plus() without a module. It only opens fragment and activity children
  // and caches neither, so each plus call returns a new child.
  private static final class ViewComponentImpl implements ViewComponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Self reference handed to the fragment and activity children as their direct parent.
     */
    private final ViewComponentImpl viewComponentImpl = this;

    private ViewComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentComponent plus(FragmentModule fragmentModule) {
      // A null module is rejected before the child is built, although the child constructor does
      // not keep the module.
      Preconditions.checkNotNull(fragmentModule);
      return new FragmentComponentImpl(appComponentImpl, viewComponentImpl, fragmentModule);
    }

    @Override
    public ActivityComponent plus(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new ActivityComponentImpl(appComponentImpl, viewComponentImpl, activityModule);
    }
  }

  // Child whose only task is injecting PrefManager, using the parent's DataComponent.
  private static final class UtilsComponentImpl implements UtilsComponent {
    private final AppComponentImpl appComponentImpl;

    private final UtilsComponentImpl utilsComponentImpl = this;

    private UtilsComponentImpl(AppComponentImpl appComponentImpl, UtilsModule utilsModule) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PrefManager prefManager) {
      injectPrefManager(prefManager);
    }

    @CanIgnoreReturnValue
    private PrefManager injectPrefManager(PrefManager instance) {
      // SharedPreferences is fetched from the DataComponent on every inject call and never cached
      // here. Whether repeated calls see the same object depends on that component. If it returns
      // null, checkNotNullFromComponent throws NullPointerException instead of storing null.
      PrefManager_MembersInjector.injectMSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.dataComponent.getSharedPreferences()));
      return instance;
    }
  }

  // Holds only the parent reference. The module argument is dropped after the null check in
  // AppComponentImpl.plus.
  private static final class PresenterComponentImpl implements PresenterComponent {
    private final AppComponentImpl appComponentImpl;

    private final PresenterComponentImpl presenterComponentImpl = this;

    private PresenterComponentImpl(AppComponentImpl appComponentImpl,
        PresenterModule presenterModule) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  // Child with the widest set of injection targets. Each public inject forwards to a private
  // helper that reads from the parent's dependency components.
  private static final class InteractorComponentImpl implements InteractorComponent {
    private final AppComponentImpl appComponentImpl;

    private final InteractorComponentImpl interactorComponentImpl = this;

    private InteractorComponentImpl(AppComponentImpl appComponentImpl,
        InteractorModule interactorModule) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PrefManager prefManager) {
      injectPrefManager(prefManager);
    }

    @Override
    public void inject(InviteMemberPresenter inviteMemberPresenter) {
      injectInviteMemberPresenter(inviteMemberPresenter);
    }

    @Override
    public void inject(TrackerManager trackerManager) {
      injectTrackerManager(trackerManager);
    }

    @Override
    public void inject(BasePresenterImpl basePresenterImpl) {
      injectBasePresenterImpl(basePresenterImpl);
    }

    @Override
    public void inject(FitBitTracker fitBitTracker) {
      injectFitBitTracker(fitBitTracker);
    }

    /**
     * Writes Gson first, then RestApiService. Both are fetched from NetworkComponent on each call,
     * and a null from either throws before the second field is written.
     */
    @CanIgnoreReturnValue
    private InviteMemberPresenter injectInviteMemberPresenter(InviteMemberPresenter instance) {
      InviteMemberPresenter_MembersInjector.injectMGson(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.networkComponent.getGson()));
      InviteMemberPresenter_MembersInjector.injectMRestApiService(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.networkComponent.getRestApiService()));
      return instance;
    }

    /**
     * Gives the same result as UtilsComponentImpl's PrefManager injection, so PrefManager can be
     * filled through either child.
     */
    @CanIgnoreReturnValue
    private PrefManager injectPrefManager(PrefManager instance) {
      PrefManager_MembersInjector.injectMSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.dataComponent.getSharedPreferences()));
      return instance;
    }

    /**
     * The context comes from the parent's memoized Application provider, so every presenter in
     * this graph gets the same Application. The five network services follow, each null-checked as
     * it is fetched. If one fetch throws, the fields before it are already set and the ones after
     * it are not.
     */
    @CanIgnoreReturnValue
    private BasePresenterImpl injectBasePresenterImpl(BasePresenterImpl instance) {
      BasePresenterImpl_MembersInjector.injectMContext(instance, appComponentImpl.provideApplicationProvider.get());
      BasePresenterImpl_MembersInjector.injectMGson(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.networkComponent.getGson()));
      BasePresenterImpl_MembersInjector.injectMRestApiService(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.networkComponent.getRestApiService()));
      BasePresenterImpl_MembersInjector.injectMCentralApiService(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.networkComponent.getCentralApiService()));
      BasePresenterImpl_MembersInjector.injectMCentralApiServiceVFit(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.networkComponent.getCentralApiServiceVFit()));
      BasePresenterImpl_MembersInjector.injectMFitBitApiService(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.networkComponent.getFitBitApiService()));
      return instance;
    }

    /**
     * TrackerManager needs only the Application, taken from the same shared provider.
     */
    @CanIgnoreReturnValue
    private TrackerManager injectTrackerManager(TrackerManager instance) {
      TrackerManager_MembersInjector.injectApplication(instance, appComponentImpl.provideApplicationProvider.get());
      return instance;
    }

    /**
     * Uses the BasePresenterImpl injectors with the same six values in the same order as
     * injectBasePresenterImpl. So the fields it fills are the ones declared on BasePresenterImpl,
     * and a new field there has to be added here too.
     */
    @CanIgnoreReturnValue
    private FitBitTracker injectFitBitTracker(FitBitTracker instance) {
      BasePresenterImpl_MembersInjector.injectMContext(instance, appComponentImpl.provideApplicationProvider.get());
      BasePresenterImpl_MembersInjector.injectMGson(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.networkComponent.getGson()));
      BasePresenterImpl_MembersInjector.injectMRestApiService(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.networkComponent.getRestApiService()));
      BasePresenterImpl_MembersInjector.injectMCentralApiService(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.networkComponent.getCentralApiService()));
      BasePresenterImpl_MembersInjector.injectMCentralApiServiceVFit(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.networkComponent.getCentralApiServiceVFit()));
      BasePresenterImpl_MembersInjector.injectMFitBitApiService(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.networkComponent.getFitBitApiService()));
      return instance;
    }
  }

  // Holds only the parent reference and defines no inject methods of its own.
  private static final class ServiceComponentImpl implements ServiceComponent {
    private final AppComponentImpl appComponentImpl;

    private final ServiceComponentImpl serviceComponentImpl = this;

    private ServiceComponentImpl(AppComponentImpl appComponentImpl,
        ServiceModule serviceModule) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  // Root of the graph. All children reach the dependency components and the Application provider
  // through fields of this class.
  private static final class AppComponentImpl implements AppComponent {
    /**
     * These three references are final and set once in the constructor. Every getter and inject
     * helper below reads through them.
     */
    private final NetworkComponent networkComponent;

    private final DataComponent dataComponent;

    private final GoogleComponent googleComponent;

    private final AppComponentImpl appComponentImpl = this;

    /**
     * Not final because initialize assigns it after construction starts. Code running before
     * initialize would see null.
     */
    private Provider<Application> provideApplicationProvider;

    private AppComponentImpl(AppModule appModule, DataComponent dataComponentParam,
        NetworkComponent networkComponentParam, GoogleComponent googleComponentParam) {
      this.networkComponent = networkComponentParam;
      this.dataComponent = dataComponentParam;
      this.googleComponent = googleComponentParam;
      // Runs after the three dependency fields are assigned, so everything set up in initialize
      // can rely on them.
      initialize(appModule, dataComponentParam, googleComponentParam, networkComponentParam);

    }

    private void initialize(final AppModule appModule, final DataComponent dataComponentParam,
        final GoogleComponent googleComponentParam, final NetworkComponent networkComponentParam) {
      // DoubleCheck.provider memoizes the AppModule factory: the first get() calls the module, and
      // every later get() returns that same Application using double-checked locking. Without this
      // wrapper, each injection would ask AppModule again.
      this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(appModule));
    }

    @Override
    public void inject(CommonBaseActivity commonBaseActivity) {
      injectCommonBaseActivity(commonBaseActivity);
    }

    @Override
    public void inject(GlobalAppData globalAppData) {
    }

    @Override
    public void inject(FoodDetailActivityPresenter foodDetailActivityPresenter) {
      injectFoodDetailActivityPresenter(foodDetailActivityPresenter);
    }

    @Override
    public void inject(FoodSelectionViewModel foodSelectionViewModel) {
      injectFoodSelectionViewModel(foodSelectionViewModel);
    }

    @Override
    public ViewComponent plus() {
      // Needs no null check because there is no module. A new ViewComponentImpl is created on
      // every call.
      return new ViewComponentImpl(appComponentImpl);
    }

    @Override
    public PresenterComponent plus(PresenterModule presenterModule) {
      // Pattern shared by the module-taking plus methods: reject a null module, then build a child
      // that points back to this component.
      Preconditions.checkNotNull(presenterModule);
      return new PresenterComponentImpl(appComponentImpl, presenterModule);
    }

    @Override
    public InteractorComponent plus(InteractorModule interactorModule) {
      Preconditions.checkNotNull(interactorModule);
      return new InteractorComponentImpl(appComponentImpl, interactorModule);
    }

    @Override
    public ServiceComponent plus(ServiceModule serviceModule) {
      Preconditions.checkNotNull(serviceModule);
      return new ServiceComponentImpl(appComponentImpl, serviceModule);
    }

    @Override
    public UtilsComponent plus(UtilsModule utilsModule) {
      Preconditions.checkNotNull(utilsModule);
      return new UtilsComponentImpl(appComponentImpl, utilsModule);
    }

    @Override
    public ModelComponent plus(ModelModule modelModule) {
      Preconditions.checkNotNull(modelModule);
      return new ModelComponentImpl(appComponentImpl, modelModule);
    }

    /**
     * Pattern shared by the getters below: each call delegates straight to one dependency
     * component with no caching here. A null from that component becomes a NullPointerException,
     * so callers never receive null.
     */
    @Override
    public RestApiService getRestApiService() {
      return Preconditions.checkNotNullFromComponent(networkComponent.getRestApiService());
    }

    @Override
    public Gson getGson() {
      return Preconditions.checkNotNullFromComponent(networkComponent.getGson());
    }

    @Override
    public PrefManager getPrefManager() {
      return Preconditions.checkNotNullFromComponent(dataComponent.getPrefManager());
    }

    @Override
    public SharedPreferences getSharedPreferences() {
      return Preconditions.checkNotNullFromComponent(dataComponent.getSharedPreferences());
    }

    @Override
    public CentralApiService getCentralApiService() {
      return Preconditions.checkNotNullFromComponent(networkComponent.getCentralApiService());
    }

    @Override
    public GetDataHandler getGetDataHandler() {
      return Preconditions.checkNotNullFromComponent(googleComponent.getGetDataHandler());
    }

    @Override
    public CentralApiServiceVFit getCentralApiServiceVFit() {
      return Preconditions.checkNotNullFromComponent(networkComponent.getCentralApiServiceVFit());
    }

    @Override
    public FitBitApiService getFitBitApiService() {
      return Preconditions.checkNotNullFromComponent(networkComponent.getFitBitApiService());
    }

    @Override
    public AlgoliaManager getAlgoliaManager() {
      return Preconditions.checkNotNullFromComponent(networkComponent.getAlgoliaManager());
    }

    @Override
    public FitBitHeadersInterceptor getFitBitHeadersInterceptor() {
      return Preconditions.checkNotNullFromComponent(networkComponent.getFitBitHeadersInterceptor());
    }

    @Override
    public TorvoTecDatabase getTorvoTecDatabase() {
      return Preconditions.checkNotNullFromComponent(dataComponent.getTorvoTecDatabase());
    }

    @Override
    public Client getAlgoliaClient() {
      return Preconditions.checkNotNullFromComponent(networkComponent.getAlgoliaClient());
    }

    /**
     * Sets AlgoliaManager before the Algolia Client. If fetching the client throws, the manager
     * field is already written.
     */
    @CanIgnoreReturnValue
    private CommonBaseActivity injectCommonBaseActivity(CommonBaseActivity instance) {
      CommonBaseActivity_MembersInjector.injectAlgoliaManager(instance, Preconditions.checkNotNullFromComponent(networkComponent.getAlgoliaManager()));
      CommonBaseActivity_MembersInjector.injectAlgoliaClient(instance, Preconditions.checkNotNullFromComponent(networkComponent.getAlgoliaClient()));
      return instance;
    }

    /**
     * Fills the six BasePresenterImpl fields first, in the same order as the interactor child's
     * helper, then the presenter's own Algolia pair. The context comes from this component's
     * provider, so it is the same Application the children hand out.
     */
    @CanIgnoreReturnValue
    private FoodDetailActivityPresenter injectFoodDetailActivityPresenter(
        FoodDetailActivityPresenter instance) {
      BasePresenterImpl_MembersInjector.injectMContext(instance, provideApplicationProvider.get());
      BasePresenterImpl_MembersInjector.injectMGson(instance, Preconditions.checkNotNullFromComponent(networkComponent.getGson()));
      BasePresenterImpl_MembersInjector.injectMRestApiService(instance, Preconditions.checkNotNullFromComponent(networkComponent.getRestApiService()));
      BasePresenterImpl_MembersInjector.injectMCentralApiService(instance, Preconditions.checkNotNullFromComponent(networkComponent.getCentralApiService()));
      BasePresenterImpl_MembersInjector.injectMCentralApiServiceVFit(instance, Preconditions.checkNotNullFromComponent(networkComponent.getCentralApiServiceVFit()));
      BasePresenterImpl_MembersInjector.injectMFitBitApiService(instance, Preconditions.checkNotNullFromComponent(networkComponent.getFitBitApiService()));
      FoodDetailActivityPresenter_MembersInjector.injectAlgoliaManager(instance, Preconditions.checkNotNullFromComponent(networkComponent.getAlgoliaManager()));
      FoodDetailActivityPresenter_MembersInjector.injectAlgoliaClient(instance, Preconditions.checkNotNullFromComponent(networkComponent.getAlgoliaClient()));
      return instance;
    }

    /**
     * Only the Algolia manager and client are set. The view model receives neither the context nor
     * the network services.
     */
    @CanIgnoreReturnValue
    private FoodSelectionViewModel injectFoodSelectionViewModel(FoodSelectionViewModel instance) {
      FoodSelectionViewModel_MembersInjector.injectAlgoliaManager(instance, Preconditions.checkNotNullFromComponent(networkComponent.getAlgoliaManager()));
      FoodSelectionViewModel_MembersInjector.injectAlgoliaClient(instance, Preconditions.checkNotNullFromComponent(networkComponent.getAlgoliaClient()));
      return instance;
    }
  }
}
