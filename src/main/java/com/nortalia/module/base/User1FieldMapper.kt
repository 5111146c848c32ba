/*
 * Fits GetAllCommentsQuery.User1 to Apollo's ResponseFieldMapper: map passes the reader to the
 * User1 constructor and returns the result, keeping no state.
 */
package com.nortalia.module.base

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class User1FieldMapper : ResponseFieldMapper<@kotlin.jvm.JvmWildcard GetAllCommentsQuery.User1> {
  public override fun map(responseReader: ResponseReader): GetAllCommentsQuery.User1 = GetAllCommentsQuery.User1(responseReader)
}
