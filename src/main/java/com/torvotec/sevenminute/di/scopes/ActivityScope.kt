/*
 * Custom javax.inject scope used by ActivityComponent, with retention kept through to runtime.
 */
package com.torvotec.sevenminute.di.scopes

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class ActivityScope
