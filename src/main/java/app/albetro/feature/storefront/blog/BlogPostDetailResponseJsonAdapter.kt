/*
 * Reads and writes BlogPostDetailResponse as a JSON object with one key, "post", whose value is
 * handled by the StorefrontBlogPost adapter from Moshi. Unknown keys are skipped during reading.
 * If "post" was absent, fromJson builds the object through the cached defaults constructor so that
 * the declared default applies. Otherwise it calls the constructor directly.
 */
package app.albetro.feature.storefront.blog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BlogPostDetailResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BlogPostDetailResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("post")

  private val nullableStorefrontBlogPostAdapter: JsonAdapter<StorefrontBlogPost?> =
      moshi.adapter(StorefrontBlogPost::class.java, emptySet(), "post")

  @Volatile
  private var constructorRef: Constructor<BlogPostDetailResponse>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("BlogPostDetailResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): BlogPostDetailResponse {
    var post: StorefrontBlogPost? = null
    // Only bit 0 is used. It clears when "post" is read, even if the value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          post = nullableStorefrontBlogPostAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // A present key gives 0xfffffffe. A missing key leaves -1 and takes the reflective path.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      BlogPostDetailResponse(
          post = post
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          BlogPostDetailResponse::class.java.getDeclaredConstructor(StorefrontBlogPost::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // A mask0 of -1 marks the single parameter for its default, and null fills the marker slot.
      localConstructor.newInstance(
          post,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: BlogPostDetailResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("post")
    nullableStorefrontBlogPostAdapter.toJson(writer, value.post)

    writer.endObject()
  }
}
