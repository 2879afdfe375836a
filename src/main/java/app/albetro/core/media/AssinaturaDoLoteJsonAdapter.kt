/*
 * Reads and writes AssinaturaDoLote, whose url and validoPorMs may be null or absent from JSON.
 * fromJson tracks which fields were present. When both appear it calls the two-argument
 * constructor, and otherwise it reflectively calls the Kotlin default-arguments constructor so
 * declared defaults fill the gaps. That constructor is looked up once and cached.
 */
package app.albetro.core.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AssinaturaDoLoteJsonAdapter(moshi: Moshi) : JsonAdapter<AssinaturaDoLote>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("url", "validoPorMs")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * Uses the boxed Double type, so a JSON null is accepted and stored as null rather than
     * rejected.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "validoPorMs")

    /**
     * Filled on first use, and a race between threads only repeats the lookup and stores an equal
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AssinaturaDoLote>? = null

    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(AssinaturaDoLote)") }

    override fun fromJson(reader: JsonReader): AssinaturaDoLote {
        // Each cleared bit marks a property read from JSON; any bit still set uses the default value
        var mask = -1
        var url: String? = null
        var validoPorMs: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    validoPorMs = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 and 1 from -1 leaves -4 (binary ...11100), meaning both fields were read
        // and no default is needed.
        return if (mask == -4) {
            AssinaturaDoLote(url, validoPorMs)
        } else {
            val constructor = constructorRef
                ?: AssinaturaDoLote::class.java.getDeclaredConstructor(
                    String::class.java,
                    Double::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // Example: when only url is present the mask is -2 with bit 1 still set, so
            // validoPorMs takes its declared default, and the trailing null fills the marker
            // argument.
            constructor.newInstance(url, validoPorMs, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, assinatura: AssinaturaDoLote?) {
        if (assinatura == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url"); nullableStringAdapter.toJson(writer, assinatura.url)
        writer.name("validoPorMs"); nullableDoubleAdapter.toJson(writer, assinatura.validoPorMs)
        writer.endObject()
    }
}
