package app.albetro.feature.payments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GatewayDesconectadoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GatewayDesconectado>() {
  /**
   * The order of these names fixes the indices selectName returns: 0 for aviso, 1 for acao, 2 for
   * href, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("aviso", "acao", "href")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "aviso")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "acao")

  @Volatile
  private var constructorRef: Constructor<GatewayDesconectado>? = null

  override fun toString(): String = "GeneratedJsonAdapter(GatewayDesconectado)"

  override fun fromJson(reader: JsonReader): GatewayDesconectado {
    var aviso: String? = null
    var acao: String? = null
    var href: String? = null
    // All bits start set, and each of the low three bits is cleared when its name is read, so any
    // bit left set marks a parameter that should take its default.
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
          // A JSON null for aviso throws here instead of being stored.
          aviso = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aviso", "aviso",
              reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          // A JSON null is kept for acao or href and still clears its bit, so an explicit null
          // replaces any default.
          acao = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          href = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with the low three bits cleared, which means all three names were present.
    // With only aviso present, mask0 stays 0xfffffffe and the reflective path runs.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GatewayDesconectado(
        aviso = aviso!!,
        acao = acao,
        href = href
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<GatewayDesconectado> =
          this.constructorRef ?:
          GatewayDesconectado::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 tells the constructor which arguments to replace with defaults; the trailing null
      // fills the marker parameter.
      return localConstructor.newInstance(
        aviso,
        acao,
        href,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter,
      `value`: GatewayDesconectado?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("aviso")
    stringAdapter.toJson(writer, `value`.aviso)
    writer.name("acao")
    nullableStringAdapter.toJson(writer, `value`.acao)
    writer.name("href")
    nullableStringAdapter.toJson(writer, `value`.href)
    writer.endObject()
  }
}
