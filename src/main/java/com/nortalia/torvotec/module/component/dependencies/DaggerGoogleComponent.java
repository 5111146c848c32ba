/*
 * Produces the GetDataHandler from a FirebaseModule, using either a caller-given module or a
 * freshly constructed one. create() is shorthand for builder().build(). The built
 * GoogleComponentImpl forwards each getGetDataHandler call to the module's provide helper.
 */
package com.nortalia.torvotec.module.component.dependencies;

import com.nortalia.torvotec.module.dependencies.FirebaseModule;
import com.nortalia.torvotec.module.dependencies.FirebaseModule_ProvideGetDataHandlerFactory;
import com.nortalia.torvotec.networking.firebase.handler.GetDataHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerGoogleComponent {
    private DaggerGoogleComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    // Since no module can be passed through this path, it always uses a new default
    // FirebaseModule.
    public static GoogleComponent create() {
        return new Builder().build();
    }

    public static final class Builder {
        private FirebaseModule firebaseModule;

        private Builder() {
        }

        public Builder firebaseModule(FirebaseModule firebaseModule) {
            this.firebaseModule = Preconditions.checkNotNull(firebaseModule);
            return this;
        }

        public GoogleComponent build() {
            // The module is optional: when none was set, a no-argument FirebaseModule is made
            // here. DataComponent's builder differs, since it throws instead.
            if (firebaseModule == null) {
                this.firebaseModule = new FirebaseModule();
            }
            return new GoogleComponentImpl(firebaseModule);
        }
    }

    private static final class GoogleComponentImpl implements GoogleComponent {
        private final FirebaseModule firebaseModule;

        private final GoogleComponentImpl googleComponentImpl = this;

        private GoogleComponentImpl(FirebaseModule firebaseModuleParam) {
            this.firebaseModule = firebaseModuleParam;
        }

        @Override
        public GetDataHandler getGetDataHandler() {
            // Calls the helper anew each time; no handler is stored in this object.
            return FirebaseModule_ProvideGetDataHandlerFactory.provideGetDataHandler(firebaseModule);
        }
    }
}
