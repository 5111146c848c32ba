package com.nortalia.module.feed.di.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * One instance for the life of an interactor subcomponent.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface InteractorScope {
}
