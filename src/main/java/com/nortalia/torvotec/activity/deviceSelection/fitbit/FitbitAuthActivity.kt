/*
 * Opens the Fitbit OAuth authorization page in a Chrome Custom Tab, then closes this screen.
 * onCreate calls connectFitBit, which first has speedUpChromeTabs create a service connection. It
 * then binds that connection to the Chrome package so the connected client can be warmed up,
 * launches the authorization URL and finishes.
 */
package com.nortalia.torvotec.activity.deviceSelection.fitbit

import android.content.ComponentName
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection

import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.base.CommonBaseActivity

class FitbitAuthActivity : CommonBaseActivity() {

    /**
     * Set when the Custom Tabs service connects and cleared when it disconnects; its only use here
     * is the warmup call.
     */
    private var mCustomTabClient: CustomTabsClient? = null

    private var mCustomTabsServiceConnection: CustomTabsServiceConnection? = null
    private val CUSTOM_TAB_PACKAGE_NAME = "com.android.chrome"

    private fun connectFitBit() {

        try {
            // Must run before the null check below, because it is the only place the connection is
            // created.
            speedUpChromeTabs()
            val builder = CustomTabsIntent.Builder()
            if (mCustomTabsServiceConnection != null) {
                CustomTabsClient.bindCustomTabsService(
                    this,
                    CUSTOM_TAB_PACKAGE_NAME,
                    mCustomTabsServiceConnection!!
                )
            }
            val customTabsIntent = builder.build()
            // Asks for a token response for the listed scopes; the result goes to the redirect URI
            // in the query, not back to this activity.
            customTabsIntent.launchUrl(
                this, Uri.parse("https://www.fitbit.com/oauth2/authorize?response_type=token" +
                        "&client_id=YOUR_FITBIT_CLIENT_ID&" +
                        "redirect_uri=fitbittester://logincallback&scope=" +
                        "activity%20heartrate%20location%20nutrition%20profile%20setti" +
                        "ngs%20sleep%20social%20weight&expires_in=31536000&" +
                        "requestCredentials=true"
                )
            )
            // Skipped if launching throws, because the exception is caught below and swallowed, so
            // this screen stays open.
            finish()
        } catch (e: Exception) {

        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fitbit_auth)
        connectFitBit()
        initToolBar(findViewById<Toolbar>(R.id.toolbar), "")
    }

    private fun speedUpChromeTabs() {
        mCustomTabsServiceConnection =
            object : CustomTabsServiceConnection() {
                override fun onCustomTabsServiceConnected(
                    componentName: ComponentName,
                    customTabsClient: CustomTabsClient
                ) {
                    mCustomTabClient = customTabsClient
                    // Asks the browser to start up ahead of time so the tab opens faster; zero
                    // passes no flags.
                    mCustomTabClient?.warmup(0L)
                }

                override fun onServiceDisconnected(name: ComponentName) {
                    mCustomTabClient = null
                }
            }
    }

    /**
     * Back only closes this screen; there is nothing else to clean up.
     */
    override fun onBackPressed() {
        finish()
    }
}
