/*
 * Runtime qualifier; a binding and its injection point must both carry it to match.
 */
package com.nortalia.torvotec.module.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationContext {
}
