/*
 * Supplies BaseAdapterManager with GiftCard items that all use one layout and one click listener.
 * Cards are only ever appended through update, and each insert is announced on its own.
 */
package com.nortalia.module.wallet.myVouchers

import com.nortalia.module.base.customView.customRecycler.BaseAdapterManager
import com.nortalia.module.base.customView.customRecycler.ItemClickListener
import com.nortalia.module.wallet.dataModel.GiftCard

class MyGiftVoucherAdapter(
    private val mLayout: Int,
    private val itemViewListener: ItemClickListener?
) : BaseAdapterManager() {

    private var mArrayList = arrayListOf<GiftCard>()

    override fun getViewTypeForPosition(position: Int): Int = mLayout

    /**
     * Returns null while the list is empty instead of indexing it.
     */
    override fun getObjForPosition(position: Int): Any? =
        if (mArrayList.size>0) mArrayList[position] else null

    override fun getCallbackForPosition(position: Int): Any? = itemViewListener

    override fun getItemCount(): Int = mArrayList.size

    /**
     * Appends rather than replaces, so passing the same list twice shows each card twice. Each
     * card is announced at its new last index: with 3 cards already held, the first new card is
     * reported at 3 and the next at 4.
     */
    fun update(giftVouchers:ArrayList<GiftCard>) {
        for (i in giftVouchers.indices){
            mArrayList.add(giftVouchers[i])
            notifyItemInserted(mArrayList.size - 1)
        }
    }
}
