/*
 * Writes each FeedsV2 item as an object item through that item's own marshaller, keeping list
 * order; a null list writes nothing.
 */
package com.nortalia.module.base

import com.apollographql.apollo.api.internal.ResponseWriter

internal object DataFeedsV2ListWriter : Function2<List<MyFeedsQuery.FeedsV2>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<MyFeedsQuery.FeedsV2>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
