/*
 * Shows a live workout route on a Google map and serves as the TapMapFragmentView that
 * TapMapFragmentPresenter draws into. The shared WorkoutViewModel supplies workout, location,
 * running-state and map-style LiveData, which observers pass to the presenter or draw directly.
 * Workout updates are dropped until onMapReady has stored the GoogleMap. The fragment keeps the
 * start marker, direction marker and accuracy circle so later calls move them instead of adding
 * copies. It resets the presenter's locationSize whenever the whole route must be redrawn: after a
 * style change, on resume, or when the my-location button is tapped.
 */
package com.nortalia.trackactivity.views.workout.fragment.map

import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.nortalia.trackactivity.R
import com.nortalia.trackactivity.databinding.TrackMapFragmentBinding
import com.nortalia.trackactivity.managers.WorkoutSettings
import com.nortalia.trackactivity.utils.MarkerUtil
import com.nortalia.trackactivity.views.workout.WorkoutViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap

class TrackMapFragment : Fragment(), OnMapReadyCallback, TapMapFragmentView {

    private var mapStartMarker: Marker? = null
    private var userPositionMarker: Marker? = null
    private var userPositionMarkerBitmapDescriptor: BitmapDescriptor? = null
    private var locationAccuracyCircle: Circle? = null
    /**
     * Set when a camera move starts and cleared when the camera goes idle; moveToMyLocation does
     * nothing in between.
     */
    private var isMapDragging = false
    /**
     * Zoom used when following the user; it starts at 18 and takes the map's zoom each time the
     * camera goes idle, so a zoom the user picked is kept.
     */
    private var currentMapZoom: Float = 18f
    private var googleMap: GoogleMap? = null
    /**
     * Created with this fragment as its view, so the presenter's drawing calls act on this
     * fragment's map and marker fields.
     */
    private val mPresenter = TapMapFragmentPresenter(this)
    private var supportMapFragment: SupportMapFragment? = null
    private lateinit var mBinding: TrackMapFragmentBinding
    private var viewModel: WorkoutViewModel? = null

    /**
     * Sets the map type integer and then loads and reapplies the raw style resource; called from
     * onMapReady and from the map-type and dark-mode observers.
     */
    private fun changeMapType(mapTypeSatellite: Int) {
        googleMap?.mapType = mapTypeSatellite
        val styleOptions =
            MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.google_map_style)
        googleMap?.setMapStyle(styleOptions)
    }

    /**
     * Reads mBinding, so it runs only after inflation in onCreateView; the map itself arrives
     * later in onMapReady.
     */
    private fun initView() {
        supportMapFragment =
            childFragmentManager.findFragmentById(R.id.map_view) as SupportMapFragment?
        supportMapFragment?.getMapAsync(this)
        mBinding.imgMyLocation.setOnClickListener {
            mPresenter.moveToLastLocation()
            // Resetting the count makes the next workout update clear the map and redraw the whole
            // route.
            mPresenter.locationSize = 0
        }
    }

    /**
     * GoogleMap.clear removes all markers, circles and polylines, so the held references are
     * dropped and the draw methods create new objects instead of updating removed ones.
     */
    override fun clearGoogleMap() {
        mapStartMarker = null
        userPositionMarker = null
        locationAccuracyCircle = null
        googleMap?.clear()
    }

    override fun drawAccuracyMarker(location: Location) {
        // A negative accuracy draws nothing; otherwise the circle radius equals the accuracy in
        // metres, so 12 gives a 12 m circle.
        if (location.accuracy < 0) return
        val latLng = LatLng(location.latitude, location.longitude)
        if (locationAccuracyCircle != null) {
            locationAccuracyCircle!!.center = latLng
            locationAccuracyCircle!!.radius = location.accuracy.toDouble()
        } else {
            locationAccuracyCircle = googleMap?.addCircle(
                CircleOptions()
                    .center(latLng)
                    .fillColor(Color.argb(48, 0, 0, 0))
                    .strokeColor(Color.argb(48, 0, 0, 0))
                    .strokeWidth(0f)
                    .radius(location.accuracy.toDouble())
            )
        }
    }


    override fun drawDirectionMarker(location: Location) {
        // The icon is decoded once and reused for every marker created after a clear.
        if (userPositionMarkerBitmapDescriptor == null) {
            userPositionMarkerBitmapDescriptor =
                BitmapDescriptorFactory.fromResource(R.drawable.direction_marker)
        }
        // An existing marker is handed to MarkerUtil.animateMarker; a new one is flat, centred on
        // the point and rotated by the location's bearing.
        if (userPositionMarker != null) {
            MarkerUtil.animateMarker(location, userPositionMarker!!)
        } else {
            userPositionMarker = googleMap?.addMarker(
                MarkerOptions()
                    .position(LatLng(location.latitude, location.longitude))
                    .rotation(location.bearing)
                    .flat(true)
                    .anchor(0.5f, 0.5f)
                    .icon(userPositionMarkerBitmapDescriptor)
            )
        }
    }

    /**
     * Each call adds a new 10-pixel geodesic polyline with a round start cap, so the route is
     * built from many short pieces; null or empty input draws nothing.
     */
    override fun drawPolyline(latLng: ArrayList<LatLng>?) {
        if (latLng.isNullOrEmpty()) return
        var polylineOptions: PolylineOptions
        val cb = LatLngBounds.Builder()
        val arrayList = ArrayList<LatLng>()
        latLng.forEach {
            arrayList.add(it)
            cb.include(it)
        }
        if (arrayList.isEmpty()) return
        polylineOptions = if (arrayList.size == 1) {
            PolylineOptions()
                .add(arrayList[0])
                .width(10f)
                .color(Color.parseColor("#ff2659"))
                .geodesic(true)
        } else {
            PolylineOptions()
                .addAll(latLng)
                .width(10f)
                .color(Color.parseColor("#ff2659"))
                .geodesic(true)
        }
        polylineOptions.startCap(RoundCap())
        googleMap?.addPolyline(polylineOptions)
    }

    override fun drawPolylineStart(latLng: LatLng) {
        // Created once and afterwards only moved, so repeated redraws keep a single start marker
        // until clearGoogleMap drops it.
        if (mapStartMarker == null) {
            mapStartMarker = googleMap?.addMarker(
                MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_green_small))
                    .title("Starting Point ")
            )
        } else {
            mapStartMarker!!.position = latLng
        }
    }

    override fun moveToMyLocation(location: Location) {
        // Animates to the location, keeping the current tilt and using the stored zoom and the
        // location's bearing.
        if (isMapDragging) return
        googleMap?.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.builder(googleMap!!.cameraPosition)
                    .zoom(currentMapZoom)
                    .bearing(location.bearing)
                    .target(
                        LatLng(
                            location.latitude, location.longitude
                        )
                    )
                    .build()
            )
        )
    }

    override fun updateGPS(accuracy: Int) {
        mBinding.imgGps.setImageResource(accuracy)
    }

    private fun updateMyLocation(location: Location?) {
        location?.let {
            mPresenter.moveToLocation(it)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity()).get(WorkoutViewModel::class.java)
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.isKm = WorkoutSettings.isKM
        mBinding.time = viewModel?.tickTime
        mBinding.distance = viewModel?.distance
        // Updates arriving before onMapReady are dropped rather than queued.
        viewModel?.workoutModel?.observe(viewLifecycleOwner, {
            if (googleMap == null) return@observe
            mPresenter.constructPolygonList(
                workModel = it
            )
        })
        viewModel?.lastLocation?.observe(viewLifecycleOwner, {
            updateMyLocation(it)
            // Shows a start marker at the received location when the route has not placed one yet.
            if (mapStartMarker == null) {
                drawPolylineStart(LatLng(it.latitude, it.longitude))
            }
        })
        viewModel?.isRunning?.observe(viewLifecycleOwner, {
            if (it) {
                clearGoogleMap()
            }
        })
        viewModel?.mapType?.observe(viewLifecycleOwner, {
            changeMapType(it.type)
            // Map type and style change in place; resetting locationSize makes the next workout
            // update clear and redraw the route.
            mPresenter.locationSize = 0
        })
        viewModel?.darkMode?.observe(viewLifecycleOwner, {
            changeMapType(WorkoutSettings.mapType.type)
            mPresenter.locationSize = 0
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.track_map_fragment,
            container,
            false
        )
        initView()
        return mBinding.root
    }

    /**
     * Stores the map, enables rotate and zoom gestures, and hides zoom controls. It wires the drag
     * flag and zoom tracking, jumps to zoom 18 without animation, then applies the saved map type
     * and style.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.isBuildingsEnabled = false
        this.googleMap = googleMap
        googleMap.uiSettings.apply {
            isRotateGesturesEnabled = true
            isZoomGesturesEnabled = true
            isMyLocationButtonEnabled = true
            isZoomControlsEnabled = false
            isMyLocationButtonEnabled = true
        }
        googleMap.setOnCameraMoveStartedListener {
            isMapDragging = true
        }
        googleMap.setOnCameraIdleListener {
            isMapDragging = false
            currentMapZoom = googleMap.cameraPosition?.zoom ?: 18f
        }
        googleMap.moveCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.builder(googleMap.cameraPosition)
                    .zoom(18f)
                    .build()
            )
        )
        changeMapType(WorkoutSettings.mapType.type)
    }

    override fun onResume() {
        super.onResume()
        // Forces a full route redraw on the first workout update after the fragment resumes.
        mPresenter.locationSize = 0
    }

    companion object {
        fun newInstance(): TrackMapFragment {
            return TrackMapFragment()
        }
    }

}
