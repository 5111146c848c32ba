/*
 * Maps a response reader to a User1 by delegating to the User1 companion's invoke on that reader.
 */
package com.nortalia.module.base

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class User1Mapper : ResponseFieldMapper<MyFeedsQuery.User1> {
  override fun map(responseReader: ResponseReader): MyFeedsQuery.User1 = MyFeedsQuery.User1.invoke(responseReader)
}
