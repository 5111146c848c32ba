/*
 * Hosts the Programs composable in a ComposeView and starts its two loads. The three view models
 * come from the host activity's store, so their state outlives this fragment's view and is shared
 * with any screen of that activity that asks for the same classes. onCreateView sets the content
 * first and then starts the fetches, whose results reach the UI through those view models.
 */
package com.nortalia.torvotec.fragment.dashboard.programs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.healthArticles.viewmodel.HealthArticlesViewModel
import com.nortalia.torvotec.databinding.ActivityComposeBinding
import com.nortalia.torvotec.fragment.dashboard.home.viewModel.HomeViewModel
import com.nortalia.torvotec.fragment.dashboard.programs.ui.Programs
import com.nortalia.torvotec.fragment.dashboard.programs.viewModel.AllMarketPlaceTopicViewModel
import com.torvotec.core.compose.theme.AppTheme

/**
 * The Programs tab of the home screen: the marketplace and the library of health articles, drawn
 * by Programs in a ComposeView, as CommunitiesFragment draws its tab.
 */
class ProgramsFragment : Fragment() {

    /**
     * Set in onCreateView; touching it before then throws.
     */
    private lateinit var mBinding: ActivityComposeBinding

    /**
     * Scoped to the host activity, so the home view model is the one its other tabs share.
     */
    private val homeViewModel: HomeViewModel by lazy {
        ViewModelProvider(requireActivity())[HomeViewModel::class.java]
    }
    /**
     * Lazy, so the activity is asked for only on first use, which happens in onCreateView once the
     * fragment is attached.
     */
    private val marketPlaceViewModel: AllMarketPlaceTopicViewModel by lazy {
        ViewModelProvider(requireActivity())[AllMarketPlaceTopicViewModel::class.java]
    }
    private val articlesViewModel: HealthArticlesViewModel by lazy {
        ViewModelProvider(requireActivity())[HealthArticlesViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.activity_compose, container, false)
        mBinding.composeView.setContent {
            AppTheme {
                Programs(marketPlaceViewModel, articlesViewModel, homeViewModel)
            }
        }
        // The categories and the articles load each time the view is created.
        marketPlaceViewModel.fetchAllCategories()
        articlesViewModel.getTopArticles()
        return mBinding.root
    }

    companion object {
        fun newInstance(): ProgramsFragment = ProgramsFragment()
    }
}
