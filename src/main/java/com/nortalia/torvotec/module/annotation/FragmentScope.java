/*
 * Scope annotation kept at runtime; a binding marked with it has one instance per FragmentScope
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
public @interface FragmentScope {
}
