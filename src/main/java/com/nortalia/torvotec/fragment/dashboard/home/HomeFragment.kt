/*
 * Hosts the home dashboard screen: it inflates a data-binding layout, renders the Compose Home UI
 * inside its compose view, and watches the home UI state so that each pending snap message appears
 * as a long snackbar and is then cleared.
 */
package com.nortalia.torvotec.fragment.dashboard.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.dashboard.NavigationActivityViewModel
import com.nortalia.torvotec.databinding.HomeDashboardFragmentBinding
import com.nortalia.torvotec.fragment.dashboard.home.ui.Home
import com.nortalia.torvotec.fragment.dashboard.home.viewModel.HomeViewModel
import com.google.android.material.snackbar.Snackbar
import com.torvotec.core.compose.theme.AppTheme
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class HomeFragment : Fragment() {
    companion object {
        fun newInstance() = HomeFragment()
    }

    /**
     * Set in onCreateView; showSnackMessage reads it, so it must not run before the view exists.
     */
    private lateinit var mBinding: HomeDashboardFragmentBinding

    /**
     * Scoped to the host activity, so fragments of the same activity share this instance; it is
     * created on first access, which needs the fragment to be attached.
     */
    val homeViewModel by lazy {
        ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
    }

    val navigationViewModel by lazy {
        ViewModelProvider(requireActivity()).get(NavigationActivityViewModel::class.java)
    }

    /**
     * A null message shows nothing but is still cleared. Clearing mutates the current state object
     * in place rather than emitting a new state, and the cast throws if uiState holds anything
     * other than a HomeState.
     */
    fun showSnackMessage(message: String?) {
        message?.let { Snackbar.make(mBinding.composeView, message, Snackbar.LENGTH_LONG).show() }
        (homeViewModel.uiState.value as HomeViewModel.HomeState).snapMessage = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.home_dashboard_fragment,
            container,
            false
        )
        mBinding.composeView.apply {
            setContent {
                AppTheme {
                    Home(
                        homeViewModel = homeViewModel,
                        navigationViewModel = navigationViewModel
                    )
                }
            }
        }
        // Each emitted state with a non-null snapMessage triggers one snackbar.
        lifecycleScope.launch {
            homeViewModel.uiState.collectLatest {
                it.snapMessage?.let { showSnackMessage(it) }
            }
        }

        return mBinding.root
    }
}
