/*
 * Converts UpdateActivityComPrazoRequest to and from a JSON object with Moshi. The constructor
 * declares no defaults, so reading needs no mask or reflection: values are collected in locals and
 * passed straight to the primary constructor. Writing emits all four names in declaration order.
 */
package app.albetro.feature.activities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// Code is generated. Do not modify!
@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier")
class UpdateActivityComPrazoRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateActivityComPrazoRequest>() {

  /**
   * The branch indices in fromJson follow this name order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "type", "priority",
      "dueDate")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "priority")

  override fun fromJson(reader: JsonReader): UpdateActivityComPrazoRequest {
    var title: String? = null
    var type: String? = null
    // priority and dueDate stay null when their names are absent, so absence and an explicit JSON
    // null give the same result.
    var priority: String? = null
    var dueDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for title or type throws at once; absence is only checked after endObject.
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        1 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        2 -> {
          priority = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          dueDate = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // missingProperty reports a required name that never appeared. If a name is repeated, the last
    // value read is kept.
    return UpdateActivityComPrazoRequest(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        priority = priority,
        dueDate = dueDate
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateActivityComPrazoRequest?) {
    // Rejects a null top-level value instead of writing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("priority")
    nullableStringAdapter.toJson(writer, value_.priority)
    writer.name("dueDate")
    nullableStringAdapter.toJson(writer, value_.dueDate)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("UpdateActivityComPrazoRequest").append(')') }
}
