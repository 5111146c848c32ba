/*
 * Builds one User4 from the given reader by delegating to the User4 companion's invoke.
 */
package com.nortalia.module.base

import com.apollographql.apollo.api.internal.ResponseReader

internal object Likes2UserReader : Function1<ResponseReader, MyFeedsQuery.User4> {
  override fun invoke(reader: ResponseReader): MyFeedsQuery.User4 = MyFeedsQuery.User4.invoke(reader)
}
