/*
 * Reads and writes AmbassadorPixSinais JSON in the same way as the payout adapter. Names are
 * matched by index, and each property read clears one of three mask bits. The mask then decides
 * between the plain constructor and a cached, reflectively found default-arguments constructor.
 * The Booleans use the boxed Boolean type so that they match the nullable properties.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AmbassadorPixSinaisJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AmbassadorPixSinais>() {

    /**
     * Indices 0, 1 and 2 map to temChave, confirmada and tipo, and to the bits 0x01, 0x02 and 0x04
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("temChave", "confirmada", "tipo")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "temChave")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "tipo")

    @Volatile
    private var constructorRef: Constructor<AmbassadorPixSinais>? = null

    override fun fromJson(reader: JsonReader): AmbassadorPixSinais? {
        reader.beginObject()

        var temChave: Boolean? = null
        var confirmada: Boolean? = null
        var tipo: String? = null

        // Each property read clears its bit; bits still set fall back to the default value.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Reading a JSON null still clears the bit, so an explicit null takes the direct
                // constructor path while an absent key takes the default path; with null defaults,
                // both end as null.
                0 -> { temChave = nullableBooleanAdapter.fromJson(reader); mask = mask and 0x01.inv() }
                1 -> { confirmada = nullableBooleanAdapter.fromJson(reader); mask = mask and 0x02.inv() }
                2 -> { tipo = nullableStringAdapter.fromJson(reader); mask = mask and 0x04.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // 0xFFFFFFF8 is -1 with bits 0 to 2 cleared, meaning all three keys were seen; if only
        // tipo is present, the mask is 0xFFFFFFFB and the reflective constructor is used.
        if (mask == 0xFFFFFFF8.toInt()) {
            return AmbassadorPixSinais(
                temChave = temChave,
                confirmada = confirmada,
                tipo = tipo,
            )
        }

        var ctor = constructorRef
        if (ctor == null) {
            // This parameter list must mirror the data class constructor in order and type, plus
            // the int mask and the marker; adding a property means updating this list, the options
            // and the mask check.
            ctor = AmbassadorPixSinais::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            constructorRef = ctor
        }

        return ctor.newInstance(temChave, confirmada, tipo, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: AmbassadorPixSinais?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("temChave")
        nullableBooleanAdapter.toJson(writer, value.temChave)
        writer.name("confirmada")
        nullableBooleanAdapter.toJson(writer, value.confirmada)
        writer.name("tipo")
        nullableStringAdapter.toJson(writer, value.tipo)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(AmbassadorPixSinais)"
}
