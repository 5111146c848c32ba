/*
 * Singleton holding the Dagger mention component; initCustomMentionApplication builds it once from
 * the given application, and later calls keep the first component, whatever application they pass.
 */
package com.nortalia.module.custommention

import android.app.Application

import com.nortalia.module.custommention.di.DaggerMentionComponent
import com.nortalia.module.custommention.di.MentionComponent
import com.nortalia.module.custommention.di.MentionModule

object CustomMentionApplication : Application() {

    private var component : MentionComponent? = null

    fun initCustomMentionApplication(application: Application?) {
        if (component == null) {
            component = DaggerMentionComponent.builder().mentionModule(MentionModule(application)).build()
        }
    }
}
