/*
 * Converts CapturasDeBoleto to and from a JSON object whose single "captures" key holds a
 * string-keyed map, with each entry handed to the CapturaDeBoleto adapter Moshi supplies. A
 * missing key falls back to the class default through a cached reflective constructor.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CapturasDeBoletoJsonAdapter(moshi: Moshi) : JsonAdapter<CapturasDeBoleto>() {
  private val options = JsonReader.Options.of("captures")

  /**
   * A parameterized Map type is built so that Moshi resolves a map adapter with the right value
   * type.
   */
  private val mapOfStringCapturaDeBoletoAdapter = moshi.adapter<Map<String, CapturaDeBoleto>>(
    Types.newParameterizedType(Map::class.java, String::class.java, CapturaDeBoleto::class.java),
    emptySet(),
    "captures",
  )

  @Volatile
  private var constructorRef: Constructor<CapturasDeBoleto>? = null

  override fun fromJson(reader: JsonReader): CapturasDeBoleto {
    var captures: Map<String, CapturaDeBoleto>? = null
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          captures = mapOfStringCapturaDeBoletoAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("captures", "captures", reader)
          // -2 clears only bit 0, and this line runs only after a non-null map was read, so the
          // captures!! below never sees null.
          mask = -2
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    if (mask == -2) {
      return CapturasDeBoleto(captures = captures!!)
    }

    // Reached only when "captures" was absent: the mask stays -1, so the constructor uses the
    // emptyMap default. A JSON null for the key throws above instead of defaulting.
    val ctor = constructorRef ?: CapturasDeBoleto::class.java.getDeclaredConstructor(
      Map::class.java,
      Int::class.javaPrimitiveType,
      Util.DEFAULT_CONSTRUCTOR_MARKER,
    ).also { constructorRef = it }
    return ctor.newInstance(captures, mask, null)
  }

  override fun toJson(writer: JsonWriter, value: CapturasDeBoleto?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("captures")
    mapOfStringCapturaDeBoletoAdapter.toJson(writer, value.captures)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("CapturasDeBoleto").append(')')
  }
}
