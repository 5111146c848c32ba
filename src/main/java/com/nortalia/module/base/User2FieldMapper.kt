/*
 * Fits GetAllCommentsQuery.User2 to Apollo's ResponseFieldMapper: map passes the reader to the
 * User2 constructor and returns the result, keeping no state.
 */
package com.nortalia.module.base

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class User2FieldMapper : ResponseFieldMapper<@kotlin.jvm.JvmWildcard GetAllCommentsQuery.User2> {
  public override fun map(responseReader: ResponseReader): GetAllCommentsQuery.User2 = GetAllCommentsQuery.User2(responseReader)
}
