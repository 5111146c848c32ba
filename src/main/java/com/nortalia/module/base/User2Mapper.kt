/*
 * Maps a response reader to a User2 by delegating to the User2 companion's invoke on that reader.
 */
package com.nortalia.module.base

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class User2Mapper : ResponseFieldMapper<MyFeedsQuery.User2> {
  override fun map(responseReader: ResponseReader): MyFeedsQuery.User2 = MyFeedsQuery.User2.invoke(responseReader)
}
