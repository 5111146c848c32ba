/*
 * ViewScope subcomponent without modules whose plus methods each take a child's module and return
 * a new ActivityComponent or FragmentComponent that inherits its bindings.
 */
package com.nortalia.torvotec.module.component.subcomponent;

import com.nortalia.torvotec.module.ActivityModule;
import com.nortalia.torvotec.module.FragmentModule;
import com.nortalia.torvotec.module.annotation.ViewScope;

import dagger.Subcomponent;

@ViewScope
@Subcomponent
public interface ViewComponent {

    ActivityComponent plus(ActivityModule module);

    FragmentComponent plus(FragmentModule module);
}
