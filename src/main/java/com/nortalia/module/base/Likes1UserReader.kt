/*
 * Builds GetAllCommentsQuery.User3 from a ResponseReader by passing the reader to its constructor.
 * The nested MyFeeds does the same for MyFeedsQuery.User2 through its invoke. Neither object holds
 * state, so each instance can serve every call.
 */
package com.nortalia.module.base

import com.apollographql.apollo.api.internal.ResponseReader

internal object Likes1UserReader : Function1<@JvmWildcard ResponseReader, @JvmWildcard GetAllCommentsQuery.User3> {
  override fun invoke(reader: ResponseReader): GetAllCommentsQuery.User3 = GetAllCommentsQuery.User3(reader)

  /**
   * The same reader for the feed query's user.
   */
  internal object MyFeeds : Function1<ResponseReader, MyFeedsQuery.User2> {
    override fun invoke(reader: ResponseReader): MyFeedsQuery.User2 = MyFeedsQuery.User2.invoke(reader)
  }
}
