/*
 * Converts ProductionAIAudioExtraction to and from a JSON object with Moshi. Reading fills four
 * locals from matching keys and tracks in a bitmask which optional fields appeared. It then builds
 * the object either directly or through a cached reflective constructor that applies the declared
 * defaults for absent fields. Writing emits all four keys in a fixed order.
 */
package app.albetro.feature.production.apontar.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ProductionAIAudioExtractionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductionAIAudioExtraction>() {
    /**
     * Key order here must match the 0..3 indices handled in fromJson, and keys not listed come
     * back as -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("qtyGood", "qtyScrap",
            "scrapReason", "notes")

    /**
     * Shared by qtyGood and qtyScrap for both reading and writing.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            emptySet(), "qtyGood")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "scrapReason")

    /**
     * Cached after the first lookup and volatile so other threads see it; a race between threads
     * only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ProductionAIAudioExtraction>? = null

    override fun fromJson(reader: JsonReader): ProductionAIAudioExtraction {
        var qtyGood: Double? = null
        var qtyScrap: Double? = null
        var scrapReason: String? = null
        var notes: String? = null
        // A set bit means the field should use its default: bit 2 stands for scrapReason and bit 3
        // for notes, and each bit is cleared when its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped, not rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null result aborts parsing, and a repeated key simply overwrites the
                    // earlier value.
                    qtyGood = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qtyGood",
                            "qtyGood", reader)
                }
                1 -> {
                    qtyScrap = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qtyScrap",
                            "qtyScrap", reader)
                }
                2 -> {
                    scrapReason = nullableStringAdapter.fromJson(reader)
                    // Clears bit 2 even for an explicit JSON null, so that null is kept instead of
                    // the default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    notes = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff3 is -1 with bits 2 and 3 cleared, meaning both optional keys were present.
        if (mask0 == 0xfffffff3.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ProductionAIAudioExtraction(
                qtyGood = qtyGood ?: throw Util.missingProperty("qtyGood", "qtyGood", reader),
                qtyScrap = qtyScrap ?: throw Util.missingProperty("qtyScrap", "qtyScrap", reader),
                scrapReason = scrapReason,
                notes = notes
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
            val localConstructor: Constructor<ProductionAIAudioExtraction> = this.constructorRef ?:
                    ProductionAIAudioExtraction::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // For example, if only notes is given the mask is 0xfffffff7, and bit 2 still being
            // set makes the constructor default scrapReason. The trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(
                qtyGood ?: throw Util.missingProperty("qtyGood", "qtyGood", reader),
                qtyScrap ?: throw Util.missingProperty("qtyScrap", "qtyScrap", reader),
                scrapReason,
                notes,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ProductionAIAudioExtraction?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("qtyGood")
        doubleAdapter.toJson(writer, value.qtyGood)
        writer.name("qtyScrap")
        doubleAdapter.toJson(writer, value.qtyScrap)
        writer.name("scrapReason")
        // A null optional is still passed to the writer, which emits or drops the key according to
        // its serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.scrapReason)
        writer.name("notes")
        nullableStringAdapter.toJson(writer, value.notes)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProductionAIAudioExtraction)"
}
