/*
 * Dagger module supplying the search client and the query object; neither method carries a scope
 * annotation, and both build their objects afresh on each call.
 */
package com.nortalia.module.base.di.module;

import com.algolia.search.saas.Client;
import com.nortalia.module.base.algolia.AlgoliaQuery;

import dagger.Module;
import dagger.Provides;

@Module
public class AlgoliaModule {

    @Provides
    Client provideAlgoliaClient(){
        return new AlgoliaWrapper().getAlgoliaClient();
    }

    @Provides
    AlgoliaQuery providesAlgoliaManager(){
        return new AlgoliaQuery();
    }


}
