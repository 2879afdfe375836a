/*
 * Converts WaContactBody to and from a JSON object with Moshi. to, chatId, name and phone are
 * required, and type falls back to "contact". fromJson reads each known key with a non-null
 * delegate and skips unknown keys. An explicit JSON null throws unexpectedNull, while an absent
 * required key throws missingProperty only once the object has been fully read. The mask records
 * whether type was present. That decides between the plain constructor and a cached reflective
 * constructor that applies the default.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WaContactBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WaContactBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("to", "chatId", "type", "name",
      "phone")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "to")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "chatId")

  @Volatile
  private var constructorRef: Constructor<WaContactBody>? = null

  override fun fromJson(reader: JsonReader): WaContactBody {
    var to: String? = null
    var chatId: Long? = null
    var type: String? = null
    var name: String? = null
    var phone: String? = null
    // Only bit 2, which matches type as the third parameter, is ever cleared. The other parameters
    // have no default, so their bits are not checked.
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
          // A present but null "to" fails here, immediately. An absent "to" fails later, after
          // endObject.
          to = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("to", "to", reader)
        }
        1 -> {
          chatId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chatId", "chatId",
              reader)
        }
        2 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          // This bit is cleared only after a non-null type has been assigned, so the type!! below
          // cannot throw.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        4 -> {
          phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
              reader)
        }
      }
    }
    reader.endObject()
    // 0xfffffffb is -1 with bit 2 cleared, meaning type was read. Because the required fields are
    // checked in argument order, the first one missing from to, chatId, name and phone is the one
    // reported.
    if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return WaContactBody(
          to = to ?: throw Util.missingProperty("to", "to", reader),
          chatId = chatId ?: throw Util.missingProperty("chatId", "chatId", reader),
          type = type!!,
          name = name ?: throw Util.missingProperty("name", "name", reader),
          phone = phone ?: throw Util.missingProperty("phone", "phone", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<WaContactBody> = this.constructorRef ?:
          WaContactBody::class.java.getDeclaredConstructor(String::class.java,
              Long::class.javaPrimitiveType, String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // On this path type is null and bit 2 stays set, so the constructor fills in "contact". The
      // missing required fields still throw first. The boxed chatId is unboxed by reflection into
      // the primitive long parameter.
      return localConstructor.newInstance(
          to ?: throw Util.missingProperty("to", "to", reader),
          chatId ?: throw Util.missingProperty("chatId", "chatId", reader),
          type,
          name ?: throw Util.missingProperty("name", "name", reader),
          phone ?: throw Util.missingProperty("phone", "phone", reader),
          mask0,
          null
      )
    }
  }

  /**
   * All five fields are written every time, including type even when it equals its default. A null
   * value throws instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, `value_`: WaContactBody?) {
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
    writer.name("name")
    stringAdapter.toJson(writer, `value_`.name)
    writer.name("phone")
    stringAdapter.toJson(writer, `value_`.phone)
    writer.endObject()
  }

  /**
   * The capacity of 35 is the length of "GeneratedJsonAdapter(WaContactBody)": 21 + 13 + 1.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("WaContactBody").append(')') }
}
