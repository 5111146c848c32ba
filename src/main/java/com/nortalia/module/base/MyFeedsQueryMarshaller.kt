/*
 * Serializes the variables of a MyFeedsQuery into an Apollo input writer. feedTypes, offset and
 * limit are always written. Each other field is written only when its Input wrapper is marked
 * defined, so a variable the caller never set is left out of the request rather than sent.
 */
package com.nortalia.module.base

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class MyFeedsQueryMarshaller(private val query: MyFeedsQuery):InputFieldMarshaller{
    override fun marshal(writer: InputFieldWriter) {
        writer.writeList("feedTypes") { listItemWriter ->
            query.feedTypes.forEach { listItemWriter.writeString(it)
            }
        }
        writer.writeInt("offset", query.offset)
        writer.writeInt("limit", query.limit)
        // A defined Input whose value is null is still written and sends an explicit null. An
        // undefined Input is skipped entirely.
        if (query.parentId.defined){
            writer.writeInt("parentId", query.parentId.value)
        }
        if (query.feedId.defined){
            writer.writeInt("feedId", query.feedId.value)
        }
        if (query.userId.defined){
            writer.writeInt("userId", query.userId.value)
        }
        if (query.countryId.defined){
            writer.writeInt("countryId", query.countryId.value)
        }
        if (query.departmentId.defined){
            writer.writeInt("departmentId", query.departmentId.value)
        }
        if (query.commentCount.defined){
            writer.writeInt("commentCount", query.commentCount.value)
        }
        if (query.sortBy.defined){
            writer.writeString("sortBy", query.sortBy.value)
        }
        if (query.reqdHashTags.defined){
            // When the list is defined but null, the let yields no ListWriter, so writeList
            // receives null and sends null instead of an empty list.
            writer.writeList("reqdHashTags", query.reqdHashTags.value?.let { value ->
                InputFieldWriter.ListWriter { listItemWriter ->
                    value.forEach { listItemWriter.writeString(it) }
                }
            })
        }
    }

}
