/*
 * UtilsScope Dagger subcomponent backed by UtilsModule whose one method fills the @Inject members
 * of an existing PrefManager, which InteractorComponent can also do.
 */
package com.nortalia.torvotec.module.component.subcomponent;

import com.nortalia.torvotec.module.UtilsModule;
import com.nortalia.torvotec.module.annotation.UtilsScope;
import com.nortalia.torvotec.pref.PrefManager;

import dagger.Subcomponent;

@UtilsScope
@Subcomponent(modules = UtilsModule.class)
public interface UtilsComponent {

    void inject(PrefManager prefManager);
}
