/*
 * Supplies gift vouchers to a recycler adapter base, giving every row the same layout id and click
 * listener. update appends vouchers with per-row insert notifications, while updateSearchList and
 * clearData replace or empty the list with a full refresh.
 */
package com.nortalia.module.wallet.fragment

import com.nortalia.module.base.customView.customRecycler.BaseAdapterManager
import com.nortalia.module.base.customView.customRecycler.ItemClickListener
import com.nortalia.module.wallet.dataModel.GiftVoucher

class GiftVoucherAdapter(private val mLayout: Int, private val itemViewListener: ItemClickListener?) :
    BaseAdapterManager() {
    var mArrayList = ArrayList<GiftVoucher>()

    /**
     * Returns null only when the list is empty.
     */
    override fun getObjForPosition(position: Int): Any? =
        if (mArrayList.size > 0) mArrayList[position] else null

    override fun getItemCount(): Int = mArrayList.size

    /**
     * Each voucher is announced at its new last index, e.g. adding two to a list of three notifies
     * positions 3 and 4.
     */
    fun update(giftVouchers: ArrayList<GiftVoucher>) {
        giftVouchers.map {
            mArrayList.add(it)
            notifyItemInserted(mArrayList.size - 1)
        }
    }


    fun updateSearchList(giftVouchers: ArrayList<GiftVoucher>) {
        // The adapter keeps the caller's list object itself rather than a copy.
        mArrayList = giftVouchers
        notifyDataSetChanged()
    }

    override fun getViewTypeForPosition(position: Int): Int = mLayout
    override fun getCallbackForPosition(position: Int): Any? = itemViewListener

    fun clearData() {
        mArrayList.clear()
        notifyDataSetChanged()
    }
}
