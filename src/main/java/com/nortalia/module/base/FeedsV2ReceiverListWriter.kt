/*
 * Writes each Receiver item as an object item through that item's own marshaller, keeping list
 * order; a null list writes nothing.
 */
package com.nortalia.module.base

import com.apollographql.apollo.api.internal.ResponseWriter

internal object FeedsV2ReceiverListWriter : Function2<List<MyFeedsQuery.Receiver>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<MyFeedsQuery.Receiver>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
