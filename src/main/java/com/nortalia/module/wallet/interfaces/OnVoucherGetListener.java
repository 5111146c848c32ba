/*
 * Callbacks for voucher requests. The two onSuccess methods differ only in their parameter types,
 * so an implementer needs all three methods, and no single lambda can stand for this interface.
 */
package com.nortalia.module.wallet.interfaces;

import com.nortalia.module.base.networking.errorhandling.ErrorResponse;
import com.nortalia.module.wallet.dataModel.DealModel;
import com.nortalia.module.wallet.dataModel.GiftVoucher;
import com.nortalia.module.wallet.dataModel.Tag;

import java.util.ArrayList;

/**
 * Results of the gift voucher search: one voucher by id, or a page of vouchers with the tags found
 * in it.
 */
public interface OnVoucherGetListener {
    void onSuccess(GiftVoucher giftVoucher);

    void onSuccess(DealModel dealModel, ArrayList<Tag> tagList);

    void onFailed(ErrorResponse errorResponse);
}
