/*
 * Reads and writes PushDoLote with a fixed name table and shared adapters for nullable ints and
 * strings. fromJson records which of the three keys appeared in a bit mask. When all three
 * appeared, it calls the primary constructor. Otherwise it calls the Kotlin defaults constructor
 * through reflection, passing the mask so that missing fields take their declared defaults. toJson
 * writes all three names, nulls included.
 */
package app.albetro.feature.products

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PushDoLoteJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PushDoLote>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "enfileirados",
        "falharam",
        "motivo",
    )

    /**
     * One instance serves both enfileirados and falharam.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "enfileirados",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "motivo",
    )

    /**
     * Caches the reflected constructor; if two threads race, the lookup just runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<PushDoLote>? = null

    override fun fromJson(reader: JsonReader): PushDoLote {
        var enfileirados: Int? = null
        var falharam: Int? = null
        var motivo: String? = null
        // Starts with every bit set; bits 0, 1 and 2 are cleared when enfileirados, falharam and
        // motivo are read, even if the value read is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    enfileirados = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    falharam = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    motivo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with the three low bits cleared, meaning every key was present; with only
        // motivo present the mask is -5 and the reflective path runs.
        if (mask0 == -8) {
            return PushDoLote(
                enfileirados = enfileirados,
                falharam = falharam,
                motivo = motivo,
            )
        }
        // The parameter types must match the fields in order, followed by the int mask and the
        // marker type; the trailing null fills the marker slot.
        val localConstructor: Constructor<PushDoLote> = this.constructorRef ?:
        PushDoLote::class.java.getDeclaredConstructor(Int::class.javaObjectType, Int::class.javaObjectType,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
        return localConstructor.newInstance(
            enfileirados,
            falharam,
            motivo,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PushDoLote?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enfileirados")
        nullableIntAdapter.toJson(writer, value_.enfileirados)
        writer.name("falharam")
        nullableIntAdapter.toJson(writer, value_.falharam)
        writer.name("motivo")
        nullableStringAdapter.toJson(writer, value_.motivo)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("PushDoLote").append(')')
    }
}
