/*
 * Maps a response reader to a User by delegating to the User companion's invoke on that reader.
 */
package com.nortalia.module.base

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UserMapper : ResponseFieldMapper<MyFeedsQuery.User> {
  override fun map(responseReader: ResponseReader): MyFeedsQuery.User = MyFeedsQuery.User.invoke(responseReader)
}
