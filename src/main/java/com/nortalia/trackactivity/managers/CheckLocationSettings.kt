package com.nortalia.trackactivity.managers

import android.content.Context
import android.content.IntentSender
import com.nortalia.trackactivity.R
import com.nortalia.trackactivity.utils.UserLocationRequest
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes

/**
 * Class to check user location settings based on a [mLocationRequest].
 *
 * @param listener a [CheckLocationSettingsListener] LocationSettings listener
 */
class CheckLocationSettings constructor(listener: CheckLocationSettingsListener) {

    /**
     * Every check reuses this one request, built once per instance.
     */
    private val mLocationRequest: LocationRequest =
        UserLocationRequest().locationRequest

    private val mListener: CheckLocationSettingsListener = listener

    /**
     * Checks if the GPS enabled or not.
     *
     * @param context an [Activity] context
     * @param isOnActivityResult `true` to also try to resolve unsatisfied location settings
     */
    fun check(context: Context?, isOnActivityResult: Boolean) {
        // Without a context no settings client can be made, so the fragment is reported as not
        // needed and nothing else happens.
        if (context == null) {
            mListener.addLocationSettingFragment(false)
            return
        }

        val builder = LocationSettingsRequest.Builder()

        builder.addLocationRequest(mLocationRequest)

        builder.build()

        // Asks for the resolution dialog to be shown whenever the settings need changing.
        builder.setAlwaysShow(true)

        val client = LocationServices.getSettingsClient(context)

        // The result arrives later in one of the listeners below, not as a return value.
        val task = client.checkLocationSettings(builder.build())

        task.addOnSuccessListener {

            // All location settings are satisfied. The client can initialize location requests here
            mListener.addLocationSettingFragment(false)
        }

        task.addOnFailureListener { exception ->

            val exceptionCode: Int = (exception as ApiException).statusCode

            // Any failure asks for the settings fragment, whether or not a resolution is attempted
            // below.
            mListener.addLocationSettingFragment(true)

            // When no resolution is requested, the caller only learns that the fragment is needed;
            // no dialog or error message follows.
            if(!isOnActivityResult) {
                return@addOnFailureListener
            }

            val errorMessage = context.getString(R.string.android_trackworkout_location_settings_error_msg)

            // Status codes other than these two get no callback beyond the fragment request above.
            when (exceptionCode) {
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                    try {
                        // Location settings are not satisfied, but this can be fixed.
                        // by showing the user a dialog.
                        (exception as ResolvableApiException).let {
                            // The listener is expected to start the resolution dialog; a
                            // SendIntentException it throws becomes an error message instead.
                            mListener.onResolvableApiException(it)
                        }
                    } catch (sendIntentException: IntentSender.SendIntentException) {
                        // The resolution dialog could not be shown
                        mListener.onResolvableApiExceptionError(errorMessage)
                    }
                }

                LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                    // Location settings are not satisfied.
                    // However, we have no way to fix the settings so we won't show the dialog.
                    mListener.onResolvableApiExceptionError(errorMessage)
                }
            }
        }
    }

    /**
     * Interface to notify client with Locations settings status
     */
    interface CheckLocationSettingsListener {

        /**
         * Called to notify the client with [LocationSettingsRequest] status.
         *
         * @param shouldAdd `true` if the location settings fragment should be added
         */
        fun addLocationSettingFragment(shouldAdd: Boolean)

        /**
         * Called when a method is required to do to ResolvableApiException.
         *
         * @param rae the handled Exception
         */
        @Throws(IntentSender.SendIntentException::class)
        fun onResolvableApiException(rae: ResolvableApiException)

        /**
         * Called when a [IntentSender.SendIntentException] Exception is thrown when requesting sending an intent
         * to show the Resolvable Api Exception Dialog.
         * Also, for incompatible settings issue.
         *
         * @param errorMessage the error message that will be shown
         */
        fun onResolvableApiExceptionError(errorMessage: String)
    }
}
