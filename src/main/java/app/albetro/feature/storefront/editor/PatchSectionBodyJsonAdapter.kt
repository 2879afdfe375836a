/*
 * Converts PatchSectionBody to and from a JSON object whose single required key, props, holds an
 * arbitrary map. The constructor has no defaulted parameter, so there is no mask or reflective
 * constructor. fromJson reads props, skips unknown keys, and throws if props is absent or null.
 */
package app.albetro.feature.storefront.editor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class PatchSectionBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PatchSectionBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("props")

  /**
   * The values are decoded by Moshi's built-in handling of Any, so nested objects become maps,
   * arrays become lists and numbers become Double.
   */
  private val mapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>> = moshi.adapter(Types.
      newParameterizedType(MutableMap::class.java, String::class.java, Any::class.java),
      emptySet(), "props")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PatchSectionBody").append(')') }

  public override fun fromJson(reader: JsonReader): PatchSectionBody {
    var props: Map<String, Any?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> props = mapOfStringNullableAnyAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("props", "props", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Throws here if no props key appeared anywhere in the object.
    return PatchSectionBody(
        props = props ?: throw Util.missingProperty("props", "props", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PatchSectionBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("props")
    mapOfStringNullableAnyAdapter.toJson(writer, value_.props)
    writer.endObject()
  }
}
