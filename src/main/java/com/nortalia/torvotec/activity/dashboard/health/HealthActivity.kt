/*
 * Shows the profile fragment under a toolbar titled with the my-health string and adds a settings
 * entry to the options menu. onCreate has to set mBinding before it calls initToolbar and the
 * fragment transaction, because both read from the binding.
 */
package com.nortalia.torvotec.activity.dashboard.health

import android.os.Bundle
import android.view.Menu
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.base.CommonBaseActivity
import com.nortalia.torvotec.databinding.ActivityHealthBinding
import com.nortalia.torvotec.fragment.dashboard.profile.MyProfileFragment
import com.nortalia.torvotec.util.NavigationUtil

class HealthActivity : CommonBaseActivity() {
    private lateinit var mBinding: ActivityHealthBinding
    /**
     * Created once with the activity instance, so each HealthActivity holds its own profile
     * fragment.
     */
    private val profileFragment: Fragment = MyProfileFragment.newInstance()



    private fun initToolbar() {
        setSupportActionBar(mBinding.includeToolbar.materialToolbar)
        // Clears the default action bar title. The my-health string is passed to initToolBar
        // instead.
        supportActionBar?.title = ""
        initToolBar(mBinding.includeToolbar.materialToolbar, getString(R.string.android_main_my_health))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_health)
        initToolbar()
        fragmentTransaction(profileFragment, R.id.health_fragment)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.health, menu)
        // The !! throws if the menu is null or the inflated health menu has no action_setting
        // item. Returning true marks the click as handled.
        menu?.findItem(R.id.action_setting)!!.setOnMenuItemClickListener {
            NavigationUtil.startSettingsActivity(this@HealthActivity)
            true
        }
        return super.onCreateOptionsMenu(menu)
    }

}
