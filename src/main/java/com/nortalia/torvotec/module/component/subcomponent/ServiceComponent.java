/*
 * ServiceScope Dagger subcomponent backed by ServiceModule that declares no inject or provision
 * methods.
 */
package com.nortalia.torvotec.module.component.subcomponent;

import com.nortalia.torvotec.module.ServiceModule;
import com.nortalia.torvotec.module.annotation.ServiceScope;

import dagger.Subcomponent;

@ServiceScope
@Subcomponent(modules = ServiceModule.class)
public interface ServiceComponent {
}
