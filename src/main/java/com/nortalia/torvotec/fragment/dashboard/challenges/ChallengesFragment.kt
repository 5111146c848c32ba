/*
 * Fragment that inflates a data-bound layout and fills its compose view with the challenge list
 * content. Its two view models come from the hosting activity's store, so they are shared with
 * that activity and with any other fragment asking the same provider for the same class. Item
 * clicks open the challenge info activity through NavigationUtil.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.graphics.ExperimentalAnimationGraphicsApi
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.nortalia.torvotec.R
import com.nortalia.torvotec.databinding.FragmentChallengesBinding
import com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.AllChallengesContent
import com.nortalia.torvotec.fragment.dashboard.challenges.viewModel.ChallengeListingViewModel
import com.nortalia.torvotec.fragment.dashboard.home.viewModel.HomeViewModel
import com.nortalia.torvotec.util.NavigationUtil
import com.torvotec.core.compose.theme.AppTheme

class ChallengesFragment : Fragment() {

    /**
     * Set only in onCreateView; reading it earlier throws.
     */
    private lateinit var mBinding: FragmentChallengesBinding

    /**
     * Lazy, so requireActivity runs only once the fragment is attached; reading it before
     * attachment throws.
     */
    internal val homeViewModel: HomeViewModel by lazy {
        ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
    }

    internal val challengeListingViewModel: ChallengeListingViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ChallengeListingViewModel::class.java)
    }

    @ExperimentalAnimationGraphicsApi
    @ExperimentalFoundationApi
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_challenges, container, false)

        mBinding.composeView.setContent {
            AppTheme {
                AllChallengesContent(
                    homeViewModel = homeViewModel,
                    challengeViewModel = challengeListingViewModel,
                    onItemClick = {
                        NavigationUtil.startChallengeInfoActivity(requireContext(), it)
                    },
                )
            }
        }
        return mBinding.root
    }

    /**
     * newInstance passes no arguments, so the fragment needs no bundle.
     */
    companion object {
        fun newInstance(): ChallengesFragment {
            return ChallengesFragment()
        }
    }

}
