/*
 * One Robolectric test that the running application is GlobalAppData, that its component fills a
 * presenter, and that it hands out the preference manager.
 */
package com.nortalia.torvotec

import androidx.test.core.app.ApplicationProvider
import com.nortalia.torvotec.module.base.BasePresenterImpl
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GlobalAppDataTest {

    /** A presenter as the screens make them: it is filled through GlobalAppData's component. */
    private class Presenter : BasePresenterImpl() {
        /**
         * Exposes the protected fields that the component fills.
         */
        val api get() = restApiService
        val app get() = context
    }

    @Test
    fun startsAsTheManifestsApplicationAndHandsOutItsComponent() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Robolectric builds the application class named in the manifest.
        assertTrue(app is GlobalAppData)
        assertSame(app, GlobalAppData.getInstance())
        val presenter = Presenter()
        // Built with no arguments, the presenter gets its service and its context during its own
        // construction.
        assertNotNull(presenter.api)
        assertSame(app, presenter.app)
        assertNotNull(GlobalAppData.getInstance().appComponent.prefManager)
    }
}
