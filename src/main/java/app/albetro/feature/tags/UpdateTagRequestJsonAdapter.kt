/*
 * Converts UpdateTagRequest to and from a JSON object with optional name and color strings.
 * Reading records in a bitmask which of the two keys appeared. It then calls the plain constructor
 * when both were seen, or else the Kotlin defaults constructor, so unset parameters take their
 * defaults. That constructor is found by reflection once and cached. Writing always emits both
 * keys, nulls included.
 */
package app.albetro.feature.tags

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class UpdateTagRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateTagRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "color")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Cached defaults constructor; a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<UpdateTagRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(UpdateTagRequest)"

  override fun fromJson(reader: JsonReader): UpdateTagRequest {
    var name: String? = null
    var color: String? = null
    // All bits start set; bit 0 is cleared once name is read and bit 1 once color is read, even
    // when the value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          color = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both bits were cleared, so every parameter came from the JSON.
    if (mask0 == 0xfffffffc.toInt()) {
      return UpdateTagRequest(
          name = name,
          color = color,
      )
    } else {
      // E.g. only name present leaves mask0 = 0xfffffffe; the still-set bit 1 makes the defaults
      // constructor use color's default, and the trailing null fills the marker parameter.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef
          ?: UpdateTagRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      return localConstructor.newInstance(
          name,
          color,
          mask0,
          null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UpdateTagRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("color")
    nullableStringAdapter.toJson(writer, value_.color)
    writer.endObject()
  }
}
