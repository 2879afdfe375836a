/*
 * Converts PedidoDePrevia to and from JSON, tracking during fromJson which of its three keys
 * appeared. When all three are present it calls the primary constructor. Otherwise it passes the
 * mask to the Kotlin defaults constructor, found once by reflection and cached in constructorRef,
 * so missing keys get the data class defaults. toJson always writes the three keys in option
 * order.
 */
package app.albetro.feature.atributos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PedidoDePreviaJsonAdapter(moshi: Moshi) : JsonAdapter<PedidoDePrevia>() {

    private val options: JsonReader.Options = JsonReader.Options.of("search", "familyLimit", "includeInsumos")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "search")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "familyLimit")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "includeInsumos")

    @Volatile
    private var constructorRef: Constructor<PedidoDePrevia>? = null

    override fun fromJson(reader: JsonReader): PedidoDePrevia {
        var search: String? = null
        // These zero values are placeholders; when a key is absent, its set mask bit makes the
        // defaults constructor discard them.
        var familyLimit = 0
        var includeInsumos = false
        // bit zerado = campo presente no JSON (ausente => default do construtor).
        var mask = 0xFFFFFFFF.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for search still clears bit 0 and is kept as null.
                0 -> { search = nullableStringAdapter.fromJson(reader); mask = mask and 1.inv() }
                1 -> { familyLimit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("familyLimit", "familyLimit", reader); mask = mask and 2.inv() }
                2 -> { includeInsumos = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("includeInsumos", "includeInsumos", reader); mask = mask and 4.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // 0xFFFFFFF8 means bits 0 to 2 are all cleared. Example: {"search":"x"} leaves 0xFFFFFFFE,
        // so familyLimit becomes 30 and includeInsumos false instead of the placeholders.
        if (mask == 0xFFFFFFF8.toInt()) return PedidoDePrevia(search, familyLimit, includeInsumos)
        val ctor = constructorRef ?: PedidoDePrevia::class.java
            .getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
        // The trailing null fills the DefaultConstructorMarker parameter of the synthetic
        // constructor.
        return ctor.newInstance(search, familyLimit, includeInsumos, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: PedidoDePrevia?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("search")
        nullableStringAdapter.toJson(writer, value.search)
        writer.name("familyLimit")
        intAdapter.toJson(writer, value.familyLimit)
        writer.name("includeInsumos")
        booleanAdapter.toJson(writer, value.includeInsumos)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PedidoDePrevia)"
}
