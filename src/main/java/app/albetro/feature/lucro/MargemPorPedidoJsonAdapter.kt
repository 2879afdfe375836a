/*
 * Reads and writes MargemPorPedido as a JSON object with six named fields, using one nested
 * adapter per field type taken from the given Moshi. fromJson clears one bit of a mask for each
 * field it sees. It then builds the object directly when all six were present. Otherwise it uses a
 * cached reflective constructor that fills the absent fields with their declared defaults. toJson
 * writes every field in a fixed order.
 */
package app.albetro.feature.lucro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MargemPorPedidoJsonAdapter(moshi: Moshi) : JsonAdapter<MargemPorPedido>() {
  /**
   * Name order sets the index that selectName returns, so it must match the when branches in
   * fromJson (days is 0, dinheiroOculto is 5).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("days", "limit", "offset",
      "orders", "summary", "dinheiroOculto")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "days")

  private val listOfMargemDoPedidoAdapter: JsonAdapter<List<MargemDoPedido>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MargemDoPedido::class.java),
      emptySet(), "orders")

  private val nullableResumoDoFiltroAdapter: JsonAdapter<ResumoDoFiltro?> =
      moshi.adapter(ResumoDoFiltro::class.java, emptySet(), "summary")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "dinheiroOculto")

  /**
   * Looked up on the first read that has a missing field and reused afterwards; volatile so the
   * stored reference is seen by other threads.
   */
  @Volatile
  private var constructorRef: Constructor<MargemPorPedido>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("MargemPorPedido").append(')') }

  override fun fromJson(reader: JsonReader): MargemPorPedido {
    var days: Int? = null
    var limit: Int? = null
    var offset: Int? = null
    var orders: List<MargemDoPedido>? = null
    var summary: ResumoDoFiltro? = null
    var dinheiroOculto: Boolean? = null
    // All bits start set; each field read clears its own bit, and any bit left set tells the
    // defaults constructor to use that parameter's default.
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
          days = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          limit = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          offset = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          // An explicit null for orders is rejected, while an absent orders key falls back to the
          // empty-list default.
          orders = listOfMargemDoPedidoAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("orders", "orders", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          summary = nullableResumoDoFiltroAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          dinheiroOculto = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 is -1 with the low six bits cleared, meaning every field appeared. Example: if
    // only days and orders are present, the mask is left at 0xfffffff6, so limit, offset, summary
    // and dinheiroOculto take their null defaults.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return MargemPorPedido(
        days = days,
        limit = limit,
        offset = offset,
        orders = orders as List<MargemDoPedido>,
        summary = summary,
        dinheiroOculto = dinheiroOculto
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<MargemPorPedido> =
          this.constructorRef ?:
          MargemPorPedido::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, List::class.java,
          ResumoDoFiltro::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        days,
        limit,
        offset,
        orders,
        summary,
        dinheiroOculto,
        mask0,
        null
      )
    }
  }

  /**
   * A null object throws. Nullable fields are handed to their adapters as null, and the writer's
   * serializeNulls setting decides whether those names are emitted.
   */
  override fun toJson(writer: JsonWriter, value_: MargemPorPedido?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("days")
    nullableIntAdapter.toJson(writer, value_.days)
    writer.name("limit")
    nullableIntAdapter.toJson(writer, value_.limit)
    writer.name("offset")
    nullableIntAdapter.toJson(writer, value_.offset)
    writer.name("orders")
    listOfMargemDoPedidoAdapter.toJson(writer, value_.orders)
    writer.name("summary")
    nullableResumoDoFiltroAdapter.toJson(writer, value_.summary)
    writer.name("dinheiroOculto")
    nullableBooleanAdapter.toJson(writer, value_.dinheiroOculto)
    writer.endObject()
  }
}
