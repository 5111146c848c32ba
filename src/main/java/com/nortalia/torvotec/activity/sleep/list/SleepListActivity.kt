/*
 * Shows the sleep entries for one day in a Compose view, loading them through the view model with
 * the date from the launching intent. The edit and add actions open the sleep-add screen. A
 * coroutine tied to the activity lifecycle watches the view model's state, shows each pending
 * message and then clears it.
 */
package com.nortalia.torvotec.activity.sleep.list

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.base.CommonBaseActivity
import com.nortalia.torvotec.activity.sleep.list.ui.SleepList
import com.nortalia.torvotec.databinding.ActivityComposeBinding
import com.nortalia.torvotec.util.NavigationUtil
import com.torvotec.core.compose.theme.AppTheme
import com.torvotec.core.utils.DateTimeManager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.Date

class SleepListActivity : CommonBaseActivity()  {
    private lateinit var mBinding: ActivityComposeBinding

    private val viewModel: SleepListViewModel by lazy {
        ViewModelProvider(this)[SleepListViewModel::class.java]
    }

    /**
     * Null or empty messages are skipped, and the rest go to showSnapMessage2 on the compose view.
     */
    private fun showSnapMessage(message: String?) {
        if (message.isNullOrEmpty()) return
        showSnapMessage2(mBinding.composeView, message)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is assigned before the state collector below starts, because showSnapMessage reads
        // it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_compose)
        // A missing extra gives the current time, so sleepDate is null only when intent is null,
        // and in that case the activity finishes.
        val sleepDate = intent?.getLongExtra("date", Date().time)
        if (sleepDate != null) {
            viewModel.getSleepData(sleepDate)
        } else finish()

        mBinding.composeView.setContent {
            AppTheme {
                // Edit opens the entry by its id, while add sends this screen's date formatted with
                // dateFormat.
                SleepList(viewModel, onEditClick = {
                    startActivity(NavigationUtil.provideSleepAddIntent(this, sleepId = it))
                }, onAddClick = {
                    startActivity(
                        NavigationUtil.provideSleepAddIntent(
                            this,
                            date = DateTimeManager.convertDateObject(
                                sleepDate ?: System.currentTimeMillis(),
                                DateTimeManager.dateFormat
                            )
                        )
                    )
                }, onBackClick = this::finish)
            }
        }

        lifecycleScope.launch {
            viewModel.uiState.collectLatest {
                if (it.snapMessage != null) {
                    showSnapMessage(it.snapMessage)
                    // Clearing the message right after showing it stops later state emissions from
                    // showing it again.
                    viewModel.clearSnapMessage()
                }
            }
        }
    }
}
