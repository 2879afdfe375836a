/*
 * Converts between a JSON object with optional meta and google numbers and a SpendToday. fromJson
 * records in a mask which keys appeared. It uses the direct constructor when both keys appeared
 * and a cached reflective defaults constructor otherwise; toJson writes both keys.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class SpendTodayJsonAdapter(moshi: Moshi) : JsonAdapter<SpendToday>() {

    @Volatile
    private var constructorRef: Constructor<SpendToday>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("meta", "google")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "meta")

    override fun fromJson(reader: JsonReader): SpendToday {
        var meta: Double? = null
        var google: Double? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is accepted and still clears the bit, so the field becomes
                // null rather than taking its default.
                0 -> { meta = nullableDoubleAdapter.fromJson(reader); mask = mask and 0x1.inv() }
                1 -> { google = nullableDoubleAdapter.fromJson(reader); mask = mask and 0x2.inv() }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: only meta present gives mask 0xFFFFFFFE, which misses this check, so google
        // comes from its default.
        if (mask == 0xFFFFFFFC.toInt()) {
            return SpendToday(
                meta = meta,
                google = google,
            )
        }
        // Some fields were absent: build through the synthetic defaults constructor
        val localConstructor: Constructor<SpendToday> = this.constructorRef
            ?: SpendToday::class.java.getDeclaredConstructor(
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Each still-set bit makes the defaults constructor use that parameter's default; the
        // final null fills the marker slot.
        return localConstructor.newInstance(
            meta,
            google,
            mask,
            null,
        )
    }

    /**
     * A null SpendToday throws here; callers that need null must wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: SpendToday?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("meta")
        nullableDoubleAdapter.toJson(writer, value_.meta)
        writer.name("google")
        nullableDoubleAdapter.toJson(writer, value_.google)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SpendToday)"
}
