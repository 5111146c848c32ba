/*
 * App-scoped Dagger component, built from MentionModule, that injects into an Application.
 */
package com.nortalia.module.custommention.di

import android.app.Application

import dagger.Component


@AppScope
@Component(modules = arrayOf(MentionModule::class))
interface MentionComponent {

    fun inject(app: Application)
}
