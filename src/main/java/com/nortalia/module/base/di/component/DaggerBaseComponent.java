/*
 * Builds a BaseComponent whose inject(Application) does nothing. builder().build() and create()
 * each return a new BaseComponentImpl, and baseModule only null-checks its argument without
 * keeping it.
 */
package com.nortalia.module.base.di.component;

import android.app.Application;

import com.nortalia.module.base.di.module.BaseModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
@DaggerGenerated
public final class DaggerBaseComponent {
  private DaggerBaseComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static BaseComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder baseModule(BaseModule baseModule) {
      // Still throws NullPointerException on null, even though the module is then discarded.
      Preconditions.checkNotNull(baseModule);
      return this;
    }

    public BaseComponent build() {
      // Each call returns a new instance that holds no state.
      return new BaseComponentImpl();
    }
  }

  private static final class BaseComponentImpl implements BaseComponent {
    private final BaseComponentImpl baseComponentImpl = this;

    private BaseComponentImpl() {
    }

    @Override
    public void inject(Application context) {
    }
  }
}
