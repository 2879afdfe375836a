/*
 * Converts DestinoInstagram to and from a JSON object, using Moshi's Boolean adapter for conectado
 * and its Int adapter for both counters. fromJson accepts keys in any order, skips unknown ones
 * and records which of the three it saw in a bit mask. It builds the object with the plain
 * constructor when all three were present, or with a cached reflective defaults constructor
 * otherwise, so absent keys keep the class's defaults. toJson always writes all three keys.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DestinoInstagramJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DestinoInstagram>() {
  /**
   * selectName returns indexes in this order: 0 for conectado, 1 for publicados and 2 for
   * agendados, which the when branches below rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("conectado", "publicados",
      "agendados")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "conectado")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "publicados")

  /**
   * Looked up on the first partial object and reused afterwards; volatile so a value stored by one
   * thread is seen by the others.
   */
  @Volatile
  private var constructorRef: Constructor<DestinoInstagram>? = null

  override fun fromJson(reader: JsonReader): DestinoInstagram {
    var conectado: Boolean? = false
    var publicados: Int? = 0
    var agendados: Int? = 0
    // Every bit starts set, and reading a key clears its bit: 1 for conectado, 2 for publicados, 4
    // for agendados.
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
          // A present key holding JSON null throws here instead of falling back to the default.
          conectado = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("conectado",
              "conectado", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          publicados = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publicados",
              "publicados", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          agendados = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agendados",
              "agendados", reader)
          mask0 = mask0 and 4.inv()
        }
      }
    }
    reader.endObject()
    // With all three keys read, -1 and ~1 and ~2 and ~4 gives -8. With only conectado read, mask0
    // is -2, so the set bits 2 and 4 tell the defaults constructor to use the defaults for
    // publicados and agendados.
    if (mask0 == -8) {
      return DestinoInstagram(
          conectado = conectado as Boolean,
          publicados = publicados as Int,
          agendados = agendados as Int
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<DestinoInstagram> = this.constructorRef ?:
          DestinoInstagram::class.java.getDeclaredConstructor(
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          /* conectado = */ conectado,
          /* publicados = */ publicados,
          /* agendados = */ agendados,
          /* mask1 = */ mask0,
          /* constructorMarker = */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DestinoInstagram?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("conectado")
    booleanAdapter.toJson(writer, value_.conectado)
    writer.name("publicados")
    intAdapter.toJson(writer, value_.publicados)
    writer.name("agendados")
    intAdapter.toJson(writer, value_.agendados)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("DestinoInstagram").append(')') }
}
