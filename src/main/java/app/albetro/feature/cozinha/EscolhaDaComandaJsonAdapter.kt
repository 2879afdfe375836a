/*
 * Converts EscolhaDaComanda to and from a JSON object with grupoNome, opcaoNome and quantidade.
 * fromJson records in a bit mask which defaulted properties appeared. It then calls the ordinary
 * constructor, or, when some were absent, the Kotlin defaults constructor, which it finds by
 * reflection and caches in constructorRef so later reads skip the lookup. toJson writes all three
 * fields in order.
 */
package app.albetro.feature.cozinha

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class EscolhaDaComandaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EscolhaDaComanda>() {
  private val options: JsonReader.Options = JsonReader.Options.of("grupoNome", "opcaoNome",
      "quantidade")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "grupoNome")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "opcaoNome")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "quantidade")

  @Volatile
  private var constructorRef: Constructor<EscolhaDaComanda>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("EscolhaDaComanda").append(')') }

  override fun fromJson(reader: JsonReader): EscolhaDaComanda {
    var grupoNome: String? = null
    var opcaoNome: String? = null
    // Placeholder for the primitive constructor slot. When quantidade is absent its mask bit stays
    // set, so the defaults constructor ignores this 0 and uses the default 1.
    var quantidade: Int? = 0
    // Each set bit marks a parameter that still takes its default: bit 0 is grupoNome and bit 2 is
    // quantidade, matching their constructor positions. opcaoNome has no default and gets no bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          grupoNome = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> opcaoNome = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("opcaoNome",
            "opcaoNome", reader)

        2 -> {
          quantidade = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantidade",
              "quantidade", reader)
          mask0 = mask0 and 0x4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both defaulted fields were read only when bits 0 and 2 are cleared: -1 with 0x1 and 0x4
    // removed is 0xfffffffa. For example, input with only opcaoNome leaves mask0 at -1, so the
    // reflective path yields grupoNome null and quantidade 1.
    if (mask0 == 0xfffffffa.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return EscolhaDaComanda(
        grupoNome = grupoNome,
        opcaoNome = opcaoNome ?: throw Util.missingProperty("opcaoNome", "opcaoNome", reader),
        quantidade = quantidade as Int
      )
    }
    // Reflectively invoke the synthetic defaults constructor.
    val localConstructor: Constructor<EscolhaDaComanda> = this.constructorRef ?:
        EscolhaDaComanda::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      grupoNome,
      opcaoNome ?: throw Util.missingProperty("opcaoNome", "opcaoNome", reader),
      quantidade,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, `value`: EscolhaDaComanda?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("grupoNome")
    nullableStringAdapter.toJson(writer, `value`.grupoNome)
    writer.name("opcaoNome")
    stringAdapter.toJson(writer, `value`.opcaoNome)
    writer.name("quantidade")
    intAdapter.toJson(writer, `value`.quantidade)
    writer.endObject()
  }
}
