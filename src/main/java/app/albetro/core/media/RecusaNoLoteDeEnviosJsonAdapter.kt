/*
 * Converts RecusaNoLoteDeEnvios to and from a JSON object. fromJson records in a bit mask which of
 * the two keys appeared. It uses the plain constructor if both did, and otherwise a reflected one
 * that applies the defaults.
 */
package app.albetro.core.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecusaNoLoteDeEnviosJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecusaNoLoteDeEnvios>() {
  private val options: JsonReader.Options = JsonReader.Options.of("error", "codigo")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "error")

  @Volatile
  private var constructorRef: Constructor<RecusaNoLoteDeEnvios>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("RecusaNoLoteDeEnvios").append(')') }

  override fun fromJson(reader: JsonReader): RecusaNoLoteDeEnvios {
    var error: String? = null
    var codigo: String? = null
    // Bit 0 set means error was absent, and bit 1 set means codigo was absent; a key given as
    // explicit JSON null still counts as present.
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
          error = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          codigo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
      }
    }
    reader.endObject()
    // -4 is -1 with bits 0 and 1 cleared; if only codigo is present the mask is -3, so this check
    // fails and the reflected path runs.
    if (mask0 == -4) {
      return RecusaNoLoteDeEnvios(
        error = error,
        codigo = codigo
      )
    }
    // Cached in the volatile field after the first lookup; concurrent first calls may each do the
    // lookup.
    val localConstructor: Constructor<RecusaNoLoteDeEnvios> = this.constructorRef ?:
        RecusaNoLoteDeEnvios::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Set mask bits make the matching parameters take their declared defaults; the last null fills
    // the marker parameter.
    return localConstructor.newInstance(
      error,
      codigo,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: RecusaNoLoteDeEnvios?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    nullableStringAdapter.toJson(writer, value_.error)
    writer.name("codigo")
    nullableStringAdapter.toJson(writer, value_.codigo)
    writer.endObject()
  }
}
