/*
 * Converts RecusaDaPrevia to and from JSON with Moshi, using one nullable String adapter for all
 * three fields. fromJson records each field it finds in a bitmask. Only when all three appear does
 * it call the primary constructor; otherwise it uses a cached reflective defaults constructor.
 * toJson writes the three names in order.
 */
package app.albetro.feature.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecusaDaPreviaJsonAdapter(moshi: Moshi) : JsonAdapter<RecusaDaPrevia>() {
    @Volatile private var constructorRef: Constructor<RecusaDaPrevia>? = null

    /**
     * Indexes 0 to 2 map to bits 0 to 2 of the mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("motivo", "error", "gesto")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "motivo")

    override fun fromJson(reader: JsonReader): RecusaDaPrevia {
        var motivo: String? = null
        var error: String? = null
        var gesto: String? = null
        // Cada bit zerado marca um campo opcional presente no JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Presence clears the bit even when the value is null, so an explicit null is
                    // kept.
                    motivo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    gesto = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 has bits 0 to 2 clear. An empty object {} leaves the mask at -1 and goes
        // through the defaults constructor, which sets all three fields to their null defaults.
        if (mask0 == 0xfffffff8.toInt()) {
            return RecusaDaPrevia(
                motivo = motivo,
                error = error,
                gesto = gesto,
            )
        }
        // Three String parameters, followed by the int mask and the marker of Kotlin's defaults
        // constructor.
        val localConstructor = constructorRef ?: RecusaDaPrevia::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        return localConstructor.newInstance(
            motivo,
            error,
            gesto,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecusaDaPrevia?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("motivo")
        // Null fields are written as JSON null only when the writer serializes nulls.
        nullableStringAdapter.toJson(writer, value_.motivo)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.name("gesto")
        nullableStringAdapter.toJson(writer, value_.gesto)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RecusaDaPrevia)"
}
