/*
 * Builds GetAllCommentsQuery.User1 from a ResponseReader by passing the reader to its constructor.
 * The nested MyFeeds does the same for MyFeedsQuery.User through its invoke. Neither object holds
 * state, so each instance serves every call.
 */
package com.nortalia.module.base

import com.apollographql.apollo.api.internal.ResponseReader

internal object LikesUserReader : Function1<@JvmWildcard ResponseReader, @JvmWildcard GetAllCommentsQuery.User1> {
  override fun invoke(reader: ResponseReader): GetAllCommentsQuery.User1 = GetAllCommentsQuery.User1(reader)

  /**
   * The same reader for the feed query's user.
   */
  internal object MyFeeds : Function1<ResponseReader, MyFeedsQuery.User> {
    override fun invoke(reader: ResponseReader): MyFeedsQuery.User = MyFeedsQuery.User.invoke(reader)
  }
}
