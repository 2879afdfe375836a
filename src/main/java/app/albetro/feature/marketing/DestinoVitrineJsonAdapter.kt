/*
 * Converts DestinoVitrine to and from a one-key JSON object, passing the number through Moshi's
 * Int adapter. fromJson skips unknown keys and records in a bit mask whether publicadaEm appeared.
 * It uses the direct constructor when the key appeared, and a cached reflective defaults
 * constructor when it did not. toJson always writes the key.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DestinoVitrineJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DestinoVitrine>() {
    private val options: JsonReader.Options = JsonReader.Options.of("publicadaEm")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "publicadaEm")

    @Volatile
    private var constructorRef: Constructor<DestinoVitrine>? = null

    override fun fromJson(reader: JsonReader): DestinoVitrine {
        var publicadaEm: Int? = 0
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
                    // A present key holding null throws rather than using the default.
                    publicadaEm = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publicadaEm", "publicadaEm", reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // Reading publicadaEm clears bit 1, turning -1 into -2. For {} mask0 stays -1, and the
        // defaults constructor fills publicadaEm with 0.
        if (mask0 == -2) {
            return DestinoVitrine(
                publicadaEm as Int
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val localConstructor: Constructor<DestinoVitrine> = this.constructorRef ?:
            DestinoVitrine::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Passes mask0 as the default mask and null as the marker argument; the constructor is
            // kept in constructorRef after its first lookup.
            return localConstructor.newInstance(
                /* publicadaEm = */ publicadaEm,
                /* mask1 = */ mask0,
                /* constructorMarker = */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DestinoVitrine?) {
        if (value_ == null) {
            // Null values are rejected; callers who want null written must wrap the adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("publicadaEm")
        intAdapter.toJson(writer, value_.publicadaEm)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("DestinoVitrine").append(')') }
}
