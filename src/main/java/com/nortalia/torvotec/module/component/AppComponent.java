/*
 * Declares the Dagger component that joins the data, network and Google dependency components with
 * AppModule. By extending those three interfaces, it re-exposes their getters to anything holding
 * an AppComponent. Its inject methods fill the injected fields of the app object, the base
 * activity, the food detail presenter and the food selection view model. Each plus method opens a
 * child component that reads bindings through this one.
 */
package com.nortalia.torvotec.module.component;

import com.nortalia.torvotec.GlobalAppData;
import com.nortalia.torvotec.activity.base.CommonBaseActivity;
import com.nortalia.torvotec.activity.calorie.detail.FoodDetailActivityPresenter;
import com.nortalia.torvotec.activity.calorie.foodSelection.FoodSelectionViewModel;
import com.nortalia.torvotec.module.AppModule;
import com.nortalia.torvotec.module.InteractorModule;
import com.nortalia.torvotec.module.ModelModule;
import com.nortalia.torvotec.module.PresenterModule;
import com.nortalia.torvotec.module.ServiceModule;
import com.nortalia.torvotec.module.UtilsModule;
import com.nortalia.torvotec.module.annotation.AppScope;
import com.nortalia.torvotec.module.component.dependencies.DataComponent;
import com.nortalia.torvotec.module.component.dependencies.GoogleComponent;
import com.nortalia.torvotec.module.component.dependencies.NetworkComponent;
import com.nortalia.torvotec.module.component.subcomponent.InteractorComponent;
import com.nortalia.torvotec.module.component.subcomponent.ModelComponent;
import com.nortalia.torvotec.module.component.subcomponent.PresenterComponent;
import com.nortalia.torvotec.module.component.subcomponent.ServiceComponent;
import com.nortalia.torvotec.module.component.subcomponent.UtilsComponent;
import com.nortalia.torvotec.module.component.subcomponent.ViewComponent;

import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * This is the basic dependency component for our app.
 * It acts as the provider for the base dependencies that we use throughout the application.
 */
@AppScope
@Component(dependencies = {DataComponent.class, NetworkComponent.class, GoogleComponent.class},
        modules = AppModule.class)
public interface AppComponent extends DataComponent, NetworkComponent, GoogleComponent {

    // Field-injection entry points: the caller passes an existing object, and Dagger sets its
    // injected members from this component's bindings.
    void inject(GlobalAppData globalAppData);
    void inject(CommonBaseActivity commonBaseActivity);

    /*

        Subcomponents

     */
    ViewComponent plus();
    // Each of these children requires a module instance, and passing null fails at once with a
    // NullPointerException. The view child above takes no argument.
    PresenterComponent plus(PresenterModule presenterModule);
    InteractorComponent plus(InteractorModule interactorModule);
    ServiceComponent plus(ServiceModule serviceModule);
    UtilsComponent plus(UtilsModule utilsModule);
    ModelComponent plus(ModelModule modelModule);

    // Entry points for the two calorie screens. The view model variant marks its argument as not
    // null.
    void inject(FoodDetailActivityPresenter foodDetailActivityPresenter);
    void inject(@NotNull FoodSelectionViewModel foodSelectionViewModel);
}
