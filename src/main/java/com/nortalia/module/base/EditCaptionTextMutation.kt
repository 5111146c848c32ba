/*
 * Sends a post id together with new plain and rich caption text to editCaptionText and reads back
 * one nullable Boolean. All three values are required constructor properties, so they are always
 * sent and there is no absent state to handle. The Variables object reads them from the instance.
 * composeRequestBody pairs them with QUERY_DOCUMENT. The parser builds Data from the single field
 * in RESPONSE_FIELDS.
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
 * Changes the caption of one's own post.
 */
data class EditCaptionTextMutation(
  val feedId: Int,
  val text: String,
  val richText: String
) : Mutation<EditCaptionTextMutation.Data, EditCaptionTextMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * This form always includes the query text and turns persisted queries off. The three-argument
   * overload lets a caller choose both flags.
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
   * The bytes are copied into a fresh okio Buffer so that the BufferedSource overload does the
   * actual parsing.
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
    // Every key is always present; for example, EditCaptionTextMutation(7, "hi", "<b>hi</b>")
    // gives feedId=7, text="hi", richText="<b>hi</b>". The names must match $feedId, $text and
    // $richText in QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("feedId", feedId)
      put("text", text)
      put("richText", richText)
    }

    override fun marshaller(): InputFieldMarshaller {
      // Writes the same three variables as valueMap with matching types: Int for feedId and String
      // for both texts, as declared Int! and String! in the document.
      return InputFieldMarshaller.invoke { writer ->
        writer.writeInt("feedId", feedId)
        writer.writeString("text", text)
        writer.writeString("richText", richText)
      }
    }
  }

  data class Data(
    val editCaptionText: Boolean?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeBoolean(RESPONSE_FIELDS[0], editCaptionText)
    }

    companion object {
      /**
       * Each key is an argument of editCaptionText and each variableName is the operation variable
       * feeding it. Here the two names coincide for all three arguments.
       */
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forBoolean("editCaptionText", "editCaptionText", mapOf<String, Any>(
            "feedId" to mapOf<String, Any>(
                "kind" to "Variable", 
                "variableName" to "feedId"
            ),
            "text" to mapOf<String, Any>(
                "kind" to "Variable", 
                "variableName" to "text"
            ),
            "richText" to mapOf<String, Any>(
                "kind" to "Variable", 
                "variableName" to "richText"
            )
        ), true, null)
      )

      /**
       * Reads index 0, the same entry that marshaller writes. A null or absent value stays null.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          editCaptionText = reader.readBoolean(RESPONSE_FIELDS[0])
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "7513696ccd56895e594d17ed0f551882dca2abcf5122af8d32d2dfb0979d3adb"

    /**
     * minify removes the line breaks and indentation. The three non-null declarations match the
     * non-null Kotlin properties, so no variable can be sent as null.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "mutation EditCaptionText(\$feedId: Int!, \$text: String!, \$richText: String!) {\n" +
          "  editCaptionText(feedId: \$feedId, text: \$text, richText: \$richText)\n" +
          "}"
    )

    /**
     * Matches the name declared in QUERY_DOCUMENT and is what name() returns.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "EditCaptionText"
    }
  }
}
