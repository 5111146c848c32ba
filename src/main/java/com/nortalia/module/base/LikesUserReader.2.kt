package com.nortalia.module.base

import com.apollographql.apollo.api.internal.ResponseReader

internal object LikesUserReader : Function1<ResponseReader, MyFeedsQuery.User> {
  /**
   * All parsing is done by MyFeedsQuery.User.invoke; nothing is read here.
   */
  override fun invoke(reader: ResponseReader): MyFeedsQuery.User = MyFeedsQuery.User.invoke(reader)
}
