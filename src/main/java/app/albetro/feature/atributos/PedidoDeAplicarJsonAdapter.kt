/*
 * Reads and writes PedidoDeAplicar as a JSON object with a single items key, delegating the list
 * to a Moshi adapter for List<ItemDeAplicar>. Any other key is skipped on read, and the object is
 * built only after endObject, so the whole input object is consumed first.
 */
package app.albetro.feature.atributos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PedidoDeAplicarJsonAdapter(moshi: Moshi) : JsonAdapter<PedidoDeAplicar>() {

    private val options: JsonReader.Options = JsonReader.Options.of("items")
    private val listOfItemDeAplicarAdapter: JsonAdapter<List<ItemDeAplicar>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ItemDeAplicar::class.java), emptySet(), "items")

    override fun fromJson(reader: JsonReader): PedidoDeAplicar {
        var items: List<ItemDeAplicar>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for items throws at once; a repeated items key keeps the last list.
                0 -> items = listOfItemDeAplicarAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("items", "items", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        val result = items
        // An object without items reaches missingProperty, so {} throws rather than yielding an
        // empty list.
        if (result != null) return PedidoDeAplicar(result)
        throw Util.missingProperty("items", "items", reader)
    }

    override fun toJson(writer: JsonWriter, value: PedidoDeAplicar?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("items")
        listOfItemDeAplicarAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PedidoDeAplicar)"
}
