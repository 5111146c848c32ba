/*
 * Fits GetAllCommentsQuery.User3 to Apollo's ResponseFieldMapper: map passes the reader to the
 * User3 constructor and returns the result, keeping no state.
 */
package com.nortalia.module.base

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class User3FieldMapper : ResponseFieldMapper<@kotlin.jvm.JvmWildcard GetAllCommentsQuery.User3> {
  public override fun map(responseReader: ResponseReader): GetAllCommentsQuery.User3 = GetAllCommentsQuery.User3(responseReader)
}
