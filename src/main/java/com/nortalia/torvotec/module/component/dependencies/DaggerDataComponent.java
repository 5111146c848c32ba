/*
 * Builds the object that hands out SharedPreferences, PrefManager and TorvoTecDatabase by passing
 * a caller-supplied PrefModule and DatabaseModule to their static provide helpers. Callers get a
 * Builder from builder(), set both modules, then call build. The resulting DataComponentImpl keeps
 * only the two modules and forwards each getter to a helper on every call, holding no results of
 * its own.
 */
package com.nortalia.torvotec.module.component.dependencies;

import android.content.SharedPreferences;

import com.nortalia.torvotec.database.TorvoTecDatabase;
import com.nortalia.torvotec.module.DatabaseModule;
import com.nortalia.torvotec.module.DatabaseModule_ProvideTorvoTecDatabaseFactory;
import com.nortalia.torvotec.module.dependencies.PrefModule;
import com.nortalia.torvotec.module.dependencies.PrefModule_ProvidePrefManagerFactory;
import com.nortalia.torvotec.module.dependencies.PrefModule_ProvidesSharedPreferencesFactory;
import com.nortalia.torvotec.pref.PrefManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerDataComponent {
    // Private, so callers reach the component only through builder().
    private DaggerDataComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private PrefModule prefModule;

        private DatabaseModule databaseModule;

        private Builder() {
        }

        /**
         * A null module is rejected here with a NullPointerException, so the mistake shows up at
         * the setter rather than at build time.
         */
        public Builder prefModule(PrefModule prefModule) {
            this.prefModule = Preconditions.checkNotNull(prefModule);
            return this;
        }

        public Builder databaseModule(DatabaseModule databaseModule) {
            this.databaseModule = Preconditions.checkNotNull(databaseModule);
            return this;
        }

        /**
         * Both modules are required and neither has a default. If either setter was never called,
         * the requirement check throws IllegalStateException naming that module's class.
         */
        public DataComponent build() {
            Preconditions.checkBuilderRequirement(prefModule, PrefModule.class);
            Preconditions.checkBuilderRequirement(databaseModule, DatabaseModule.class);
            return new DataComponentImpl(prefModule, databaseModule);
        }
    }

    private static final class DataComponentImpl implements DataComponent {
        private final DatabaseModule databaseModule;

        private final PrefModule prefModule;

        private final DataComponentImpl dataComponentImpl = this;

        private DataComponentImpl(PrefModule prefModuleParam, DatabaseModule databaseModuleParam) {

            this.prefModule = prefModuleParam;
            this.databaseModule = databaseModuleParam;
        }

        @Override
        public SharedPreferences getSharedPreferences() {
            // Nothing is cached here. Whether repeated calls return the same SharedPreferences
            // depends entirely on the module's provide method.
            return PrefModule_ProvidesSharedPreferencesFactory.providesSharedPreferences(prefModule);
        }

        @Override
        public PrefManager getPrefManager() {
            return PrefModule_ProvidePrefManagerFactory.providePrefManager(prefModule);
        }

        @Override
        public TorvoTecDatabase getTorvoTecDatabase() {
            return DatabaseModule_ProvideTorvoTecDatabaseFactory.provideTorvoTecDatabase(databaseModule);
        }
    }
}
