package com.nortalia.torvotec.module;

import android.app.Application;

import com.nortalia.torvotec.database.TorvoTecDatabase;
import com.nortalia.torvotec.module.annotation.DatabaseInfo;

import dagger.Module;
import dagger.Provides;

/**
 * The database is built once in the constructor. Every provideTorvoTecDatabase call returns that
 * same instance, even though the method has no scope.
 */
@Module
public class DatabaseModule {


    private final TorvoTecDatabase mTorvoTecDatabase;
    private final String databaseName = "vantage_fit_database";
    private final int databaseVersion = 6;
    private final Application mApplication;

    public DatabaseModule(Application application) {
        mApplication = application;
        mTorvoTecDatabase = new TorvoTecDatabase(mApplication.getApplicationContext());
    }


    @Provides
    public TorvoTecDatabase provideTorvoTecDatabase() {
        return mTorvoTecDatabase;
    }

    @Provides
    @DatabaseInfo
    String provideDatabaseName(){
        return databaseName;
    }
    @Provides
    @DatabaseInfo
    Integer provideDatabaseVersion(){
        return databaseVersion;
    }

}
