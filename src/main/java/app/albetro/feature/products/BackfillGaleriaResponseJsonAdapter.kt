/*
 * Reads and writes BackfillGaleriaResponse with Moshi, tracking which keys were seen in a bit
 * mask. When both keys are present, the constructor is called directly. Otherwise the
 * defaults-aware constructor is found by reflection, cached and given the mask, so missing fields
 * take false or 0. toJson writes both fields unconditionally.
 */
package app.albetro.feature.products

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BackfillGaleriaResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BackfillGaleriaResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ok", "inserted")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "ok")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "inserted")

    @Volatile private var constructorRef: Constructor<BackfillGaleriaResponse>? = null

    override fun fromJson(reader: JsonReader): BackfillGaleriaResponse {
        // Seeded with the default values but typed nullable. For a key that is never read, its
        // mask bit stays set, so the reflective constructor uses the declared default instead of
        // this value.
        var ok: Boolean? = false
        var inserted: Int? = 0
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected; only an absent key falls back to false.
                    ok = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ok", "ok", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    inserted = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inserted", "inserted", reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 has bits 0 and 1 cleared, meaning both keys were read; with only "ok" present, the
        // mask is -2 and the reflective path runs with inserted defaulting to 0.
        if (mask == -4) {
            return BackfillGaleriaResponse(ok = ok!!, inserted = inserted!!)
        }
        val localConstructor =
            constructorRef ?: BackfillGaleriaResponse::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        return localConstructor.newInstance(ok, inserted, mask, null)
    }

    override fun toJson(
        writer: JsonWriter,
        value: BackfillGaleriaResponse?,
    ) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("ok")
        booleanAdapter.toJson(writer, value.ok)
        writer.name("inserted")
        intAdapter.toJson(writer, value.inserted)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BackfillGaleriaResponse)"
}
