/*
 * Shows a finished workout on a map with its stats and splits in a bottom sheet, and lets the user
 * share a snapshot of the map. onCreate binds the layout and calls initView, which asks for the
 * map asynchronously. Only onMapReady stores googleMap, registers the view model observers and
 * hands the intent extras to checkBundle, so every observer that draws runs with the map already
 * set. The share action opens a popup whose choice sets isShareInFeed and then asks for storage
 * permission. Once it is granted, a map snapshot is saved to a URI and sent with the stats to one
 * of two share activities.
 */
package com.nortalia.torvotec.trackWorkout.view.workoutDetails

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.nortalia.trackactivity.database.entity.SplitEntity
import com.nortalia.trackactivity.managers.MapType
import com.nortalia.trackactivity.managers.WorkoutSettings
import com.nortalia.trackactivity.services.mainService.WorkoutManager
import com.nortalia.trackactivity.views.workout.fragment.split.SplitFragment
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.base.BasePermissionActivity
import com.nortalia.torvotec.databinding.ActivityWorkoutDetailsBinding
import com.nortalia.torvotec.feedShare.workout.ShareFeedWorkoutActivity
import com.nortalia.torvotec.feedShare.workout.external.ShareExternallyWorkoutActivity
import com.nortalia.torvotec.util.CustomFileUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.ArrayList

class WorkoutDetailsActivity : BasePermissionActivity(), OnMapReadyCallback {
    /**
     * Assigned in onCreate before initView runs; any read before that throws, because it is
     * lateinit.
     */
    private lateinit var mBinding: ActivityWorkoutDetailsBinding
    /**
     * Stays null until onMapReady, so every map call goes through a safe call and does nothing
     * before then.
     */
    private var googleMap: GoogleMap? = null
    private var supportMapFragment: SupportMapFragment? = null
    private var viewModel: WorkoutDetailsViewModel? = null
    /**
     * Replaced by a new fragment each time splitList emits.
     */
    private var fragmentSplit: SplitFragment? = null
    /**
     * Built on the first share tap and reused on later taps.
     */
    private var popupMenu: PopupMenu? = null
    private var sheetBehavior: BottomSheetBehavior<View>? = null
    private lateinit var menuItem: MenuItem
    /**
     * Picks the target activity in showTimeLinePreview; the popup item sets it before the
     * permission check starts.
     */
    private var isShareInFeed = true

    /**
     * The raw JSON style is applied after the map type; loading the style still runs when
     * googleMap is null, but both map calls are skipped.
     */
    private fun changeMapType(mapType: Int) {
        this.googleMap?.mapType = mapType
        val styleOptions = MapStyleOptions.loadRawResourceStyle(this, R.raw.google_map_style)
        this.googleMap?.setMapStyle(styleOptions)
    }

    private fun drawPolyline(latLngList: List<LatLng>?) {
        // Guards the bounds builder, which fails when no point has been included.
        if (latLngList.isNullOrEmpty()) return

        // Every route point goes into the bounds, so the camera frames the whole route.
        val bounds = LatLngBounds.Builder()
        for (item in latLngList) {
            bounds.include(item)
        }
        val boundsController = bounds.build()

        //add them to our poly options
        val lineOptions: PolylineOptions = if (latLngList.size == 1) {
            PolylineOptions()
                    .add(latLngList[0])
                    .width(10f)
                    .color(Color.parseColor("#ff2659"))
                    .geodesic(true)
        } else {
            PolylineOptions()
                    .addAll(latLngList)
                    .width(10f)
                    .color(Color.parseColor("#ff2659"))
                    .geodesic(true)
        }
        lineOptions.startCap(RoundCap())
        googleMap?.addPolyline(lineOptions)

        // The start marker always goes on the first point. The end marker goes on the last point
        // only when there are at least two, so a one-point route does not get two markers stacked.
        drawPolylineStart(latLngList[0])

        if (latLngList.size > 1) {
            drawPolylineEnd(latLngList[latLngList.size - 1])
        }

        // Fits the bounds with 200 pixels of padding.
        val cu = CameraUpdateFactory.newLatLngBounds(boundsController, 200)
        // moveCamera jumps to the bounds at once; the loaded callback animates to the same bounds
        // again once the map finishes loading.
        googleMap?.setOnMapLoadedCallback { googleMap?.animateCamera(cu) }
        googleMap?.moveCamera(cu)
    }

    /**
     * The snippet shows the end time formatted by the view model's showTime.
     */
    private fun drawPolylineEnd(latLng: LatLng) {
        googleMap?.addMarker(
                MarkerOptions()
                        .position(latLng)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_stop_small))
                        .title(getString(R.string.android_main_end_point))
                        .snippet(getString(R.string.android_main_time) + " : " + viewModel?.showTime(viewModel?.activityStats?.endTime))
        )
    }

    /**
     * Uses the start time and a green icon; the title is padded with a space on each side.
     */
    private fun drawPolylineStart(latLng: LatLng) {
        googleMap?.addMarker(
                MarkerOptions()
                        .position(latLng)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_green_small))
                        .title(" " + getString(R.string.android_main_start_point) + " ")
                        .snippet(getString(R.string.android_main_time) + " : " + viewModel?.showTime(viewModel?.activityStats?.startTime))
        )
    }

    /**
     * Called from onMapReady, so drawing observers never fire before googleMap is set.
     * ViewModelProvider returns the same view model for this activity across configuration
     * changes.
     */
    private fun initLifecycle() {
        viewModel = ViewModelProvider(this).get(WorkoutDetailsViewModel::class.java)
        mBinding.lifecycleOwner = this

        // init bottom sheet data
        mBinding.bottomSheet.isKm = WorkoutSettings.isKM
        // The sheet's binding observes isSplitEmpty and shows its no-splits note while it holds.
        mBinding.bottomSheet.isEmpty = viewModel?.isSplitEmpty

        // Each text or stats observer writes straight into its own binding field.
        viewModel?.date?.observe(this, Observer {
            mBinding.tvHeaderStats.text = it
        })

        viewModel?.activityType?.observe(this, Observer {
            mBinding.includeType.infoObj = it
        })

        viewModel?.distance?.observe(this, Observer {
            mBinding.includeDistance.infoObj = it
        })

        viewModel?.duration?.observe(this, Observer {
            mBinding.includeTime.infoObj = it
        })

        viewModel?.pace?.observe(this, Observer {
            mBinding.includePace.infoObj = it
        })

        // Draws the route line together with its start and end markers.
        viewModel?.mapLatLngList?.observe(this, Observer { list ->
            drawPolyline(list)
        })

        // Each emission rebuilds the split fragment inside the bottom sheet.
        viewModel?.splitList?.observe(this, Observer {
            populateSplitList(it)
        })

        // Adds one distance marker for each split.
        viewModel?.splitMapList?.observe(this, Observer {
            populatedSplitMapIcon(it)
        })
    }

    private fun initView() {
        setSupportActionBar(mBinding.toolbar.materialToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        initToolBar(mBinding.toolbar.materialToolbar, getString(R.string.android_trackworkout_workout))

        supportActionBar?.title = getString(R.string.android_trackworkout_workout)

        // getMapAsync later calls back onMapReady on this activity.
        supportMapFragment = supportFragmentManager.findFragmentById(R.id.map_view) as SupportMapFragment?
        supportMapFragment?.getMapAsync(this)

        // The sheet cannot be hidden and sizes itself to its content.
        sheetBehavior = BottomSheetBehavior.from(findViewById(R.id.bottom_sheet))
        sheetBehavior?.apply {
            isGestureInsetBottomIgnored = true
            isHideable = false
            isFitToContents = true
        }
    }

    private fun populateSplitList(splitList: List<SplitEntity>?) {
        // The activity type comes from WorkoutManager's shared workout model, not from the view
        // model.
        fragmentSplit = SplitFragment.newInstance(WorkoutManager.workoutModel.workoutEntity.activityType, WorkoutSettings.isKM)
        fragmentSplit?.let { fragmentTransaction(it, mBinding.bottomSheet.fragmentContainer.id) }
        // The list is passed on only when it is non-null; a null emission leaves the new fragment
        // without data.
        splitList?.let { fragmentSplit?.updateList(splitList as ArrayList<SplitEntity>) }
    }

    /**
     * One marker view is inflated and reused. Its text is set for each split and turned into a
     * bitmap before the next split changes it, so set-then-render must stay in that order.
     */
    private fun populatedSplitMapIcon(splitList: List<SplitMapModel>?) {
        if (splitList.isNullOrEmpty()) return
        val markerView = (this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.view_custom_marker, null)
        val markerText = markerView.findViewById<TextView>(R.id.tv_markerText)

        for (item in splitList) {
            markerText.text = item.distance
            googleMap?.addMarker(
                    MarkerOptions()
                            .position(item.latLng)
                            .icon(viewModel?.getMarkerBitmapFromView(markerView)?.let { BitmapDescriptorFactory.fromBitmap(it) })
                            .title(getString(R.string.android_main_pace) + ": " + item.paceString)
                            .snippet(getString(R.string.android_main_time) + " : " + item.startTime + " - " + item.endTime)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView, which reads its toolbar.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_workout_details)
        initView()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.share_menu, menu)
        // Kept so the share item can be enabled; it is always enabled here.
        menuItem = menu.findItem(R.id.action_share)
        menuItem.isEnabled = true
        return true
    }

    /**
     * Map setup runs first, then observers are registered, then checkBundle reads the extras, so
     * the data loading starts only once there is a map to draw on.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.isBuildingsEnabled = false
        this.googleMap = googleMap
        val uiSettings = googleMap.uiSettings
        uiSettings.isZoomGesturesEnabled = false
        // The my-location button is set twice; the later false is the value that stays.
        uiSettings.isMyLocationButtonEnabled = true
        uiSettings.isZoomControlsEnabled = false
        uiSettings.isMyLocationButtonEnabled = false

        changeMapType(MapType.TERRAIN.type)
        initLifecycle()
        viewModel?.checkBundle(intent.extras)
    }

    /**
     * The click listener is set again on every tap; the selection is passed on to super as well.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_share) {
            if (popupMenu == null) {
                popupMenu = PopupMenu(this, findViewById(R.id.action_share))
                popupMenu?.menuInflater?.inflate(R.menu.share_badge_menu, popupMenu?.menu)
            }
            popupMenu?.setOnMenuItemClickListener {
                if (it.itemId == R.id.action_share_one) {
                    isShareInFeed = true
                    checkStoragePermission()
                } else if (it.itemId == R.id.action_share_two) {
                    isShareInFeed = false
                    checkStoragePermission()
                }
                true
            }
            popupMenu?.show()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs after checkStoragePermission succeeds and leads to the snapshot share flow.
     */
    override fun onStoragePermissionGranted() {
        super.onStoragePermissionGranted()
        showTimeLinePreview()
    }

    private fun showTimeLinePreview() {

        // The snapshot callback gets the rendered map bitmap; if googleMap is null, nothing is
        // shared.
        googleMap?.snapshot {
            val intent = if (isShareInFeed) {
                Intent(this, ShareFeedWorkoutActivity::class.java)
            } else {
                Intent(this, ShareExternallyWorkoutActivity::class.java)
            }
            val uri = CustomFileUtils.getInstance().getLocalBitmapUri(this, it)
            // When the bitmap cannot be saved to a URI, no activity is started.
            if (uri != null) {
                val bundle = Bundle()
                // The receiving activity reads these extras under the keys imageUri, activityStat
                // and paceUnit.
                bundle.putParcelable("imageUri", uri)
                bundle.putParcelable("activityStat", viewModel?.activityStats)
                bundle.putString("paceUnit", viewModel?.workoutPaceUnit)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
    }
}
