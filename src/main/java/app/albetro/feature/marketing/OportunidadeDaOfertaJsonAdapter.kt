/*
 * Converts JSON objects with the keys "id", "name" and "reason" to and from OportunidadeDaOferta,
 * whose three properties are all read as nullable. fromJson walks the object once, matching each
 * key against options and reading its value through the shared nullable adapters. Meanwhile a bit
 * mask records which keys appeared. When every key appeared it calls the ordinary constructor;
 * otherwise it finds the Kotlin defaults constructor by reflection and caches it in
 * constructorRef. toJson writes the same three keys in a fixed order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OportunidadeDaOfertaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OportunidadeDaOferta>() {
    /**
     * The index of each name here is what selectName returns, so this order must match the when
     * branches and the bit each branch clears.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "reason")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "id"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name"
        )

    /**
     * Volatile so a constructor found by one thread is seen by others; two threads may still both
     * do the lookup, which only repeats it.
     */
    @Volatile
    private var constructorRef: Constructor<OportunidadeDaOferta>? = null

    override fun toString(): String =
        buildString(42) { append("GeneratedJsonAdapter(OportunidadeDaOferta)") }

    override fun fromJson(reader: JsonReader): OportunidadeDaOferta {
        var id: Int? = null
        var name: String? = null
        var reason: String? = null

        // A bit stays set for each property missing from the JSON, so its default applies.
        var mask1 = -1

        reader.beginObject()
        while (true) {
            if (!reader.hasNext()) break
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped along with their values, so extra fields in
                    // the JSON are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 2.inv()
                }
                2 -> {
                    reason = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 4.inv()
                }
            }
        }
        reader.endObject()

        // Bits 0 to 2 cleared from -1 gives -8. For {"id": 5, "reason": "x"} the mask is -1 with
        // bits 0 and 2 cleared, which is -6; bit 1 is still set, so name takes its default.
        return if (mask1 == -8) {
            OportunidadeDaOferta(id, name, reason)
        } else {
            @Suppress("UNCHECKED_CAST")
            val ctor = constructorRef ?: run {
                val clazz = OportunidadeDaOferta::class.java
                clazz.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            }
            // The mask tells the constructor which parameters to replace with defaults, and the
            // trailing null fills the marker slot.
            ctor.newInstance(
                id,
                name,
                reason,
                mask1,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OportunidadeDaOferta?) {
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()

        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("reason")
        nullableStringAdapter.toJson(writer, value_.reason)

        writer.endObject()
    }
}
