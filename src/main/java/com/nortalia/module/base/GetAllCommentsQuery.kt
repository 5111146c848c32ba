/*
 * Describes one GraphQL query, GetAllComments, and turns the server's reply into a tree of
 * immutable Kotlin data classes rooted at Data. The query object holds the caller's reqdTypes and
 * an optional feedId; variables exposes them, and the composeRequestBody overloads pass the
 * operation to OperationRequestBodyComposer, which sends the minified QUERY_DOCUMENT inline. Every
 * parse overload ends in SimpleOperationResponseParser, which starts at Data.Mapper and descends
 * through each nested companion invoke, reading fields by their index in that class's
 * RESPONSE_FIELDS. Each nested marshaller writes the same fields back in the same index order, so
 * QUERY_DOCUMENT, the arrays, invoke and marshaller have to change together.
 */
package com.nortalia.module.base

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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
 * Holds the query's two inputs: reqdTypes is always sent, and feedId defaults to Input.absent(),
 * whose defined flag is false, so feedId is left out of the request. An Input built from a null
 * value is defined, so it is sent as an explicit null. Both values are read lazily by the
 * variables object each time it is asked.
 */
data class GetAllCommentsQuery(
  val reqdTypes: List<String>,
  val feedId: Input<Int> = Input.absent()
) : Query<GetAllCommentsQuery.Data, GetAllCommentsQuery.Data, Operation.Variables> {
  /**
   * Returns the fixed OPERATION_ID constant; it is not derived from QUERY_DOCUMENT here, so
   * editing the document does not change it.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * The document is minified once, when the companion initialises, and is returned unchanged on
   * every call.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, so a body built through this
   * overload always carries the full query text rather than relying on the identifier alone.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true, scalarTypeAdapters
  )

  /**
   * Reads the whole reply from source; the parser builds Data through responseFieldMapper and
   * wraps it in an Apollo Response together with any errors the reply holds.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Entry point for reading: Data's mapper reads feedsV2, and each level then calls the invoke of
   * the class beneath it.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Companion.Mapper()

  /**
   * Always returns the single variables object created with this instance, so every call sees the
   * same two values.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Data is both the raw and the wrapped result type in the Query declaration, so the data is
   * passed through unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data
  /**
   * Uses ScalarTypeAdapters.DEFAULT; every field in QUERY_DOCUMENT is a String, Int or Boolean, so
   * no custom adapters are needed for this query.
   */
  override fun composeRequestBody(): ByteString =
      composeRequestBody(ScalarTypeAdapters.DEFAULT)
  /**
   * Copies the bytes into a new okio Buffer so the source-based parse can read them as a
   * BufferedSource.
   */
  override fun parse(byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)
  /**
   * Same path as the two-argument source parse, with the default adapters.
   */
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)
  /**
   * The only overload that lets the caller choose both flags; the one-argument overload above
   * always passes false and true.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }
  /**
   * Delegates through the ByteString overload, which wraps the bytes in a Buffer and parses with
   * DEFAULT adapters.
   */
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  @Transient
  private val variables = object : Operation.Variables() {
    // Builds a new map on each call. Example: reqdTypes = listOf("a") with feedId absent gives
    // {reqdTypes=[a]}; with Input.fromNullable(5) it gives {reqdTypes=[a], feedId=5}.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("reqdTypes", reqdTypes)
      if (feedId.defined) {
        put("feedId", feedId.value)
      }
    }

    // Writes the same two variables as valueMap, in the same rule: reqdTypes always, feedId only
    // when defined.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller.invoke { writer ->
        // $reqdTypes: [String!]!
        writer.writeList("reqdTypes") { listItemWriter ->
          reqdTypes.forEach { value ->
            listItemWriter.writeString(value)
          }
        }

        // $feedId: Int
        if (feedId.defined) {
          // feedId.value can be null when the Input was built from null; writeInt then writes an
          // explicit null instead of leaving the key out.
          writer.writeInt("feedId", feedId.value)
        }
      }
    }
  }

  /**
   * Paging flag of the comments connection; the query asks for no cursor here, so the cursor of
   * each Edge is the only cursor in the reply.
   */
  data class PageInfo(
    val __typename: String = "PageInfo",
    /**
     * Indicates that there are more elements after the last element of that contained in the typed
     * array.
     */
    val hasNextPage: Boolean
  ) {
    /**
     * Writes the fields in RESPONSE_FIELDS order, __typename first, matching the order invoke
     * reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeBoolean(RESPONSE_FIELDS[1], hasNextPage)
    }

    companion object {
      /**
       * Both invoke and marshaller address these entries by index, so inserting or reordering an
       * entry means updating both. The fourth argument marks whether the field may be null; both
       * are false here.
       */
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null)
      )

      /**
       * Each `!!` throws a NullPointerException if the reply has a null or missing value for a
       * field the schema marks non-null.
       */
      operator fun invoke(reader: ResponseReader): PageInfo = PageInfo(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          hasNextPage = reader.readBoolean(RESPONSE_FIELDS[1])!!
      )

      /**
       * Wraps invoke as a ResponseFieldMapper so this type can be read where the library expects a
       * mapper instead of a function.
       */
      fun Mapper(): ResponseFieldMapper<PageInfo> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * The user corresponding to the comment
   */
  data class User(
    val __typename: String = "User",
    /**
     * The id of the user
     */
    val id: Int,
    /**
     * The email of the user
     */
    val email: String?,
    /**
     * The display name of the user
     */
    val name: String,
    /**
     * The profile pic link for the user
     */
    val profilePic: String?
  ) {
    /**
     * Writes five fields by index; email and profilePic may be null and are written as null when
     * absent.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], id)
      it.writeString(RESPONSE_FIELDS[2], email)
      it.writeString(RESPONSE_FIELDS[3], name)
      it.writeString(RESPONSE_FIELDS[4], profilePic)
    }

    companion object {
      /**
       * email and profilePic are flagged nullable, matching the String? properties, which is why
       * invoke reads them without `!!`.
       */
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("email", "email", null, true, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("profilePic", "profilePic", null, true, null)
      )

      /**
       * Only __typename, id and name are forced non-null; a missing email or profilePic yields
       * null rather than an exception.
       */
      operator fun invoke(reader: ResponseReader): User = User(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          email = reader.readString(RESPONSE_FIELDS[2]),
          name = reader.readString(RESPONSE_FIELDS[3])!!,
          profilePic = reader.readString(RESPONSE_FIELDS[4])
      )

      /**
       * Used where a ResponseFieldMapper for User is required; it simply calls invoke.
       */
      fun Mapper(): ResponseFieldMapper<User> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * The users who liked the comment
   */
  data class User1(
    val __typename: String = "User",
    /**
     * The id of the user
     */
    val id: Int,
    /**
     * The display name of the user
     */
    val name: String,
    /**
     * The profile pic link for the user
     */
    val profilePic: String?
  ) {
    /**
     * Same layout as User minus email, so indices 2 and 3 here are name and profilePic, not email
     * and name.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], id)
      it.writeString(RESPONSE_FIELDS[2], name)
      it.writeString(RESPONSE_FIELDS[3], profilePic)
    }

    companion object {
      /**
       * Four entries, one fewer than User; sharing index constants with User would read the wrong
       * field.
       */
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("profilePic", "profilePic", null, true, null)
      )

      /**
       * name is forced non-null and profilePic may be null, as in User.
       */
      operator fun invoke(reader: ResponseReader): User1 = User1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2])!!,
          profilePic = reader.readString(RESPONSE_FIELDS[3])
      )

      /**
       * Wraps invoke for callers that need a mapper.
       */
      fun Mapper(): ResponseFieldMapper<User1> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Information about users who liked the comment
   */
  data class Likes(
    val __typename: String = "LikeDetails",
    /**
     * The count of users who have liked the comment
     */
    val count: Int,
    /**
     * The users who liked the comment
     */
    val users: List<User1>,
    /**
     * Whether the current user has liked the comment or not
     */
    val isLiked: Boolean
  ) {
    /**
     * Writes each liker as a nested object in list order; the `value?.` guard only matters if the
     * library hands back null, since users itself is non-null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], count)
      it.writeList(RESPONSE_FIELDS[2], users) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      it.writeBoolean(RESPONSE_FIELDS[3], isLiked)
    }

    companion object {
      /**
       * users is a non-null list field; its item type is not stored here, because invoke supplies
       * the item reader.
       */
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("count", "count", null, false, null),
        ResponseField.forList("users", "users", null, false, null),
        ResponseField.forBoolean("isLiked", "isLiked", null, false, null)
      )

      /**
       * readList yields a nullable list of nullable items; the `!!` and map { it!! } turn a
       * missing list or any null entry into a NullPointerException. count and users are read
       * separately and nothing here checks that count equals users.size.
       */
      operator fun invoke(reader: ResponseReader): Likes = Likes(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          count = reader.readInt(RESPONSE_FIELDS[1])!!,
          users = reader.readList<User1>(RESPONSE_FIELDS[2]) { listItemReader ->
              listItemReader.readObject<User1> { User1(it) }
          }!!.map { it!! },
          isLiked = reader.readBoolean(RESPONSE_FIELDS[3])!!
      )

      /**
       * Wraps invoke for callers that need a mapper.
       */
      fun Mapper(): ResponseFieldMapper<Likes> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * The user corresponding to the comment
   */
  data class User2(
    val __typename: String = "User",
    /**
     * The id of the user
     */
    val id: Int,
    /**
     * The email of the user
     */
    val email: String?,
    /**
     * The display name of the user
     */
    val name: String,
    /**
     * The profile pic link for the user
     */
    val profilePic: String?
  ) {
    /**
     * Same field order as User: __typename, id, email, name, profilePic.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], id)
      it.writeString(RESPONSE_FIELDS[2], email)
      it.writeString(RESPONSE_FIELDS[3], name)
      it.writeString(RESPONSE_FIELDS[4], profilePic)
    }

    companion object {
      /**
       * Mirrors User's array; this copy belongs to the reply level, reached through Info1.user.
       */
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("email", "email", null, true, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("profilePic", "profilePic", null, true, null)
      )

      /**
       * Same nullability rules as User: email and profilePic may be null, the rest are forced with
       * `!!`.
       */
      operator fun invoke(reader: ResponseReader): User2 = User2(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          email = reader.readString(RESPONSE_FIELDS[2]),
          name = reader.readString(RESPONSE_FIELDS[3])!!,
          profilePic = reader.readString(RESPONSE_FIELDS[4])
      )

      /**
       * Wraps invoke for callers that need a mapper.
       */
      fun Mapper(): ResponseFieldMapper<User2> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * The users who liked the comment
   */
  data class User3(
    val __typename: String = "User",
    /**
     * The id of the user
     */
    val id: Int,
    /**
     * The display name of the user
     */
    val name: String,
    /**
     * The profile pic link for the user
     */
    val profilePic: String?
  ) {
    /**
     * Same four-field order as User1, used for likers of a reply.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], id)
      it.writeString(RESPONSE_FIELDS[2], name)
      it.writeString(RESPONSE_FIELDS[3], profilePic)
    }

    companion object {
      /**
       * Mirrors User1's array, index for index.
       */
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("profilePic", "profilePic", null, true, null)
      )

      /**
       * name is forced non-null and profilePic may be null.
       */
      operator fun invoke(reader: ResponseReader): User3 = User3(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2])!!,
          profilePic = reader.readString(RESPONSE_FIELDS[3])
      )

      /**
       * Wraps invoke for callers that need a mapper.
       */
      fun Mapper(): ResponseFieldMapper<User3> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Information about users who liked the comment
   */
  data class Likes1(
    val __typename: String = "LikeDetails",
    /**
     * The count of users who have liked the comment
     */
    val count: Int,
    /**
     * The users who liked the comment
     */
    val users: List<User3>,
    /**
     * Whether the current user has liked the comment or not
     */
    val isLiked: Boolean
  ) {
    /**
     * Same shape as Likes.marshaller, but each item is a User3.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], count)
      it.writeList(RESPONSE_FIELDS[2], users) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      it.writeBoolean(RESPONSE_FIELDS[3], isLiked)
    }

    companion object {
      /**
       * Same four entries as Likes; only the item type read in invoke differs.
       */
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("count", "count", null, false, null),
        ResponseField.forList("users", "users", null, false, null),
        ResponseField.forBoolean("isLiked", "isLiked", null, false, null)
      )

      /**
       * A null users list or a null entry throws, as in Likes; an empty list is kept as an empty
       * list.
       */
      operator fun invoke(reader: ResponseReader): Likes1 = Likes1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          count = reader.readInt(RESPONSE_FIELDS[1])!!,
          users = reader.readList<User3>(RESPONSE_FIELDS[2]) { listItemReader ->
              listItemReader.readObject<User3> { User3(it) }
          }!!.map { it!! },
          isLiked = reader.readBoolean(RESPONSE_FIELDS[3])!!
      )

      /**
       * Wraps invoke for callers that need a mapper.
       */
      fun Mapper(): ResponseFieldMapper<Likes1> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Information for particular comment within the particular feed
   */
  data class Info1(
    val __typename: String = "ReplyCommentInfo",
    /**
     * The Id associated with the comment within the feed
     */
    val commentId: Int,
    /**
     * Creation time of the comment
     */
    val createdAt: String,
    /**
     * Whether the comment has been edited from the creation time or not
     */
    val isEdited: Boolean,
    /**
     * The actual text for the Comment
     */
    val text: String,
    /**
     * The rich text used for the comment if formatting is involved
     */
    val richText: String?,
    /**
     * Image associated with the comment
     */
    val image: String?,
    /**
     * The user corresponding to the comment
     */
    val user: User2,
    /**
     * Information about users who liked the comment
     */
    val likes: Likes1
  ) {
    /**
     * Nine fields in index order; user and likes are written through their own marshallers as
     * nested objects.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], commentId)
      it.writeString(RESPONSE_FIELDS[2], createdAt)
      it.writeBoolean(RESPONSE_FIELDS[3], isEdited)
      it.writeString(RESPONSE_FIELDS[4], text)
      it.writeString(RESPONSE_FIELDS[5], richText)
      it.writeString(RESPONSE_FIELDS[6], image)
      it.writeObject(RESPONSE_FIELDS[7], user.marshaller())
      it.writeObject(RESPONSE_FIELDS[8], likes.marshaller())
    }

    companion object {
      /**
       * Unlike Node, text at index 4 is non-null here, so a reply with no text fails to parse
       * while a top-level comment with no text does not.
       */
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("commentId", "commentId", null, false, null),
        ResponseField.forString("createdAt", "createdAt", null, false, null),
        ResponseField.forBoolean("isEdited", "isEdited", null, false, null),
        ResponseField.forString("text", "text", null, false, null),
        ResponseField.forString("richText", "richText", null, true, null),
        ResponseField.forString("image", "image", null, true, null),
        ResponseField.forObject("user", "user", null, false, null),
        ResponseField.forObject("likes", "likes", null, false, null)
      )

      /**
       * user and likes are read as nested objects through User2 and Likes1; either missing throws
       * a NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): Info1 = Info1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          commentId = reader.readInt(RESPONSE_FIELDS[1])!!,
          createdAt = reader.readString(RESPONSE_FIELDS[2])!!,
          isEdited = reader.readBoolean(RESPONSE_FIELDS[3])!!,
          text = reader.readString(RESPONSE_FIELDS[4])!!,
          richText = reader.readString(RESPONSE_FIELDS[5]),
          image = reader.readString(RESPONSE_FIELDS[6]),
          user = reader.readObject<User2>(RESPONSE_FIELDS[7]) { User2(it) }!!,
          likes = reader.readObject<Likes1>(RESPONSE_FIELDS[8]) { Likes1(it) }!!
      )

      /**
       * Wraps invoke for callers that need a mapper.
       */
      fun Mapper(): ResponseFieldMapper<Info1> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Details for each comment reply
   */
  data class Replies(
    val __typename: String = "ReplyCommentDetails",
    /**
     * The count of replies for the comment
     */
    val count: Int,
    /**
     * Information for particular comment within the particular feed
     */
    val info: List<Info1>
  ) {
    /**
     * Writes count, then every reply in list order as a nested Info1 object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], count)
      it.writeList(RESPONSE_FIELDS[2], info) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      /**
       * info is non-null here, unlike Comments.info, so every comment in the reply must carry a
       * replies list, even an empty one.
       */
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("count", "count", null, false, null),
        ResponseField.forList("info", "info", null, false, null)
      )

      /**
       * A missing info list or a null item throws; count is read on its own and is not compared
       * with info.size.
       */
      operator fun invoke(reader: ResponseReader): Replies = Replies(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          count = reader.readInt(RESPONSE_FIELDS[1])!!,
          info = reader.readList<Info1>(RESPONSE_FIELDS[2]) { listItemReader ->
              listItemReader.readObject<Info1> { Info1(it) }
          }!!.map { it!! }
      )

      /**
       * Wraps invoke for callers that need a mapper.
       */
      fun Mapper(): ResponseFieldMapper<Replies> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Information for particular comment within the particular feed
   */
  data class Node(
    val __typename: String = "CommentInfo",
    /**
     * The ID for comment
     */
    val commentId: Int,
    /**
     * Creation time of the comment
     */
    val createdAt: String,
    /**
     * Whether the comment has been edited from the creation time or not
     */
    val isEdited: Boolean,
    /**
     * The actual comment
     */
    val text: String?,
    /**
     * The comment text in rich format usually where formatting is involved
     */
    val richText: String?,
    /**
     * Comment Image attached to the comment
     */
    val image: String?,
    /**
     * The user corresponding to the comment
     */
    val user: User,
    /**
     * Information about users who liked the comment
     */
    val likes: Likes,
    /**
     * Details for each comment reply
     */
    val replies: Replies
  ) {
    /**
     * Ten fields; replies at index 9 nests a further Info1 list, which is the deepest part of the
     * reply.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], commentId)
      it.writeString(RESPONSE_FIELDS[2], createdAt)
      it.writeBoolean(RESPONSE_FIELDS[3], isEdited)
      it.writeString(RESPONSE_FIELDS[4], text)
      it.writeString(RESPONSE_FIELDS[5], richText)
      it.writeString(RESPONSE_FIELDS[6], image)
      it.writeObject(RESPONSE_FIELDS[7], user.marshaller())
      it.writeObject(RESPONSE_FIELDS[8], likes.marshaller())
      it.writeObject(RESPONSE_FIELDS[9], replies.marshaller())
    }

    companion object {
      /**
       * text at index 4 is flagged nullable, which matches Node.text being String?; richText and
       * image are nullable too.
       */
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("commentId", "commentId", null, false, null),
        ResponseField.forString("createdAt", "createdAt", null, false, null),
        ResponseField.forBoolean("isEdited", "isEdited", null, false, null),
        ResponseField.forString("text", "text", null, true, null),
        ResponseField.forString("richText", "richText", null, true, null),
        ResponseField.forString("image", "image", null, true, null),
        ResponseField.forObject("user", "user", null, false, null),
        ResponseField.forObject("likes", "likes", null, false, null),
        ResponseField.forObject("replies", "replies", null, false, null)
      )

      /**
       * user, likes and replies are forced non-null; text, richText and image stay null when the
       * reply leaves them out.
       */
      operator fun invoke(reader: ResponseReader): Node = Node(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          commentId = reader.readInt(RESPONSE_FIELDS[1])!!,
          createdAt = reader.readString(RESPONSE_FIELDS[2])!!,
          isEdited = reader.readBoolean(RESPONSE_FIELDS[3])!!,
          text = reader.readString(RESPONSE_FIELDS[4]),
          richText = reader.readString(RESPONSE_FIELDS[5]),
          image = reader.readString(RESPONSE_FIELDS[6]),
          user = reader.readObject<User>(RESPONSE_FIELDS[7]) { User(it) }!!,
          likes = reader.readObject<Likes>(RESPONSE_FIELDS[8]) { Likes(it) }!!,
          replies = reader.readObject<Replies>(RESPONSE_FIELDS[9]) { Replies(it) }!!
      )

      /**
       * Wraps invoke for callers that need a mapper.
       */
      fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * One entry in the paged comments list, pairing its cursor with the comment in node; both are
   * non-null.
   */
  data class Edge(
    val __typename: String = "commentsConnectionEdge",
    /**
     * the cursor of the edge
     */
    val cursor: String,
    /**
     * Information for particular comment within the particular feed
     */
    val node: Node
  ) {
    /**
     * The node is written as a nested object after the cursor, matching the indices in
     * RESPONSE_FIELDS.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], cursor)
      it.writeObject(RESPONSE_FIELDS[2], node.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("cursor", "cursor", null, false, null),
        ResponseField.forObject("node", "node", null, false, null)
      )

      /**
       * A missing cursor or node throws a NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): Edge = Edge(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          cursor = reader.readString(RESPONSE_FIELDS[1])!!,
          node = reader.readObject<Node>(RESPONSE_FIELDS[2]) { Node(it) }!!
      )

      /**
       * Wraps invoke for callers that need a mapper.
       */
      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * The paged comments list. edges and each entry may be null, unlike the lists in Likes and
   * Replies, so callers must handle both levels.
   */
  data class Info(
    val __typename: String = "commentsConnectionConnection",
    val pageInfo: PageInfo,
    /**
     * typed array for the connection
     */
    val edges: List<Edge?>?
  ) {
    /**
     * writeObject receives it?.marshaller(), so a null entry in edges is written as null and keeps
     * its place in the list.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeObject(RESPONSE_FIELDS[1], pageInfo.marshaller())
      it.writeList(RESPONSE_FIELDS[2], edges) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
    }

    companion object {
      /**
       * edges is the only list in this file whose entry flag is true; pageInfo is a required
       * object.
       */
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("pageInfo", "pageInfo", null, false, null),
        ResponseField.forList("edges", "edges", null, true, null)
      )

      /**
       * edges has no `!!`: a null list stays null and null entries stay null, while a missing
       * pageInfo throws.
       */
      operator fun invoke(reader: ResponseReader): Info = Info(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          pageInfo = reader.readObject<PageInfo>(RESPONSE_FIELDS[1]) { PageInfo(it) }!!,
          edges = reader.readList<Edge>(RESPONSE_FIELDS[2]) { listItemReader ->
              listItemReader.readObject<Edge> { Edge(it) }
          }
      )

      /**
       * Wraps invoke for callers that need a mapper.
       */
      fun Mapper(): ResponseFieldMapper<Info> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Details for the comments corresponding to the feed
   */
  data class Comments(
    val __typename: String = "CommentDetailsV2",
    /**
     * The count for number of comments for the corresponding feed
     */
    val count: Int,
    val info: Info?
  ) {
    /**
     * info may be null, and writeObject then receives null instead of a marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], count)
      it.writeObject(RESPONSE_FIELDS[2], info?.marshaller())
    }

    companion object {
      /**
       * info is a nullable object, so a feed can report a comment count with no paged list.
       */
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("count", "count", null, false, null),
        ResponseField.forObject("info", "info", null, true, null)
      )

      /**
       * count is forced non-null while info is read as an optional nested object.
       */
      operator fun invoke(reader: ResponseReader): Comments = Comments(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          count = reader.readInt(RESPONSE_FIELDS[1])!!,
          info = reader.readObject<Info>(RESPONSE_FIELDS[2]) { Info(it) }
      )

      /**
       * Wraps invoke for callers that need a mapper.
       */
      fun Mapper(): ResponseFieldMapper<Comments> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * One feed in the result, carrying its id and its comment details; comments is required.
   */
  data class FeedsV2(
    val __typename: String = "FeedDetailsV2",
    /**
     * ID for the feed
     */
    val feedId: Int,
    /**
     * Details for the comments corresponding to the feed
     */
    val comments: Comments
  ) {
    /**
     * Writes feedId and then comments as a nested object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], feedId)
      it.writeObject(RESPONSE_FIELDS[2], comments.marshaller())
    }

    companion object {
      /**
       * feedId in this array is the reply field, distinct from the feedId query variable that
       * filters the list.
       */
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("feedId", "feedId", null, false, null),
        ResponseField.forObject("comments", "comments", null, false, null)
      )

      /**
       * A missing feedId or comments throws a NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): FeedsV2 = FeedsV2(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          feedId = reader.readInt(RESPONSE_FIELDS[1])!!,
          comments = reader.readObject<Comments>(RESPONSE_FIELDS[2]) { Comments(it) }!!
      )

      /**
       * Wraps invoke for callers that need a mapper.
       */
      fun Mapper(): ResponseFieldMapper<FeedsV2> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Root of the reply: feedsV2 may be null, but when present it holds only non-null FeedsV2
   * entries.
   */
  data class Data(
    val feedsV2: List<FeedsV2>?
  ) : Operation.Data {
    /**
     * Writes the list, and each feed is written with its own marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeList(RESPONSE_FIELDS[0], feedsV2) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      /**
       * The arguments map mirrors the query text: reqdTypes and feedId point at variables by name,
       * so their names must match the keys in valueMap, while offset and limit are literals,
       * stored here as the strings "-1" and "1".
       */
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forList("feedsV2", "feedsV2", mapOf<String, Any>(
            "reqdTypes" to mapOf<String, Any>(
                "kind" to "Variable", 
                "variableName" to "reqdTypes"
            ),
            "offset" to "-1",
            "limit" to "1",
            "feedId" to mapOf<String, Any>(
                "kind" to "Variable", 
                "variableName" to "feedId"
            )
        ), true, null)
      )

      /**
       * A null feedsV2 list stays null through `?.map`, but a null entry inside a present list
       * throws a NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          feedsV2 = reader.readList<FeedsV2>(RESPONSE_FIELDS[0]) { listItemReader ->
              listItemReader.readObject<FeedsV2> { FeedsV2(it) }
          }?.map { it!! }
      )

      /**
       * Used by responseFieldMapper as the starting point for the whole read.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Shared constants returned by operationId, queryDocument and name; they are created once per
   * class, not per query instance.
   */
  companion object {
    /**
     * Fixed string returned by operationId.
     */
    const val OPERATION_ID: String =
        "b709b4ea8a98c71ab44b0236a0c074b6d67969731f10090a0a894fc2e8e3a9ed"

    /**
     * The backslash before each dollar sign stops Kotlin string templates, so $reqdTypes and
     * $feedId reach the server as GraphQL variables. The fields in each selection set appear in
     * the same order as the matching RESPONSE_FIELDS array, and offset -1 and limit 1 are fixed in
     * the text.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "query GetAllComments(\$reqdTypes: [String!]!, \$feedId: Int) {\n" +
          "  feedsV2(reqdTypes: \$reqdTypes, offset: -1, limit: 1, feedId: \$feedId) {\n" +
          "    __typename\n" +
          "    feedId\n" +
          "    comments {\n" +
          "      __typename\n" +
          "      count\n" +
          "      info {\n" +
          "        __typename\n" +
          "        pageInfo {\n" +
          "          __typename\n" +
          "          hasNextPage\n" +
          "        }\n" +
          "        edges {\n" +
          "          __typename\n" +
          "          cursor\n" +
          "          node {\n" +
          "            __typename\n" +
          "            commentId\n" +
          "            createdAt\n" +
          "            isEdited\n" +
          "            text\n" +
          "            richText\n" +
          "            image\n" +
          "            user {\n" +
          "              __typename\n" +
          "              id\n" +
          "              email\n" +
          "              name\n" +
          "              profilePic\n" +
          "            }\n" +
          "            likes {\n" +
          "              __typename\n" +
          "              count\n" +
          "              users {\n" +
          "                __typename\n" +
          "                id\n" +
          "                name\n" +
          "                profilePic\n" +
          "              }\n" +
          "              isLiked\n" +
          "            }\n" +
          "            replies {\n" +
          "              __typename\n" +
          "              count\n" +
          "              info {\n" +
          "                __typename\n" +
          "                commentId\n" +
          "                createdAt\n" +
          "                isEdited\n" +
          "                text\n" +
          "                richText\n" +
          "                image\n" +
          "                user {\n" +
          "                  __typename\n" +
          "                  id\n" +
          "                  email\n" +
          "                  name\n" +
          "                  profilePic\n" +
          "                }\n" +
          "                likes {\n" +
          "                  __typename\n" +
          "                  count\n" +
          "                  users {\n" +
          "                    __typename\n" +
          "                    id\n" +
          "                    name\n" +
          "                    profilePic\n" +
          "                  }\n" +
          "                  isLiked\n" +
          "                }\n" +
          "              }\n" +
          "            }\n" +
          "          }\n" +
          "        }\n" +
          "      }\n" +
          "    }\n" +
          "  }\n" +
          "}"
    )

    /**
     * The name returned here matches the operation name written in QUERY_DOCUMENT, GetAllComments.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetAllComments"
    }
  }
}
