/*
 * Builds GetAllCommentsQuery.User from a ResponseReader by passing the reader to its constructor.
 * The nested MyFeeds does the same for MyFeedsQuery.User1 through its invoke. Neither object holds
 * state, so each instance serves every call.
 */
package com.nortalia.module.base

import com.apollographql.apollo.api.internal.ResponseReader

internal object NodeUserReader : Function1<@JvmWildcard ResponseReader, @JvmWildcard GetAllCommentsQuery.User> {
  override fun invoke(reader: ResponseReader): GetAllCommentsQuery.User = GetAllCommentsQuery.User(reader)

  /**
   * The same reader for the feed query's user.
   */
  internal object MyFeeds : Function1<ResponseReader, MyFeedsQuery.User1> {
    override fun invoke(reader: ResponseReader): MyFeedsQuery.User1 = MyFeedsQuery.User1.invoke(reader)
  }
}
