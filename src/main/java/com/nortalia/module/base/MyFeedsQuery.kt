/*
 * Fetches a page of feed posts through the feedsV2 field and turns the JSON reply into a tree of
 * immutable data classes. The query holds three required variables and eight Input-wrapped
 * optional ones. variables() exposes them as a map and through MyFeedsQueryMarshaller, and
 * composeRequestBody pairs them with QUERY_DOCUMENT. On the way back,
 * SimpleOperationResponseParser calls Data's mapper. Each type's invoke reads its own
 * RESPONSE_FIELDS by index and calls the invoke of nested types, down through comments, edges,
 * nodes and replies. Each marshaller writes the same fields in the same index order, so reader and
 * writer must change together.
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
 * The feed: a page of posts of the given types with their people, media, likes and first comments; or one post by feedId.
 */
data class MyFeedsQuery(
  val feedTypes: List<String>,
  val offset: Int,
  val limit: Int,
  val parentId: Input<Int> = Input.absent(),
  val feedId: Input<Int> = Input.absent(),
  val userId: Input<Int> = Input.absent(),
  val countryId: Input<Int> = Input.absent(),
  val departmentId: Input<Int> = Input.absent(),
  val commentCount: Input<Int> = Input.absent(),
  val sortBy: Input<String> = Input.absent(),
  val reqdHashTags: Input<List<String>> = Input.absent()
) : Query<MyFeedsQuery.Data, MyFeedsQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Persisted queries are off and the query text is included, so each request from this overload
   * carries the whole QUERY_DOCUMENT, which is large given the nested comment selection.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true, scalarTypeAdapters
  )

  /**
   * Response bytes flow from here into Data.Mapper, then into FeedsV2.invoke for each list entry,
   * and so on down the tree.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Companion.Mapper()

  override fun variables(): Operation.Variables = variables

  override fun wrapData(data: Data?): Data? = data
  override fun composeRequestBody(): ByteString =
      composeRequestBody(ScalarTypeAdapters.DEFAULT)
  /**
   * Wraps the bytes in a new okio Buffer and parses through the BufferedSource overload.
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
    // feedTypes, offset and limit are always present, and each optional one only when defined. For
    // example, MyFeedsQuery(listOf("a"), 0, 10, feedId = Input.optional(5)) yields feedTypes=[a],
    // offset=0, limit=10, feedId=5 and no other keys.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("feedTypes", feedTypes)
      put("offset", offset)
      put("limit", limit)
      // A defined Input with a null value still puts its key, with null as the value. Only an
      // absent Input is left out.
      if (parentId.defined) {
        put("parentId", parentId.value)
      }
      if (feedId.defined) {
        put("feedId", feedId.value)
      }
      if (userId.defined) {
        put("userId", userId.value)
      }
      if (countryId.defined) {
        put("countryId", countryId.value)
      }
      if (departmentId.defined) {
        put("departmentId", departmentId.value)
      }
      if (commentCount.defined) {
        put("commentCount", commentCount.value)
      }
      if (sortBy.defined) {
        put("sortBy", sortBy.value)
      }
      // reqdHashTags is put as the List itself. The document declares it [String!], so its entries
      // are non-null strings.
      if (reqdHashTags.defined) {
        put("reqdHashTags", reqdHashTags.value)
      }
    }

    // Unlike valueMap, the written variables come from MyFeedsQueryMarshaller, which receives the
    // whole query. Adding or renaming a variable in valueMap does not change what that marshaller
    // writes.
    override fun marshaller(): InputFieldMarshaller = MyFeedsQueryMarshaller(this@MyFeedsQuery)
  }

  /**
   * The post's sender. Only id and __typename are required. Sender, FitnessSender, Receiver,
   * Nominee, User1 and User3 share this shape but are separate types, one per place in the
   * selection, so values of one cannot stand in for another.
   */
  data class Sender(
    val __typename: String = "User",
    val id: Int,
    val name: String?,
    val profilePic: String?,
    val email: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], id)
      it.writeString(RESPONSE_FIELDS[2], name)
      it.writeString(RESPONSE_FIELDS[3], profilePic)
      it.writeString(RESPONSE_FIELDS[4], email)
    }

    companion object {
      /**
       * The false flags mark __typename and id as required, and invoke backs this with !!. Name,
       * profilePic and email may be null.
       */
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("profilePic", "profilePic", null, true, null),
        ResponseField.forString("email", "email", null, true, null)
      )

      /**
       * A missing id or __typename throws a NullPointerException here and aborts reading the whole
       * response. The "User" default applies only to hand-built instances.
       */
      operator fun invoke(reader: ResponseReader): Sender = Sender(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2]),
          profilePic = reader.readString(RESPONSE_FIELDS[3]),
          email = reader.readString(RESPONSE_FIELDS[4])
      )

      fun Mapper(): ResponseFieldMapper<Sender> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * The fitnessSender object of a post. It is read independently of sender, so either, both or
   * neither may be null.
   */
  data class FitnessSender(
    val __typename: String = "User",
    val id: Int,
    val name: String?,
    val profilePic: String?,
    val email: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], id)
      it.writeString(RESPONSE_FIELDS[2], name)
      it.writeString(RESPONSE_FIELDS[3], profilePic)
      it.writeString(RESPONSE_FIELDS[4], email)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("profilePic", "profilePic", null, true, null),
        ResponseField.forString("email", "email", null, true, null)
      )

      /**
       * Reads the same five fields as Sender, in the same index order, with !! on __typename and
       * id.
       */
      operator fun invoke(reader: ResponseReader): FitnessSender = FitnessSender(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2]),
          profilePic = reader.readString(RESPONSE_FIELDS[3]),
          email = reader.readString(RESPONSE_FIELDS[4])
      )

      fun Mapper(): ResponseFieldMapper<FitnessSender> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * One element of a post's receivers list. The list itself may be null, but once present every
   * element must be a non-null object.
   */
  data class Receiver(
    val __typename: String = "User",
    val id: Int,
    val name: String?,
    val profilePic: String?,
    val email: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], id)
      it.writeString(RESPONSE_FIELDS[2], name)
      it.writeString(RESPONSE_FIELDS[3], profilePic)
      it.writeString(RESPONSE_FIELDS[4], email)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("profilePic", "profilePic", null, true, null),
        ResponseField.forString("email", "email", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Receiver = Receiver(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2]),
          profilePic = reader.readString(RESPONSE_FIELDS[3]),
          email = reader.readString(RESPONSE_FIELDS[4])
      )

      fun Mapper(): ResponseFieldMapper<Receiver> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * One element of the nominees list. Each element is read with the same required id and optional
   * text fields as a receiver.
   */
  data class Nominee(
    val __typename: String = "User",
    val id: Int,
    val name: String?,
    val profilePic: String?,
    val email: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], id)
      it.writeString(RESPONSE_FIELDS[2], name)
      it.writeString(RESPONSE_FIELDS[3], profilePic)
      it.writeString(RESPONSE_FIELDS[4], email)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("profilePic", "profilePic", null, true, null),
        ResponseField.forString("email", "email", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Nominee = Nominee(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2]),
          profilePic = reader.readString(RESPONSE_FIELDS[3]),
          email = reader.readString(RESPONSE_FIELDS[4])
      )

      fun Mapper(): ResponseFieldMapper<Nominee> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * One media entry of a post. Unlike the user types, only __typename is required; mediaType is a
   * nullable Int read as stored, with no mapping applied here.
   */
  data class Medium(
    val __typename: String = "Media",
    val mediaType: Int?,
    val thumbnail: String?,
    val link: String?,
    val title: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], mediaType)
      it.writeString(RESPONSE_FIELDS[2], thumbnail)
      it.writeString(RESPONSE_FIELDS[3], link)
      it.writeString(RESPONSE_FIELDS[4], title)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("mediaType", "mediaType", null, true, null),
        ResponseField.forString("thumbnail", "thumbnail", null, true, null),
        ResponseField.forString("link", "link", null, true, null),
        ResponseField.forString("title", "title", null, true, null)
      )

      /**
       * No !! on mediaType or the strings, so a media item with only __typename present parses
       * with four nulls.
       */
      operator fun invoke(reader: ResponseReader): Medium = Medium(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          mediaType = reader.readInt(RESPONSE_FIELDS[1]),
          thumbnail = reader.readString(RESPONSE_FIELDS[2]),
          link = reader.readString(RESPONSE_FIELDS[3]),
          title = reader.readString(RESPONSE_FIELDS[4])
      )

      fun Mapper(): ResponseFieldMapper<Medium> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * A link nested inside ExtraObject. Its url, title and buttonTitle are each optional.
   */
  data class ExternalLink(
    val __typename: String = "ExternalLink",
    val url: String?,
    val title: String?,
    val buttonTitle: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], url)
      it.writeString(RESPONSE_FIELDS[2], title)
      it.writeString(RESPONSE_FIELDS[3], buttonTitle)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forString("buttonTitle", "buttonTitle", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): ExternalLink = ExternalLink(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          url = reader.readString(RESPONSE_FIELDS[1]),
          title = reader.readString(RESPONSE_FIELDS[2]),
          buttonTitle = reader.readString(RESPONSE_FIELDS[3])
      )

      fun Mapper(): ResponseFieldMapper<ExternalLink> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Optional extra details of a post, twelve nullable fields plus __typename. Nothing here ties
   * any field to a particular feedType; each is read whenever the server supplies it.
   */
  data class ExtraObject(
    val __typename: String = "FeedExtras",
    val productName: String?,
    val productLink: String?,
    val isReward: Boolean?,
    val discountOn: String?,
    val discountAmount: String?,
    val backgroundImage: String?,
    val backgroundColor: String?,
    val tags: List<String>?,
    val completedYears: Int?,
    val isBirthday: Boolean?,
    val showTextOnImage: Boolean?,
    val externalLink: ExternalLink?
  ) {
    /**
     * Writes the thirteen entries in index order 0 to 12, the same order invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], productName)
      it.writeString(RESPONSE_FIELDS[2], productLink)
      it.writeBoolean(RESPONSE_FIELDS[3], isReward)
      it.writeString(RESPONSE_FIELDS[4], discountOn)
      it.writeString(RESPONSE_FIELDS[5], discountAmount)
      it.writeString(RESPONSE_FIELDS[6], backgroundImage)
      it.writeString(RESPONSE_FIELDS[7], backgroundColor)
      // A null tags list passes through value?. and writes no items; otherwise each tag is written
      // as a string item.
      it.writeList(RESPONSE_FIELDS[8], tags) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeString(it) }
      }
      it.writeInt(RESPONSE_FIELDS[9], completedYears)
      it.writeBoolean(RESPONSE_FIELDS[10], isBirthday)
      it.writeBoolean(RESPONSE_FIELDS[11], showTextOnImage)
      // A null externalLink writes a null object rather than calling ExternalLink's marshaller.
      it.writeObject(RESPONSE_FIELDS[12], externalLink?.marshaller())
    }

    companion object {
      /**
       * tags at index 8 is a list field and externalLink at index 12 an object field. Their
       * positions must stay in step with both the marshaller and invoke.
       */
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("productName", "productName", null, true, null),
        ResponseField.forString("productLink", "productLink", null, true, null),
        ResponseField.forBoolean("isReward", "isReward", null, true, null),
        ResponseField.forString("discountOn", "discountOn", null, true, null),
        ResponseField.forString("discountAmount", "discountAmount", null, true, null),
        ResponseField.forString("backgroundImage", "backgroundImage", null, true, null),
        ResponseField.forString("backgroundColor", "backgroundColor", null, true, null),
        ResponseField.forList("tags", "tags", null, true, null),
        ResponseField.forInt("completedYears", "completedYears", null, true, null),
        ResponseField.forBoolean("isBirthday", "isBirthday", null, true, null),
        ResponseField.forBoolean("showTextOnImage", "showTextOnImage", null, true, null),
        ResponseField.forObject("externalLink", "externalLink", null, true, null)
      )

      /**
       * All fields but __typename are read without !!, so any of them may be absent.
       */
      operator fun invoke(reader: ResponseReader): ExtraObject = ExtraObject(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          productName = reader.readString(RESPONSE_FIELDS[1]),
          productLink = reader.readString(RESPONSE_FIELDS[2]),
          isReward = reader.readBoolean(RESPONSE_FIELDS[3]),
          discountOn = reader.readString(RESPONSE_FIELDS[4]),
          discountAmount = reader.readString(RESPONSE_FIELDS[5]),
          backgroundImage = reader.readString(RESPONSE_FIELDS[6]),
          backgroundColor = reader.readString(RESPONSE_FIELDS[7]),
          tags = reader.readList<String>(RESPONSE_FIELDS[8]) { listItemReader ->
              listItemReader.readString()
          }?.map { it!! },
          completedYears = reader.readInt(RESPONSE_FIELDS[9]),
          isBirthday = reader.readBoolean(RESPONSE_FIELDS[10]),
          showTextOnImage = reader.readBoolean(RESPONSE_FIELDS[11]),
          externalLink = reader.readObject<ExternalLink>(RESPONSE_FIELDS[12]) { ExternalLink(it) }
      )

      fun Mapper(): ResponseFieldMapper<ExtraObject> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * A liker of a post, with no email in this selection. The User2 and User4 types have the same
   * shape.
   */
  data class User(
    val __typename: String = "User",
    val id: Int,
    val name: String?,
    val profilePic: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], id)
      it.writeString(RESPONSE_FIELDS[2], name)
      it.writeString(RESPONSE_FIELDS[3], profilePic)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("profilePic", "profilePic", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): User = User(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2]),
          profilePic = reader.readString(RESPONSE_FIELDS[3])
      )

      fun Mapper(): ResponseFieldMapper<User> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Like details of a post: a required count and isLiked, and an optional list of likers. count is
   * read as given and not derived from the size of users.
   */
  data class Likes(
    val __typename: String = "LikeDetails",
    val count: Int,
    val users: List<User>?,
    val isLiked: Boolean
  ) {
    /**
     * The users list is written element by element through each User's own marshaller, keeping the
     * nested order of fields.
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
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("count", "count", null, false, null),
        ResponseField.forList("users", "users", null, true, null),
        ResponseField.forBoolean("isLiked", "isLiked", null, false, null)
      )

      /**
       * count and isLiked both carry !!, so a like block missing either throws while reading. A
       * null users list is allowed, but a null element inside it is not.
       */
      operator fun invoke(reader: ResponseReader): Likes = Likes(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          count = reader.readInt(RESPONSE_FIELDS[1])!!,
          users = reader.readList<User>(RESPONSE_FIELDS[2]) { listItemReader ->
              listItemReader.readObject<User> { User(it) }
          }?.map { it!! },
          isLiked = reader.readBoolean(RESPONSE_FIELDS[3])!!
      )

      fun Mapper(): ResponseFieldMapper<Likes> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Paging state of a post's comment connection. hasNextPage is required and is the only paging
   * flag requested; each Edge's cursor is the only position data returned.
   */
  data class PageInfo(
    val __typename: String = "PageInfo",
    val hasNextPage: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeBoolean(RESPONSE_FIELDS[1], hasNextPage)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null)
      )

      /**
       * hasNextPage is read with !!, so a null value throws instead of defaulting to false.
       */
      operator fun invoke(reader: ResponseReader): PageInfo = PageInfo(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          hasNextPage = reader.readBoolean(RESPONSE_FIELDS[1])!!
      )

      fun Mapper(): ResponseFieldMapper<PageInfo> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Author of a top-level comment (Node.user). It includes email, unlike the liker types.
   */
  data class User1(
    val __typename: String = "User",
    val id: Int,
    val name: String?,
    val profilePic: String?,
    val email: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], id)
      it.writeString(RESPONSE_FIELDS[2], name)
      it.writeString(RESPONSE_FIELDS[3], profilePic)
      it.writeString(RESPONSE_FIELDS[4], email)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("profilePic", "profilePic", null, true, null),
        ResponseField.forString("email", "email", null, true, null)
      )

      /**
       * Same reading rules as Sender: __typename and id required, the three strings optional.
       */
      operator fun invoke(reader: ResponseReader): User1 = User1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2]),
          profilePic = reader.readString(RESPONSE_FIELDS[3]),
          email = reader.readString(RESPONSE_FIELDS[4])
      )

      fun Mapper(): ResponseFieldMapper<User1> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * A user who liked a top-level comment, listed in Likes1.users.
   */
  data class User2(
    val __typename: String = "User",
    val id: Int,
    val name: String?,
    val profilePic: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], id)
      it.writeString(RESPONSE_FIELDS[2], name)
      it.writeString(RESPONSE_FIELDS[3], profilePic)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("profilePic", "profilePic", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): User2 = User2(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2]),
          profilePic = reader.readString(RESPONSE_FIELDS[3])
      )

      fun Mapper(): ResponseFieldMapper<User2> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Like details of a top-level comment. The fields and rules are those of Likes, but its users
   * are User2 items.
   */
  data class Likes1(
    val __typename: String = "LikeDetails",
    val count: Int,
    val users: List<User2>?,
    val isLiked: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], count)
      it.writeList(RESPONSE_FIELDS[2], users) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      it.writeBoolean(RESPONSE_FIELDS[3], isLiked)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("count", "count", null, false, null),
        ResponseField.forList("users", "users", null, true, null),
        ResponseField.forBoolean("isLiked", "isLiked", null, false, null)
      )

      /**
       * Reads count and isLiked with !!. Users is mapped element by element through User2.invoke,
       * then unwrapped with !!.
       */
      operator fun invoke(reader: ResponseReader): Likes1 = Likes1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          count = reader.readInt(RESPONSE_FIELDS[1])!!,
          users = reader.readList<User2>(RESPONSE_FIELDS[2]) { listItemReader ->
              listItemReader.readObject<User2> { User2(it) }
          }?.map { it!! },
          isLiked = reader.readBoolean(RESPONSE_FIELDS[3])!!
      )

      fun Mapper(): ResponseFieldMapper<Likes1> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Author of a reply (Info1.user), the same shape as User1 but reached through replies.info.
   */
  data class User3(
    val __typename: String = "User",
    val id: Int,
    val name: String?,
    val profilePic: String?,
    val email: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], id)
      it.writeString(RESPONSE_FIELDS[2], name)
      it.writeString(RESPONSE_FIELDS[3], profilePic)
      it.writeString(RESPONSE_FIELDS[4], email)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("profilePic", "profilePic", null, true, null),
        ResponseField.forString("email", "email", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): User3 = User3(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2]),
          profilePic = reader.readString(RESPONSE_FIELDS[3]),
          email = reader.readString(RESPONSE_FIELDS[4])
      )

      fun Mapper(): ResponseFieldMapper<User3> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * A user who liked a reply, listed in Likes2.users.
   */
  data class User4(
    val __typename: String = "User",
    val id: Int,
    val name: String?,
    val profilePic: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], id)
      it.writeString(RESPONSE_FIELDS[2], name)
      it.writeString(RESPONSE_FIELDS[3], profilePic)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("profilePic", "profilePic", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): User4 = User4(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2]),
          profilePic = reader.readString(RESPONSE_FIELDS[3])
      )

      fun Mapper(): ResponseFieldMapper<User4> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Like details of a reply. count and isLiked are required, and users may be null.
   */
  data class Likes2(
    val __typename: String = "LikeDetails",
    val count: Int,
    val users: List<User4>?,
    val isLiked: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], count)
      it.writeList(RESPONSE_FIELDS[2], users) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      it.writeBoolean(RESPONSE_FIELDS[3], isLiked)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("count", "count", null, false, null),
        ResponseField.forList("users", "users", null, true, null),
        ResponseField.forBoolean("isLiked", "isLiked", null, false, null)
      )

      /**
       * Any null element in users fails at it!!; a null users list does not.
       */
      operator fun invoke(reader: ResponseReader): Likes2 = Likes2(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          count = reader.readInt(RESPONSE_FIELDS[1])!!,
          users = reader.readList<User4>(RESPONSE_FIELDS[2]) { listItemReader ->
              listItemReader.readObject<User4> { User4(it) }
          }?.map { it!! },
          isLiked = reader.readBoolean(RESPONSE_FIELDS[3])!!
      )

      fun Mapper(): ResponseFieldMapper<Likes2> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * One reply to a comment. commentId and isEdited are required, and everything else may be null.
   * Replies carry no nested replies of their own, so the tree stops at this depth.
   */
  data class Info1(
    val __typename: String = "ReplyCommentInfo",
    val commentId: Int,
    val createdAt: String?,
    val isEdited: Boolean,
    val text: String?,
    val richText: String?,
    val image: String?,
    val user: User3?,
    val likes: Likes2?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], commentId)
      it.writeString(RESPONSE_FIELDS[2], createdAt)
      it.writeBoolean(RESPONSE_FIELDS[3], isEdited)
      it.writeString(RESPONSE_FIELDS[4], text)
      it.writeString(RESPONSE_FIELDS[5], richText)
      it.writeString(RESPONSE_FIELDS[6], image)
      it.writeObject(RESPONSE_FIELDS[7], user?.marshaller())
      it.writeObject(RESPONSE_FIELDS[8], likes?.marshaller())
    }

    companion object {
      /**
       * Indices 7 and 8 are object fields read through User3 and Likes2. Moving an entry means
       * updating marshaller and invoke together.
       */
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("commentId", "commentId", null, false, null),
        ResponseField.forString("createdAt", "createdAt", null, true, null),
        ResponseField.forBoolean("isEdited", "isEdited", null, false, null),
        ResponseField.forString("text", "text", null, true, null),
        ResponseField.forString("richText", "richText", null, true, null),
        ResponseField.forString("image", "image", null, true, null),
        ResponseField.forObject("user", "user", null, true, null),
        ResponseField.forObject("likes", "likes", null, true, null)
      )

      /**
       * commentId and isEdited use !!, so a reply missing either stops the parse. The user and
       * likes objects are null when the server sends null.
       */
      operator fun invoke(reader: ResponseReader): Info1 = Info1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          commentId = reader.readInt(RESPONSE_FIELDS[1])!!,
          createdAt = reader.readString(RESPONSE_FIELDS[2]),
          isEdited = reader.readBoolean(RESPONSE_FIELDS[3])!!,
          text = reader.readString(RESPONSE_FIELDS[4]),
          richText = reader.readString(RESPONSE_FIELDS[5]),
          image = reader.readString(RESPONSE_FIELDS[6]),
          user = reader.readObject<User3>(RESPONSE_FIELDS[7]) { User3(it) },
          likes = reader.readObject<Likes2>(RESPONSE_FIELDS[8]) { Likes2(it) }
      )

      fun Mapper(): ResponseFieldMapper<Info1> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * A comment's replies: a required count and a plain list of Info1 with no paging data, unlike
   * the top-level comment connection.
   */
  data class Replies(
    val __typename: String = "ReplyCommentDetails",
    val count: Int,
    val info: List<Info1>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], count)
      it.writeList(RESPONSE_FIELDS[2], info) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("count", "count", null, false, null),
        ResponseField.forList("info", "info", null, true, null)
      )

      /**
       * info may be null, but each element must be present, or it!! throws. count is taken as
       * given, not from info's size.
       */
      operator fun invoke(reader: ResponseReader): Replies = Replies(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          count = reader.readInt(RESPONSE_FIELDS[1])!!,
          info = reader.readList<Info1>(RESPONSE_FIELDS[2]) { listItemReader ->
              listItemReader.readObject<Info1> { Info1(it) }
          }?.map { it!! }
      )

      fun Mapper(): ResponseFieldMapper<Replies> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * A top-level comment inside an Edge. It adds replies to the fields a reply has, and uses User1
   * and Likes1 for its author and likes.
   */
  data class Node(
    val __typename: String = "CommentInfo",
    val commentId: Int,
    val createdAt: String?,
    val isEdited: Boolean,
    val text: String?,
    val richText: String?,
    val image: String?,
    val user: User1?,
    val likes: Likes1?,
    val replies: Replies?
  ) {
    /**
     * Writes ten entries in index order; the three object fields at 7 to 9 delegate to the nested
     * marshallers or write null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], commentId)
      it.writeString(RESPONSE_FIELDS[2], createdAt)
      it.writeBoolean(RESPONSE_FIELDS[3], isEdited)
      it.writeString(RESPONSE_FIELDS[4], text)
      it.writeString(RESPONSE_FIELDS[5], richText)
      it.writeString(RESPONSE_FIELDS[6], image)
      it.writeObject(RESPONSE_FIELDS[7], user?.marshaller())
      it.writeObject(RESPONSE_FIELDS[8], likes?.marshaller())
      it.writeObject(RESPONSE_FIELDS[9], replies?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("commentId", "commentId", null, false, null),
        ResponseField.forString("createdAt", "createdAt", null, true, null),
        ResponseField.forBoolean("isEdited", "isEdited", null, false, null),
        ResponseField.forString("text", "text", null, true, null),
        ResponseField.forString("richText", "richText", null, true, null),
        ResponseField.forString("image", "image", null, true, null),
        ResponseField.forObject("user", "user", null, true, null),
        ResponseField.forObject("likes", "likes", null, true, null),
        ResponseField.forObject("replies", "replies", null, true, null)
      )

      /**
       * Reads the required commentId and isEdited with !!. Each nested object is built only when
       * present, through its own invoke.
       */
      operator fun invoke(reader: ResponseReader): Node = Node(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          commentId = reader.readInt(RESPONSE_FIELDS[1])!!,
          createdAt = reader.readString(RESPONSE_FIELDS[2]),
          isEdited = reader.readBoolean(RESPONSE_FIELDS[3])!!,
          text = reader.readString(RESPONSE_FIELDS[4]),
          richText = reader.readString(RESPONSE_FIELDS[5]),
          image = reader.readString(RESPONSE_FIELDS[6]),
          user = reader.readObject<User1>(RESPONSE_FIELDS[7]) { User1(it) },
          likes = reader.readObject<Likes1>(RESPONSE_FIELDS[8]) { Likes1(it) },
          replies = reader.readObject<Replies>(RESPONSE_FIELDS[9]) { Replies(it) }
      )

      fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * One entry of the comment connection: an optional cursor and an optional Node. A null node
   * still yields an Edge.
   */
  data class Edge(
    val __typename: String = "commentsConnectionEdge",
    val cursor: String?,
    val node: Node?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], cursor)
      it.writeObject(RESPONSE_FIELDS[2], node?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("cursor", "cursor", null, true, null),
        ResponseField.forObject("node", "node", null, true, null)
      )

      /**
       * cursor and node are read without !!, so an edge with neither still parses.
       */
      operator fun invoke(reader: ResponseReader): Edge = Edge(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          cursor = reader.readString(RESPONSE_FIELDS[1]),
          node = reader.readObject<Node>(RESPONSE_FIELDS[2]) { Node(it) }
      )

      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * The comment connection of a post: optional pageInfo and an optional list of edges. It is
   * reached as Comments.info.
   */
  data class Info(
    val __typename: String = "commentsConnectionConnection",
    val pageInfo: PageInfo?,
    val edges: List<Edge>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeObject(RESPONSE_FIELDS[1], pageInfo?.marshaller())
      it.writeList(RESPONSE_FIELDS[2], edges) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("pageInfo", "pageInfo", null, true, null),
        ResponseField.forList("edges", "edges", null, true, null)
      )

      /**
       * pageInfo is built only when non-null. The edges list may be null, but a null edge inside
       * it throws at it!!.
       */
      operator fun invoke(reader: ResponseReader): Info = Info(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          pageInfo = reader.readObject<PageInfo>(RESPONSE_FIELDS[1]) { PageInfo(it) },
          edges = reader.readList<Edge>(RESPONSE_FIELDS[2]) { listItemReader ->
              listItemReader.readObject<Edge> { Edge(it) }
          }?.map { it!! }
      )

      fun Mapper(): ResponseFieldMapper<Info> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Comment summary of a post: a required count and an optional connection. A post whose info is
   * null still reports its count.
   */
  data class Comments(
    val __typename: String = "CommentDetailsV2",
    val count: Int,
    val info: Info?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], count)
      it.writeObject(RESPONSE_FIELDS[2], info?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("count", "count", null, false, null),
        ResponseField.forObject("info", "info", null, true, null)
      )

      /**
       * count uses !!, so a comments object without it fails the parse, and info stays null when
       * absent.
       */
      operator fun invoke(reader: ResponseReader): Comments = Comments(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          count = reader.readInt(RESPONSE_FIELDS[1])!!,
          info = reader.readObject<Info>(RESPONSE_FIELDS[2]) { Info(it) }
      )

      fun Mapper(): ResponseFieldMapper<Comments> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * One post. feedId is its only required field apart from __typename, and it is the value
   * HideFeedMutation and EditCaptionTextMutation take. Every nested object and list may be null.
   */
  data class FeedsV2(
    val __typename: String = "FeedDetailsV2",
    val feedId: Int,
    val feedType: String?,
    val name: String?,
    val description: String?,
    val descriptionRichText: String?,
    val image: String?,
    val createdAt: String?,
    val isEditable: Boolean?,
    val isRemovable: Boolean?,
    val sender: Sender?,
    val fitnessSender: FitnessSender?,
    val receivers: List<Receiver>?,
    val nominees: List<Nominee>?,
    val media: List<Medium>?,
    val extraObject: ExtraObject?,
    val likes: Likes?,
    val comments: Comments?
  ) {
    /**
     * Writes all eighteen entries in index order 0 to 17; lists and objects delegate to the
     * element or child marshaller, and null values are written as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], feedId)
      it.writeString(RESPONSE_FIELDS[2], feedType)
      it.writeString(RESPONSE_FIELDS[3], name)
      it.writeString(RESPONSE_FIELDS[4], description)
      it.writeString(RESPONSE_FIELDS[5], descriptionRichText)
      it.writeString(RESPONSE_FIELDS[6], image)
      it.writeString(RESPONSE_FIELDS[7], createdAt)
      it.writeBoolean(RESPONSE_FIELDS[8], isEditable)
      it.writeBoolean(RESPONSE_FIELDS[9], isRemovable)
      it.writeObject(RESPONSE_FIELDS[10], sender?.marshaller())
      it.writeObject(RESPONSE_FIELDS[11], fitnessSender?.marshaller())
      it.writeList(RESPONSE_FIELDS[12], receivers) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      it.writeList(RESPONSE_FIELDS[13], nominees) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      it.writeList(RESPONSE_FIELDS[14], media) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      it.writeObject(RESPONSE_FIELDS[15], extraObject?.marshaller())
      it.writeObject(RESPONSE_FIELDS[16], likes?.marshaller())
      it.writeObject(RESPONSE_FIELDS[17], comments?.marshaller())
    }

    companion object {
      /**
       * The index of each entry is what marshaller and invoke use. For example, comments is 17, so
       * inserting a field before it shifts every later index in all three places.
       */
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("feedId", "feedId", null, false, null),
        ResponseField.forString("feedType", "feedType", null, true, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("description", "description", null, true, null),
        ResponseField.forString("descriptionRichText", "descriptionRichText", null, true, null),
        ResponseField.forString("image", "image", null, true, null),
        ResponseField.forString("createdAt", "createdAt", null, true, null),
        ResponseField.forBoolean("isEditable", "isEditable", null, true, null),
        ResponseField.forBoolean("isRemovable", "isRemovable", null, true, null),
        ResponseField.forObject("sender", "sender", null, true, null),
        ResponseField.forObject("fitnessSender", "fitnessSender", null, true, null),
        ResponseField.forList("receivers", "receivers", null, true, null),
        ResponseField.forList("nominees", "nominees", null, true, null),
        ResponseField.forList("media", "media", null, true, null),
        ResponseField.forObject("extraObject", "extraObject", null, true, null),
        ResponseField.forObject("likes", "likes", null, true, null),
        ResponseField.forObject("comments", "comments", null, true, null)
      )

      /**
       * Only __typename and feedId use !!. receivers, nominees and media keep a null list as null,
       * but throw on a null element.
       */
      operator fun invoke(reader: ResponseReader): FeedsV2 = FeedsV2(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          feedId = reader.readInt(RESPONSE_FIELDS[1])!!,
          feedType = reader.readString(RESPONSE_FIELDS[2]),
          name = reader.readString(RESPONSE_FIELDS[3]),
          description = reader.readString(RESPONSE_FIELDS[4]),
          descriptionRichText = reader.readString(RESPONSE_FIELDS[5]),
          image = reader.readString(RESPONSE_FIELDS[6]),
          createdAt = reader.readString(RESPONSE_FIELDS[7]),
          isEditable = reader.readBoolean(RESPONSE_FIELDS[8]),
          isRemovable = reader.readBoolean(RESPONSE_FIELDS[9]),
          sender = reader.readObject<Sender>(RESPONSE_FIELDS[10]) { Sender(it) },
          fitnessSender = reader.readObject<FitnessSender>(RESPONSE_FIELDS[11]) { FitnessSender(it) },
          receivers = reader.readList<Receiver>(RESPONSE_FIELDS[12]) { listItemReader ->
              listItemReader.readObject<Receiver> { Receiver(it) }
          }?.map { it!! },
          nominees = reader.readList<Nominee>(RESPONSE_FIELDS[13]) { listItemReader ->
              listItemReader.readObject<Nominee> { Nominee(it) }
          }?.map { it!! },
          media = reader.readList<Medium>(RESPONSE_FIELDS[14]) { listItemReader ->
              listItemReader.readObject<Medium> { Medium(it) }
          }?.map { it!! },
          extraObject = reader.readObject<ExtraObject>(RESPONSE_FIELDS[15]) { ExtraObject(it) },
          likes = reader.readObject<Likes>(RESPONSE_FIELDS[16]) { Likes(it) },
          comments = reader.readObject<Comments>(RESPONSE_FIELDS[17]) { Comments(it) }
      )

      fun Mapper(): ResponseFieldMapper<FeedsV2> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Top-level result: the list of posts, or null when feedsV2 itself is null.
   */
  data class Data(
    val feedsV2: List<FeedsV2>?
  ) : Operation.Data {
    /**
     * Each post is written through FeedsV2's marshaller in list order, and a null list writes no
     * items.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeList(RESPONSE_FIELDS[0], feedsV2) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      /**
       * The key is the argument name of feedsV2 and variableName is the operation variable; they
       * differ only for reqdTypes, which is fed by feedTypes. The rest share names.
       */
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forList("feedsV2", "feedsV2", mapOf<String, Any>(
            "reqdTypes" to mapOf<String, Any>(
                "kind" to "Variable", 
                "variableName" to "feedTypes"
            ),
            "offset" to mapOf<String, Any>(
                "kind" to "Variable", 
                "variableName" to "offset"
            ),
            "limit" to mapOf<String, Any>(
                "kind" to "Variable", 
                "variableName" to "limit"
            ),
            "parentId" to mapOf<String, Any>(
                "kind" to "Variable", 
                "variableName" to "parentId"
            ),
            "feedId" to mapOf<String, Any>(
                "kind" to "Variable", 
                "variableName" to "feedId"
            ),
            "userId" to mapOf<String, Any>(
                "kind" to "Variable", 
                "variableName" to "userId"
            ),
            "countryId" to mapOf<String, Any>(
                "kind" to "Variable", 
                "variableName" to "countryId"
            ),
            "departmentId" to mapOf<String, Any>(
                "kind" to "Variable", 
                "variableName" to "departmentId"
            ),
            "commentCount" to mapOf<String, Any>(
                "kind" to "Variable", 
                "variableName" to "commentCount"
            ),
            "sortBy" to mapOf<String, Any>(
                "kind" to "Variable", 
                "variableName" to "sortBy"
            ),
            "reqdHashTags" to mapOf<String, Any>(
                "kind" to "Variable", 
                "variableName" to "reqdHashTags"
            )
        ), true, null)
      )

      /**
       * Reads the list at index 0, building each element with FeedsV2.invoke; a null entry throws
       * at it!!, while a null list gives Data(null).
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          feedsV2 = reader.readList<FeedsV2>(RESPONSE_FIELDS[0]) { listItemReader ->
              listItemReader.readObject<FeedsV2> { FeedsV2(it) }
          }?.map { it!! }
      )

      /**
       * Returned by responseFieldMapper() and used by the parser as the entry point into the tree.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * Returned by operationId(). It is a fixed string, so edits to QUERY_DOCUMENT do not change
     * it.
     */
    const val OPERATION_ID: String =
        "e8511dec504399c2c116f7e175bd9f2c074a2d495a181c031def2516d33b4466"

    /**
     * minify strips line breaks and indentation. The selection order matches the RESPONSE_FIELDS
     * order of each type, and $feedTypes, $offset and $limit are the only variables declared
     * non-null.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "query MyFeeds(\$feedTypes: [String!]!, \$offset: Int!, \$limit: Int!, \$parentId: Int, \$feedId: Int, \$userId: Int, \$countryId: Int, \$departmentId: Int, \$commentCount: Int, \$sortBy: String, \$reqdHashTags: [String!]) {\n" +
          "  feedsV2(reqdTypes: \$feedTypes, offset: \$offset, limit: \$limit, parentId: \$parentId, feedId: \$feedId, userId: \$userId, countryId: \$countryId, departmentId: \$departmentId, commentCount: \$commentCount, sortBy: \$sortBy, reqdHashTags: \$reqdHashTags) {\n" +
          "    __typename\n" +
          "    feedId\n" +
          "    feedType\n" +
          "    name\n" +
          "    description\n" +
          "    descriptionRichText\n" +
          "    image\n" +
          "    createdAt\n" +
          "    isEditable\n" +
          "    isRemovable\n" +
          "    sender {\n" +
          "      __typename\n" +
          "      id\n" +
          "      name\n" +
          "      profilePic\n" +
          "      email\n" +
          "    }\n" +
          "    fitnessSender {\n" +
          "      __typename\n" +
          "      id\n" +
          "      name\n" +
          "      profilePic\n" +
          "      email\n" +
          "    }\n" +
          "    receivers {\n" +
          "      __typename\n" +
          "      id\n" +
          "      name\n" +
          "      profilePic\n" +
          "      email\n" +
          "    }\n" +
          "    nominees {\n" +
          "      __typename\n" +
          "      id\n" +
          "      name\n" +
          "      profilePic\n" +
          "      email\n" +
          "    }\n" +
          "    media {\n" +
          "      __typename\n" +
          "      mediaType\n" +
          "      thumbnail\n" +
          "      link\n" +
          "      title\n" +
          "    }\n" +
          "    extraObject {\n" +
          "      __typename\n" +
          "      productName\n" +
          "      productLink\n" +
          "      isReward\n" +
          "      discountOn\n" +
          "      discountAmount\n" +
          "      backgroundImage\n" +
          "      backgroundColor\n" +
          "      tags\n" +
          "      completedYears\n" +
          "      isBirthday\n" +
          "      showTextOnImage\n" +
          "      externalLink {\n" +
          "        __typename\n" +
          "        url\n" +
          "        title\n" +
          "        buttonTitle\n" +
          "      }\n" +
          "    }\n" +
          "    likes {\n" +
          "      __typename\n" +
          "      count\n" +
          "      users {\n" +
          "        __typename\n" +
          "        id\n" +
          "        name\n" +
          "        profilePic\n" +
          "      }\n" +
          "      isLiked\n" +
          "    }\n" +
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
          "              name\n" +
          "              profilePic\n" +
          "              email\n" +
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
          "                  name\n" +
          "                  profilePic\n" +
          "                  email\n" +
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
     * Returned by name() and equal to the name MyFeeds declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "MyFeeds"
    }
  }
}
