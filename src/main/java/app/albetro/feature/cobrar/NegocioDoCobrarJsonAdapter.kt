/*
 * Converts NegocioDoCobrar to and from JSON with Moshi for the names id and valueCents, and one
 * nullable Long adapter handles both. fromJson clears a mask bit for each name it sees. When
 * either name is missing, it calls a cached reflective constructor so the class's null defaults
 * fill the gap. toJson writes both names in a fixed order.
 */
package app.albetro.feature.cobrar

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NegocioDoCobrarJsonAdapter(moshi: Moshi) : JsonAdapter<NegocioDoCobrar>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id","valueCents")

    /**
     * Boxed Long type, so a JSON null is accepted and stored as null for either property.
     */
    private val nullableLongAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "id")

    @Volatile
    private var constructorRef: Constructor<NegocioDoCobrar>? = null

    override fun fromJson(reader: JsonReader): NegocioDoCobrar {
        var id: Long? = null
        var valueCents: Long? = null
        // Bit 0 records id and bit 1 records valueCents; both start set.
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
                    id = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    valueCents = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc clears bits 0 and 1, so the direct call needs both names present. For
        // {"valueCents": 500}, mask0 is 0xfffffffd and the reflective branch leaves id at its
        // default.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return NegocioDoCobrar(
                id = id,
                valueCents = valueCents
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<NegocioDoCobrar> = this.constructorRef ?:
                    NegocioDoCobrar::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                    Long::class.javaObjectType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // mask0 picks which arguments take defaults, and the trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(
                id,
                valueCents,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: NegocioDoCobrar?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("valueCents")
        nullableLongAdapter.toJson(writer, value_.valueCents)
        writer.endObject()
    }

    /**
     * 37 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("NegocioDoCobrar").append(')')
    }
}
