/*
 * Runs the food search screen: text typed into the search view goes to the activity-scoped
 * FoodSelectionSearchViewModel, and its foodListSearch updates feed the listing adapter. Tapping a
 * Food row opens the detail screen with that food, and any other row opens FoodSuggestActivity
 * seeded with the current query. An OK result from the suggest screen clears the query, and an OK
 * result with request code 101 hands the meal time type back to the host activity and closes it.
 * onCreateView builds the view and adapter before onActivityCreated wires up the ViewModel.
 */
package com.nortalia.torvotec.activity.calorie.foodSelection

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.calorie.foodSuggest.FoodSuggestActivity
import com.nortalia.torvotec.customViews.customRecycler.LayoutManagers
import com.nortalia.torvotec.databinding.FragmentFoodSelectionSearchBinding
import com.nortalia.torvotec.model.calorie.Food

private const val FOOD_SUGGEST = 102

/**
 * A simple [Fragment] subclass.
 * Use the [FoodSelectionSearchFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class FoodSelectionSearchFragment : FoodSelectionBaseFragment() {
    private var mBinding: FragmentFoodSelectionSearchBinding? = null
    private var mViewModel: FoodSelectionSearchViewModel? = null
    /**
     * Submitting returns false, so the SearchView keeps its default submit handling; the search
     * itself runs on every text change instead.
     */
    private val queryListener = object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            return false
        }

        override fun onQueryTextChange(queryText: String?): Boolean {
            if (!queryText.isNullOrEmpty()) {
                mViewModel?.loadSearchData(queryText)
                return true
            } else {
                // Cleared text empties the adapter directly, without a call to the ViewModel.
                foodListingAdapter?.clearList()
            }
            return true
        }
    }

    private fun doSuggest() {
        val intent = Intent(GlobalAppData.getInstance(), FoodSuggestActivity::class.java)
        val bundle = Bundle()
        // The query is passed as "Suggestion" only when it is not blank; otherwise the extras
        // bundle stays empty.
        if (mViewModel?.query.isNullOrBlank().not()) {
            bundle.putString("Suggestion", mViewModel?.query)

        }
        intent.putExtras(bundle)
        startActivityForResult(intent, FOOD_SUGGEST)
    }

    private fun initView() {
        setSearchAutoComplete()
        setAdapter()
    }

    private fun setAdapter() {
        mBinding?.recyclerView
            ?.layoutManager = LayoutManagers(context).linearLayoutManager
        // Any clicked item that is not a Food opens the suggest screen instead of the detail
        // screen.
        foodListingAdapter = FoodSearchListingAdapter(
            0,
            R.layout.type_ahead_layout,
            R.layout.search_list_footer,
            { _, data ->
                if (data is Food) {
                    val bundle = Bundle()
                    bundle.putParcelable("FOOD", data)
                    startDetailActivity(bundle)
                } else
                    doSuggest()
            },
        )
        mBinding?.recyclerView?.adapter = foodListingAdapter
    }

    private fun setSearchAutoComplete() {
        mBinding?.searchAutoComplete?.queryHint = "Search Foods"
        mBinding?.searchAutoComplete?.isIconified = false;
        mBinding?.searchAutoComplete?.setOnQueryTextListener(queryListener)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The ViewModel is scoped to the activity, so this fragment shares the same instance with
        // anything else in that activity that requests this class.
        mViewModel =
            ViewModelProvider(this.requireActivity())[FoodSelectionSearchViewModel::class.java]
        mBinding?.lifecycleOwner = viewLifecycleOwner
        // setData is called first so the ViewModel has the date and meal time type before
        // loadDefault starts the first load.
        mViewModel?.setData(getDate(), getMealTimeType())
        mViewModel?.foodListSearch?.observe(viewLifecycleOwner,
            Observer {
                updateList(it)
            })
        mViewModel?.loadDefault()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are acted on; a cancelled suggest or detail screen leaves the
        // query and the activity as they are.
        if (resultCode == Activity.RESULT_OK && requestCode == FOOD_SUGGEST) {
            //Empty the text after result returned
            mBinding?.searchAutoComplete?.setQuery("", false)
        } else if (resultCode == Activity.RESULT_OK
            && requestCode == 101
            && activity != null
        ) {
            val intent = Intent()
            // The host activity receives the meal time type under FRAGMENT_NO before it finishes.
            intent.putExtra("FRAGMENT_NO", getMealTimeType())
            requireActivity().setResult(Activity.RESULT_OK, intent)
            requireActivity().finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_food_selection_search,
            container,
            false
        )
        // initView has to follow inflation because every setup call goes through mBinding; before
        // inflation it is null, and those calls would do nothing.
        initView()
        return mBinding?.root
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String?, param2: Int) =
            FoodSelectionSearchFragment().apply {
                arguments = Bundle().apply {
                    putString(argParam1, param1)
                    putInt(argParam2, param2)
                }
            }
    }

    private fun updateList(foodList: List<Food>?) {
        foodListingAdapter?.updateList(foodList)
    }
}
