/*
 * Apollo operation that creates a comment and reads back the new comment's id, time and text. The
 * constructor values become GraphQL variables through the variables object. The request body is
 * built from QUERY_DOCUMENT and those variables, and a response is parsed through Data and its
 * nested Comment, which read and write their RESPONSE_FIELDS arrays by position.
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
 * Comments on a post (commentId is the post's id), or replies to the comment parentId.
 */
data class CreateCommentMutation(
  val commentId: Int,
  val text: Input<String> = Input.absent(),
  val richText: Input<String> = Input.absent(),
  val image: Input<String> = Input.absent(),
  val parentId: Input<Int> = Input.absent(),
  val isTenorAdded: Boolean
) : Mutation<CreateCommentMutation.Data, CreateCommentMutation.Data, Operation.Variables> {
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

  /**
   * Data is both the raw and the wrapped type, so data passes through unchanged.
   */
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
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      // commentId and isTenorAdded are always present because the query declares them Int! and
      // Boolean!.
      put("commentId", commentId)
      // An Input whose defined is false leaves its key out entirely, while a defined Input holding
      // null sends null. Example: text absent and parentId 7 give only commentId, parentId and
      // isTenorAdded.
      if (text.defined) {
        put("text", text.value)
      }
      if (richText.defined) {
        put("richText", richText.value)
      }
      if (image.defined) {
        put("image", image.value)
      }
      if (parentId.defined) {
        put("parentId", parentId.value)
      }
      put("isTenorAdded", isTenorAdded)
    }

    // Writes the same keys under the same conditions as valueMap, so a variable added to one has
    // to be added to the other.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller.invoke { writer ->
        writer.writeInt("commentId", commentId)
        if (text.defined) {
          writer.writeString("text", text.value)
        }
        if (richText.defined) {
          writer.writeString("richText", richText.value)
        }
        if (image.defined) {
          writer.writeString("image", image.value)
        }
        if (parentId.defined) {
          writer.writeInt("parentId", parentId.value)
        }
        writer.writeBoolean("isTenorAdded", isTenorAdded)
      }
    }
  }

  data class Comment(
    val __typename: String = "CommentInfo",
    val commentId: Int,
    val createdAt: String?,
    val text: String?
  ) {
    /**
     * Writes by position in RESPONSE_FIELDS, so the array order and these indexes have to stay in
     * step, as in invoke.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], commentId)
      it.writeString(RESPONSE_FIELDS[2], createdAt)
      it.writeString(RESPONSE_FIELDS[3], text)
    }

    companion object {
      /**
       * The fourth argument marks a field optional: __typename and commentId are not, while
       * createdAt and text are, which matches the nullable properties.
       */
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("commentId", "commentId", null, false, null),
        ResponseField.forString("createdAt", "createdAt", null, true, null),
        ResponseField.forString("text", "text", null, true, null)
      )

      /**
       * The !! assertions turn a response that lacks __typename or commentId into a
       * NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): Comment = Comment(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          commentId = reader.readInt(RESPONSE_FIELDS[1])!!,
          createdAt = reader.readString(RESPONSE_FIELDS[2]),
          text = reader.readString(RESPONSE_FIELDS[3])
      )

      fun Mapper(): ResponseFieldMapper<Comment> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Data(
    val comment: Comment?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeObject(RESPONSE_FIELDS[0], comment?.marshaller())
    }

    companion object {
      /**
       * The response name is comment and the field name is createComment, matching the alias in
       * QUERY_DOCUMENT. Each argument points at a variable by name, so these names must match the
       * keys in valueMap. The field is optional, so Data.comment may be null.
       */
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forObject("comment", "createComment", mapOf<String, Any>(
            "commentId" to mapOf<String, Any>(
                "kind" to "Variable", 
                "variableName" to "commentId"
            ),
            "text" to mapOf<String, Any>(
                "kind" to "Variable", 
                "variableName" to "text"
            ),
            "richText" to mapOf<String, Any>(
                "kind" to "Variable", 
                "variableName" to "richText"
            ),
            "image" to mapOf<String, Any>(
                "kind" to "Variable", 
                "variableName" to "image"
            ),
            "parentId" to mapOf<String, Any>(
                "kind" to "Variable", 
                "variableName" to "parentId"
            ),
            "isTenorAdded" to mapOf<String, Any>(
                "kind" to "Variable", 
                "variableName" to "isTenorAdded"
            )
        ), true, null)
      )

      /**
       * Passes the nested object's reader to Comment's invoke.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          comment = reader.readObject<Comment>(RESPONSE_FIELDS[0]) { Comment(it) }
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "bda5e113d1e6a21fb4a0c5a9a2e9cc86bba246f8c11f716d198cac1603d44f1b"

    /**
     * The $ signs are escaped for Kotlin, and minify shortens the whitespace; the nullable
     * variables here are the Input parameters of the constructor.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "mutation CreateComment(\$commentId: Int!, \$text: String, \$richText: String, \$image: String, \$parentId: Int, \$isTenorAdded: Boolean!) {\n" +
          "  comment: createComment(commentId: \$commentId, text: \$text, richText: \$richText, image: \$image, parentId: \$parentId, isTenorAdded: \$isTenorAdded) {\n" +
          "    __typename\n" +
          "    commentId\n" +
          "    createdAt\n" +
          "    text\n" +
          "  }\n" +
          "}"
    )

    /**
     * Same name as the mutation in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CreateComment"
    }
  }
}
