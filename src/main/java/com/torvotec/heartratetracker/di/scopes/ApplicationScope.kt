/*
 * A Dagger scope for single-instance HeartRateComponent bindings, retained only in source.
 */
package com.torvotec.heartratetracker.di.scopes

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class ApplicationScope
