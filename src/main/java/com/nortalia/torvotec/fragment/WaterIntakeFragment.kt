/*
 * Shows the water drunk on the date given in the "Date" argument as a glass count and a volume in
 * the user's unit, and opens the water log for that date when tapped.
 */
package com.nortalia.torvotec.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.allLogActivities.logWater.LogWaterActivity
import com.nortalia.torvotec.databinding.FragmentWaterIntakeBinding
import com.nortalia.torvotec.model.dashBoard.WaterIntake
import com.nortalia.torvotec.util.UnitSystem
import com.torvotec.core.database.GlobalRepo

class WaterIntakeFragment : Fragment() {
    private lateinit var mBinding: FragmentWaterIntakeBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_water_intake,
            container,
            false
        )
        val date = arguments?.getString("Date")
        // The repository returns a glass count, and each glass counts as 0.25 litre, so 6 glasses
        // give 1.5 litres before conversion to the user's unit.
        GlobalRepo.getInstance().waterRepository { getWaterIntake(date) }
            .result { i: Int ->
                val b =
                    UnitSystem.convertValue(UnitSystem.Metric.LITRE, i * 0.25f, UnitSystem.Type.UserPref)
                var mLitre = b.value
                // Rounds to two decimals: 1.234 becomes round(123.4) = 123, then 123 / 100 = 1.23.
                mLitre = Math.round(mLitre * 100.0) / 100.0.toFloat()
                val mGlass = i
                val obj = WaterIntake(mLitre, mGlass, b.symbol)
                mBinding.setObj(obj)
                // The tap handler is set only when the result arrives, so taps made earlier do
                // nothing; it passes the date on under the "DATE" extra.
                mBinding.getRoot().setOnClickListener { v: View? ->
                    startActivity(
                        Intent(
                            context,
                            LogWaterActivity::class.java
                        ).putExtra("DATE", date)
                    )
                }
            }
        return mBinding.root
    }
}
