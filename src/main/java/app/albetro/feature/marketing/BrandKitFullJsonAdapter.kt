/*
 * Converts BrandKitFull to and from a JSON object of five nullable fields. Each nested object and
 * the playbook string go through an adapter obtained from Moshi when this adapter is created.
 * fromJson accepts names in any order and clears one mask bit per recognised name. It builds the
 * result directly when all five appeared, and through the cached Kotlin defaults constructor
 * otherwise. toJson calls name for all five fields in declaration order and passes each value to
 * its field adapter.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BrandKitFullJsonAdapter(moshi: Moshi) : JsonAdapter<BrandKitFull>() {

    private val options = JsonReader.Options.of(
        "visual", "voice", "proof", "playbook", "completeness",
    )

    /**
     * Each field type gets its own adapter, resolved once here instead of on every read; the last
     * argument is the field name passed to Moshi.
     */
    private val nullableBrandVisualAdapter = moshi.adapter<BrandVisual?>(BrandVisual::class.java, emptySet(), "visual")
    private val nullableBrandVoiceAdapter = moshi.adapter<BrandVoice?>(BrandVoice::class.java, emptySet(), "voice")
    private val nullableBrandProofAdapter = moshi.adapter<BrandProof?>(BrandProof::class.java, emptySet(), "proof")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "playbook")
    private val nullableBrandCompletenessAdapter =
        moshi.adapter<BrandCompleteness?>(BrandCompleteness::class.java, emptySet(), "completeness")

    /**
     * Looked up only when a read lacks some field, then kept for later reads; concurrent first
     * reads may each store an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<BrandKitFull>? = null

    override fun fromJson(reader: JsonReader): BrandKitFull {
        var visual: BrandVisual? = null
        var voice: BrandVoice? = null
        var proof: BrandProof? = null
        var playbook: String? = null
        var completeness: BrandCompleteness? = null

        // Nastavené bity masky označují pole, která v JSONu chyběla.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes 0 to 4 follow the order in options, and each branch clears the bit at that
            // position. Unknown names and their values are skipped without touching the mask.
            when (reader.selectName(options)) {
                0 -> { visual = nullableBrandVisualAdapter.fromJson(reader); mask = mask and 0x1.inv() }
                1 -> { voice = nullableBrandVoiceAdapter.fromJson(reader); mask = mask and 0x2.inv() }
                2 -> { proof = nullableBrandProofAdapter.fromJson(reader); mask = mask and 0x4.inv() }
                3 -> { playbook = nullableStringAdapter.fromJson(reader); mask = mask and 0x8.inv() }
                4 -> { completeness = nullableBrandCompletenessAdapter.fromJson(reader); mask = mask and 0x10.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // -32 is -1 with the low five bits (0x1F) cleared, so every field name was present at
        // least once.
        if (mask == -32) {
            return BrandKitFull(
                visual = visual,
                voice = voice,
                proof = proof,
                playbook = playbook,
                completeness = completeness,
            )
        }
        // Chybějící pole: konstruktor s výchozími hodnotami podle masky.
        val ctor = constructorRef ?: BrandKitFull::class.java.getDeclaredConstructor(
            BrandVisual::class.java,
            BrandVoice::class.java,
            BrandProof::class.java,
            String::class.java,
            BrandCompleteness::class.java,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // For example, JSON with only playbook gives mask -1 and not 0x8, which is -9. The bits
        // for visual, voice, proof and completeness stay set, so those four take their declared
        // defaults. null fills the marker slot.
        return ctor.newInstance(
            visual, voice, proof, playbook, completeness, mask, null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: BrandKitFull?) {
        // A null top-level value is rejected here instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("visual"); nullableBrandVisualAdapter.toJson(writer, value_.visual)
        writer.name("voice"); nullableBrandVoiceAdapter.toJson(writer, value_.voice)
        writer.name("proof"); nullableBrandProofAdapter.toJson(writer, value_.proof)
        writer.name("playbook"); nullableStringAdapter.toJson(writer, value_.playbook)
        writer.name("completeness"); nullableBrandCompletenessAdapter.toJson(writer, value_.completeness)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BrandKitFull)"
}
