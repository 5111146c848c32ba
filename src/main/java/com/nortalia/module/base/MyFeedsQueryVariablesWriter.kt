/*
 * Supplies the held string list as an input list value, writing every entry as a string in order.
 */
package com.nortalia.module.base

import com.apollographql.apollo.api.internal.InputFieldWriter

class MyFeedsQueryVariablesWriter(private val strings: List<String>
 ) : InputFieldWriter.ListWriter {
  override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
    strings.forEach { listItemWriter.writeString(it) }
  }
}
