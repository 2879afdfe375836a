/*
 * Converts CorpoDeRecusa to and from JSON with Moshi. All three fields are nullable strings and
 * all three have defaults. fromJson records in mask0 which of them appeared and skips unknown
 * keys. It builds the object directly when all three keys were present, and otherwise through a
 * cached reflective defaults constructor.
 */
package app.albetro.feature.ponto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CorpoDeRecusaJsonAdapter(moshi: Moshi) : JsonAdapter<CorpoDeRecusa>() {
  /**
   * Indices 0 to 2 returned by selectName map to the when branches below; any other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "error", "message")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  /**
   * Filled on the first object that lacks a field, then reused.
   */
  @Volatile
  private var constructorRef: Constructor<CorpoDeRecusa>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CorpoDeRecusa").append(')')
  }

  override fun fromJson(reader: JsonReader): CorpoDeRecusa {
    var code: String? = null
    var error: String? = null
    var message: String? = null
    // Bit 0 is code, bit 1 is error and bit 2 is message. A set bit means the default is used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = nullableStringAdapter.fromJson(reader)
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
    // 0xfffffff8 has bits 0 to 2 cleared, so all three keys were read. For example, {"code":"x"}
    // leaves mask0 at 0xfffffffe and takes the reflective path.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CorpoDeRecusa(
          code = code,
          error = error,
          message = message
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor while using provided parameters
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          CorpoDeRecusa::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      // The marker argument is passed as null; mask0 tells the constructor which arguments to
      // replace with defaults.
      return localConstructor.newInstance(
          code,
          error,
          message,
          mask0,
          null
      )
    }
  }

  /**
   * Always writes all three keys in this order; a null receiver value throws unless the adapter is
   * wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: CorpoDeRecusa?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("error")
    nullableStringAdapter.toJson(writer, value.error)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.endObject()
  }
}
