package com.nortalia.module.base.di.module;

import com.cloudinary.Cloudinary;

import dagger.Module;
import dagger.Provides;

import java.util.HashMap;

/**
 * The Cloudinary account that serves the app's images, over https.
 */
@Module
public class CloudinaryModule {
    static final String CLOUD_NAME = "torvotec";

    @Provides
    HashMap<String, String> provideConfig() {
        HashMap<String, String> config = new HashMap<>();
        config.put("cloud_name", CLOUD_NAME);
        config.put("secure", "true");
        return config;
    }

    @Provides
    Cloudinary provideCloudinary(HashMap<String, String> config) {
        return new Cloudinary(config);
    }
}
