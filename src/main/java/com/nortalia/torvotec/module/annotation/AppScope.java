/*
 * Runtime-retained scope; a binding under it yields one shared instance within an AppScope
 * component.
 */
package com.nortalia.torvotec.module.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface AppScope {
}
