/*
 * Converts RespostaDoLote to and from a JSON object whose assinadas key holds an object mapping
 * string keys to AssinaturaDoLote values, handled by a map adapter obtained from Moshi. Any other
 * keys are skipped on read. fromJson tracks presence in mask0. It builds through the plain
 * constructor when assinadas was read, and through a cached reflected constructor otherwise.
 */
package app.albetro.core.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RespostaDoLoteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RespostaDoLote>() {
  private val options: JsonReader.Options = JsonReader.Options.of("assinadas")

  private val mapOfStringAssinaturaDoLoteAdapter: JsonAdapter<Map<String, AssinaturaDoLote>> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      AssinaturaDoLote::class.java), emptySet(), "assinadas")

  @Volatile
  private var constructorRef: Constructor<RespostaDoLote>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("RespostaDoLote").append(')') }

  override fun fromJson(reader: JsonReader): RespostaDoLote {
    var assinadas: Map<String, AssinaturaDoLote>? = null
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
          // A JSON null here throws instead of being stored, because assinadas cannot be null.
          assinadas = mapOfStringAssinaturaDoLoteAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("assinadas", "assinadas", reader)
          mask0 = 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means assinadas was read and is non-null; for example, {} leaves mask0 at -1 and
    // takes the default path.
    if (mask0 == 0xfffffffe.toInt()) {
      return RespostaDoLote(
        assinadas = assinadas!!
      )
    }
    val localConstructor: Constructor<RespostaDoLote> = this.constructorRef ?:
        RespostaDoLote::class.java.getDeclaredConstructor(Map::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The set bit 0 makes the constructor use mapOf() for assinadas; the final null is the marker
    // argument.
    return localConstructor.newInstance(
      assinadas,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: RespostaDoLote?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("assinadas")
    mapOfStringAssinaturaDoLoteAdapter.toJson(writer, value_.assinadas)
    writer.endObject()
  }
}
