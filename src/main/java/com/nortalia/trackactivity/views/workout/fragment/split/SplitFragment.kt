/*
 * Shows a workout's splits in a vertical RecyclerView. New lists come in through updateList and go
 * to the presenter. The presenter forwards only non-empty lists whose size has changed, and they
 * return through updateSplitList to the adapter. The presenter lives as long as the fragment
 * instance, so its last list is replayed into the adapter whenever the view is rebuilt.
 */
package com.nortalia.trackactivity.views.workout.fragment.split

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.nortalia.trackactivity.R
import com.nortalia.trackactivity.database.entity.SplitEntity
import com.nortalia.trackactivity.databinding.FragmentSplitBinding
import com.nortalia.trackactivity.services.mainService.WorkoutManager

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [SplitFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class SplitFragment : Fragment(),TrackSplitFragmentView {
    private var mBinding : FragmentSplitBinding? = null
    private var activityType: String? = null
    private var isKm: Boolean? = true
    private var runRecyclerViewAdapter:RunSplitRecyclerAdapter?=null
    private val mPresenter = TrackSplitFragmentPresenter(this)
    private fun initView(){
        val layoutManager = LinearLayoutManager(context, StaggeredGridLayoutManager.VERTICAL, false)
        mBinding?.recyclerView?.layoutManager = layoutManager
        mBinding?.recyclerView?.itemAnimator = DefaultItemAnimator()
        mBinding?.recyclerView?.setHasFixedSize(true)
        // The adapter takes the activity type from WorkoutManager's current workout, not from the
        // activityType argument read in onCreate.
        runRecyclerViewAdapter = RunSplitRecyclerAdapter(WorkoutManager.workoutModel.workoutEntity.activityType)
        mBinding?.recyclerView?.adapter = runRecyclerViewAdapter
        // Replays a list the presenter stored while no adapter could show it, for example one
        // received before this view was created.
        if(!mPresenter.finalList.isNullOrEmpty()){
            updateSplitList(mPresenter.finalList)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            activityType = it.getString(ARG_PARAM1)
            isKm = it.getBoolean(ARG_PARAM2)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        mBinding  = DataBindingUtil.inflate(inflater,R.layout.fragment_split,container,false)
        initView()
        mPresenter.updateSetting( activityType, isKm)
        return mBinding?.root
    }
    override fun onResume() {
        super.onResume()
        // Clearing the size lets the next non-empty list through even if it has as many splits as
        // before; for example, 5 splits before and 5 after resume would otherwise be skipped.
        mPresenter.lastSize = 0
    }

    fun updateList(splitList: ArrayList<SplitEntity>){
        mPresenter.constructList(splitList)
    }
    override fun updateSplitList(list:ArrayList<SplitEntity>){
        // Lists that arrive while the fragment is detached are dropped here, but the presenter has
        // already kept them in finalList for initView to replay.
        if(isAdded){
            runRecyclerViewAdapter?.updateData(list)
        }
    }
    companion object {

        @JvmStatic
        fun newInstance(activityType: String, distanceUnit: Boolean) =
                SplitFragment().apply {
                    arguments = Bundle().apply {
                        putString(ARG_PARAM1, activityType)
                        putBoolean(ARG_PARAM2, distanceUnit)

                    }
                }
    }
}
