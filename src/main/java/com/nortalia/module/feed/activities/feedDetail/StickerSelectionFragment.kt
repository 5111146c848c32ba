/*
 * Bottom sheet that shows sticker categories in a horizontal list and the chosen category's
 * stickers in a four-column grid. Both lists are driven by the uiState flow of an activity-scoped
 * StickerSelectionViewModel. Taps go back as view-model calls. Choosing a sticker or the gallery
 * also dismisses the sheet, and the host reads the result from the same view model.
 */
package com.nortalia.module.feed.activities.feedDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortalia.torvotec.customViews.customRecycler.LayoutManagers
import com.nortalia.module.feed.R
import com.nortalia.module.feed.databinding.FragmentStickerSelectionBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch

/**
 * The sticker sheet of a comment: the sticker categories, the stickers of the chosen one and the
 * gallery. A choice goes to the screen through its StickerSelectionViewModel.
 */
class StickerSelectionFragment : BottomSheetDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = StickerSelectionFragment()
    }

    private lateinit var mBinding: FragmentStickerSelectionBinding
    private lateinit var viewModel: StickerSelectionViewModel
    private lateinit var categoryAdapter: StickerAdapterCategory
    private lateinit var imageAdapter: StickerAdapterImage

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_sticker_selection, container, false)
        // Scoped to the activity rather than the fragment, so the host screen and this sheet share
        // one instance that outlives the dismissal.
        viewModel = ViewModelProvider(requireActivity()).get(StickerSelectionViewModel::class.java)
        // The adapter hands over the clicked item untyped; anything other than a Sticker throws
        // ClassCastException here.
        categoryAdapter = StickerAdapterCategory { _, obj -> viewModel.getStickersByCategory(obj as Sticker) }
        mBinding.rvCategory.layoutManager = LayoutManagers(context).getLinearLayoutManager(RecyclerView.HORIZONTAL, false)
        mBinding.rvCategory.adapter = categoryAdapter
        // Stores the chosen URL before dismissing; a value that is not a String would throw on the
        // cast.
        imageAdapter = StickerAdapterImage { _, url ->
            viewModel.setSelectedSticker(url as String)
            dismiss()
        }
        mBinding.rvSticker.layoutManager = GridLayoutManager(context, 4)
        mBinding.rvSticker.adapter = imageAdapter
        mBinding.btnGallery.setOnClickListener {
            viewModel.setIsGallery(true)
            dismiss()
        }
        // Collection runs on the view's lifecycle scope, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                mBinding.progressBar.visibility = if (state is StickerSelectionViewModel.StickerState.Loading && state.show) View.VISIBLE else View.GONE
                // Every state other than Loading with show true hides the progress bar; only a
                // Stickers state refreshes both lists.
                if (state is StickerSelectionViewModel.StickerState.Stickers) {
                    categoryAdapter.update(state.categories)
                    imageAdapter.update(state.imageList)
                }
            }
        }
        return mBinding.root
    }
}
