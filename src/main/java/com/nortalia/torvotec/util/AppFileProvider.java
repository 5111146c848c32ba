/*
 * Subclasses the AndroidX FileProvider; onCreate just returns the parent's result.
 */
package com.nortalia.torvotec.util;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
    @Override
    public boolean onCreate() {
        return super.onCreate();
    }
}
