/*
 * Converts PreviaDeAtivar to and from JSON with Moshi, passing nested objects and the message list
 * to adapters fetched from the Moshi instance when this adapter is built. fromJson collects
 * whatever keys appear into locals and a bitmask of present properties. It then uses the primary
 * constructor if all six keys were seen. Otherwise it uses a cached reflective constructor that
 * applies the data class defaults for the missing ones. toJson writes all six keys in the options
 * order.
 */
package app.albetro.feature.syteno

import com.squareup.moshi.Types

class PreviaDeAtivarJsonAdapter(
  moshi: com.squareup.moshi.Moshi,
) : com.squareup.moshi.JsonAdapter<PreviaDeAtivar>() {
  /**
   * Indices 0 to 5 here are the branch numbers in fromJson; reordering one without the other sends
   * values to the wrong property.
   */
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("ligada", "regua", "carrinhoDeExemplo", "mensagens",
      "porSemana", "passado")

  private val booleanAdapter: com.squareup.moshi.JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "ligada")

  private val nullableReguaDaPreviaAdapter: com.squareup.moshi.JsonAdapter<ReguaDaPrevia?> =
      moshi.adapter(ReguaDaPrevia::class.java, emptySet(), "regua")

  private val nullableCarrinhoDeExemploAdapter: com.squareup.moshi.JsonAdapter<CarrinhoDeExemplo?> =
      moshi.adapter(CarrinhoDeExemplo::class.java, emptySet(), "carrinhoDeExemplo")

  /**
   * Built from a parameterized List type so that each element goes through the MensagemDaPrevia
   * adapter.
   */
  private val listOfMensagemDaPreviaAdapter:
      com.squareup.moshi.JsonAdapter<List<MensagemDaPrevia>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MensagemDaPrevia::class.java),
      emptySet(), "mensagens")

  private val nullableContagemDoCarrinhoAdapter:
      com.squareup.moshi.JsonAdapter<ContagemDoCarrinho?> =
      moshi.adapter(ContagemDoCarrinho::class.java, emptySet(), "porSemana")

  private val nullablePassadoDaPreviaAdapter: com.squareup.moshi.JsonAdapter<PassadoDaPrevia?> =
      moshi.adapter(PassadoDaPrevia::class.java, emptySet(), "passado")

  /**
   * Looked up once, on the first decode that lacks a key, then reused by later calls; Volatile
   * publishes it to other threads.
   */
  @Volatile
  private var constructorRef: java.lang.reflect.Constructor<PreviaDeAtivar>? = null

  override fun fromJson(reader: com.squareup.moshi.JsonReader): PreviaDeAtivar {
    // ligada and mensagens start as placeholders; when their keys are absent, the synthetic
    // constructor ignores these values and uses false and emptyList() from the data class.
    var ligada: Boolean = false
    var regua: ReguaDaPrevia? = null
    var carrinhoDeExemplo: CarrinhoDeExemplo? = null
    var mensagens: List<MensagemDaPrevia>? = null
    var porSemana: ContagemDoCarrinho? = null
    var passado: PassadoDaPrevia? = null
    // One bit per property; a cleared bit means the property was read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for ligada throws rather than falling back to false; only an absent key
          // gives the default.
          ligada = booleanAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("ligada", "ligada", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          regua = nullableReguaDaPreviaAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          carrinhoDeExemplo = nullableCarrinhoDeExemploAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          // A null list is likewise an error, while an empty array gives an empty list.
          mensagens = listOfMensagemDaPreviaAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("mensagens", "mensagens", reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          porSemana = nullableContagemDoCarrinhoAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          passado = nullablePassadoDaPreviaAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with the low six bits cleared is -64. The mensagens cast below holds because bit 3 is
    // cleared only after a non-null list was read. A duplicated key keeps the last value.
    if (mask0 == -64) {
      // Every property was present, so the primary constructor can be called directly.
      return PreviaDeAtivar(
          ligada = ligada,
          regua = regua,
          carrinhoDeExemplo = carrinhoDeExemplo,
          mensagens = mensagens as List<MensagemDaPrevia>,
          porSemana = porSemana,
          passado = passado,
      )
    } else {
      // Some properties are missing; the synthetic constructor fills in their defaults.
      val localConstructor: java.lang.reflect.Constructor<PreviaDeAtivar> = this.constructorRef
          ?: PreviaDeAtivar::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          ReguaDaPrevia::class.java, CarrinhoDeExemplo::class.java, List::class.java,
          ContagemDoCarrinho::class.java, PassadoDaPrevia::class.java,
          Int::class.javaPrimitiveType,
          com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Example: a body with only ligada and mensagens clears bits 0 and 3, leaving mask0 = -10.
      // Then regua, carrinhoDeExemplo, porSemana and passado take their null defaults.
      return localConstructor.newInstance(
          ligada,
          regua,
          carrinhoDeExemplo,
          mensagens,
          porSemana,
          passado,
          mask0,
          null,
      )
    }
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: PreviaDeAtivar?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All keys are written every time, with nested values going through their own adapters.
    writer.beginObject()
    writer.name("ligada")
    booleanAdapter.toJson(writer, value_.ligada)
    writer.name("regua")
    nullableReguaDaPreviaAdapter.toJson(writer, value_.regua)
    writer.name("carrinhoDeExemplo")
    nullableCarrinhoDeExemploAdapter.toJson(writer, value_.carrinhoDeExemplo)
    writer.name("mensagens")
    listOfMensagemDaPreviaAdapter.toJson(writer, value_.mensagens)
    writer.name("porSemana")
    nullableContagemDoCarrinhoAdapter.toJson(writer, value_.porSemana)
    writer.name("passado")
    nullablePassadoDaPreviaAdapter.toJson(writer, value_.passado)
    writer.endObject()
  }

  /**
   * 36 is the length of GeneratedJsonAdapter(PreviaDeAtivar): 21 + 14 + 1 characters.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PreviaDeAtivar").append(')') }
}
