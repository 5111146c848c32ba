/*
 * Shows a full-screen Compose list of marketplace categories and topics, built only from data
 * passed in by the starting Intent. It reads a parcelable category list under "categories" and a
 * preselected subcategory id, then hands both to AllTopics along with finish as the way back.
 */
package com.nortalia.torvotec.fragment.dashboard.programs

import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.base.CommonBaseActivity
import com.nortalia.torvotec.databinding.ActivityComposeBinding
import com.nortalia.torvotec.fragment.dashboard.programs.dto.AllCategories
import com.nortalia.torvotec.fragment.dashboard.programs.ui.AllTopics
import com.torvotec.core.compose.theme.AppTheme

class AllMarketPlaceTopicsActivity : CommonBaseActivity() {
    private lateinit var mBinding: ActivityComposeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflates the shared activity_compose layout, whose composeView hosts all of this
        // screen's Compose UI.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_compose)
        // The typed overload exists only from API 33 on; older versions use the untyped one.
        val categories =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableArrayListExtra("categories", AllCategories.Categories::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableArrayListExtra<AllCategories.Categories>("categories")
            }) ?: ArrayList()
        mBinding.composeView.setContent {
            AppTheme {
                // A missing "selectedSubCategoryId" extra becomes -1, and a missing "categories"
                // extra becomes an empty list, so AllTopics never receives null.
                AllTopics(intent.getIntExtra("selectedSubCategoryId", -1), ::finish, categories)
            }
        }

    }
}
