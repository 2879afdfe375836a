/*
 * Converts AjusteRevisado to and from a JSON object with the keys id and status, using Moshi.
 * fromJson reads the object in one pass, collecting the values and a presence bitmask. It then
 * calls the plain constructor, or, if status was absent, a cached reflective defaults constructor.
 * toJson writes both keys in a fixed order.
 */
package app.albetro.feature.ponto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AjusteRevisadoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AjusteRevisado>() {
    /**
     * Key order matters: selectName returns 0 for id and 1 for status, which matches the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "status")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<AjusteRevisado>? = null

    override fun fromJson(reader: JsonReader): AjusteRevisado {
        reader.beginObject()
        var id: Long? = null
        var status: String? = null
        // The mask starts with every bit set. Reading status clears bit 1 (value 2), which turns
        // -1 into -3, the value checked after the loop.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields never
                    // make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null id fails here with unexpectedNull, while an absent id fails
                // later with missingProperty. A repeated key simply overwrites the earlier value.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)

                1 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // An explicit null status also clears the bit, so the result keeps null instead of any
        // constructor default.
        if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return AjusteRevisado(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                status = status
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AjusteRevisado> = this.constructorRef ?:
                AjusteRevisado::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Concurrent first calls may each look the constructor up, and whichever write
                    // lands last is reused.
                    this.constructorRef = it }
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                status,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: AjusteRevisado?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)

        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)

        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("AjusteRevisado").append(')')
    }
}
