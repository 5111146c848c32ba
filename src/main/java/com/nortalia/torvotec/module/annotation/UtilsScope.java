/*
 * Runtime-retained scope; UtilsModule_ProvideUtilFactory's metadata names it for the provideUtils
 * binding's lifetime.
 */
package com.nortalia.torvotec.module.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface UtilsScope {
}
