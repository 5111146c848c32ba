/*
 * Fits GetAllCommentsQuery.User to Apollo's ResponseFieldMapper: map passes the reader to the User
 * constructor and returns the result, keeping no state.
 */
package com.nortalia.module.base

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class UserFieldMapper : ResponseFieldMapper<@kotlin.jvm.JvmWildcard GetAllCommentsQuery.User> {
  public override fun map(responseReader: ResponseReader): GetAllCommentsQuery.User = GetAllCommentsQuery.User(responseReader)
}
