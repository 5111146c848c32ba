/*
 * Shows the articles of one category, taking its id and name from the intent extras "categoryId"
 * and "categoryName". It uses the same Compose-in-data-binding layout and activity-scoped view
 * model as the all-articles screen. Back closes the activity.
 */
package com.nortalia.torvotec.activity.healthArticles

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.base.CommonBaseActivity
import com.nortalia.torvotec.activity.healthArticles.ui.ArticlesCategory
import com.nortalia.torvotec.activity.healthArticles.viewmodel.HealthArticlesViewModel
import com.nortalia.torvotec.databinding.ActivityComposeBinding
import com.torvotec.core.compose.theme.AppTheme

class ArticlesCategoryActivity : CommonBaseActivity() {

    private var mBinding: ActivityComposeBinding? = null
    private val viewModel by lazy { ViewModelProvider(this).get(HealthArticlesViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getIntExtra returns -1 when the extra is absent. The value is null only if the intent
        // itself is null.
        val categoryId: Int? = intent?.getIntExtra("categoryId", -1)
        val categoryName: String? = intent?.getStringExtra("categoryName")

        // finish() does not leave onCreate, so the layout below is still set up afterward.
        if (categoryId == null || categoryId == -1) {
            // can't show the category without an id, go back
            finish()
        }
        mBinding = DataBindingUtil.setContentView<ActivityComposeBinding>(
            this, R.layout.activity_compose
        ).apply {
            composeView.setContent {
                AppTheme {
                    ArticlesCategory(
                        categoryId = categoryId ?: -1,
                        categoryName = categoryName ?: "",
                        viewModel = viewModel,
                        onBackClick = {
                            finish()
                        })
                }
            }
        }
    }

}
