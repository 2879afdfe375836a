package app.albetro.feature.notifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
class NotificationMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationMetadata>() {
  private val options: JsonReader.Options = JsonReader.Options.of("actionUrl")

  /**
   * Typed as Any, so actionUrl keeps whatever JSON shape arrives: string, number, object, array or
   * null.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java,
      emptySet(), "actionUrl")

  override fun toString(): String = "GeneratedJsonAdapter(NotificationMetadata)"

  override fun fromJson(reader: JsonReader): NotificationMetadata {
    var actionUrl: Any? = null
    // Tells an explicit null from a missing key: {"actionUrl":null} passes null, while {} uses the
    // constructor default.
    var actionUrlSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          actionUrl = nullableAnyAdapter.fromJson(reader)
          actionUrlSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing field falls back to the class's own default value.
    if (!actionUrlSet) {
      return NotificationMetadata()
    }
    return NotificationMetadata(
        actionUrl = actionUrl
    )
  }

  /**
   * Throws on a null value rather than writing JSON null; callers that need null output wrap this
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: NotificationMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("actionUrl")
    nullableAnyAdapter.toJson(writer, value_.actionUrl)
    writer.endObject()
  }
}
