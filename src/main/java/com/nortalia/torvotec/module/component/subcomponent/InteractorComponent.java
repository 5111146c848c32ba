/*
 * InteractorScope Dagger subcomponent backed by InteractorModule that fills the @Inject members of
 * already-constructed objects of five types, with one inject overload per type.
 */
package com.nortalia.torvotec.module.component.subcomponent;

import com.nortalia.torvotec.activity.group.inviteMember.InviteMemberPresenter;
import com.nortalia.torvotec.analytics.TrackerManager;
import com.nortalia.torvotec.fitTracker.FitBitTracker;
import com.nortalia.torvotec.module.InteractorModule;
import com.nortalia.torvotec.module.annotation.InteractorScope;
import com.nortalia.torvotec.module.base.BasePresenterImpl;
import com.nortalia.torvotec.pref.PrefManager;

import dagger.Subcomponent;

@InteractorScope
@Subcomponent(modules = InteractorModule.class)
public interface InteractorComponent {

    /**
     * Overloads bind by static type, so a subclass passed here only gets the members declared on
     * BasePresenterImpl and its supertypes.
     */
    void inject(BasePresenterImpl presenterImpl);

    void inject(FitBitTracker fitBitTracker);

    void inject(InviteMemberPresenter inviteMemberPresenter);

    void inject(TrackerManager trackerManager);

    void inject(PrefManager prefManager);
}
