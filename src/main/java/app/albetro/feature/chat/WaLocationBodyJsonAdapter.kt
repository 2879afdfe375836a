/*
 * Converts WaLocationBody to and from a JSON object with Moshi. to, chatId, latitude and longitude
 * are required, type falls back to "location", and name falls back to null. fromJson reads each
 * known key, skips unknown keys and rejects explicit nulls on every non-null field. The mask
 * tracks whether type and name appeared. When both appeared, the plain constructor is called.
 * Otherwise a cached reflective constructor applies the defaults for the bits left set. toJson
 * always writes all six keys in parameter order.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WaLocationBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WaLocationBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("to", "chatId", "type",
      "latitude", "longitude", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "to")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "chatId")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "latitude")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<WaLocationBody>? = null

  override fun fromJson(reader: JsonReader): WaLocationBody {
    var to: String? = null
    var chatId: Long? = null
    var type: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var name: String? = null
    // Bit 2 is type, the third parameter, and bit 5 is name, the sixth. No other bits are cleared
    // or checked.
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
          to = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("to", "to", reader)
        }
        1 -> {
          chatId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chatId", "chatId",
              reader)
        }
        2 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // The primitive double delegate cannot give a usable null, so a JSON null for latitude
          // or longitude throws.
          latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
              "latitude", reader)
        }
        4 -> {
          longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
              "longitude", reader)
        }
        5 -> {
          // An explicit JSON null still clears bit 5. The result matches the default, since both
          // yield a null name.
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffdb is ~(4 | 32), meaning both type and name were read. Example: JSON without name
    // leaves mask0 at 0xfffffffb. That fails this test, and the reflective path gives name its
    // default.
    if (mask0 == 0xffffffdb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return WaLocationBody(
          to = to ?: throw Util.missingProperty("to", "to", reader),
          chatId = chatId ?: throw Util.missingProperty("chatId", "chatId", reader),
          type = type!!,
          latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
          longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
          name = name
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<WaLocationBody> = this.constructorRef ?:
          WaLocationBody::class.java.getDeclaredConstructor(String::class.java,
              Long::class.javaPrimitiveType, String::class.java, Double::class.javaPrimitiveType,
              Double::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // type may be null here with bit 2 set, in which case the constructor uses "location".
      // Required fields are checked in argument order, so a missing "to" is reported before a
      // missing latitude.
      return localConstructor.newInstance(
          to ?: throw Util.missingProperty("to", "to", reader),
          chatId ?: throw Util.missingProperty("chatId", "chatId", reader),
          type,
          latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
          longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
          name,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws instead of writing JSON null. The keys are written in the same order as
   * the options list.
   */
  override fun toJson(writer: JsonWriter, `value_`: WaLocationBody?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("to")
    stringAdapter.toJson(writer, `value_`.to)
    writer.name("chatId")
    longAdapter.toJson(writer, `value_`.chatId)
    writer.name("type")
    stringAdapter.toJson(writer, `value_`.type)
    writer.name("latitude")
    doubleAdapter.toJson(writer, `value_`.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, `value_`.longitude)
    writer.name("name")
    // A null name goes to the writer as a null, and the writer's null setting decides whether the
    // pair is kept.
    nullableStringAdapter.toJson(writer, `value_`.name)
    writer.endObject()
  }

  /**
   * The capacity of 36 is the length of "GeneratedJsonAdapter(WaLocationBody)": 21 + 14 + 1.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("WaLocationBody").append(')') }
}
