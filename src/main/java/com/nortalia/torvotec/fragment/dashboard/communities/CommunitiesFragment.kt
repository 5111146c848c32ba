/*
 * Shows the Communities Compose screen as a fragment, drawing on two view models held by the host
 * activity. onCreateView inflates the compose layout, sets the themed content, then asks the
 * communities view model to initialize before returning the root view.
 */
package com.nortalia.torvotec.fragment.dashboard.communities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.nortalia.torvotec.R
import com.nortalia.torvotec.databinding.ActivityComposeBinding
import com.nortalia.torvotec.fragment.dashboard.communities.ui.Communities
import com.nortalia.torvotec.fragment.dashboard.communities.viewmodel.CommunitiesViewModel
import com.nortalia.torvotec.fragment.dashboard.home.viewModel.HomeViewModel
import com.torvotec.core.compose.theme.AppTheme

class CommunitiesFragment : Fragment() {


    private lateinit var mBinding: ActivityComposeBinding
    private val homeViewModel: HomeViewModel by lazy {
        ViewModelProvider(requireActivity())[HomeViewModel::class.java]
    }
    /**
     * Both view models use requireActivity(), so they are shared with the host activity and its
     * other fragments; the lazy delegate defers that call until the view is being created.
     */
    private val communitiesViewModel: CommunitiesViewModel by lazy {
        ViewModelProvider(requireActivity())[CommunitiesViewModel::class.java]
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.activity_compose, container, false)
        mBinding.composeView.setContent {
            AppTheme {
                Communities(communitiesViewModel,homeViewModel)
            }
        }
        init()
        return mBinding.root
    }

    private fun init() {
        communitiesViewModel.initialize()

    }


    companion object {
        fun newInstance(): CommunitiesFragment {
            val fragment = CommunitiesFragment()
            return fragment
        }
    }
}
