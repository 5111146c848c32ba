/*
 * A Dagger scope for single-instance NetworkComponent bindings, retained at runtime.
 */
package com.torvotec.heartratetracker.di.scopes

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewModelScope
