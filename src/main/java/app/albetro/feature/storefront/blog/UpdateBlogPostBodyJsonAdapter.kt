/*
 * Converts UpdateBlogPostBody to and from a JSON object using Moshi. fromJson matches each key
 * against a fixed list of names and stores its value in a nullable local. It builds the object
 * only after the whole object has been read, and it throws if any field was JSON null or absent.
 * toJson always writes all nine keys in a fixed order. Two delegate adapters are looked up once at
 * construction: one is shared by the eight string fields and the other handles the tag list.
 */
package app.albetro.feature.storefront.blog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class UpdateBlogPostBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateBlogPostBody>() {
  /**
   * The position of each name here is the index that fromJson's when branches match on, so
   * reordering these names without changing the branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "slug", "excerpt",
      "metaDescription", "coverImageUrl", "bodyMarkdown", "category", "authorName", "tags")

  /**
   * This single string adapter serves all eight string fields; the "title" argument is only the
   * field name Moshi passes along for its adapter lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "tags")

  public override fun fromJson(reader: JsonReader): UpdateBlogPostBody {
    // Each local starts as null, so after the loop null can only mean the key never appeared,
    // because an explicit JSON null has already thrown unexpectedNull.
    var title: String? = null
    var slug: String? = null
    var excerpt: String? = null
    var metaDescription: String? = null
    var coverImageUrl: String? = null
    var bodyMarkdown: String? = null
    var category: String? = null
    var authorName: String? = null
    var tags: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options, or -1 for any other name; if a key
      // repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug",
            reader)
        2 -> excerpt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("excerpt",
            "excerpt", reader)
        3 -> metaDescription = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("metaDescription", "metaDescription", reader)
        4 -> coverImageUrl = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("coverImageUrl", "coverImageUrl", reader)
        5 -> bodyMarkdown = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("bodyMarkdown", "bodyMarkdown", reader)
        6 -> category = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("category", "category", reader)
        7 -> authorName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("authorName", "authorName", reader)
        8 -> tags = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags", "tags",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The missing-key checks run only after the closing brace is consumed, in constructor-argument
    // order, so {"title":"a"} fails on slug first.
    reader.endObject()
    return UpdateBlogPostBody(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
        excerpt = excerpt ?: throw Util.missingProperty("excerpt", "excerpt", reader),
        metaDescription = metaDescription ?: throw Util.missingProperty("metaDescription",
            "metaDescription", reader),
        coverImageUrl = coverImageUrl ?: throw Util.missingProperty("coverImageUrl", "coverImageUrl",
            reader),
        bodyMarkdown = bodyMarkdown ?: throw Util.missingProperty("bodyMarkdown", "bodyMarkdown",
            reader),
        category = category ?: throw Util.missingProperty("category", "category", reader),
        authorName = authorName ?: throw Util.missingProperty("authorName", "authorName", reader),
        tags = tags ?: throw Util.missingProperty("tags", "tags", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateBlogPostBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, and all nine are always present, so the
    // output holds every key that fromJson requires.
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.name("excerpt")
    stringAdapter.toJson(writer, value_.excerpt)
    writer.name("metaDescription")
    stringAdapter.toJson(writer, value_.metaDescription)
    writer.name("coverImageUrl")
    stringAdapter.toJson(writer, value_.coverImageUrl)
    writer.name("bodyMarkdown")
    stringAdapter.toJson(writer, value_.bodyMarkdown)
    writer.name("category")
    stringAdapter.toJson(writer, value_.category)
    writer.name("authorName")
    stringAdapter.toJson(writer, value_.authorName)
    writer.name("tags")
    listOfStringAdapter.toJson(writer, value_.tags)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(UpdateBlogPostBody)"
}
