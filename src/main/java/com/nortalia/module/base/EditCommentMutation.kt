/*
 * Updates a comment through the updateComment field and reads back the comment's id and current
 * text fields. commentId is always sent. text, richText and image are Input wrappers, sent only
 * when defined, so a caller can change one part and leave the others out of the request. The
 * Variables object turns the instance into a map and a writer. The parser reads Data, then the
 * nested UpdateComment, each through its own RESPONSE_FIELDS by index.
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
 * Changes the text, rich text or image of a comment.
 */
data class EditCommentMutation(
  val commentId: Int,
  val text: Input<String> = Input.absent(),
  val richText: Input<String> = Input.absent(),
  val image: Input<String> = Input.absent()
) : Mutation<EditCommentMutation.Data, EditCommentMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Always sends the query text with persisted queries off. Use the three-argument overload to
   * vary those flags.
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
   * Copies the bytes into a Buffer and parses through the BufferedSource overload.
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
    // Absent inputs are left out entirely. For example, EditCommentMutation(3, text =
    // Input.optional("new")) gives commentId=3 and text="new", with no richText or image keys. A
    // defined Input whose value is null still adds its key with a null value.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("commentId", commentId)
      // Testing defined rather than the value is what separates "leave unchanged" (absent) from
      // "send null" (defined with null).
      if (text.defined) {
        put("text", text.value)
      }
      if (richText.defined) {
        put("richText", richText.value)
      }
      if (image.defined) {
        put("image", image.value)
      }
    }

    // Mirrors valueMap branch for branch. If one side changes without the other, the map and the
    // written variables disagree.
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
      }
    }
  }

  /**
   * The comment returned by updateComment. commentId is non-null, while text and richText may be
   * null. Image is not part of this selection, so an image change is not reflected back here.
   */
  data class UpdateComment(
    val __typename: String = "CommentInfo",
    val commentId: Int,
    val text: String?,
    val richText: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], commentId)
      it.writeString(RESPONSE_FIELDS[2], text)
      it.writeString(RESPONSE_FIELDS[3], richText)
    }

    companion object {
      /**
       * The false flags on __typename and commentId mark them required, and the invoke below
       * enforces this with !!.
       */
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("commentId", "commentId", null, false, null),
        ResponseField.forString("text", "text", null, true, null),
        ResponseField.forString("richText", "richText", null, true, null)
      )

      /**
       * A null __typename or commentId throws a NullPointerException at !!. The __typename default
       * of CommentInfo is used only when this class is built by hand, never by this reader.
       */
      operator fun invoke(reader: ResponseReader): UpdateComment = UpdateComment(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          commentId = reader.readInt(RESPONSE_FIELDS[1])!!,
          text = reader.readString(RESPONSE_FIELDS[2]),
          richText = reader.readString(RESPONSE_FIELDS[3])
      )

      fun Mapper(): ResponseFieldMapper<UpdateComment> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * The mutation's result: null when updateComment came back null.
   */
  data class Data(
    val updateComment: UpdateComment?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      // A null updateComment writes a null object instead of calling a marshaller.
      it.writeObject(RESPONSE_FIELDS[0], updateComment?.marshaller())
    }

    companion object {
      /**
       * Binds all four updateComment arguments to the variables of the same names. An absent
       * variable simply has no value in valueMap.
       */
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forObject("updateComment", "updateComment", mapOf<String, Any>(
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
            )
        ), true, null)
      )

      /**
       * readObject calls the block only for a non-null object, so a null field gives Data(null).
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          updateComment = reader.readObject<UpdateComment>(RESPONSE_FIELDS[0]) { UpdateComment(it) }
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "13dbe2ec137a415f61808fcfaf30f663cbfc0038168aecbf9f58c9d00d4f08ce"

    /**
     * Only $commentId is declared non-null. The three optional declarations are what allow the
     * variables to be left out of valueMap and marshaller.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "mutation EditComment(\$commentId: Int!, \$text: String, \$richText: String, \$image: String) {\n" +
          "  updateComment(commentId: \$commentId, text: \$text, richText: \$richText, image: \$image) {\n" +
          "    __typename\n" +
          "    commentId\n" +
          "    text\n" +
          "    richText\n" +
          "  }\n" +
          "}"
    )

    /**
     * Equal to the name EditComment inside QUERY_DOCUMENT; returned by name().
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "EditComment"
    }
  }
}
