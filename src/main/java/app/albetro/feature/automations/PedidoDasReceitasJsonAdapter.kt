/*
 * Converts PedidoDasReceitas to and from a JSON object whose only known key is itens, a required
 * array. Each element goes through the adapter the Moshi instance supplies for
 * ItemDoPedidoDasReceitas, so item decoding follows that adapter's rules. The class has no
 * defaults, so fromJson calls the constructor directly and needs no mask or reflection.
 */
package app.albetro.feature.automations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class PedidoDasReceitasJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PedidoDasReceitas>() {
  private val options: JsonReader.Options = JsonReader.Options.of("itens")

  private val listOfItemDoPedidoDasReceitasAdapter: JsonAdapter<List<ItemDoPedidoDasReceitas>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ItemDoPedidoDasReceitas::class.java), emptySet(), "itens")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PedidoDasReceitas").append(')') }

  override fun fromJson(reader: JsonReader): PedidoDasReceitas {
    var itens: List<ItemDoPedidoDasReceitas>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for itens and -1 for any other key; other keys have both name and
      // value skipped, so extra fields are ignored.
      when (reader.selectName(options)) {
        // A JSON null for itens throws here, an absent key throws at construction, and a repeated
        // key keeps the last list.
        0 -> itens = listOfItemDoPedidoDasReceitasAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("itens", "itens", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PedidoDasReceitas(
        itens = itens ?: throw Util.missingProperty("itens", "itens", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PedidoDasReceitas?) {
    // Null input is rejected; callers that need null must wrap the adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("itens")
    listOfItemDoPedidoDasReceitasAdapter.toJson(writer, value_.itens)
    writer.endObject()
  }
}
