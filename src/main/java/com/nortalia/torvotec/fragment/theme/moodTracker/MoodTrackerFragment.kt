/*
 * Binds an OrganizationMood, taken from the fragment arguments under the key "OrgMood", to the
 * organization mood layout. A tap anywhere on the root opens MoodTrackerDetectionActivity.
 */
package com.nortalia.torvotec.fragment.theme.moodTracker

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.nortalia.torvotec.R
import com.nortalia.torvotec.databinding.FragmentOrganizationMoodBinding
import com.nortalia.torvotec.model.dashBoard.OrganizationMood
import com.nortalia.torvotec.motionDetection.MoodTrackerDetectionActivity

class MoodTrackerFragment : Fragment() {

    private lateinit var mBinding: FragmentOrganizationMoodBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_organization_mood, container, false)
        // If the arguments are missing or lack "OrgMood", mindset is null. initImages is then
        // skipped and the binding receives a null obj.
        val mindset = arguments?.getParcelable<OrganizationMood>("OrgMood")
        // initImages is called before the object is assigned to the binding, so whatever it
        // prepares is in place when the layout first reads obj.
        mindset?.initImages()
        mBinding.obj = mindset
        setOnClick()
        return mBinding.root
    }

    private fun setOnClick() {
        mBinding.root.setOnClickListener {
            startActivity(Intent(activity, MoodTrackerDetectionActivity::class.java))
        }
    }
}
