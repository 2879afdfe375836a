/*
 * Reads and writes FiltroDoLoteDeBrivovex as a JSON object with the keys minConfidence, from and
 * to. fromJson copies each known key into a local and skips unknown keys. It uses a bitmask to
 * track which optional keys appeared. When both from and to were read, it calls the plain
 * constructor. Otherwise it calls the defaults constructor, which it looks up once by reflection
 * and then caches. toJson always writes all three keys in the same order.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FiltroDoLoteDeBrivovexJsonAdapter(moshi: Moshi) : JsonAdapter<FiltroDoLoteDeBrivovex>() {
    @Volatile
    private var constructorRef: Constructor<FiltroDoLoteDeBrivovex>? = null
    /**
     * Each name's position in this list is the index selectName returns, so the numbered branches
     * in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("minConfidence", "from", "to")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "minConfidence")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "from")

    override fun toString(): String = "GeneratedJsonAdapter(FiltroDoLoteDeBrivovex)"

    override fun fromJson(reader: JsonReader): FiltroDoLoteDeBrivovex {
        var minConfidence: Int? = null
        var from: String? = null
        var to: String? = null
        // Bits stay set for properties absent from the JSON, so their defaults apply
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    minConfidence = this.intAdapter.fromJson(reader)
                    // An explicit JSON null for minConfidence fails here. An absent key fails
                    // later, with missingProperty.
                    if (minConfidence == null) throw Util.unexpectedNull("minConfidence", "minConfidence", reader)
                }
                1 -> {
                    from = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    to = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -7 is -1 with bits 0x2 and 0x4 cleared, which means both from and to were present. For
        // example, input with only a to key leaves the mask at -5, so the defaults path runs and
        // from takes its default value.
        if (mask == -7) {
            val constructorResult = minConfidence ?: throw Util.missingProperty("minConfidence", "minConfidence", reader)
            return FiltroDoLoteDeBrivovex(constructorResult, from, to)
        }
        // Use the synthetic defaults constructor so missing properties keep their default values
        val localConstructor = this.constructorRef ?: FiltroDoLoteDeBrivovex::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // The mask tells the defaults constructor which parameters to replace with their defaults,
        // and the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            minConfidence ?: throw Util.missingProperty("minConfidence", "minConfidence", reader),
            from,
            to,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, brivovex: FiltroDoLoteDeBrivovex?) {
        if (brivovex == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("minConfidence")
        this.intAdapter.toJson(writer, brivovex.minConfidence)
        writer.name("from")
        this.nullableStringAdapter.toJson(writer, brivovex.from)
        writer.name("to")
        this.nullableStringAdapter.toJson(writer, brivovex.to)
        writer.endObject()
    }
}
