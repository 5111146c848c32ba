/*
 * Builds a Dagger component that fills a BaseViewModel's fields: a UI Handler from
 * SubComponentsModule, plus Gson and RestApiService from a NetworkComponent. build checks that
 * both were supplied and creates HeartRateComponentImpl. Its activityComponent returns a factory
 * whose ActivityComponentImpl instances share the parent's module and network component. Only
 * ActivityComponentImpl.inject does real work, and it asks the module and the network component
 * again on every call.
 */
package com.torvotec.heartratetracker.di.components;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.torvotec.heartratetracker.base.BaseViewModel;
import com.torvotec.heartratetracker.base.BaseViewModel_MembersInjector;
import com.torvotec.heartratetracker.di.modules.SubComponentsModule;
import com.torvotec.heartratetracker.di.modules.SubComponentsModule_ProvideUIHandlerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Both the module and the network component must be given to the builder before build().
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerHeartRateComponent {
  private DaggerHeartRateComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SubComponentsModule subComponentsModule;

    private NetworkComponent networkComponent;

    private Builder() {
    }

    public Builder subComponentsModule(SubComponentsModule subComponentsModule) {
      // Passing null throws at once; never calling this setter at all makes build throw instead.
      this.subComponentsModule = Preconditions.checkNotNull(subComponentsModule);
      return this;
    }

    public Builder networkComponent(NetworkComponent networkComponent) {
      this.networkComponent = Preconditions.checkNotNull(networkComponent);
      return this;
    }

    public HeartRateComponent build() {
      // Either check throws, naming the missing class, when its setter was never called.
      Preconditions.checkBuilderRequirement(subComponentsModule, SubComponentsModule.class);
      Preconditions.checkBuilderRequirement(networkComponent, NetworkComponent.class);
      return new HeartRateComponentImpl(subComponentsModule, networkComponent);
    }
  }

  private static final class HeartRateComponentImpl implements HeartRateComponent {
    private final NetworkComponent networkComponent;

    private final SubComponentsModule subComponentsModule;

    /**
     * A self reference handed to child factories so the nested components can reach this
     * instance's fields.
     */
    private final HeartRateComponentImpl heartRateComponentImpl = this;

    private HeartRateComponentImpl(SubComponentsModule subComponentsModuleParam,
        NetworkComponent networkComponentParam) {
      this.networkComponent = networkComponentParam;
      this.subComponentsModule = subComponentsModuleParam;

    }

    @Override
    public ActivityComponent.Factory activityComponent() {
      // Gives a new factory on every call, and each create gives a new, uncached
      // ActivityComponentImpl.
      return new ActivityComponentFactory(heartRateComponentImpl);
    }

    @Override
    public void inject(Application application) {
    }

    private static final class ActivityComponentFactory implements ActivityComponent.Factory {
      private final HeartRateComponentImpl heartRateComponentImpl;

      private ActivityComponentFactory(HeartRateComponentImpl heartRateComponentImpl) {
        this.heartRateComponentImpl = heartRateComponentImpl;
      }

      @Override
      public ActivityComponent create() {
        return new ActivityComponentImpl(heartRateComponentImpl);
      }
    }

    private static final class ActivityComponentImpl implements ActivityComponent {
      private final HeartRateComponentImpl heartRateComponentImpl;

      private final ActivityComponentImpl activityComponentImpl = this;

      private ActivityComponentImpl(HeartRateComponentImpl heartRateComponentImpl) {
        this.heartRateComponentImpl = heartRateComponentImpl;

      }

      @Override
      public void inject(BaseViewModel baseViewModel) {
        injectBaseViewModel(baseViewModel);
      }

      @CanIgnoreReturnValue
      private BaseViewModel injectBaseViewModel(BaseViewModel instance) {
        // The Handler comes from a fresh call to the module on each injection.
        // checkNotNullFromComponent throws if the network component returns a null Gson or
        // service, so no view model is given a null field from here.
        BaseViewModel_MembersInjector.injectUiHandler(instance, SubComponentsModule_ProvideUIHandlerFactory.provideUIHandler(heartRateComponentImpl.subComponentsModule));
        BaseViewModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNullFromComponent(heartRateComponentImpl.networkComponent.getGson()));
        BaseViewModel_MembersInjector.injectMRestApiService(instance, Preconditions.checkNotNullFromComponent(heartRateComponentImpl.networkComponent.getRestApiService()));
        return instance;
      }
    }
  }
}
