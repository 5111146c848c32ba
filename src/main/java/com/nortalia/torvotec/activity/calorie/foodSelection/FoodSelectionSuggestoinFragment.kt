/*
 * Shows food suggestions for one meal time in a list, and lets the user open a food's detail
 * screen. The fragment shares an activity-scoped FoodSelectionSuggestionViewModel. It starts the
 * load, then observes the list, error and progress LiveData and routes them to the adapter, the
 * error panel and a progress dialog. A successful detail result for request 101 closes the whole
 * selection activity.
 */
package com.nortalia.torvotec.activity.calorie.foodSelection

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.nortalia.module.base.customView.MyProgressDialog
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.torvotec.R
import com.nortalia.torvotec.customViews.customRecycler.LayoutManagers
import com.nortalia.torvotec.databinding.FoodSelectionSuggestoinFragmentBinding
import com.nortalia.torvotec.model.calorie.Food

class FoodSelectionSuggestoinFragment : FoodSelectionBaseFragment() {
    private var mBinding: FoodSelectionSuggestoinFragmentBinding? = null
    private var mViewModel: FoodSelectionSuggestionViewModel? = null
    private var progressDialog: MyProgressDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        progressDialog = MyProgressDialog(requireActivity())
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.food_selection_suggestoin_fragment,
            container,
            false
        )
        initView()
        setupErrorDialogView(mBinding?.includedErrorLayout)
        return mBinding?.root
    }

    private fun initView() {
        setAdapter()
    }

    private fun onFailedResponse(responseError: ErrorResponse?) {
        // The early return only happens when the list already has items and the fragment is
        // detached. In every other case the error panel is shown, if there is one.
        if ((foodListingAdapter?.itemCount ?: 0) > 0 && !isAdded) return
        if (getErrorDialogView() != null) {
            mBinding?.includedErrorLayout?.errorPanel?.visibility = View.VISIBLE
            getErrorDialogView()?.showError(responseError, false)
        }
    }

    private fun setAdapter() {
        mBinding?.recyclerView?.layoutManager =
            LayoutManagers(context).linearLayoutManager
        // Clicked items that are Food objects are parcelled under "FOOD" and passed to
        // startDetailActivity. Any other item type is ignored.
        foodListingAdapter = (
            FoodSearchListingAdapter(
                1,
                R.layout.type_ahead_layout,
                R.layout.search_list_footer
            ) { _, obj ->
                if (obj is Food) {
                    val bundle = Bundle()
                    bundle.putParcelable("FOOD", obj)
                    startDetailActivity(bundle)
                }
            }
        )
        mBinding?.recyclerView?.adapter = foodListingAdapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoping to requireActivity keeps one view model per host activity, so it survives this
        // fragment being recreated.
        mViewModel =
            ViewModelProvider(requireActivity())[FoodSelectionSuggestionViewModel::class.java]
        mBinding?.lifecycleOwner = viewLifecycleOwner
        // setData runs before loadSuggestionData so the request is made with this fragment's date
        // and meal-time type. The observers are attached after the load starts, and LiveData
        // replays the current value, so the already-set progress flag still shows the dialog.
        mViewModel?.setData(getDate(), getMealTimeType())
        mViewModel?.loadSuggestionData()

        mViewModel?.foodListSuggestion?.observe(viewLifecycleOwner) {
            updateList(it)
        }
        mViewModel?.errorResponse?.observe(viewLifecycleOwner) {
            onFailedResponse(it)
        }
        mViewModel?.onProgress?.observe(viewLifecycleOwner) {
            showProgress(it)
        }
    }

    /**
     * progressDialog is created in onCreateView, so a call made before that does nothing.
     */
    private fun showProgress(isShow: Boolean) {
        if (isShow) {
            progressDialog?.show()
        } else {
            progressDialog?.dismiss()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The meal-time type is returned as FRAGMENT_NO so the caller knows which meal was filled.
        // The activity check avoids requireActivity throwing when the fragment is detached.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            if (activity != null) {
                val returnIntent = Intent()
                returnIntent.putExtra("FRAGMENT_NO", getMealTimeType())
                requireActivity().setResult(Activity.RESULT_OK, returnIntent)
                requireActivity().finish()
            }
        }
    }

    private fun updateList(foodList: List<Food>) {
        foodListingAdapter?.updateList(foodList)
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String?, param2: Int): FoodSelectionSuggestoinFragment {
            val fragment = FoodSelectionSuggestoinFragment()
            val args = Bundle().apply {
                putString(fragment.argParam1, param1)
                putInt(fragment.argParam2, param2)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
