/*
 * Maps ChecklistDoPedidoResposta to and from JSON with the keys etapa and itens, and delegates the
 * items to the adapter Moshi resolves for ChecklistDoPedidoItem. Decoding uses the same bitmask
 * scheme: etapa clears bit 0 and itens clears bit 1. Any absent key sends construction through the
 * reflective defaults constructor.
 */
package app.albetro.feature.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChecklistDoPedidoRespostaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChecklistDoPedidoResposta>() {
  private val options: JsonReader.Options = JsonReader.Options.of("etapa", "itens")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "etapa")

  private val listOfChecklistDoPedidoItemAdapter: JsonAdapter<List<ChecklistDoPedidoItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ChecklistDoPedidoItem::class.java
      ), emptySet(), "itens")

  @Volatile
  private var constructorRef: Constructor<ChecklistDoPedidoResposta>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ChecklistDoPedidoResposta").append(')') }

  override fun fromJson(reader: JsonReader): ChecklistDoPedidoResposta {
    var etapa: String? = null
    var itens: List<ChecklistDoPedidoItem>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          etapa = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null for itens throws here. An absent key instead leaves itens null with bit 1
          // still set, so the constructor substitutes emptyList().
          itens = listOfChecklistDoPedidoItemAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("itens", "itens", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys present clears bits 0 and 1. The cast holds because the itens branch never stores
    // null.
    if (mask0 == 0xfffffffc.toInt()) {
      return ChecklistDoPedidoResposta(
        etapa = etapa,
        itens = itens as List<ChecklistDoPedidoItem>,
      )
    } else {
      // The reflective lookup runs only on the first partial object. @Volatile lets other threads
      // see the stored constructor, and threads that race may each perform the lookup.
      val localConstructor = this.constructorRef ?:
          ChecklistDoPedidoResposta::class.java.getDeclaredConstructor(String::class.java,
              List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      return localConstructor.newInstance(
          etapa,
          itens,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on a null value. itens is always written, as an empty array when the list is empty.
   */
  override fun toJson(writer: JsonWriter, value_: ChecklistDoPedidoResposta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("etapa")
    nullableStringAdapter.toJson(writer, value_.etapa)
    writer.name("itens")
    listOfChecklistDoPedidoItemAdapter.toJson(writer, value_.itens)
    writer.endObject()
  }
}
