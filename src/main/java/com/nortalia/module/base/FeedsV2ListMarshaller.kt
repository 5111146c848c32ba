/*
 * Writes a list of GetAllCommentsQuery.FeedsV2 to an Apollo list writer, one object item per
 * element in list order, using each element's marshaller.
 */
package com.nortalia.module.base

import com.apollographql.apollo.api.internal.ResponseWriter

internal object FeedsV2ListMarshaller : Function2<@JvmWildcard List<GetAllCommentsQuery.FeedsV2>?, @JvmWildcard ResponseWriter.ListItemWriter, @JvmWildcard Unit> {
  override fun invoke(list: List<GetAllCommentsQuery.FeedsV2>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    // A null list writes no items.
    list?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
