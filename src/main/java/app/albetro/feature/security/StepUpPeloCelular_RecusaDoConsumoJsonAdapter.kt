/*
 * Reads and writes StepUpPeloCelular.RecusaDoConsumo as a JSON object with the keys "code" and
 * "reason", sharing one nullable String adapter for both. fromJson skips unknown names and clears
 * a mask bit for each known key it sees. It then builds the object directly or through the
 * synthetic defaults constructor, which is looked up reflectively once and cached. toJson emits
 * both keys and rejects a null value.
 */
package app.albetro.feature.security

import app.albetro.feature.security.StepUpPeloCelular.RecusaDoConsumo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class StepUpPeloCelular_RecusaDoConsumoJsonAdapter(moshi: Moshi) :
    JsonAdapter<RecusaDoConsumo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "reason")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "code")

  /**
   * Holds the reflective lookup after the first partial object is read, so later partial reads
   * skip getDeclaredConstructor.
   */
  @Volatile
  private var constructorRef: Constructor<RecusaDoConsumo>? = null

  override fun fromJson(reader: JsonReader): RecusaDoConsumo {
    var code: String? = null
    var reason: String? = null
    // Bit 0 stands for code and bit 1 for reason. Each bit stays set until its key appears, and -4
    // means both bits are cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // The index follows the order given to options: 0 is code, 1 is reason, and -1 is any other
      // name.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // A duplicate key overwrites the earlier value, and clearing the bit again changes
          // nothing.
          reason = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
      }
    }
    reader.endObject()
    // Both fields present: call the primary constructor directly.
    if (mask0 == -4) {
      @Suppress("UNCHECKED_CAST")
      return RecusaDoConsumo(
        code = code,
        reason = reason,
      )
    } else {
      val localConstructor: Constructor<RecusaDoConsumo> = this.constructorRef ?:
          RecusaDoConsumo::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: an empty object {} keeps mask0 at -1, so both bits ask the constructor for
      // defaults for code and reason. The final null is the constructor marker argument.
      return localConstructor.newInstance(
          code,
          reason,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: RecusaDoConsumo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("reason")
    nullableStringAdapter.toJson(writer, value.reason)
    writer.endObject()
  }

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("StepUpPeloCelular.RecusaDoConsumo").append(')')
  }
}
