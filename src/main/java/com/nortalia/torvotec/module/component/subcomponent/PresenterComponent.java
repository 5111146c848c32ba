/*
 * PresenterScope Dagger subcomponent backed by PresenterModule that declares no inject or
 * provision methods.
 */
package com.nortalia.torvotec.module.component.subcomponent;

import com.nortalia.torvotec.module.PresenterModule;
import com.nortalia.torvotec.module.annotation.PresenterScope;

import dagger.Subcomponent;

@PresenterScope
@Subcomponent(modules = PresenterModule.class)
public interface PresenterComponent {
}
