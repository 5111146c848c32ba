package com.nortalia.module.base

import com.apollographql.apollo.api.internal.ResponseReader

internal object Likes1UserReader : Function1<ResponseReader, MyFeedsQuery.User2> {
  /**
   * All parsing is done by MyFeedsQuery.User2.invoke; nothing is read here.
   */
  override fun invoke(reader: ResponseReader): MyFeedsQuery.User2 = MyFeedsQuery.User2.invoke(reader)
}
