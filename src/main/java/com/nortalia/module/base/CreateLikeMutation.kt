/*
 * Apollo operation that sends a post's id and type and reads back its like count and whether it is
 * liked now. Both variables are required, so every request carries both. The response goes through
 * Data and the nested CreateLike, and each reads and writes its RESPONSE_FIELDS by position.
 */
package com.nortalia.module.base

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Likes a post, or takes the like back; answers the post's likes.
 */
data class CreateLikeMutation(
  val feedId: Int,
  val feedType: String
) : Mutation<CreateLikeMutation.Data, CreateLikeMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Always sends the full query text and asks for no persisted query; the three-argument overload
   * lets a caller choose.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true, scalarTypeAdapters
  )

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Companion.Mapper()

  override fun variables(): Operation.Variables = variables

  override fun wrapData(data: Data?): Data? = data
  override fun composeRequestBody(): ByteString =
      composeRequestBody(ScalarTypeAdapters.DEFAULT)
  /**
   * Every parse overload ends in the BufferedSource one, with ScalarTypeAdapters.DEFAULT when none
   * is given.
   */
  override fun parse(byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  @Transient
  private val variables = object : Operation.Variables() {
    // Both keys are always present because the query declares them Int! and String!.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("feedId", feedId)
      put("feedType", feedType)
    }

    // Has to write the same keys as valueMap, since the createLike arguments refer to these
    // variables by name.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller.invoke { writer ->
        writer.writeInt("feedId", feedId)
        writer.writeString("feedType", feedType)
      }
    }
  }

  data class CreateLike(
    val __typename: String = "LikeDetails",
    val count: Int,
    val isLiked: Boolean
  ) {
    /**
     * Indexes RESPONSE_FIELDS by position, so reordering the array without updating these indexes
     * swaps fields.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], count)
      it.writeBoolean(RESPONSE_FIELDS[2], isLiked)
    }

    companion object {
      /**
       * None of the three fields is optional, which is why every property is non-null.
       */
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("count", "count", null, false, null),
        ResponseField.forBoolean("isLiked", "isLiked", null, false, null)
      )

      /**
       * A response that lacks count or isLiked ends in a NullPointerException from !! and not in a
       * default value.
       */
      operator fun invoke(reader: ResponseReader): CreateLike = CreateLike(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          count = reader.readInt(RESPONSE_FIELDS[1])!!,
          isLiked = reader.readBoolean(RESPONSE_FIELDS[2])!!
      )

      fun Mapper(): ResponseFieldMapper<CreateLike> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Data(
    val createLike: CreateLike?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeObject(RESPONSE_FIELDS[0], createLike?.marshaller())
    }

    companion object {
      /**
       * There is no alias here: the response name and the field name are both createLike. The
       * field is optional, so Data.createLike may be null.
       */
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forObject("createLike", "createLike", mapOf<String, Any>(
            "feedId" to mapOf<String, Any>(
                "kind" to "Variable", 
                "variableName" to "feedId"
            ),
            "feedType" to mapOf<String, Any>(
                "kind" to "Variable", 
                "variableName" to "feedType"
            )
        ), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = Data(
          createLike = reader.readObject<CreateLike>(RESPONSE_FIELDS[0]) { CreateLike(it) }
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "32e3c3f9b89005004367eec59c94d2f38df33e327280ba043be848396690a4eb"

    /**
     * The $ signs are escaped for Kotlin, and minify shortens the whitespace before sending.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "mutation CreateLike(\$feedId: Int!, \$feedType: String!) {\n" +
          "  createLike(feedId: \$feedId, feedType: \$feedType) {\n" +
          "    __typename\n" +
          "    count\n" +
          "    isLiked\n" +
          "  }\n" +
          "}"
    )

    /**
     * Same name as the mutation in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CreateLike"
    }
  }
}
