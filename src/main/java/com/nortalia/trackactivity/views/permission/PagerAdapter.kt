/*
 * Keeps a pager's fragments in insertion order and tracks a current page for stepping forward.
 */
package com.nortalia.trackactivity.views.permission

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.nortalia.trackactivity.base.BasePagerAdapter

class PagerAdapter(fm: FragmentManager) : BasePagerAdapter(fm) {

    private val mFragmentList = ArrayList<Fragment>()

    var currentPos = 0

    /**
     * Advances currentPos and returns it. It returns -1 without moving when the list is empty or
     * already on the last page.
     */
    fun getNextPosition(): Int {
        if(mFragmentList.isEmpty()) return -1
        if (currentPos >= mFragmentList.size -1) return -1
        return ++currentPos
    }

    fun addFragment(fragment: Fragment?) {
        // A null fragment is ignored, because return exits the method before add runs.
        mFragmentList.let { it.add(fragment ?: return) }
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    fun getFragment(pos: Int): Fragment? = if (pos >= 0 && mFragmentList.isNotEmpty() && mFragmentList.size > pos){
        mFragmentList[pos]
    }else
        null


    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    // forces pages to be recreated on every data set change
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
