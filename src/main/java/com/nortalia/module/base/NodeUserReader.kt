package com.nortalia.module.base

import com.apollographql.apollo.api.internal.ResponseReader

internal object NodeUserReader : Function1<@JvmWildcard ResponseReader, @JvmWildcard GetAllCommentsQuery.User> {
  /**
   * Hands the whole reader to the User constructor; nothing is read here.
   */
  override fun invoke(reader: ResponseReader): GetAllCommentsQuery.User = GetAllCommentsQuery.User(reader)
}
