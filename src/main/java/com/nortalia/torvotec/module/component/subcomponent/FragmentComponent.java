/*
 * FragmentScope Dagger subcomponent backed by FragmentModule, with no inject or provision methods;
 * ViewComponent.plus creates it.
 */
package com.nortalia.torvotec.module.component.subcomponent;

import com.nortalia.torvotec.module.FragmentModule;
import com.nortalia.torvotec.module.annotation.FragmentScope;

import dagger.Subcomponent;

@FragmentScope
@Subcomponent(modules = FragmentModule.class)
public interface FragmentComponent {
}
