/*
 * Dagger module that hands out an Algolia search Client taken from a new AlgoliaWrapper, and a new
 * AlgoliaManager; neither method is scoped, so each injection gets a fresh object.
 */
package com.nortalia.torvotec.module.dependencies;

import com.algolia.search.saas.Client;
import com.nortalia.module.base.di.module.AlgoliaWrapper;
import com.nortalia.torvotec.networking.algolia.AlgoliaManager;

import dagger.Provides;

@dagger.Module
public class AlgoliaModule {

    @Provides
    Client provideAlgoliaClient() {
        return new AlgoliaWrapper().getAlgoliaClient();
    }

    @Provides
    AlgoliaManager provideAlgoliaManager() {
        return new AlgoliaManager();
    }
}
