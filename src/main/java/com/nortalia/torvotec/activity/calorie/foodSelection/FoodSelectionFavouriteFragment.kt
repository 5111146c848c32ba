/*
 * Lists favourite foods for one date and meal slot and opens the detail screen for the tapped
 * entry. onCreateView inflates the binding, sets up the adapter and registers the error layout.
 * onActivityCreated then fetches the activity-scoped view model, gives it the date and meal type,
 * asks it to refresh, and observes its list, recentMeal and showEmpty values. A tap on a Food row
 * only sends the row position to the view model; the detail screen opens when recentMeal emits and
 * receives the meal as "EDIT_FOOD". A successful detail result for request code 101 ends the host
 * activity with "FRAGMENT_NO" set to the meal type.
 */
package com.nortalia.torvotec.activity.calorie.foodSelection

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.nortalia.module.base.networking.errorhandling.ErrorEnum
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.customViews.customRecycler.LayoutManagers
import com.nortalia.torvotec.databinding.FragmentFoodSelectionFavouriteBinding
import com.nortalia.torvotec.model.calorie.Food
import com.torvotec.core.models.EatenMeal

/**
 *
 * This is Favourite List show fragment internal food detail selection is appearing at onActivity Result using fragment No
 * mean for meal time type
 */
class FoodSelectionFavouriteFragment : FoodSelectionBaseFragment(){

    /**
     * Assigned in onCreateView; every access goes through safe calls.
     */
    private var mBinding: FragmentFoodSelectionFavouriteBinding? = null
    /**
     * Scoped to the activity, so it outlives this fragment's view and is shared with any fragment
     * of the activity that requests the same class.
     */
    private var mViewModel: FoodSelectionFavouriteViewModel? = null


    private fun recentMealOnclick(eatenMeal: EatenMeal){
        val bundle = Bundle()
        bundle.putParcelable("EDIT_FOOD", eatenMeal)
        startDetailActivity(bundle)
    }

    private fun setAdapter(){
        mBinding?.recyclerView?.layoutManager = LayoutManagers(context).linearLayoutManager
        // Clicks whose data is not a Food are ignored.
        foodListingAdapter = FoodSearchListingAdapter(2, R.layout.type_ahead_layout, R.layout.search_list_footer
        ) { view, data ->
            if (data is Food){
               // The position is null when the adapter is null, and it is passed on as it is.
               val position = foodListingAdapter?.getItemPosition(data)
                mViewModel?.onClickRecentMeal(position)
            }
        }
        mBinding?.recyclerView?.adapter = foodListingAdapter

    }

    private fun showEmptyMessage(){
        if (foodListingAdapter == null || foodListingAdapter?.itemCount == 0 || isAdded){
            val serverError =  ErrorResponse(
                0,
                GlobalAppData.getInstance().getString(R.string.android_main_empty_string),
                ErrorEnum.OTHER
            )

            // The panel is only shown once the base class holds an error view, which
            // setupErrorDialogView provides in onCreateView.
            if( getErrorDialogView() != null ){
                mBinding?.includedErrorLayout?.errorPanel?.visibility = View.VISIBLE
                getErrorDialogView()?.showError( serverError, false )
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mViewModel = ViewModelProvider(requireActivity()).get(FoodSelectionFavouriteViewModel::class.java)
        mBinding?.lifecycleOwner = viewLifecycleOwner
        // The date and meal type are handed over before the refresh is requested.
        mViewModel?.setData(getDate(), getMealTimeType())

        mViewModel?.updateRecentListView()
        // Observers tied to viewLifecycleOwner are removed when the view is destroyed and added
        // again for a new view, so each view has one set.
        mViewModel?.foodListFavourite?.observe(viewLifecycleOwner, Observer {
            updateList(it)
        })

        // A meal already held by the activity-scoped view model was handled by an earlier view,
        // so its first delivery to this observer is skipped.
        var skipHeldMeal = mViewModel?.recentMeal?.value != null
        mViewModel?.recentMeal?.observe(viewLifecycleOwner, Observer {
            if (skipHeldMeal) {
                skipHeldMeal = false
            } else {
                // Example: if meal A is already held, A's first delivery is skipped, and a later
                // meal B opens the detail screen.
                recentMealOnclick(it)
            }
        })

        mViewModel?.showEmpty?.observe(viewLifecycleOwner, Observer {
            // A false value does nothing, so an error panel that is already showing is not hidden
            // here.
            if (it){
                showEmptyMessage()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 101){
            // Nothing happens if the fragment is no longer attached to an activity.
            activity?.let {
                val intent = Intent()
                // This carries the meal-time type from the arguments, not the pager index.
                intent.putExtra("FRAGMENT_NO", getMealTimeType())
                requireActivity().setResult(Activity.RESULT_OK, intent)
                requireActivity().finish()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_food_selection_favourite, container, false)

        initView()

        // Must follow the inflate, because showEmptyMessage relies on the error view registered
        // here.
        setupErrorDialogView(mBinding?.includedErrorLayout)

        return mBinding?.root
    }

    private fun initView() {
        setAdapter()
    }

    private fun updateList(foodList: List<Food>) {
        foodListingAdapter?.updateList(foodList)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment FoodSelectionFavouriteFragment.
         */
        @JvmStatic
        fun newInstance(param1: String?, param2: Int): FoodSelectionFavouriteFragment {
            // The keys come from the base class, so its onCreate reads the values back as the date
            // and the meal-time type.
            return FoodSelectionFavouriteFragment().apply {
                arguments = Bundle().apply {
                    putString(argParam1, param1)
                    putInt(argParam2, param2)
                }
            }
        }
    }
}
