/*
 * Declares the accessors for preference storage and the local database, supplied by PrefModule and
 * DatabaseModule.
 */
package com.nortalia.torvotec.module.component.dependencies;

import android.content.SharedPreferences;

import com.nortalia.torvotec.database.TorvoTecDatabase;
import com.nortalia.torvotec.module.DatabaseModule;
import com.nortalia.torvotec.module.dependencies.PrefModule;
import com.nortalia.torvotec.pref.PrefManager;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Both listed modules must be passed to the builder, since neither is constructed by default.
 */
@Component(
        modules = {
                PrefModule.class,
                DatabaseModule.class
        }
)
@Singleton
public interface DataComponent {
    SharedPreferences getSharedPreferences();

    PrefManager getPrefManager();

    TorvoTecDatabase getTorvoTecDatabase();
}
