/*
 * Converts ItemDaComanda to and from a JSON object and hands the escolhas list to a Moshi list
 * adapter built for EscolhaDaComanda elements. fromJson requires nome and quantidade, and tracks
 * in a bit mask whether the defaulted escolhas and observacao were present. From that mask it
 * picks the direct constructor or the cached reflective defaults constructor. toJson writes the
 * four fields in declaration order.
 */
package app.albetro.feature.cozinha

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ItemDaComandaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ItemDaComanda>() {
  private val options: JsonReader.Options = JsonReader.Options.of("nome", "quantidade", "escolhas",
      "observacao")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "nome")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "quantidade")

  private val listOfEscolhaDaComandaAdapter: JsonAdapter<List<EscolhaDaComanda>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EscolhaDaComanda::class.java),
      emptySet(), "escolhas")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "observacao")

  @Volatile
  private var constructorRef: Constructor<ItemDaComanda>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ItemDaComanda").append(')') }

  override fun fromJson(reader: JsonReader): ItemDaComanda {
    var nome: String? = null
    var quantidade: Int? = null
    var escolhas: List<EscolhaDaComanda>? = null
    var observacao: String? = null
    // Bit 2 stands for escolhas and bit 3 for observacao, their positions in the constructor. A
    // set bit means the default applies.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> nome = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nome", "nome",
            reader)

        1 -> quantidade = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantidade",
            "quantidade", reader)

        2 -> {
          // An escolhas key with JSON null is rejected rather than falling back to the empty
          // default list.
          escolhas = listOfEscolhaDaComandaAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("escolhas", "escolhas", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          // An explicit null observacao still clears bit 3, so it counts as supplied. The default
          // is null too, so the result is the same.
          observacao = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff3 is -1 with bits 2 and 3 cleared, meaning both escolhas and observacao appeared.
    // If only nome and quantidade were sent, mask0 stays -1 and the reflective call below
    // substitutes emptyList() and null.
    if (mask0 == 0xfffffff3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ItemDaComanda(
        nome = nome ?: throw Util.missingProperty("nome", "nome", reader),
        quantidade = quantidade ?: throw Util.missingProperty("quantidade", "quantidade", reader),
        escolhas = escolhas as List<EscolhaDaComanda>,
        observacao = observacao
      )
    }
    // Reflectively invoke the synthetic defaults constructor.
    val localConstructor: Constructor<ItemDaComanda> = this.constructorRef ?:
        ItemDaComanda::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaPrimitiveType, List::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Required fields are checked here as well, so a missing nome or quantidade throws before the
    // constructor is invoked, and a null never reaches the primitive int parameter.
    return localConstructor.newInstance(
      nome ?: throw Util.missingProperty("nome", "nome", reader),
      quantidade ?: throw Util.missingProperty("quantidade", "quantidade", reader),
      escolhas,
      observacao,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, `value`: ItemDaComanda?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nome")
    stringAdapter.toJson(writer, `value`.nome)
    writer.name("quantidade")
    intAdapter.toJson(writer, `value`.quantidade)
    writer.name("escolhas")
    listOfEscolhaDaComandaAdapter.toJson(writer, `value`.escolhas)
    writer.name("observacao")
    nullableStringAdapter.toJson(writer, `value`.observacao)
    writer.endObject()
  }
}
