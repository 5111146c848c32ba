/*
 * Dagger scope annotation applied to MindfulnessComponent, retained only in source.
 */
package com.torvotec.mindfulness.di.scopes

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class MindfulnessScope
