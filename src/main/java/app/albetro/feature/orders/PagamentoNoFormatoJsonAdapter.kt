/*
 * Converts PagamentoNoFormato to and from a JSON object with the keys linhas, condicao and cupons,
 * all optional and nullable. fromJson marks each key it sees in a bit mask. It takes the direct
 * constructor only when all three keys were seen. Otherwise it calls the cached defaults-aware
 * constructor, so absent keys get the class defaults.
 */
package app.albetro.feature.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PagamentoNoFormatoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PagamentoNoFormato>() {
  private val options: JsonReader.Options = JsonReader.Options.of("linhas", "condicao", "cupons")

  /**
   * Shared by linhas and condicao because both fields have the same list element type.
   */
  private val nullableListOfNullableLinhaDaFichaAdapter: JsonAdapter<List<LinhaDaFicha>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      LinhaDaFicha::class.java), emptySet(), "linhas")

  private val nullableListOfNullableStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "cupons")

  @Volatile
  private var constructorRef: Constructor<PagamentoNoFormato>? = null

  override fun fromJson(reader: JsonReader): PagamentoNoFormato {
    reader.beginObject()
    var linhas: List<LinhaDaFicha>? = null
    var condicao: List<LinhaDaFicha>? = null
    var cupons: List<String>? = null
    // Bits 0, 1 and 2 belong to linhas, condicao and cupons. No branch here rejects null, so a
    // null value is stored and only clears its bit.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          linhas = nullableListOfNullableLinhaDaFichaAdapter.fromJson(reader)

          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          condicao = nullableListOfNullableLinhaDaFichaAdapter.fromJson(reader)

          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          cupons = nullableListOfNullableStringAdapter.fromJson(reader)

          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, if only cupons is present, the mask is 0xfffffffb rather than 0xfffffff8, so
    // the reflective constructor runs with the linhas and condicao bits still set.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are masked.
      PagamentoNoFormato(
        linhas = linhas,
        condicao = condicao,
        cupons = cupons,
      )
    } else {
      // The lookup result is kept in the volatile field, so later calls skip the reflective
      // search.
      val localConstructor: Constructor<PagamentoNoFormato> = this.constructorRef
          ?: PagamentoNoFormato::class.java.getDeclaredConstructor(
              List::class.java,
              List::class.java,
              List::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // The mask goes after the three fields, and the final null fills the marker parameter,
      // matching the parameter types looked up above.
      localConstructor.newInstance(
        linhas,
        condicao,
        cupons,
        mask0,
        null
      )
    }
  }

  /**
   * All three keys are always written, null values included, subject to the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, formato: PagamentoNoFormato?) {
    if (formato == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("linhas")
    nullableListOfNullableLinhaDaFichaAdapter.toJson(writer, formato.linhas)
    writer.name("condicao")
    nullableListOfNullableLinhaDaFichaAdapter.toJson(writer, formato.condicao)
    writer.name("cupons")
    nullableListOfNullableStringAdapter.toJson(writer, formato.cupons)
    writer.endObject()
  }

  /**
   * Capacity 40 is the exact text length: 21 characters of prefix, 18 of name and 1 parenthesis.
   */
  public override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("PagamentoNoFormato").append(')')
  }
}
