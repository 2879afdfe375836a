/*
 * Converts FeedAuditResponse to and from JSON, handing the items list to an adapter for lists of
 * FeedAuditItem. fromJson skips unknown keys and records in mask0 whether items appeared, then
 * picks either the plain constructor or the cached reflective one that applies defaults. toJson
 * writes the items name every time.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class FeedAuditResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FeedAuditResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  private val nullableListOfFeedAuditItemAdapter: JsonAdapter<List<FeedAuditItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FeedAuditItem::class.java),
      emptySet(), "items")

  @Volatile
  private var constructorRef: Constructor<FeedAuditResponse>? = null

  override fun fromJson(reader: JsonReader): FeedAuditResponse {
    var items: List<FeedAuditItem>? = null
    // A cleared bit marks a defaulted property that was present in the JSON.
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
          items = nullableListOfFeedAuditItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // A present items key, even with a null value, clears bit 0 and reaches the plain constructor.
    // An absent key leaves mask0 at -1, so the reflective constructor applies the null default.
    return if (mask0 == 0xfffffffe.toInt()) {
      FeedAuditResponse(
          items = items
      )
    } else {
      // Looked up once and cached in constructorRef to avoid repeated reflection.
      val localConstructor = constructorRef ?:
          FeedAuditResponse::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
      }
      localConstructor.newInstance(
          items,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FeedAuditResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    nullableListOfFeedAuditItemAdapter.toJson(writer, value_.items)
    writer.endObject()
  }

  /**
   * 39 is the length of GeneratedJsonAdapter(FeedAuditResponse).
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("FeedAuditResponse").append(')') }
}
