package com.torvotec.mindfulness.di.scopes

import javax.inject.Scope

/**
 * This will limit the life time of the objects created with this scope to be same
 * as of class annotated.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
