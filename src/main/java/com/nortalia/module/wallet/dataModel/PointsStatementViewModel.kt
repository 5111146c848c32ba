/*
 * Builds display text for a points statement from an optional VantagePoint, computing every value
 * once at construction; a null model gives empty or zero text.
 */
package com.nortalia.module.wallet.dataModel

import android.text.Html
import android.text.Spanned
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.wallet.R
import com.nortalia.module.wallet.utils.StringUtils

class PointsStatementViewModel(vantageModel: VantagePoint?) {
    private val currencyHex = vantageModel?.currencyHex ?: ""

    val pointStringByCompany: String? =
        BaseApplication.mApplication?.getString(
            R.string.android_global_my_vantage_points,
            StringUtils.getInstance().getPointText()
        )
    /**
     * toInt only acts as a null check; the text uses the untouched points value.
     */
    val vantagePointText: String? = vantageModel?.points?.toInt()?.run {
        "${vantageModel?.points}"
    }
    val amountText: Spanned = vantageModel.getRealValue()
    val pointPerCurrencyText: Spanned = vantageModel.getCurrencyText()

    /**
     * A null model or realValue falls back to "0", still prefixed by currencyHex.
     */
    private fun VantagePoint?.getRealValue(): Spanned =
        Html.fromHtml(currencyHex + (this?.realValue ?: "0"))


    private fun VantagePoint?.getCurrencyText(): Spanned =
        Html.fromHtml(this?.conversionRateText ?: "")
}
