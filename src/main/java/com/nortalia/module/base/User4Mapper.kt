/*
 * Maps a response reader to a User4 by delegating to the User4 companion's invoke on that reader.
 */
package com.nortalia.module.base

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class User4Mapper : ResponseFieldMapper<MyFeedsQuery.User4> {
  override fun map(responseReader: ResponseReader): MyFeedsQuery.User4 = MyFeedsQuery.User4.invoke(responseReader)
}
