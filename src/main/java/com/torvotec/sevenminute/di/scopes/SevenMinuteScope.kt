/*
 * Custom javax.inject scope for SevenMinuteComponent; SOURCE retention discards it after
 * annotation processing.
 */
package com.torvotec.sevenminute.di.scopes

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
@Scope
annotation class SevenMinuteScope
