/*
 * Reads and writes InstagramAnalyticsResponse JSON for Moshi, handing each list to an adapter
 * Moshi builds for a List of the element type. Both keys are optional. fromJson clears a mask bit
 * for each key it reads. If either key was absent, it calls the reflective defaults constructor
 * cached in constructorRef, so the class default of an empty list applies.
 */
package app.albetro.feature.instagram

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InstagramAnalyticsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<InstagramAnalyticsResponse>() {

  /**
   * topPosts must appear in camel case exactly as written, unlike the snake_case keys elsewhere.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("summary", "topPosts")

  /**
   * The parameterized List type makes Moshi supply a collection adapter that decodes every element
   * with that element type's adapter.
   */
  private val listOfInstagramAnalyticsEventAdapter: JsonAdapter<List<InstagramAnalyticsEvent>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InstagramAnalyticsEvent::class.java), emptySet(), "summary")

  private val listOfInstagramTopPostAdapter: JsonAdapter<List<InstagramTopPost>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InstagramTopPost::class.java), emptySet(), "topPosts")

  @Volatile
  private var constructorRef: Constructor<InstagramAnalyticsResponse>? = null

  override fun fromJson(reader: JsonReader): InstagramAnalyticsResponse {
    var summary: List<InstagramAnalyticsEvent>? = null
    var topPosts: List<InstagramTopPost>? = null
    // Bit 0 stands for summary and bit 1 for topPosts, and a bit still set means that list uses
    // its declared default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          summary = listOfInstagramAnalyticsEventAdapter.fromJson(reader)
          if (summary == null) {
            // An explicit null list is rejected rather than turned into an empty list; only an
            // absent key gets the default.
            throw Util.unexpectedNull("summary", "summary", reader)
          }
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          topPosts = listOfInstagramTopPostAdapter.fromJson(reader)
          if (topPosts == null) {
            throw Util.unexpectedNull("topPosts", "topPosts", reader)
          }
          mask = mask and 0xfffffffd.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xfffffffc has bits 0 and 1 cleared, so both lists were read. For an empty object {} the
    // mask stays -1, and both lists come from the defaults.
    if (mask == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return InstagramAnalyticsResponse(
          summary = summary as List<InstagramAnalyticsEvent>,
          topPosts = topPosts as List<InstagramTopPost>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<InstagramAnalyticsResponse> = this.constructorRef ?:
          InstagramAnalyticsResponse::class.java.getDeclaredConstructor(List::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // An absent list arrives here as null, and the constructor replaces it with its default
      // because that list's mask bit is still set.
      return localConstructor.newInstance(
          summary,
          topPosts,
          mask,
          null
      )
    }
  }

  /**
   * Throws rather than writing JSON null; callers wrap the adapter with nullSafe() to accept null.
   */
  override fun toJson(writer: JsonWriter, value_: InstagramAnalyticsResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("summary")
    listOfInstagramAnalyticsEventAdapter.toJson(writer, value_.summary)
    writer.name("topPosts")
    listOfInstagramTopPostAdapter.toJson(writer, value_.topPosts)
    writer.endObject()
  }

  /**
   * 48 = 21 + 26 + 1, the exact length of the resulting string.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("InstagramAnalyticsResponse").append(')') }
}
