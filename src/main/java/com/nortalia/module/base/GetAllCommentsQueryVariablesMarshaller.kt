/*
 * Writes the variables of a GetAllCommentsQuery to an Apollo input writer: first reqdTypes as a
 * list of strings, then feedId, which is written only when it is defined.
 */
package com.nortalia.module.base

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

public class GetAllCommentsQueryVariablesMarshaller(
  private val query: GetAllCommentsQuery,
) : InputFieldMarshaller {
  public override fun marshal(writer: InputFieldWriter) {
    // Each reqdTypes entry becomes one string item, in the query's order.
    writer.writeList("reqdTypes") { listItemWriter ->
      query.reqdTypes.forEach {
        listItemWriter.writeString(it)
      }
    }
    // feedId is optional and only sent when it was set
    if (query.feedId.defined) {
      writer.writeInt("feedId", query.feedId.value)
    }
  }
}
