/*
 * Builds GetAllCommentsQuery.User2 from a ResponseReader by passing the reader to its constructor.
 * The nested MyFeeds does the same for MyFeedsQuery.User3 through its invoke. Neither object holds
 * state, so each instance can serve every call.
 */
package com.nortalia.module.base

import com.apollographql.apollo.api.internal.ResponseReader

internal object Info1UserReader : Function1<@JvmWildcard ResponseReader, @JvmWildcard GetAllCommentsQuery.User2> {
  override fun invoke(reader: ResponseReader): GetAllCommentsQuery.User2 = GetAllCommentsQuery.User2(reader)

  /**
   * The same reader for the feed query's user.
   */
  internal object MyFeeds : Function1<ResponseReader, MyFeedsQuery.User3> {
    override fun invoke(reader: ResponseReader): MyFeedsQuery.User3 = MyFeedsQuery.User3.invoke(reader)
  }
}
