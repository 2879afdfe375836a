/*
 * Reads and writes RespostaDoTemplate.Corpo as a JSON object with "success", "error" and "message"
 * keys. fromJson matches each key against the options table, decodes it with a boxed Boolean
 * adapter or a shared String adapter, and clears one mask bit per key seen. The mask then decides
 * between the plain constructor and a cached synthetic defaults constructor that fills in defaults
 * for absent keys. toJson writes the three keys in a fixed order.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RespostaDoTemplate_CorpoJsonAdapter(moshi: Moshi) :
    JsonAdapter<RespostaDoTemplate.Corpo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success", "error", "message")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "success")

  /**
   * One String adapter serves both "error" and "message".
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "error")

  @Volatile
  private var constructorRef: Constructor<RespostaDoTemplate.Corpo>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("RespostaDoTemplate.Corpo").append(')')
  }

  override fun fromJson(reader: JsonReader): RespostaDoTemplate.Corpo {
    var success: Boolean? = null
    var error: String? = null
    var message: String? = null
    // Bits 0, 1 and 2 track success, error and message; a repeated key just overwrites the earlier
    // value, and its bit is already cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          success = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          error = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 has the low three bits cleared, so all keys were present; for example, only
    // "error" gives 0xfffffffd, which leaves bits 0 and 2 set so success and message take their
    // defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RespostaDoTemplate.Corpo(
          success = success,
          error = error,
          message = message
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<RespostaDoTemplate.Corpo> =
          this@RespostaDoTemplate_CorpoJsonAdapter.constructorRef ?:
          RespostaDoTemplate.Corpo::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@RespostaDoTemplate_CorpoJsonAdapter.constructorRef = it }
      return localConstructor.newInstance(
          success,
          error,
          message,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: RespostaDoTemplate.Corpo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null fields still go through the adapters; whether a name with a null value is emitted
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value.success)
    writer.name("error")
    nullableStringAdapter.toJson(writer, value.error)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.endObject()
  }
}
