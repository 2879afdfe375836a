/*
 * Converts BrandCompleteness to and from a JSON object with three nullable numbers: visual, voice
 * and overall. fromJson matches each name against a prebuilt option list and clears one bit of a
 * mask for every field it finds. If all three fields were found, it calls the plain constructor.
 * If any is missing, it calls the Kotlin defaults constructor, found by reflection and cached in
 * constructorRef. toJson writes the same three names in declaration order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BrandCompletenessJsonAdapter(moshi: Moshi) : JsonAdapter<BrandCompleteness>() {

    private val options = JsonReader.Options.of("visual", "voice", "overall")

    /**
     * This adapter reads boxed java.lang.Double, so a JSON null becomes a null property, and all
     * three fields share it.
     */
    private val nullableDoubleAdapter = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "visual")

    /**
     * Set on the first read that takes the defaults path and reused afterwards; concurrent first
     * reads may each look it up and store an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<BrandCompleteness>? = null

    override fun fromJson(reader: JsonReader): BrandCompleteness {
        var visual: Double? = null
        var voice: Double? = null
        var overall: Double? = null

        // Nastavené bity masky označují pole, která v JSONu chyběla.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // The index follows the order of names in options; -1 is an unrecognised name, whose
            // name and value are both skipped.
            when (reader.selectName(options)) {
                0 -> { visual = nullableDoubleAdapter.fromJson(reader); mask = mask and 0x1.inv() }
                1 -> { voice = nullableDoubleAdapter.fromJson(reader); mask = mask and 0x2.inv() }
                2 -> { overall = nullableDoubleAdapter.fromJson(reader); mask = mask and 0x4.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // -8 is -1 with bits 0x1, 0x2 and 0x4 cleared, meaning every name appeared. An explicit
        // JSON null also clears its bit.
        if (mask == -8) {
            return BrandCompleteness(visual = visual, voice = voice, overall = overall)
        }
        // Chybějící pole: konstruktor s výchozími hodnotami podle masky.
        val ctor = constructorRef ?: BrandCompleteness::class.java.getDeclaredConstructor(
            java.lang.Double::class.java,
            java.lang.Double::class.java,
            java.lang.Double::class.java,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The set bits tell the constructor which parameters to replace with defaults. For
        // example, JSON holding only visual leaves mask -2, so voice and overall take their
        // defaults. The trailing null fills the marker parameter.
        return ctor.newInstance(visual, voice, overall, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: BrandCompleteness?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("visual"); nullableDoubleAdapter.toJson(writer, value_.visual)
        writer.name("voice"); nullableDoubleAdapter.toJson(writer, value_.voice)
        writer.name("overall"); nullableDoubleAdapter.toJson(writer, value_.overall)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BrandCompleteness)"
}
