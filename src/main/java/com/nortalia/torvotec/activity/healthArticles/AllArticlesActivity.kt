/*
 * Hosts the Compose screen that lists all health articles inside a data-bound layout. Its back
 * action closes the activity. Tapping a category opens the category screen with that category's id
 * and name. The screen reads its data from an activity-scoped view model.
 */
package com.nortalia.torvotec.activity.healthArticles

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.base.CommonBaseActivity
import com.nortalia.torvotec.activity.healthArticles.ui.AllHealthArticles
import com.nortalia.torvotec.activity.healthArticles.viewmodel.HealthArticlesViewModel
import com.nortalia.torvotec.databinding.ActivityComposeBinding
import com.nortalia.torvotec.util.NavigationUtil
import com.torvotec.core.compose.theme.AppTheme

class AllArticlesActivity : CommonBaseActivity() {

    private var mBinding: ActivityComposeBinding? = null
    /**
     * The view model is only created on its first access while the content is composed. The
     * provider hands back the same instance after the activity is recreated.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(HealthArticlesViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This call inflates the layout, installs it as the content view and returns the binding.
        // The compose view inside that binding then receives the screen.
        mBinding = DataBindingUtil.setContentView<ActivityComposeBinding>(
            this, R.layout.activity_compose
        ).apply {
            composeView.setContent {
                AppTheme {
                    // The screen gets the view model directly. Its navigation is passed as
                    // callbacks, so the composable itself never touches the activity.
                    AllHealthArticles(
                        viewModel = viewModel,
                        onBack = {
                            finish()
                        },
                        onCategoryClick = { id, categoryName ->
                            NavigationUtil.startHealthArticlesCategoryActivity(
                                context = this@AllArticlesActivity,
                                categoryId = id,
                                categoryName = categoryName
                            )
                        }
                    )
                }
            }
        }
    }

}
