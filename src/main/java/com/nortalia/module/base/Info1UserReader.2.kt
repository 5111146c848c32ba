package com.nortalia.module.base

import com.apollographql.apollo.api.internal.ResponseReader

internal object Info1UserReader : Function1<ResponseReader, MyFeedsQuery.User3> {
  /**
   * All parsing is done by MyFeedsQuery.User3.invoke; nothing is read here.
   */
  override fun invoke(reader: ResponseReader): MyFeedsQuery.User3 = MyFeedsQuery.User3.invoke(reader)
}
