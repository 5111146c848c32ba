/*
 * ModelScope Dagger subcomponent backed by ModelModule that declares no inject or provision
 * methods.
 */
package com.nortalia.torvotec.module.component.subcomponent;

import com.nortalia.torvotec.module.ModelModule;
import com.nortalia.torvotec.module.annotation.ModelScope;

import dagger.Subcomponent;

@ModelScope
@Subcomponent(modules = ModelModule.class)
public interface ModelComponent {
}
