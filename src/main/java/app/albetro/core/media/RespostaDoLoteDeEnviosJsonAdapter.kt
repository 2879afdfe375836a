/*
 * Converts RespostaDoLoteDeEnvios to and from a JSON object whose envios key holds a list of
 * EnvioAbertoNoLote, read and written by a list adapter from the same Moshi instance. Unknown keys
 * are skipped on read. If envios is missing, a reflected constructor falls back to the declared
 * empty-list default, while an explicit null is rejected.
 */
package app.albetro.core.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RespostaDoLoteDeEnviosJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RespostaDoLoteDeEnvios>() {
  private val options: JsonReader.Options = JsonReader.Options.of("envios")

  private val listOfEnvioAbertoNoLoteAdapter: JsonAdapter<List<EnvioAbertoNoLote>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, EnvioAbertoNoLote::class.java),
      emptySet(), "envios")

  @Volatile
  private var constructorRef: Constructor<RespostaDoLoteDeEnvios>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("RespostaDoLoteDeEnvios").append(')') }

  override fun fromJson(reader: JsonReader): RespostaDoLoteDeEnvios {
    var envios: List<EnvioAbertoNoLote>? = null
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
          // Util.unexpectedNull builds the exception thrown when envios is JSON null, since the
          // property is non-null.
          envios = listOfEnvioAbertoNoLoteAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("envios", "envios", reader)
          mask0 = 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // Bit 0 is cleared only after a non-null list was stored, so the !! below cannot fail.
    if (mask0 == 0xfffffffe.toInt()) {
      return RespostaDoLoteDeEnvios(
        envios = envios!!
      )
    }
    val localConstructor: Constructor<RespostaDoLoteDeEnvios> = this.constructorRef ?:
        RespostaDoLoteDeEnvios::class.java.getDeclaredConstructor(List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Reached with mask -1 and envios null, so the constructor substitutes the empty default list.
    return localConstructor.newInstance(
      envios,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: RespostaDoLoteDeEnvios?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("envios")
    listOfEnvioAbertoNoLoteAdapter.toJson(writer, value_.envios)
    writer.endObject()
  }
}
