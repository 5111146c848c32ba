/*
 * Hosts the FoodCreate compose screen inside the activity_compose layout under AppTheme. Back
 * finishes the activity; on success it opens FoodDetailActivity with the created Food plus the
 * meal position and date this activity was launched with. The activity stays on the back stack
 * after that launch, so returning from the detail screen lands here again.
 */
package com.nortalia.torvotec.activity.calorie.foodCreate

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.base.CommonBaseActivity
import com.nortalia.torvotec.activity.calorie.detail.FoodDetailActivity
import com.nortalia.torvotec.activity.calorie.foodCreate.ui.FoodCreate
import com.nortalia.torvotec.activity.calorie.foodCreate.viewmodel.FoodCreationViewModel
import com.nortalia.torvotec.databinding.ActivityComposeBinding
import com.nortalia.torvotec.model.calorie.Food
import com.torvotec.core.compose.theme.AppTheme
import com.torvotec.core.utils.DateTimeManager
import java.util.Date

class FoodCreationActivity : CommonBaseActivity() {
    private lateinit var mBinding: ActivityComposeBinding

    /**
     * Created on first access from inside setContent and scoped to this activity, so the same
     * instance survives configuration changes.
     */
    internal val viewModel: FoodCreationViewModel by lazy {
        ViewModelProvider(this)[FoodCreationViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_compose)

        mBinding.composeView.setContent {
            AppTheme {
                FoodCreate(
                    onBack = {
                        finish()
                    },
                    onSuccess = { food: Food ->
                        val intent = Intent(this, FoodDetailActivity::class.java)

                        val bundle = Bundle()

                        bundle.putInt("MEAL_POSITION", this@FoodCreationActivity.intent.getIntExtra("MEAL_POSITION", 0))
                        bundle.putString("DATE", this@FoodCreationActivity.intent.getStringExtra("DATE") ?: run {
                            // A missing DATE extra falls back to the current time formatted with
                            // DateTimeManager.dateFormat, and a missing MEAL_POSITION becomes 0.
                            DateTimeManager.convertDateObject(Date().time, DateTimeManager.dateFormat)
                        })

                        bundle.putParcelable("FOOD", food)
                        intent.putExtras(bundle)

                        startActivity(intent)
                    },
                    viewModel
                )
            }
        }
    }
}
