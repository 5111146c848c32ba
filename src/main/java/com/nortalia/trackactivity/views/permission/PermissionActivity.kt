/*
 * Walks the user through a pager of permission pages before starting a workout. On start, a
 * progress bar is filled in small delayed steps and its container is then hidden. After that, a
 * page is appended for each permission that CheckPermissionManager reports as missing, and the
 * location settings are checked. The pager is attached only in the addLocationSettingFragment
 * callback, which may append one last location-settings page. Pages report progress through
 * onNext, which moves to the next position or leaves for StartWorkoutActivity once no position
 * remains. Permission and settings results reach this activity and are routed to the current page
 * or to onNext.
 */
package com.nortalia.trackactivity.views.permission

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.nortalia.trackactivity.R
import com.nortalia.trackactivity.base.CommonBaseActivity
import com.nortalia.trackactivity.customViews.DotsIndicator
import com.nortalia.trackactivity.customViews.NonSwipableViewPager
import com.nortalia.trackactivity.databinding.ActivityPermissionBinding
import com.nortalia.trackactivity.managers.CheckLocationSettings
import com.nortalia.trackactivity.managers.CheckPermissionManager
import com.nortalia.trackactivity.utils.AppConstant
import com.nortalia.trackactivity.views.permission.fragment.FragmentListener
import com.nortalia.trackactivity.views.permission.fragment.LocationSettingFragment
import com.nortalia.trackactivity.views.permission.fragment.PermissionActivityTypeFragment
import com.nortalia.trackactivity.views.permission.fragment.PermissionBackgroundLocationFragment
import com.nortalia.trackactivity.views.permission.fragment.PermissionBatteryOptimizationFragment
import com.nortalia.trackactivity.views.permission.fragment.PermissionFineLocationFragment
import com.nortalia.trackactivity.views.permission.fragment.PermissionForegroundServiceFragment
import com.nortalia.trackactivity.views.startWorkout.StartWorkoutActivity
import com.google.android.gms.common.api.ResolvableApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PermissionActivity : CommonBaseActivity(), FragmentListener, CheckLocationSettings.CheckLocationSettingsListener{

    private lateinit var mBinding: ActivityPermissionBinding
    /**
     * Starts empty; pages are appended only in initPager and addLocationSettingFragment, so their
     * order of addition is the order the user sees.
     */
    private val mPagerAdapter = PagerAdapter(supportFragmentManager)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_permission)
        initToolBar(mBinding.toolbar.materialToolbar, getString(R.string.android_trackworkout_workout_permission))
        initPager()
    }

    /**
     * Skips the whole flow when no permission or setting is missing. It must run after every page
     * has been appended.
     */
    private fun checkViewPagerSize() {
        if (mPagerAdapter.count == 0) {
            navigateToWorkoutActivity()
        }
    }

    private fun initPager() {
        val context = applicationContext
        // Runs on the main thread, so the progress updates and pager setup stay on the UI thread,
        // and the coroutine ends with the activity's lifecycle.
        lifecycleScope.launch(Dispatchers.Main) {
            // 200 steps with a 5 ms delay each take at least about one second before any check
            // runs.
            for (i in 1..200) {
                delay(5)
                findViewById<ProgressBar>(R.id.progressBar).progress = i
            }
            findViewById<ConstraintLayout>(R.id.cl_top).visibility = View.GONE

            // Each check appends at most one page, in a fixed order: fine location, background
            // location, foreground service, activity recognition, then battery optimisation.
            val checkPermissionManager = CheckPermissionManager
            if (!checkPermissionManager.haveLocationPermission(context)) {
                mPagerAdapter.addFragment(PermissionFineLocationFragment.newInstance())
            }
            if (!checkPermissionManager.haveBackgroundLocationPermission(context)) {
                mPagerAdapter.addFragment(PermissionBackgroundLocationFragment.newInstance())
            }
            if (!checkPermissionManager.haveForegroundPermission(context)) {
                mPagerAdapter.addFragment(PermissionForegroundServiceFragment.newInstance())
            }
            if (!checkPermissionManager.haveActivityRecognitionPermission(context)) {
                mPagerAdapter.addFragment(PermissionActivityTypeFragment.newInstance())
            }
            if (!checkPermissionManager.haveBatteryOptimisationPermission(context)) {
                mPagerAdapter.addFragment(PermissionBatteryOptimizationFragment.newInstance())
            }
            // This activity is passed as the listener; page setup continues in
            // addLocationSettingFragment, not here.
            CheckLocationSettings(this@PermissionActivity).check(context, false)
        }
    }

    private fun navigateToWorkoutActivity() {
        startActivity(Intent(this, StartWorkoutActivity::class.java))
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        // Finishing removes this screen from the back stack, so back from the workout screen does
        // not return here.
        finish()
    }

    /**
     * The location-settings page, when added, always comes after the permission pages. Only after
     * it is decided are the adapter and dots indicator attached.
     */
    override fun addLocationSettingFragment(shouldAdd: Boolean) {
        if (shouldAdd) {
            mPagerAdapter.addFragment(LocationSettingFragment.newInstance())
        }
        checkViewPagerSize()
        findViewById<NonSwipableViewPager>(R.id.viewPager).adapter = mPagerAdapter
        findViewById<DotsIndicator>(R.id.rubber).attachViewPager(findViewById<NonSwipableViewPager>(R.id.viewPager))
        findViewById<DotsIndicator>(R.id.rubber).setDotDrawable(R.drawable.bg_circle_primary, R.drawable.black_dot)
    }

    override fun onResolvableApiExceptionError(errorMessage: String) {
    }

    override fun onResolvableApiException(rae: ResolvableApiException) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // LocationSettingFragment starts the settings resolution with this activity, so its result
        // arrives here. Only an accepted resolution advances the pager; a cancelled one leaves the
        // user on the same page.
        if (requestCode == AppConstant.REQUEST_CHECK_SETTINGS && resultCode == RESULT_OK) {
            onNext()
        }
    }

    /**
     * Permission pages request permissions through the activity, so results arrive here. They are
     * forwarded only to the page at the adapter's current position, and only if that page is
     * attached.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        var block = fun(pos : Int){
            val fragment = mPagerAdapter.getFragment(pos)
            if (fragment != null && fragment.isAdded) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
        block(mPagerAdapter.currentPos)
    }

    override fun onNext() {
        val index = mPagerAdapter.getNextPosition()
        // -1 is the adapter's signal that there is no further page, which ends the flow.
        if (index != -1) {
            findViewById<NonSwipableViewPager>(R.id.viewPager).setCurrentItem(index, true)
        } else {
            navigateToWorkoutActivity()
        }
    }

    /**
     * Back closes the flow outright instead of stepping back through pages or opening the workout
     * screen.
     */
    override fun onBackPressed() {
        finish()
    }
}
