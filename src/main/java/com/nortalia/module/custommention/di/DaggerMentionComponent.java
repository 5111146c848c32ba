/*
 * Dagger-built MentionComponent whose instances hold no state. The builder accepts a MentionModule
 * only to check that it is not null. build() and create() return equivalent new instances, and
 * inject(Application) does nothing.
 */
package com.nortalia.module.custommention.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
@DaggerGenerated
public final class DaggerMentionComponent {
  private DaggerMentionComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static MentionComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder mentionModule(MentionModule mentionModule) {
      // Null still throws NullPointerException, even though the module is then dropped.
      Preconditions.checkNotNull(mentionModule);
      return this;
    }

    public MentionComponent build() {
      return new MentionComponentImpl();
    }
  }

  private static final class MentionComponentImpl implements MentionComponent {
    private final MentionComponentImpl mentionComponentImpl = this;

    private MentionComponentImpl() {
    }

    @Override
    public void inject(Application app) {
    }
  }
}
