/*
 * Builds the app's Dagger object graph. A builder collects a SubComponentsModule and a
 * NetworkComponent that is already built, and the finished component hands out ActivityComponent
 * factories. Each ActivityComponent fills a BaseViewModel's fields with a Gson and a
 * RestApiService from the network component and with a Handler from the module. Both inputs must
 * be given before build(), and every activity component shares the same two.
 */
package com.torvotec.mindfulness.di.components;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.torvotec.mindfulness.MindfulnessApp;
import com.torvotec.mindfulness.base.BaseActivity;
import com.torvotec.mindfulness.base.BaseViewModel;
import com.torvotec.mindfulness.base.BaseViewModel_MembersInjector;
import com.torvotec.mindfulness.di.modules.SubComponentsModule;
import com.torvotec.mindfulness.di.modules.SubComponentsModule_ProvideUIHandlerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerMindfulnessComponent {
  // The constructor is private, so builder() is the only way in.
  private DaggerMindfulnessComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Both fields start null. Each setter throws NullPointerException at once on a null argument,
     * so an unset field can only mean the setter was never called.
     */
    private SubComponentsModule subComponentsModule;

    private NetworkComponent networkComponent;

    private Builder() {
    }

    public Builder subComponentsModule(SubComponentsModule subComponentsModule) {
      this.subComponentsModule = Preconditions.checkNotNull(subComponentsModule);
      return this;
    }

    public Builder networkComponent(NetworkComponent networkComponent) {
      this.networkComponent = Preconditions.checkNotNull(networkComponent);
      return this;
    }

    /**
     * The checks run in field order, so when both inputs are missing the IllegalStateException
     * names SubComponentsModule.
     */
    public MindfulnessComponent build() {
      Preconditions.checkBuilderRequirement(subComponentsModule, SubComponentsModule.class);
      Preconditions.checkBuilderRequirement(networkComponent, NetworkComponent.class);
      return new MindfulnessComponentImpl(subComponentsModule, networkComponent);
    }
  }

  // Holds the two builder inputs for its whole life. Child activity components read them through
  // the parent reference rather than copying them.
  private static final class MindfulnessComponentImpl implements MindfulnessComponent {
    private final NetworkComponent networkComponent;

    private final SubComponentsModule subComponentsModule;

    /**
     * A self-reference handed to each child factory, so children reach the parent's fields.
     */
    private final MindfulnessComponentImpl mindfulnessComponentImpl = this;

    private MindfulnessComponentImpl(SubComponentsModule subComponentsModuleParam,
        NetworkComponent networkComponentParam) {
      this.networkComponent = networkComponentParam;
      this.subComponentsModule = subComponentsModuleParam;


    }

    @Override
    public void inject(MindfulnessApp app) {

    }

    /**
     * Returns a new factory on every call, and all of them share this same parent.
     */
    @Override
    public ActivityComponent.Factory activityComponent() {
      return new ActivityComponentFactory(mindfulnessComponentImpl);
    }

    private static final class ActivityComponentFactory implements ActivityComponent.Factory {
      private final MindfulnessComponentImpl mindfulnessComponentImpl;

      private ActivityComponentFactory(MindfulnessComponentImpl mindfulnessComponentImpl) {
        this.mindfulnessComponentImpl = mindfulnessComponentImpl;
      }

      /**
       * Builds a new ActivityComponent on each call. Two activities get separate components that
       * still read the same parent inputs.
       */
      @Override
      public ActivityComponent create() {
        return new ActivityComponentImpl(mindfulnessComponentImpl);
      }
    }

    private static final class ActivityComponentImpl implements ActivityComponent {
      private final MindfulnessComponentImpl mindfulnessComponentImpl;

      private final ActivityComponentImpl activityComponentImpl = this;

      private ActivityComponentImpl(MindfulnessComponentImpl mindfulnessComponentImpl) {
        this.mindfulnessComponentImpl = mindfulnessComponentImpl;


      }

      @Override
      public void inject(BaseActivity activity) {

      }

      /**
       * Delegates to injectBaseViewModel.
       */
      @Override
      public void inject(BaseViewModel model) {
        injectBaseViewModel(model);
      }

      /**
       * Sets three fields in order: Gson, then Handler, then RestApiService. Each value is fetched
       * again from the parent on every call, so nothing is cached here. A null from either network
       * getter throws NullPointerException through checkNotNullFromComponent. A null Handler from
       * the module throws it through checkNotNullFromProvides, so a partly filled model is left
       * behind if a later step fails.
       */
      @CanIgnoreReturnValue
      private BaseViewModel injectBaseViewModel(BaseViewModel instance) {
        BaseViewModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNullFromComponent(mindfulnessComponentImpl.networkComponent.getGson()));
        BaseViewModel_MembersInjector.injectUiHandler(instance, SubComponentsModule_ProvideUIHandlerFactory.provideUIHandler(mindfulnessComponentImpl.subComponentsModule));
        BaseViewModel_MembersInjector.injectMRestApiService(instance, Preconditions.checkNotNullFromComponent(mindfulnessComponentImpl.networkComponent.getRestApiService()));
        return instance;
      }
    }
  }
}
