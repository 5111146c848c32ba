/*
 * Sends one post id to the hideFeed field and reads back a nullable Boolean. The instance holds
 * feedId, exposes it through a Variables object created with it, and joins it to QUERY_DOCUMENT
 * when composing a request. Parsing hands the reply to SimpleOperationResponseParser, which builds
 * Data through its mapper.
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
 * Hides one's own post from the feed.
 */
data class HideFeedMutation(
  val feedId: Int
) : Mutation<HideFeedMutation.Data, HideFeedMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Every request from this overload contains the full QUERY_DOCUMENT, because autoPersistQueries
   * is false and withQueryDocument is true.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true, scalarTypeAdapters
  )

  /**
   * The no-adapter and ByteString overloads above and below all delegate here, adding
   * ScalarTypeAdapters.DEFAULT or an okio Buffer as needed.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Companion.Mapper()

  override fun variables(): Operation.Variables = variables

  /**
   * The result type equals the data type, so nothing is wrapped.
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
    // The key feedId must equal $feedId in QUERY_DOCUMENT. The marshaller writes the same variable
    // as an Int.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("feedId", feedId)
    }

    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller.invoke { writer ->
        writer.writeInt("feedId", feedId)
      }
    }
  }

  data class Data(
    val hideFeed: Boolean?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeBoolean(RESPONSE_FIELDS[0], hideFeed)
    }

    companion object {
      /**
       * The feedId argument of hideFeed is bound to the feedId variable. The true flag lets the
       * result be null, matching Boolean?.
       */
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forBoolean("hideFeed", "hideFeed", mapOf<String, Any>(
            "feedId" to mapOf<String, Any>(
                "kind" to "Variable", 
                "variableName" to "feedId"
            )
        ), true, null)
      )

      /**
       * Reads the one entry at index 0. A null or missing hideFeed yields Data(null).
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          hideFeed = reader.readBoolean(RESPONSE_FIELDS[0])
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "b9703a7229adf499970c4bd11b140f5145c7da66c12344210e4aff3672733161"

    /**
     * Declared Int!, so feedId is required, as the non-null Int property guarantees.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "mutation HideFeed(\$feedId: Int!) {\n" +
          "  hideFeed(feedId: \$feedId)\n" +
          "}"
    )

    /**
     * Same name as the operation inside QUERY_DOCUMENT, returned by name().
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "HideFeed"
    }
  }
}
