/*
 * Reads and writes RelatoDaAtualizacao as a JSON object with the keys estado, alvo, detalhe and
 * em. fromJson gathers fields into nullable locals and uses mask0 to track whether detalhe
 * appeared. If it did, the primary constructor is called directly. Otherwise a reflected defaults
 * constructor lets detalhe take its declared default. That constructor is looked up once and
 * cached in constructorRef.
 */
package app.albetro.core.update

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RelatoDaAtualizacaoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RelatoDaAtualizacao>() {
  private val options: JsonReader.Options = JsonReader.Options.of("estado", "alvo", "detalhe",
      "em")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "estado")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "alvo")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "detalhe")

  /**
   * Volatile makes a cached constructor visible across threads. Concurrent first calls may each
   * look it up, which only repeats the same result.
   */
  @Volatile
  private var constructorRef: Constructor<RelatoDaAtualizacao>? = null

  public override fun fromJson(reader: JsonReader): RelatoDaAtualizacao {
    var estado: String? = null
    var alvo: Int? = null
    var detalhe: String? = null
    var em: String? = null
    // All bits set means every defaulted parameter is still unset. Only bit 2, for detalhe as the
    // third parameter, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> estado = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("estado",
            "estado", reader)
        1 -> alvo = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alvo", "alvo",
            reader)
        2 -> {
          detalhe = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null overrides the
          // default. For example, -1 and 0xfffffffb gives 0xfffffffb.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> em = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("em", "em", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffffb only if detalhe was read.
    if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RelatoDaAtualizacao(
          estado = estado ?: throw Util.missingProperty("estado", "estado", reader),
          alvo = alvo ?: throw Util.missingProperty("alvo", "alvo", reader),
          detalhe = detalhe,
          em = em ?: throw Util.missingProperty("em", "em", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: (RelatoDaAtualizacao::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })
      // The mask tells the defaults constructor which arguments to replace with defaults. Required
      // fields still throw missingProperty when absent, and the trailing null fills the marker
      // parameter.
      return localConstructor.newInstance(
          estado ?: throw Util.missingProperty("estado", "estado", reader),
          alvo ?: throw Util.missingProperty("alvo", "alvo", reader),
          detalhe,
          em ?: throw Util.missingProperty("em", "em", reader),
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: RelatoDaAtualizacao?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("estado")
    stringAdapter.toJson(writer, value_.estado)
    writer.name("alvo")
    intAdapter.toJson(writer, value_.alvo)
    writer.name("detalhe")
    // detalhe goes through the nullable adapter, so a null value does not throw.
    nullableStringAdapter.toJson(writer, value_.detalhe)
    writer.name("em")
    stringAdapter.toJson(writer, value_.em)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RelatoDaAtualizacao").append(')') }
}
