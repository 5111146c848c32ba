/*
 * ActivityScope Dagger subcomponent backed by ActivityModule, with no inject or provision methods;
 * ViewComponent.plus creates it.
 */
package com.nortalia.torvotec.module.component.subcomponent;

import com.nortalia.torvotec.module.ActivityModule;
import com.nortalia.torvotec.module.annotation.ActivityScope;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = ActivityModule.class)
public interface ActivityComponent {
}
