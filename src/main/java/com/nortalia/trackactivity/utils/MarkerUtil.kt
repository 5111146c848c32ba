/*
 * Animates a map marker toward a new Location over one second. A ValueAnimator emits a linear
 * fraction from 0 to 1. On each frame, LinearFixed places the marker along the shorter longitude
 * direction, and computeRotation turns it toward the location's bearing the shorter way round.
 */
package com.nortalia.trackactivity.utils

import android.animation.ValueAnimator
import android.location.Location
import android.view.animation.LinearInterpolator
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import kotlin.math.abs

object MarkerUtil {

    fun animateMarker(destination: Location, marker: Marker?) {
        if (marker != null) {
            // The start values are captured once, so every frame interpolates from the same origin
            // even though the marker itself keeps moving.
            val startPosition = marker.position
            val endPosition = LatLng(destination.latitude, destination.longitude)

            val startRotation = marker.rotation

            val interpolator: LatLngInterpolator = LinearFixed()

            val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
            valueAnimator.duration = 1000 // duration 1 second
            valueAnimator.interpolator = LinearInterpolator()
            valueAnimator.addUpdateListener { animation ->
                try {
                    val v = animation.animatedFraction
                    val newPosition = interpolator.interpolate(v, startPosition, endPosition)
                    marker.position = newPosition
                    marker.rotation = computeRotation(v, startRotation, destination.bearing)
                } catch (ex: Exception) {
                    // Failures during a single animation frame are ignored
                }

            }
            valueAnimator.start()
        }
    }

    /**
     * For example, start 350 and end 10 give -340, which becomes 20 after the +360 modulo, so the
     * marker turns 20 degrees clockwise and reaches 0 at fraction 0.5. Start 10 and end 350 give
     * 340, which is over 180, so it turns -20 instead.
     */
    private fun computeRotation(fraction: Float, start: Float, end: Float): Float {
        val normalizeEnd = end - start // rotate start to 0
        val normalizedEndAbs = (normalizeEnd + 360) % 360

        val direction = if (normalizedEndAbs > 180) -1 else 1 // -1 = anticlockwise, 1 = clockwise
        val rotation = if (direction > 0) normalizedEndAbs else normalizedEndAbs - 360

        val result = fraction * rotation + start
        return (result + 360) % 360
    }

    interface LatLngInterpolator {
        fun interpolate(fraction: Float, a: LatLng, b: LatLng): LatLng

        /**
         * Interpolates both coordinates in a straight line with no meridian handling;
         * animateMarker uses LinearFixed instead.
         */
        class Linear : MarkerUtil.LatLngInterpolator {
            override fun interpolate(fraction: Float, a: LatLng, b: LatLng): LatLng {
                val lat = (b.latitude - a.latitude) * fraction + a.latitude
                val lng = (b.longitude - a.longitude) * fraction + a.longitude
                return LatLng(lat, lng)
            }
        }
    }

    class LinearFixed : LatLngInterpolator {
        override fun interpolate(fraction: Float, a: LatLng, b: LatLng): LatLng {
            val lat = (b.latitude - a.latitude) * fraction + a.latitude
            var lngDelta = b.longitude - a.longitude
            // Take the shortest path across the 180th meridian.
            if (abs(lngDelta) > 180) {
                // For example, going from 170 to -170, the delta -340 becomes 20, so the marker
                // moves eastward. The longitude then passes 180, reaching 185 at fraction 0.75.
                lngDelta -= Math.signum(lngDelta) * 360
            }
            val lng = lngDelta * fraction + a.longitude
            return LatLng(lat, lng)
        }
    }
}
