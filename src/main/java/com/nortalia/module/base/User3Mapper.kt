/*
 * Maps a response reader to a User3 by delegating to the User3 companion's invoke on that reader.
 */
package com.nortalia.module.base

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class User3Mapper : ResponseFieldMapper<MyFeedsQuery.User3> {
  override fun map(responseReader: ResponseReader): MyFeedsQuery.User3 = MyFeedsQuery.User3.invoke(responseReader)
}
