/*
 * Converts ResultadoDoLote to and from JSON with Moshi, using the same scheme: keys are matched by
 * index into options and one mask bit is cleared per key read. It then calls either the primary
 * constructor or the cached defaults constructor. id and outcome reject an explicit JSON null,
 * while error accepts it.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class ResultadoDoLoteJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResultadoDoLote>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "outcome", "error")

  /**
   * This is a non-null Long adapter, so a JSON null for id throws instead of yielding null.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "outcome")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "error")

  @Volatile
  private var constructorRef: Constructor<ResultadoDoLote>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ResultadoDoLote)"

  override fun fromJson(reader: JsonReader): ResultadoDoLote {
    // Seeded with 0L so that a primitive long can still be passed to the defaults constructor,
    // whose first parameter is Long::class.java, when the id key is absent.
    var id: Long? = 0L
    var outcome: String? = null
    var error: String? = null
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          outcome = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outcome",
              "outcome", reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          error = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
      }
    }
    reader.endObject()
    // All three properties were present: call the primary constructor directly.
    if (mask == -8) {
      return ResultadoDoLote(
        id = id!!,
        outcome = outcome as String,
        error = error,
      )
    } else {
      // Example: {"id":5,"outcome":"ok"} leaves mask at -1 & ~1 & ~2 = -4; bit 2 is still set, so
      // error takes its declared default.
      val localConstructor: Constructor<ResultadoDoLote> = this.constructorRef ?:
          ResultadoDoLote::class.java.getDeclaredConstructor(Long::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(id, outcome, error, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: ResultadoDoLote?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("outcome")
    stringAdapter.toJson(writer, value.outcome)
    writer.name("error")
    nullableStringAdapter.toJson(writer, value.error)
    writer.endObject()
  }
}
