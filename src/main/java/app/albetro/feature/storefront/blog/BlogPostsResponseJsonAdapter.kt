/*
 * Reads and writes BlogPostsResponse as a JSON object with one key, "posts", whose list value is
 * handled by an adapter that Moshi builds for List<StorefrontBlogPost>. Unknown keys are skipped.
 * If "posts" was missing, fromJson builds the object through a cached, reflectively found defaults
 * constructor so that the declared default applies. Otherwise it calls the constructor directly.
 */
package app.albetro.feature.storefront.blog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BlogPostsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BlogPostsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("posts")

  /**
   * The parameterized type from Types lets Moshi supply a list adapter that reads each element as
   * a StorefrontBlogPost.
   */
  private val nullableListOfStorefrontBlogPostAdapter: JsonAdapter<List<StorefrontBlogPost>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StorefrontBlogPost::class.java),
      emptySet(), "posts")

  @Volatile
  private var constructorRef: Constructor<BlogPostsResponse>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("BlogPostsResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): BlogPostsResponse {
    var posts: List<StorefrontBlogPost>? = null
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
          posts = nullableListOfStorefrontBlogPostAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // Reading "posts" clears bit 0 and gives 0xfffffffe, even when its value is JSON null. Only a
    // missing key reaches the reflective branch.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      BlogPostsResponse(
          posts = posts
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          BlogPostsResponse::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The lookup uses the raw List class, because the element type is erased in the constructor
      // signature.
      localConstructor.newInstance(
          posts,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: BlogPostsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("posts")
    nullableListOfStorefrontBlogPostAdapter.toJson(writer, value.posts)

    writer.endObject()
  }
}
