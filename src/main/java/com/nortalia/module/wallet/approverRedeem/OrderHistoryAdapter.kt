/*
 * Holds OrdersHistory rows for a BaseAdapterManager list that uses one layout id for every row and
 * no row callbacks. The list only grows, through update.
 */
package com.nortalia.module.wallet.approverRedeem

import com.nortalia.module.base.customView.customRecycler.BaseAdapterManager
import com.nortalia.module.wallet.dataModel.OrdersHistory

class OrderHistoryAdapter(private val mLayout:Int): BaseAdapterManager() {
    private var mArrayList:ArrayList<OrdersHistory> = ArrayList()

    override fun getObjForPosition(position: Int): Any? {
        return if (mArrayList.size>0) mArrayList[position] else null
    }

    fun update(giftVouchers:ArrayList<OrdersHistory>){
        giftVouchers.forEach { giftCard->
            mArrayList.add(giftCard)
            // Each append is announced at the new last index, e.g. adding two rows to three
            // announces inserts at 3 and 4.
            notifyItemInserted(mArrayList.size-1)
        }

    }

    override fun getViewTypeForPosition(position: Int): Int {
        return mLayout
    }

    override fun getCallbackForPosition(position: Int): Any? {
        return null
    }

    override fun getItemCount(): Int {
       return mArrayList.size
    }
}
