package com.nortalia.torvotec.showcase.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.nortalia.torvotec.showcase.fragments.HeightFragment
import com.nortalia.torvotec.showcase.fragments.ScaleFragment
import com.nortalia.torvotec.showcase.fragments.UserDailyActivityFragment
import com.nortalia.torvotec.showcase.fragments.UserObjectiveFragment
import com.nortalia.torvotec.showcase.fragments.WeightFragment
import com.nortalia.torvotec.showcase.fragments.WelcomeFragment

class OnboardingAdapter(private val fa: FragmentActivity,private val isHeightWeightSet:Boolean): FragmentStateAdapter(fa) {

    /**
     * The fragments are created once, up front. createFragment always returns the same instance
     * for a given position.
     */
    private val arrayList= arrayListOf<Fragment>()
    /**
     * The page list is fixed when the adapter is built. If isHeightWeightSet is true there are 3
     * pages, otherwise 6.
     */
    init {
        //if height and weight is not set yet, we need to reinstate the fragments. later if
        //height and weight is set, we wont bother to reinstate the fragments
        if (!isHeightWeightSet){
            arrayList.add(WelcomeFragment.newInstance())
            arrayList.add(HeightFragment.newInstance())
            arrayList.add(WeightFragment.newInstance())
        }
        arrayList.add(ScaleFragment.newInstance())
        arrayList.add(UserObjectiveFragment.newInstance())
        arrayList.add(UserDailyActivityFragment.newInstance())
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun createFragment(position: Int): Fragment {
        return arrayList[position]
    }

    public fun  refreshFragment(position: Int){
        // ScaleFragment is at index 3 only when the welcome, height and weight pages have been
        // added ahead of it.
        if (position==3){
            // Prefer the fragment the pager actually attached, which may be a restored instance.
            val fragment = fa.supportFragmentManager.findFragmentByTag("f${getItemId(position)}") ?: arrayList[position]
            (fragment as ScaleFragment).refresh()
        }
    }
}
