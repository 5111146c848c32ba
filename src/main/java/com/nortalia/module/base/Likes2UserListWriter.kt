/*
 * Writes each User4 as an object item through its own marshaller, in list order; a null list
 * writes nothing.
 */
package com.nortalia.module.base

import com.apollographql.apollo.api.internal.ResponseWriter

internal object Likes2UserListWriter : Function2<List<MyFeedsQuery.User4>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<MyFeedsQuery.User4>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
