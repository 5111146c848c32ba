/*
 * Builds the onboarding pages for a ViewPager2: place phone, face camera, and adjust phone angle.
 * The angle page is added only when SensorChecker reports sensors on the activity, so there are
 * two or three pages. All fragments are created once in init, and createFragment returns those
 * same instances by position.
 */
package com.nortalia.torvotec.exerciseTracker.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.nortalia.torvotec.exerciseTracker.fragments.AdjustPhoneAngleFragment
import com.nortalia.torvotec.exerciseTracker.fragments.FaceCameraFragment
import com.nortalia.torvotec.exerciseTracker.fragments.PlacePhoneFragment
import com.nortalia.torvotec.util.SensorChecker

class TrackingOnBoardingAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {

    private val arrayList: ArrayList<Fragment> = ArrayList()

    init {
        arrayList.add(PlacePhoneFragment.newInstance())
        arrayList.add(FaceCameraFragment.newInstance())
        if(SensorChecker.isSensorsPresent(fa))
            arrayList.add(AdjustPhoneAngleFragment.newInstance())
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun createFragment(position: Int): Fragment {
        return arrayList[position]
    }

    fun onPageSelected(position: Int) {
    }
}
