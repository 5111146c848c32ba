/*
 * Assembles a CloudinaryComponent from an AlgoliaModule and a CloudinaryModule, creating a default
 * instance in build() for each module not supplied. The component caches nothing: each getter and
 * each inject call runs the module provider methods again. So every getCloudinary call builds a
 * config and a Cloudinary anew, and injecting an AlgoliaInteractorImpl fetches its client and
 * manager through separate provider calls. The inject methods fill fields on objects the caller
 * already created.
 */
package com.nortalia.module.base.di.component;

import com.nortalia.module.base.algolia.AlgoliaInteractorImpl;
import com.nortalia.module.base.algolia.AlgoliaInteractorImpl_MembersInjector;
import com.nortalia.module.base.algolia.AlgoliaQuery;
import com.nortalia.module.base.di.module.AlgoliaModule;
import com.nortalia.module.base.di.module.AlgoliaModule_ProvideAlgoliaClientFactory;
import com.nortalia.module.base.di.module.AlgoliaModule_ProvidesAlgoliaManagerFactory;
import com.nortalia.module.base.di.module.CloudinaryModule;
import com.nortalia.module.base.di.module.CloudinaryModule_ProvideCloudinaryFactory;
import com.nortalia.module.base.di.module.CloudinaryModule_ProvideConfigFactory;
import com.nortalia.module.base.imageUtils.cloudinary.CloudinaryManager;
import com.nortalia.module.base.imageUtils.cloudinary.CloudinaryManager_MembersInjector;
import com.cloudinary.Cloudinary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
@DaggerGenerated
public final class DaggerCloudinaryComponent {
  private DaggerCloudinaryComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static CloudinaryComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private AlgoliaModule algoliaModule;

    private CloudinaryModule cloudinaryModule;

    private Builder() {
    }

    public Builder algoliaModule(AlgoliaModule algoliaModule) {
      // checkNotNull throws on null, so an explicit null cannot reach build, where it would be
      // replaced by a default.
      this.algoliaModule = Preconditions.checkNotNull(algoliaModule);
      return this;
    }

    public Builder cloudinaryModule(CloudinaryModule cloudinaryModule) {
      this.cloudinaryModule = Preconditions.checkNotNull(cloudinaryModule);
      return this;
    }

    public CloudinaryComponent build() {
      // The defaults are stored on the builder, so calling build twice gives two components that
      // share the same module instances.
      if (algoliaModule == null) {
        this.algoliaModule = new AlgoliaModule();
      }
      if (cloudinaryModule == null) {
        this.cloudinaryModule = new CloudinaryModule();
      }
      // Argument order is AlgoliaModule first, then CloudinaryModule, matching the constructor.
      return new CloudinaryComponentImpl(algoliaModule, cloudinaryModule);
    }
  }

  private static final class CloudinaryComponentImpl implements CloudinaryComponent {
    private final CloudinaryModule cloudinaryModule;

    private final AlgoliaModule algoliaModule;

    private final CloudinaryComponentImpl cloudinaryComponentImpl = this;

    private CloudinaryComponentImpl(AlgoliaModule algoliaModuleParam,
        CloudinaryModule cloudinaryModuleParam) {
      this.cloudinaryModule = cloudinaryModuleParam;
      this.algoliaModule = algoliaModuleParam;
    }

    @Override
    public AlgoliaQuery getAlgoliaManager() {
      // Calls the provider on every call, so callers get whatever the module returns each time.
      return AlgoliaModule_ProvidesAlgoliaManagerFactory.providesAlgoliaManager(algoliaModule);
    }

    @Override
    public Cloudinary getCloudinary() {
      // The config is fetched first and passed in; both are provided again on every call, so two
      // calls do not share a config.
      return CloudinaryModule_ProvideCloudinaryFactory.provideCloudinary(cloudinaryModule, CloudinaryModule_ProvideConfigFactory.provideConfig(cloudinaryModule));
    }

    @Override
    public void inject(AlgoliaInteractorImpl algoliaInteractorImpl) {
      // Delegates to a helper that returns the instance; the return value is ignored here.
      injectAlgoliaInteractorImpl(algoliaInteractorImpl);
    }

    @Override
    public void inject(CloudinaryManager cloudinaryManager) {
      injectCloudinaryManager(cloudinaryManager);
    }

    private AlgoliaInteractorImpl injectAlgoliaInteractorImpl(AlgoliaInteractorImpl instance) {
      // The client is injected before the manager, and each comes from its own provider call,
      // separate from any getAlgoliaManager result.
      AlgoliaInteractorImpl_MembersInjector.injectAlgoliaClient(instance, AlgoliaModule_ProvideAlgoliaClientFactory.provideAlgoliaClient(algoliaModule));
      AlgoliaInteractorImpl_MembersInjector.injectAlgoliaManager(instance, AlgoliaModule_ProvidesAlgoliaManagerFactory.providesAlgoliaManager(algoliaModule));
      return instance;
    }

    private CloudinaryManager injectCloudinaryManager(CloudinaryManager instance) {
      // Goes through getCloudinary, so the manager gets a Cloudinary built the same way as a
      // direct getter call, but not the same instance.
      CloudinaryManager_MembersInjector.injectMCloudinary(instance, getCloudinary());
      return instance;
    }
  }
}
