/*
 * Converts PedidosSemDocumento to and from a JSON object with keys semDocumento and amostra, both
 * handled by one shared Int adapter. fromJson records which keys appeared in an int mask. It uses
 * the plain constructor when both keys appeared, and otherwise a reflectively found constructor
 * that applies the zero defaults. toJson always writes both keys.
 */
package app.albetro.feature.compras

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PedidosSemDocumentoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PedidosSemDocumento>() {

  private val options: JsonReader.Options = JsonReader.Options.of("semDocumento", "amostra")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "semDocumento")

  override fun toString(): String = "GeneratedJsonAdapter(PedidosSemDocumento)"
  @Volatile
      private var constructorRef: Constructor<PedidosSemDocumento>? = null

  override fun fromJson(reader: JsonReader): PedidosSemDocumento {
      // Both start at 0. When a key is missing, that 0 is passed to the constructor but ignored,
      // since the set mask bit selects the declared default.
      var semDocumento: Int? = 0
      var amostra: Int? = 0
      // Bit 0 tracks semDocumento and bit 1 tracks amostra; a cleared bit means the key was read.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  semDocumento = intAdapter.fromJson(reader)
                  // A JSON null for either count is rejected rather than turned into the default.
                  if (semDocumento == null) {
                      throw Util.unexpectedNull("semDocumento", "semDocumento", reader)
                  }
                  mask0 = mask0 and 0xfffffffe.toInt()
              }
              1 -> {
                  amostra = intAdapter.fromJson(reader)
                  if (amostra == null) {
                      throw Util.unexpectedNull("amostra", "amostra", reader)
                  }
                  mask0 = mask0 and 0xfffffffd.toInt()
              }
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // 0xfffffffc means both low bits were cleared, so both values came from JSON. For example,
      // if only semDocumento is present, mask0 is 0xfffffffe, which takes the else branch and
      // leaves amostra at its default 0.
      if (mask0 == 0xfffffffc.toInt()) {
          return PedidosSemDocumento(
              semDocumento = semDocumento!!,
              amostra = amostra!!
          )
      } else {
          // The constructor taking the two ints, the mask and a marker is looked up once and kept
          // in the volatile field.
          val localConstructor = this.constructorRef ?:
              PedidosSemDocumento::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
          return localConstructor.newInstance(
              semDocumento,
              amostra,
              mask0,
              null
          )
      }
  }

  override fun toJson(writer: JsonWriter, value_: PedidosSemDocumento?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("semDocumento")
      intAdapter.toJson(writer, value_.semDocumento)
      writer.name("amostra")
      intAdapter.toJson(writer, value_.amostra)
      writer.endObject()
  }
}
