/*
 * Stands in for the Google Maps SDK's map (play-services-maps), which Play services renders from Google's map servers;
 * neither is on this machine. Under Robolectric (src/test/resources/robolectric.properties installs the shadow) a
 * SupportMapFragment shows a plain view and answers getMapAsync with a GoogleMap whose delegate keeps what the code puts
 * on the map: camera, markers, circles and polylines ([MapStandIn.maps]). Only a snapshot draws them: its lines on the
 * map's ground colour, fitted to the picture.
 */
package com.nortalia.standin

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.zzbu
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Proxy

@Implements(SupportMapFragment::class)
class MapStandIn {
    /** What the code put on one map. */
    class StandInMap {
        var camera = CameraPosition(LatLng(0.0, 0.0), 2f, 0f, 0f)
        var mapType = GoogleMap.MAP_TYPE_NORMAL
        val markers = ArrayList<MarkerOptions>()
        val circles = ArrayList<CircleOptions>()
        val polylines = ArrayList<PolylineOptions>()
        /**
         * Unlike the real map, setMapStyle always reports success without styling and animation
         * callbacks are never called. Shapes also keep their first options: removing one or
         * changing its points leaves it in these lists and in the snapshot.
         */
        val googleMap = GoogleMap(proxy(IGoogleMapDelegate::class.java) { name, args ->
            when (name) {
                "getCameraPosition" -> camera
                "moveCamera", "animateCamera", "animateCameraWithCallback", "animateCameraWithDurationAndCallback" ->
                    move(ObjectWrapper.unwrap(args!![0] as IObjectWrapper) as Pair<*, *>)
                "setMapType" -> { mapType = args!![0] as Int; null }
                "getMapType" -> mapType
                "setMapStyle" -> true
                "addMarker" -> (args!![0] as MarkerOptions).also { markers += it }.position
                "addCircle" -> (args!![0] as CircleOptions).also { circles += it }.center
                "addPolyline" -> { polylines += args!![0] as PolylineOptions; null }
                "clear" -> { markers.clear(); circles.clear(); polylines.clear(); null }
                "snapshot" -> { val ready = args!![0] as zzbu; Handler(Looper.getMainLooper()).post { ready.zzb(picture()) }; null }
                else -> null
            }
        })

        /** A picture of the map: its lines, fitted to 640x400 px, on the ground colour. */
        private fun picture(): Bitmap {
            // The picture is a fixed 640x400 px of the lines only, fitted to their own extent
            // whatever the camera, where the real snapshot shows the view at its size as the
            // camera frames it.
            val bitmap = Bitmap.createBitmap(640, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFFE8EEE4.toInt()) }
            val points = polylines.flatMap { it.points }
            if (points.isEmpty()) return bitmap
            val lat = points.minOf { it.latitude }..points.maxOf { it.latitude }
            val lng = points.minOf { it.longitude }..points.maxOf { it.longitude }
            fun x(p: LatLng) = 40 + 560 * ((p.longitude - lng.start) / (lng.endInclusive - lng.start).coerceAtLeast(1e-9)).toFloat()
            fun y(p: LatLng) = 360 - 320 * ((p.latitude - lat.start) / (lat.endInclusive - lat.start).coerceAtLeast(1e-9)).toFloat()
            val canvas = Canvas(bitmap)
            polylines.forEach { line ->
                val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = line.color; strokeWidth = 8f; style = Paint.Style.STROKE }
                line.points.zipWithNext { a, b -> canvas.drawLine(x(a), y(a), x(b), y(b), paint) }
            }
            return bitmap
        }

        /** Applies a camera update of the CameraUpdateFactory below: its method's name and arguments. */
        private fun move(update: Pair<*, *>) {
            val args = update.second as Array<*>
            // Updates not named here, such as bounds, scrolls or zoomIn, leave the camera where it
            // was, while the real map moves.
            camera = when (update.first) {
                "newCameraPosition" -> args[0] as CameraPosition
                "newLatLng" -> CameraPosition(args[0] as LatLng, camera.zoom, camera.tilt, camera.bearing)
                "newLatLngZoom" -> CameraPosition(args[0] as LatLng, args[1] as Float, camera.tilt, camera.bearing)
                "zoomTo" -> CameraPosition(camera.target, args[0] as Float, camera.tilt, camera.bearing)
                else -> camera
            }
        }
    }

    companion object {
        /** Every map handed out, oldest first. */
        @JvmStatic
        val maps = ArrayList<StandInMap>()

        /**
         * A delegate of one of the Maps SDK's interfaces. [answer] gives the result of a call by the method's name;
         * a null answer leaves the return type's zero. What the map hands back for a shape it added (a marker, a
         * circle, a line) is such a delegate too, which keeps the position last given to it, starting at [position].
         */
        private fun <T> proxy(type: Class<T>, position: LatLng? = null, answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T {
            var current = position
            return type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, method, args ->
                val returned = method.returnType
                val given = answer(method.name, args)
                when {
                    method.name == "equals" -> self === args?.get(0)
                    method.name == "hashCode" -> System.identityHashCode(self)
                    method.name == "toString" -> "stand-in ${type.simpleName}"
                    returned == Void.TYPE -> {
                        if (args?.size == 1 && args[0] is LatLng) current = args[0] as LatLng
                        null
                    }
                    returned == LatLng::class.java -> current
                    given != null && (returned.isInstance(given) || returned.isPrimitive) -> given
                    returned.isInterface && returned != IBinder::class.java -> proxy(returned, given as? LatLng)
                    returned == java.lang.Boolean.TYPE -> false
                    returned == Integer.TYPE -> 0
                    returned == java.lang.Float.TYPE -> 0f
                    returned == java.lang.Double.TYPE -> 0.0
                    returned == java.lang.Long.TYPE -> 0L
                    else -> null
                }
            })
        }

        /** The factories that MapsInitializer sets up on a device: their products name the call that made them. */
        private val factories by lazy {
            CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate::class.java) { name, args ->
                ObjectWrapper.wrap(name to (args ?: arrayOf()))
            })
            val bitmaps = BitmapDescriptorFactory::class.java.methods.first { it.name == "zza" }
            bitmaps.invoke(null, proxy(bitmaps.parameterTypes[0]) { name, args -> ObjectWrapper.wrap(name to args) })
        }
    }

    @Implementation
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        View(inflater.context).apply { setBackgroundColor(0xFFE8EEE4.toInt()) }

    @Implementation
    fun getMapAsync(callback: OnMapReadyCallback) {
        factories
        // Each call makes a new map, whereas the real fragment hands every callback the same
        // GoogleMap.
        val map = StandInMap()
        maps += map
        Handler(Looper.getMainLooper()).post { callback.onMapReady(map.googleMap) }
    }
}
