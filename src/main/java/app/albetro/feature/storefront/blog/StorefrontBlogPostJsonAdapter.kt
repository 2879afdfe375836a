/*
 * Converts StorefrontBlogPost to and from a JSON object keyed by the sixteen names in options.
 * Reading stores each value it finds in a local variable and clears that name's bit in a bitmask.
 * If every optional name was seen, the primary constructor is called directly. Otherwise the
 * synthetic defaults constructor is called by reflection, and it fills the unseen properties from
 * their defaults; that constructor is cached in constructorRef. Writing emits every property in
 * declaration order through the same per-type delegate adapters, which are looked up once from the
 * Moshi instance at construction.
 */
package app.albetro.feature.storefront.blog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class StorefrontBlogPostJsonAdapter(moshi: Moshi) : JsonAdapter<StorefrontBlogPost>() {
  /**
   * Order matters: selectName returns the index in this list, and those indexes are both the when
   * branches and the bit numbers in mask0, so adding or reordering a name means changing all three
   * together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "title",
      "metaDescription", "status", "coverImageUrl", "excerpt", "tags", "category", "authorName",
      "publishedAt", "updatedAt", "readTimeMinutes", "bodyMarkdown", "createdAt",
      "authorAvatarUrl")

  /**
   * The third argument is only the property name Moshi puts in error messages.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * This one delegate serves all thirteen String? properties; slug is only the name used in its
   * error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "slug")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "tags")

  /**
   * javaObjectType requests the boxed Integer adapter, so a JSON null for readTimeMinutes can come
   * back as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "readTimeMinutes")

  @Volatile
  private var constructorRef: Constructor<StorefrontBlogPost>? = null

  override fun toString(): String = "GeneratedJsonAdapter(StorefrontBlogPost)"

  /**
   * Reads one JSON object and throws if id is missing or null. For a duplicated name the later
   * value wins, because each branch just overwrites its variable.
   */
  override fun fromJson(reader: JsonReader): StorefrontBlogPost {
    // Bit i set means parameter i should take its default. It starts as all ones and each branch
    // clears its own bit, so bit 0 (id) is never cleared and bits above 15 stay set.
    var mask0 = -1
    var id: Int? = null
    var slug: String? = null
    var title: String? = null
    var metaDescription: String? = null
    var status: String? = null
    var coverImageUrl: String? = null
    var excerpt: String? = null
    var tags: List<String>? = null
    var category: String? = null
    var authorName: String? = null
    var publishedAt: String? = null
    var updatedAt: String? = null
    var readTimeMinutes: Int? = null
    var bodyMarkdown: String? = null
    var createdAt: String? = null
    var authorAvatarUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for id fails here, naming the property and the reader's path, before
        // the rest of the object is read.
        0 -> {
          // id
          id = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          // slug
          slug = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit null counts as
          // present and replaces the default.
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          // title
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          // metaDescription
          metaDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          // status
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          // coverImageUrl
          coverImageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          // excerpt
          excerpt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          // tags
          tags = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          // category
          category = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          // authorName
          authorName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          // publishedAt
          publishedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          // updatedAt
          updatedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          // readTimeMinutes
          readTimeMinutes = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          // bodyMarkdown
          bodyMarkdown = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          // createdAt
          createdAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          // authorAvatarUrl
          authorAvatarUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject runs before the id check, so a missing id is reported only after the whole object
    // has been consumed.
    reader.endObject()
    // All optional properties were present (bits 1..15 cleared)
    if (mask0 == 0xffff0001.toInt()) {
      // Every argument came from the JSON, so no defaults and no reflection are needed.
      return StorefrontBlogPost(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        slug = slug,
        title = title,
        metaDescription = metaDescription,
        status = status,
        coverImageUrl = coverImageUrl,
        excerpt = excerpt,
        tags = tags,
        category = category,
        authorName = authorName,
        publishedAt = publishedAt,
        updatedAt = updatedAt,
        readTimeMinutes = readTimeMinutes,
        bodyMarkdown = bodyMarkdown,
        createdAt = createdAt,
        authorAvatarUrl = authorAvatarUrl,
      )
    } else {
      // The lookup lists the sixteen property types, then the Int mask and the marker class that
      // Kotlin's synthetic defaults constructor appends. Any change to the data class's parameters
      // must be mirrored here, or getDeclaredConstructor throws NoSuchMethodException.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<StorefrontBlogPost> =
          this.constructorRef ?: StorefrontBlogPost::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          List::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Caching the constructor lets later partial objects skip the reflective lookup.
          this.constructorRef = it
        }
      // mask0 tells the constructor to substitute the default for each parameter whose bit is
      // still set, and the marker argument is passed as null. For a payload of only id and title,
      // every other property gets its default.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          slug,
          title,
          metaDescription,
          status,
          coverImageUrl,
          excerpt,
          tags,
          category,
          authorName,
          publishedAt,
          updatedAt,
          readTimeMinutes,
          bodyMarkdown,
          createdAt,
          authorAvatarUrl,
          mask0,
          /*DefaultConstructorMarker*/null,
      )
    }
  }

  /**
   * A null value throws, because writing null needs the nullSafe wrapper that the message names.
   */
  override fun toJson(writer: JsonWriter, value_: StorefrontBlogPost?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every name is written even when its value is null; whether null entries reach the output
    // depends on the writer's serializeNulls setting.
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("metaDescription")
    nullableStringAdapter.toJson(writer, value_.metaDescription)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("coverImageUrl")
    nullableStringAdapter.toJson(writer, value_.coverImageUrl)
    writer.name("excerpt")
    nullableStringAdapter.toJson(writer, value_.excerpt)
    writer.name("tags")
    // The list delegate writes tags as a JSON array of strings, or as null.
    nullableListOfStringAdapter.toJson(writer, value_.tags)
    writer.name("category")
    nullableStringAdapter.toJson(writer, value_.category)
    writer.name("authorName")
    nullableStringAdapter.toJson(writer, value_.authorName)
    writer.name("publishedAt")
    nullableStringAdapter.toJson(writer, value_.publishedAt)
    writer.name("updatedAt")
    nullableStringAdapter.toJson(writer, value_.updatedAt)
    writer.name("readTimeMinutes")
    // Because the adapter is boxed, a null read time is written as null instead of failing.
    nullableIntAdapter.toJson(writer, value_.readTimeMinutes)
    writer.name("bodyMarkdown")
    nullableStringAdapter.toJson(writer, value_.bodyMarkdown)
    writer.name("createdAt")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("authorAvatarUrl")
    nullableStringAdapter.toJson(writer, value_.authorAvatarUrl)
    // This closes the object opened by beginObject after all sixteen name/value pairs have been
    // written.
    writer.endObject()
  }
}
