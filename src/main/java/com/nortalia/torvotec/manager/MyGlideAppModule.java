/*
 * Empty AppGlideModule marked @GlideModule, letting Glide's annotation processor generate the
 * app's Glide API.
 */
package com.nortalia.torvotec.manager;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public final class MyGlideAppModule extends AppGlideModule {
}
