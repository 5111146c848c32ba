/*
 * A Dagger component joining CloudinaryModule and AlgoliaModule. It exposes the search query and
 * the Cloudinary client, and injects fields of AlgoliaInteractorImpl and CloudinaryManager. It has
 * no scope, so each request runs its providers anew.
 */
package com.nortalia.module.base.di.component;

import com.cloudinary.Cloudinary;
import com.nortalia.module.base.algolia.AlgoliaInteractorImpl;
import com.nortalia.module.base.algolia.AlgoliaQuery;
import com.nortalia.module.base.di.module.AlgoliaModule;
import com.nortalia.module.base.di.module.CloudinaryModule;
import com.nortalia.module.base.imageUtils.cloudinary.CloudinaryManager;

import dagger.Component;

@Component(modules = {CloudinaryModule.class, AlgoliaModule.class})
public interface CloudinaryComponent {
    AlgoliaQuery getAlgoliaManager();

    Cloudinary getCloudinary();

    void inject(AlgoliaInteractorImpl algoliaInteractor);

    void inject(CloudinaryManager cloudinaryManager);
}
