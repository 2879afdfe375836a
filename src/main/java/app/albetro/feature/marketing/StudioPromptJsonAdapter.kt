/*
 * Reads a JSON object into a StudioPrompt and writes one back out, field by field. fromJson
 * matches each key against options by index, keeps the decoded value in a local, and clears that
 * field's bit in a mask. Unknown keys are skipped. After the object closes, the mask decides
 * between calling the StudioPrompt constructor directly and calling its defaults constructor
 * through reflection, with that lookup cached in constructorRef. toJson writes the same thirteen
 * names in the same order, using adapters built once from the Moshi instance.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StudioPromptJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StudioPrompt>() {
    /**
     * Order matters: selectName returns the position in this list, and fromJson's branch numbers
     * and mask bits are those positions, so "title" is index 1 and bit 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "prompt",
        "assetType",
        "genome",
        "isChampion",
        "parentPromptId",
        "conversionScore",
        "compositeScore",
        "statGenerated",
        "statPurchased",
        "thumbsUp",
        "thumbsDown",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableStudioPromptGenomeAdapter: JsonAdapter<StudioPromptGenome?> =
        moshi.adapter(StudioPromptGenome::class.java, emptySet(), "genome")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isChampion")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "parentPromptId")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "parentPromptId")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "conversionScore")

    @Volatile
    private var constructorRef: Constructor<StudioPrompt>? = null

    /**
     * Every field except id is optional. A field absent from the JSON leaves its bit set, so
     * StudioPrompt's default applies. A field present with JSON null clears its bit and passes
     * null explicitly. A repeated key overwrites the earlier value. A missing id throws through
     * Util.missingProperty once the object has been read.
     */
    override fun fromJson(reader: JsonReader): StudioPrompt {
        var id: Long? = null
        var title: String? = null
        var prompt: String? = null
        var assetType: String? = null
        var genome: StudioPromptGenome? = null
        var isChampion: Boolean? = null
        var parentPromptId: Long? = null
        var conversionScore: Double? = null
        var compositeScore: Double? = null
        var statGenerated: Double? = null
        var statPurchased: Double? = null
        var thumbsUp: Double? = null
        var thumbsDown: Double? = null
        // A cleared bit marks a parameter that was present; set bits fall back to constructor defaults.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key has both its name and its value consumed, so the reader is
                    // positioned at the next property.
                    reader.skipName()
                    reader.skipValue()
                }
                // id has no mask bit: bit 0 is never cleared, and a null decoded value throws
                // instead of being stored.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    prompt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    assetType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    genome = nullableStudioPromptGenomeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    isChampion = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    parentPromptId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    conversionScore = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    compositeScore = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    statGenerated = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    statPurchased = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    thumbsUp = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    thumbsDown = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
            }
        }
        reader.endObject()
        // Bits 1 through 12 cleared, with every other bit still set, means all twelve optional
        // fields appeared. Example: starting from -1 and clearing bits 1..12 gives 0xFFFFE001. If
        // thumbsDown is missing, bit 12 stays set, the mask is 0xFFFFF001, and the reflective path
        // runs instead.
        if (mask0 == 0xffffe001.toInt()) {
            return StudioPrompt(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title,
                prompt = prompt,
                assetType = assetType,
                genome = genome,
                isChampion = isChampion,
                parentPromptId = parentPromptId,
                conversionScore = conversionScore,
                compositeScore = compositeScore,
                statGenerated = statGenerated,
                statPurchased = statPurchased,
                thumbsUp = thumbsUp,
                thumbsDown = thumbsDown,
            )
        }
        // This parameter list must match StudioPrompt's defaults constructor exactly: the thirteen
        // properties with id as a primitive long, then the int mask, then the default-constructor
        // marker. Adding, removing or retyping a StudioPrompt property means changing this list,
        // options and the branches above together.
        val localConstructor: Constructor<StudioPrompt> = this.constructorRef
            ?: StudioPrompt::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                StudioPromptGenome::class.java,
                Boolean::class.javaObjectType,
                Long::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // mask0 tells the constructor which parameters to replace with their declared defaults,
        // and the marker slot is passed null.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            title,
            prompt,
            assetType,
            genome,
            isChampion,
            parentPromptId,
            conversionScore,
            compositeScore,
            statGenerated,
            statPurchased,
            thumbsUp,
            thumbsDown,
            mask0,
            null,
        )
    }

    /**
     * Writes all thirteen names in options order. Whether null values appear in the output is left
     * to the writer's serializeNulls setting. A null StudioPrompt throws instead of writing JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: StudioPrompt?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)

        writer.name("prompt")
        nullableStringAdapter.toJson(writer, value_.prompt)

        writer.name("assetType")
        nullableStringAdapter.toJson(writer, value_.assetType)

        writer.name("genome")
        nullableStudioPromptGenomeAdapter.toJson(writer, value_.genome)

        writer.name("isChampion")
        nullableBooleanAdapter.toJson(writer, value_.isChampion)

        writer.name("parentPromptId")
        nullableLongAdapter.toJson(writer, value_.parentPromptId)

        writer.name("conversionScore")
        nullableDoubleAdapter.toJson(writer, value_.conversionScore)

        writer.name("compositeScore")
        nullableDoubleAdapter.toJson(writer, value_.compositeScore)

        writer.name("statGenerated")
        nullableDoubleAdapter.toJson(writer, value_.statGenerated)

        writer.name("statPurchased")
        nullableDoubleAdapter.toJson(writer, value_.statPurchased)

        writer.name("thumbsUp")
        nullableDoubleAdapter.toJson(writer, value_.thumbsUp)

        writer.name("thumbsDown")
        nullableDoubleAdapter.toJson(writer, value_.thumbsDown)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StudioPrompt)"
}
