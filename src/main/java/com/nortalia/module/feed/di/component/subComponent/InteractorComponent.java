/*
 * Subcomponent created by FeedComponent.plus with an InteractorModule; it fills the injected
 * members of FeedIntegratorImpl and FeedBaseViewModel and shares InteractorScope bindings within
 * each subcomponent instance.
 */
package com.nortalia.module.feed.di.component.subComponent;

import com.nortalia.module.feed.di.module.InteractorModule;
import com.nortalia.module.feed.di.scopes.InteractorScope;
import com.nortalia.module.feed.interactor.FeedIntegratorImpl;
import com.nortalia.module.feed.networking.FeedBaseViewModel;

import dagger.Subcomponent;

@InteractorScope
@Subcomponent(modules = InteractorModule.class)
public interface InteractorComponent {
    void inject(FeedIntegratorImpl feedIntegratorImpl);

    void inject(FeedBaseViewModel feedBaseViewModel);
}
