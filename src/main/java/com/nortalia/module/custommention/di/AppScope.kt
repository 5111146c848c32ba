package com.nortalia.module.custommention.di

import javax.inject.Scope

/**
 * One instance for the life of the mention component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AppScope
