/*
 * Builds the Cloudinary client in two steps: provideConfig assembles a string map, and
 * provideCloudinary wraps it, with Dagger passing one into the other. Neither is scoped, so each
 * request makes a new map and a new client.
 */
package com.nortalia.module.base.di.module;

import com.cloudinary.Cloudinary;

import dagger.Module;
import dagger.Provides;

import java.util.HashMap;

/**
 * The Cloudinary account that serves the app's images, over https. The system property
 * torvotec.server, when set, names the host that takes uploads and serves the images (the stand-in
 * server's, for runs and tests), with the stand-in account that signs uploads there.
 */
@Module
public class CloudinaryModule {
    static final String CLOUD_NAME = "torvotec";

    @Provides
    HashMap<String, String> provideConfig() {
        HashMap<String, String> config = new HashMap<>();
        config.put("cloud_name", CLOUD_NAME);
        config.put("secure", "true");
        String server = System.getProperty("torvotec.server");
        if (server != null) {
            config.put("upload_prefix", server);
            config.put("secure", "false");
            config.put("cname", server.replace("http://", ""));
            config.put("api_key", "stand-in");
            config.put("api_secret", "stand-in");
        }
        return config;
    }

    @Provides
    Cloudinary provideCloudinary(HashMap<String, String> config) {
        return new Cloudinary(config);
    }
}
