/*
 * Builds the app-level SevenMinuteComponent from a NetworkComponent and a SubComponentsModule, and
 * the Builder requires both. The component hands out ActivityComponent factories. Each factory
 * creates an ActivityComponent bound to the same parent, which fills a BaseViewModel with Gson and
 * RestApiService read from the NetworkComponent and a UI Handler from SubComponentsModule. Nothing
 * is cached at any level, so every inject call asks those dependencies again.
 */
package com.torvotec.sevenminute.di.components;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.torvotec.sevenminute.SevenMinuteApp;
import com.torvotec.sevenminute.base.BaseViewModel;
import com.torvotec.sevenminute.base.BaseViewModel_MembersInjector;
import com.torvotec.sevenminute.di.modules.SubComponentsModule;
import com.torvotec.sevenminute.di.modules.SubComponentsModule_ProvideUIHandlerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings("unchecked")
public final class DaggerSevenMinuteComponent {
  private DaggerSevenMinuteComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private NetworkComponent networkComponent;

    private SubComponentsModule subComponentsModule;

    private Builder() {
    }

    public Builder networkComponent(NetworkComponent networkComponent) {
      this.networkComponent = Preconditions.checkNotNull(networkComponent);
      return this;
    }

    public Builder subComponentsModule(SubComponentsModule subComponentsModule) {
      this.subComponentsModule = Preconditions.checkNotNull(subComponentsModule);
      return this;
    }

    public SevenMinuteComponent build() {
      // Each check throws IllegalStateException when its setter was never called; unlike the
      // network builder, no default module is created here.
      Preconditions.checkBuilderRequirement(subComponentsModule, SubComponentsModule.class);
      Preconditions.checkBuilderRequirement(networkComponent, NetworkComponent.class);
      return new SevenMinuteComponentImpl(subComponentsModule, networkComponent);
    }
  }

  /**
   * Keeps the parent so that every create() returns a new ActivityComponent pointing at the same
   * SevenMinuteComponentImpl.
   */
  private static final class ActivityComponentFactory implements ActivityComponent.Factory {
    private final SevenMinuteComponentImpl sevenMinuteComponentImpl;

    private ActivityComponentFactory(SevenMinuteComponentImpl sevenMinuteComponentImpl) {
      this.sevenMinuteComponentImpl = sevenMinuteComponentImpl;
    }

    @Override
    public ActivityComponent create() {
      return new ActivityComponentImpl(sevenMinuteComponentImpl);
    }
  }

  private static final class ActivityComponentImpl implements ActivityComponent {
    private final SevenMinuteComponentImpl sevenMinuteComponentImpl;

    private final ActivityComponentImpl activityComponentImpl = this;

    private ActivityComponentImpl(SevenMinuteComponentImpl sevenMinuteComponentImpl) {
      this.sevenMinuteComponentImpl = sevenMinuteComponentImpl;
    }

    @Override
    public void inject(BaseViewModel baseViewModel) {
      injectBaseViewModel(baseViewModel);
    }

    /**
     * Gson and RestApiService from the NetworkComponent go through checkNotNullFromComponent,
     * which throws NullPointerException on null; the Handler is null-checked inside its factory
     * instead.
     */
    @CanIgnoreReturnValue
    private BaseViewModel injectBaseViewModel(BaseViewModel instance) {
      BaseViewModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNullFromComponent(sevenMinuteComponentImpl.networkComponent.getGson()));
      BaseViewModel_MembersInjector.injectUiHandler(instance, SubComponentsModule_ProvideUIHandlerFactory.provideUIHandler(sevenMinuteComponentImpl.subComponentsModule));
      BaseViewModel_MembersInjector.injectMRestApiService(instance, Preconditions.checkNotNullFromComponent(sevenMinuteComponentImpl.networkComponent.getRestApiService()));
      return instance;
    }
  }

  private static final class SevenMinuteComponentImpl implements SevenMinuteComponent {
    private final SubComponentsModule subComponentsModule;

    private final NetworkComponent networkComponent;

    private final SevenMinuteComponentImpl sevenMinuteComponentImpl = this;

    private SevenMinuteComponentImpl(SubComponentsModule subComponentsModuleParam,
        NetworkComponent networkComponentParam) {
      this.subComponentsModule = subComponentsModuleParam;
      this.networkComponent = networkComponentParam;
    }

    /**
     * Performs no injection; calling it leaves the SevenMinuteApp instance unchanged.
     */
    @Override
    public void inject(SevenMinuteApp sevenMinuteApp) {
    }

    @Override
    public ActivityComponent.Factory activityComponent() {
      // Returns a new factory object on each call, and every one of them refers back to this
      // component.
      return new ActivityComponentFactory(sevenMinuteComponentImpl);
    }
  }
}
