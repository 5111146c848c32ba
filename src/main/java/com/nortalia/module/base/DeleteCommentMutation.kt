/*
 * Sends one comment id to the server's deleteComment field and reads back a single nullable
 * Boolean. The instance holds the id and exposes it through a Variables object made along with it.
 * composeRequestBody joins QUERY_DOCUMENT with those variables. SimpleOperationResponseParser
 * turns the reply into Data through Data's mapper, which reads RESPONSE_FIELDS by index.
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
 * Deletes a comment.
 */
data class DeleteCommentMutation(
  val commentId: Int
) : Mutation<DeleteCommentMutation.Data, DeleteCommentMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Always sets autoPersistQueries to false and withQueryDocument to true, so every request built
   * here carries the whole QUERY_DOCUMENT text. Callers wanting other flags use the three-argument
   * overload.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true, scalarTypeAdapters
  )

  /**
   * The other parse overloads only wrap bytes in a Buffer or add ScalarTypeAdapters.DEFAULT and
   * end up here.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Companion.Mapper()

  override fun variables(): Operation.Variables = variables

  /**
   * Data is both the parsed and the returned type, so the argument comes back unchanged, null
   * included.
   */
  override fun wrapData(data: Data?): Data? = data
  override fun composeRequestBody(): ByteString =
      composeRequestBody(ScalarTypeAdapters.DEFAULT)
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
    // The key must match $commentId in QUERY_DOCUMENT, and valueMap and marshaller must name the
    // same variables.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("commentId", commentId)
    }

    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller.invoke { writer ->
        writer.writeInt("commentId", commentId)
      }
    }
  }

  data class Data(
    val deleteComment: Boolean?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeBoolean(RESPONSE_FIELDS[0], deleteComment)
    }

    companion object {
      /**
       * The argument map binds the field's commentId argument to the operation variable of that
       * name. The true flag marks the field optional, which is why deleteComment is Boolean?.
       */
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forBoolean("deleteComment", "deleteComment", mapOf<String, Any>(
            "commentId" to mapOf<String, Any>(
                "kind" to "Variable", 
                "variableName" to "commentId"
            )
        ), true, null)
      )

      /**
       * There is no !! here, so a null or missing deleteComment gives Data(null) rather than an
       * exception.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          deleteComment = reader.readBoolean(RESPONSE_FIELDS[0])
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * Fixed string returned by operationId(). Nothing in this class recomputes it when
     * QUERY_DOCUMENT changes.
     */
    const val OPERATION_ID: String =
        "a739a53d5c3e8564bf7a6c377a7a58015b8f41f6ae4286a85803865e33db116a"

    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "mutation DeleteComment(\$commentId: Int!) {\n" +
          "  deleteComment(commentId: \$commentId)\n" +
          "}"
    )

    /**
     * Reported by name() and equal to the operation name declared inside QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "DeleteComment"
    }
  }
}
