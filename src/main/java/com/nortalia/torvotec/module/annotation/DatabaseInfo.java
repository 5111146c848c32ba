/*
 * Runtime qualifier separating its bindings from unqualified ones of the same type.
 */
package com.nortalia.torvotec.module.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface DatabaseInfo {
}
