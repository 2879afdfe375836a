/*
 * Converts PedidoNoFormato to and from a JSON object with the keys pagamento, entrega and
 * variacoes. The nested pagamento and entrega objects go to adapters Moshi supplies for their
 * classes, so those adapters' own key handling applies inside. fromJson tracks the keys it sees in
 * a bit mask. It builds directly when all three appear and through the cached defaults-aware
 * constructor otherwise.
 */
package app.albetro.feature.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PedidoNoFormatoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PedidoNoFormato>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pagamento", "entrega",
      "variacoes")

  /**
   * Moshi resolves this to the generated adapter, because PagamentoNoFormato is annotated with
   * JsonClass(generateAdapter = true).
   */
  private val nullablePagamentoNoFormatoAdapter: JsonAdapter<PagamentoNoFormato?> =
      moshi.adapter(PagamentoNoFormato::class.java, emptySet(), "pagamento")

  private val nullableEntregaNoFormatoAdapter: JsonAdapter<EntregaNoFormato?> =
      moshi.adapter(EntregaNoFormato::class.java, emptySet(), "entrega")

  private val nullableListOfNullableStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "variacoes")

  @Volatile
  private var constructorRef: Constructor<PedidoNoFormato>? = null

  override fun fromJson(reader: JsonReader): PedidoNoFormato {
    reader.beginObject()
    var pagamento: PagamentoNoFormato? = null
    var entrega: EntregaNoFormato? = null
    var variacoes: List<String>? = null
    // Bits 0, 1 and 2 track pagamento, entrega and variacoes, and an explicit null still clears
    // its bit.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          pagamento = nullablePagamentoNoFormatoAdapter.fromJson(reader)

          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          entrega = nullableEntregaNoFormatoAdapter.fromJson(reader)

          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          variacoes = nullableListOfNullableStringAdapter.fromJson(reader)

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
    // For example, an object holding only pagamento gives 0xfffffffe, so the reflective path runs
    // and entrega and variacoes take their defaults.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are masked.
      PedidoNoFormato(
        pagamento = pagamento,
        entrega = entrega,
        variacoes = variacoes,
      )
    } else {
      // These parameter types must match the synthetic constructor: the three fields, then the Int
      // mask, then the marker type.
      val localConstructor: Constructor<PedidoNoFormato> = this.constructorRef
          ?: PedidoNoFormato::class.java.getDeclaredConstructor(
              PagamentoNoFormato::class.java,
              EntregaNoFormato::class.java,
              List::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      localConstructor.newInstance(
        pagamento,
        entrega,
        variacoes,
        mask0,
        null
      )
    }
  }

  /**
   * Writes the three keys in a fixed order, and the nested objects are written by their own
   * adapters.
   */
  override fun toJson(writer: JsonWriter, formato: PedidoNoFormato?) {
    if (formato == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pagamento")
    nullablePagamentoNoFormatoAdapter.toJson(writer, formato.pagamento)
    writer.name("entrega")
    nullableEntregaNoFormatoAdapter.toJson(writer, formato.entrega)
    writer.name("variacoes")
    nullableListOfNullableStringAdapter.toJson(writer, formato.variacoes)
    writer.endObject()
  }

  /**
   * Capacity 37 is the exact text length: 21 characters of prefix, 15 of name and 1 parenthesis.
   */
  public override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("PedidoNoFormato").append(')')
  }
}
