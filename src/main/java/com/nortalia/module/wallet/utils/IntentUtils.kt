/*
 * Opens the wallet module's screens by building explicit Intents to fixed activity classes and
 * starting them from the passed context. Two routes attach data: the tag list goes under the
 * "filters" key as a parcelable array list, and the voucher goes under "object" as a parcelable.
 * The receiving activities must read those same keys. The calls share no state and can be made in
 * any order.
 */
package com.nortalia.module.wallet.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.nortalia.module.wallet.approverRedeem.ApproveRedeemActivity
import com.nortalia.module.wallet.dataModel.GiftVoucher
import com.nortalia.module.wallet.dataModel.Tag
import com.nortalia.module.wallet.myVouchers.MyVouchersActivity
import com.nortalia.module.wallet.pointStatement.PointStatementActivity
import com.nortalia.module.wallet.pointStatement.howToEarn.HowToEarnActivity
import com.nortalia.module.wallet.redeemDetails.RedeemDetailsActivity
import com.nortalia.module.wallet.redeemList.RedeemListActivity
import com.nortalia.module.wallet.redeemListByTag.RedeemListByTagsActivity

internal object IntentUtils {
    fun navigateToRedeem(activity: Context) {
        val intent = Intent(activity, RedeemListActivity::class.java)
        activity.startActivity(intent)
    }

    fun navigateToRedeemTag(activity: Activity, tags: ArrayList<Tag>?) {
        val intent = Intent(activity, RedeemListByTagsActivity::class.java)
        // A null or empty tag list still opens the screen, just with no "filters" extra, so the
        // receiver must handle a missing key.
        if (tags != null) {
            if (!tags.isEmpty()) {
                val values = Bundle()
                values.putParcelableArrayList("filters", tags)
                intent.putExtras(values)
            }
        }
        activity.startActivity(intent)
    }

    fun startApproveRequest(activity: Context) {
        activity.startActivity(Intent(activity, ApproveRedeemActivity::class.java))
    }

    fun startHowToEarn(activity: FragmentActivity) {
        activity.startActivity(Intent(activity, HowToEarnActivity::class.java))
    }

    fun startMyVouchers(activity: Context) {
        activity.startActivity(Intent(activity, MyVouchersActivity::class.java))
    }

    fun startPointStatement(activity: Context) {
        activity.startActivity(Intent(activity, PointStatementActivity::class.java))
    }

    fun startRedeemDetail(activity: FragmentActivity?, giftVoucher: GiftVoucher?) {
        // An Intent cannot be built without a context
        if (activity == null) return
        val intent = Intent(activity, RedeemDetailsActivity::class.java)
        // When giftVoucher is null no screen opens at all, because the start call sits inside this
        // branch.
        if (giftVoucher != null) {
            val bundle = Bundle()
            bundle.putParcelable("object", giftVoucher)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }
}
