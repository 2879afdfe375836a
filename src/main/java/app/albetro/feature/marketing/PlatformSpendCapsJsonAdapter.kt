/*
 * Converts PlatformSpendCaps to and from a JSON object with the numeric keys meta, google and
 * tiktok, all three handled by one nullable Double adapter. fromJson records in a bit mask which
 * keys appeared and skips any other key. It then builds the object with the plain constructor, or,
 * when a key is missing, with a default-argument constructor that it looks up by reflection and
 * caches.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

// Código gerado pelo processador de anotações Moshi. NÃO edite manualmente.
class PlatformSpendCapsJsonAdapter(moshi: Moshi) : JsonAdapter<PlatformSpendCaps>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("meta", "google", "tiktok")

    /**
     * The boxed Double type lets a JSON null be read as null for any of the three fields.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "meta")

    @Volatile
    private var constructorRef: Constructor<PlatformSpendCaps>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PlatformSpendCaps)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): PlatformSpendCaps {
        var meta: Double? = null
        var google: Double? = null
        var tiktok: Double? = null
        // Bits 0 to 2 stand for meta, google and tiktok; a set bit means that key was absent.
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
                    meta = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    google = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    tiktok = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF8 is -1 with bits 0 to 2 cleared, reached only when all three keys were read.
        if (mask0 == 0xFFFFFFF8.toInt()) {
            // All parameters present, call the primary constructor directly
            return PlatformSpendCaps(
                meta = meta,
                google = google,
                tiktok = tiktok
            )
        }
        // Example: {"google": 5.0} leaves mask0 at 0xFFFFFFFD, so meta and tiktok take their
        // defaults; the last two arguments are the mask and null for the marker.
        val localConstructor = constructorRef ?:
            PlatformSpendCaps::class.java.getDeclaredConstructor(Double::class.javaObjectType,
                Double::class.javaObjectType, Double::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
        return localConstructor.newInstance(
            meta,
            google,
            tiktok,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: PlatformSpendCaps?) {
        // Writing a null PlatformSpendCaps fails here rather than emitting JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("meta")
        nullableDoubleAdapter.toJson(writer, value.meta)
        writer.name("google")
        nullableDoubleAdapter.toJson(writer, value.google)
        writer.name("tiktok")
        nullableDoubleAdapter.toJson(writer, value.tiktok)
        writer.endObject()
    }
}
