/*
 * Creates BaseNetworkComponent instances through a Builder that requires a BaseComponent before
 * build(). The built implementation ignores the BaseComponent it receives, and both inject methods
 * have empty bodies, so injecting through it changes nothing on the target. The networkModule
 * builder method only checks its argument for null.
 */
package com.nortalia.module.base.networking.di.component;

import android.app.Application;

import com.nortalia.module.base.BaseApplication;
import com.nortalia.module.base.di.component.BaseComponent;
import com.nortalia.module.base.networking.di.dependencies.NetworkModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBaseNetworkComponent {
  private DaggerBaseNetworkComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private BaseComponent baseComponent;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      // A null module still throws here, although the instance is then discarded.
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    public BaseNetworkComponent build() {
      // Throws IllegalStateException when baseComponent(...) was never called, so that setter must
      // come before build().
      Preconditions.checkBuilderRequirement(baseComponent, BaseComponent.class);
      return new BaseNetworkComponentImpl(baseComponent);
    }
  }

  private static final class BaseNetworkComponentImpl implements BaseNetworkComponent {
    private final BaseNetworkComponentImpl baseNetworkComponentImpl = this;

    private BaseNetworkComponentImpl(BaseComponent baseComponent) {


    }

    @Override
    public void inject(BaseApplication baseApplication) {
    }

    @Override
    public void inject(Application application) {
    }
  }
}
